package com.stfalcon.chatkit.commons.models;

// Stand-in for ChatKit (com.github.stfalcon:chatkit): the author of an IMessage.

public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
