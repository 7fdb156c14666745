/*
 * Read-only reply holding an error flag, an index and a message. The message starts as an empty
 * string rather than null.
 */
package com.renvevan.nsfeedback.models;

public class ResponeSV {
    private boolean error;
    int index;

    public int getIndex() {
        return index;
    }

    private String msg="";

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
}
