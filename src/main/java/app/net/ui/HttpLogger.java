/*
 * Log sink for free-form messages, plus per-request entries carrying a duration, an okhttp Request
 * and body text.
 */
package app.net.ui;

import okhttp3.Request;

public interface HttpLogger {
    void log(String message);

    void logResponse(int duration, Request response, String responseBody);
}
