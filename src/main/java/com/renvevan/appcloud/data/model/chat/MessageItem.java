/*
 * Wraps an incoming chat message: a random key, member ids, content, a thread id and a nested
 * ChatConversation.Items message, parsed from JSON with Gson.
 */
package com.renvevan.appcloud.data.model.chat;

import com.google.gson.GsonBuilder;

import java.util.List;

public class MessageItem {
    String randkey;
    List<String> members;
    String content;
    String thead_id;

    /**
     * Passes this item's members to the nested message before returning it, so each call
     * overwrites them there; a null message makes this throw NullPointerException.
     */
    public ChatConversation.Items getMessage() {
        message.setMembers(members);
        return message;
    }

    ChatConversation.Items message;

    /**
     * Null or empty input yields a blank item with all fields null. Any other input goes to Gson,
     * which throws on malformed JSON.
     */
    public static MessageItem fromJson(String sjson) {

        if (sjson !=null && !sjson.isEmpty()){
            return new GsonBuilder().create().fromJson(sjson,MessageItem.class);
        }else
        return new MessageItem() ;
    }

    public String getRandkey() {
            return randkey;
        }

    public List<String> getMembers() {
        return members;
    }

    public String getContent() {
        return content;
    }

    public String getThead_id() {
        return thead_id;
    }
}
