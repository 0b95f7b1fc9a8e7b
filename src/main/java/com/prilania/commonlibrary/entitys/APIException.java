package com.prilania.commonlibrary.entitys;

/**
 * A failed API call, with its code.
 */
public class APIException extends Exception {

    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
