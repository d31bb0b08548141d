package com.lorronex.news.model;

/**
 * The outcome of a token request: the response code and message, and the access token on success.
 */
public class LoginModel {

    /**
     * An int that stays 0 until set, so an absent code cannot be told apart from one the server
     * sent as 0.
     */
    private int code;
    private String msg;
    /**
     * Null unless the request succeeded, so check code before using it.
     */
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
