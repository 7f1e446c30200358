/*
 * Common status fields that every typed API response extends; isSuccess tests only code.
 */
package app.net.ui;

/**
 * 接口返回公共字段，code 为 0 表示成功
 */
public abstract class ApiResult<T> {
    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 0;
    }
}
