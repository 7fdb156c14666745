/*
 * Read-only holder for a server reply: an error flag, a numeric code, a message and two flags.
 * Each field is exposed only through a getter, and none has a setter.
 */
package com.renvevan.nsfeedback.models;

public class ResponeBase {

    private boolean error;
    int code;
    private String msg;
    private boolean checkupdate;
    private boolean create_new;

    public boolean isCreate_new() {
        return create_new;
    }

    public boolean isCheckupdate() {
        return checkupdate;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
