package com.stfalcon.chatkit.commons.models;

// Stand-in for ChatKit (com.github.stfalcon:chatkit): the message a MessagesListAdapter shows.

import java.util.Date;

public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
