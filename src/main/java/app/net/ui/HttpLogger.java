package app.net.ui;

import i.c0;

public interface HttpLogger {
    void log(String message);

    void logResponse(int duration, c0 response, String responseBody);
}
