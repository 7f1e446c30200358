/*
 * Holds code and message for replies that carry no data.
 */
package app.net.response;

import java.io.Serializable;

/**
 * 没有惨数据的的返回格式
 */

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String message;

    /**
     * Copies code and message into a raw OkgoResponse and leaves data null, so callers asking for
     * a Void payload still get the common envelope type.
     */
    public OkgoResponse toOkgoResponse() {
        OkgoResponse response = new OkgoResponse();
        response.code = code;
        response.message = message;
        return response;
    }
}
