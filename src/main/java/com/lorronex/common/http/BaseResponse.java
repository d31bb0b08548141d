package com.lorronex.common.http;

import java.io.Serializable;

/**
 * The envelope of the server's JSON answers: code 0 means success; the text comes in message or,
 * from some services, in msg.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private T data;
    private String message;
    /**
     * Filled instead of message by some services; callers must check both.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * True when code is 0.
     */
    public boolean isOk() {
        // Any nonzero code is a failure, whatever data holds.
        return code == 0;
    }
}
