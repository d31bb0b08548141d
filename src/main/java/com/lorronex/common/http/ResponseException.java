package com.lorronex.common.http;

/**
 * A failed request as RxUtils.exceptionTransformer hands it on: code is one of the BaseNetConst
 * codes (or the HTTP status for an HTTP error) and message the text to show.
 */
public class ResponseException extends Exception {
    public int code;
    /**
     * The same text is passed to super, so getMessage() returns it too.
     */
    public String message;

    public ResponseException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
