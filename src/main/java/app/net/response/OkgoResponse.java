/*
 * Envelope with a numeric code, a message and a typed data payload. JsonResponseParser returns it
 * only when code is 0, or when it was built from a SimpleResponse.
 */
package app.net.response;

import java.io.Serializable;

/**
 * 数据对象格式
 */
public class OkgoResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;
    public int code;
    public String message;
    /**
     * Stays null when the envelope was converted from a SimpleResponse.
     */
    public T data;

    @Override
    public String toString() {
        // The message field is labelled msg in this text.
        return "OkgoResponse{" + "\n\tcode=" + code +
                "\n\tmsg='" + message + '\'' +
                "\n\tdata=" + data + '\n' + '}';
    }
}
