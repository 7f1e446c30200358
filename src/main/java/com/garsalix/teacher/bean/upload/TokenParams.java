/*
 * Holds a response of code, message and a nested Value of four credential strings (access key id,
 * access key secret, expiration and security token) for video upload. The outer class has getters
 * and setters for its three fields. Value has getters only, and both classes override toString to
 * print every field.
 */
package com.garsalix.teacher.bean.upload;

/**
 * 上传视频的参数
 */

public class TokenParams {

    /**
     * code and message are stored as received; nothing here checks them against value.
     */
    private int code;
    private String message;
    private Value value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Value getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Builds the text from all three fields and calls Value.toString for value, or prints null
        // if it is unset.
        return "TokenParams{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * 上传视频的参数
     */
    public static class Value {

        /**
         * Value defines no setters and no constructor, so none of its own methods changes these
         * fields.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String expiration;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getSecurityToken() {
            return securityToken;
        }


        @Override
        public String toString() {
            // The printed labels for the first two fields, mAccessKeyId and mAccessKeySecret,
            // differ from the field names; all four values appear in the output.
            return "Value{" +
                    "mAccessKeyId='" + accessKeyId + '\'' +
                    ", mAccessKeySecret='" + accessKeySecret + '\'' +
                    ", expiration='" + expiration + '\'' +
                    ", securityToken='" + securityToken + '\'' +
                    '}';
        }

    }
}
