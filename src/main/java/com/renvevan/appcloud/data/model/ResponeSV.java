/*
 * Serves as a separate, smaller response base holding an index, a message and an error flag; the
 * chat models extend it.
 */
package com.renvevan.appcloud.data.model;

public class ResponeSV {

    public int getIndex() {
        return index;
    }

    int index;

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Defaults to an empty string, so getMsg does not return null when no message is set.
     */
    private String msg = "";
    private boolean error;
}
