/*
 * Provides the common response fields that the models extending it share: a code, a message, an
 * error flag, token and session values, update and creation flags, and a page index.
 */
package com.renvevan.appcloud.data.model;

public class ResponeBase {

    /**
     * Debug holds only a status string; a subclass that declares its own Debug hides this one
     * inside that subclass.
     */
    public static class Debug {

        String status;

        public String getStatus() {
            return status;
        }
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

    int code;
    private String msg;
    public boolean error;
    private String forgot_token;
    private String session;
    private boolean checkupdate;

    private boolean create_new;

    public boolean isCreate_new() {
        return create_new;
    }

    public boolean isCheckupdate() {
        return checkupdate;
    }

    /**
     * Returns the session field, although the getter's name differs from the field's name.
     */
    public String getOtpsession() {
        return session;
    }

    public String getForgot_token() {
        return forgot_token;
    }

    /**
     * Public and read by the subclasses' getIndex methods; it is 0 when unset.
     */
    public int index;

}
