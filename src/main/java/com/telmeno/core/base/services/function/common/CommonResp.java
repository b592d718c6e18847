package com.telmeno.core.base.services.function.common;

/** A code and message handed to the app, e.g. why an order was not paid. */
public class CommonResp {
    private final int code;
    private final String message;

    public CommonResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
