/*
 * Models the reply to creating a chat thread: the thread's id, a name and a create_new flag, on
 * top of the index, message and error flag from ResponeSV.
 */
package com.renvevan.appcloud.data.model.chat;

import com.renvevan.appcloud.data.model.ResponeSV;

public class CreatThead extends ResponeSV {

    /**
     * Inside this class the name Thread means this nested type, not java.lang.Thread.
     */
    public static class Thread{
        private String id;

        public String getId() {
            return id;
        }
    }

    private String name;
    private Thread thread;
    private boolean create_new;

    public Thread getThread() {
        return thread;
    }


    public boolean getCreate_new() {
        return create_new;
    }

    public String getName() {
        return name;
    }

}
