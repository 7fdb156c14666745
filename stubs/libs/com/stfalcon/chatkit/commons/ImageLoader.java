package com.stfalcon.chatkit.commons;

// Stand-in for ChatKit (com.github.stfalcon:chatkit): the app passes it as a lambda
// (imageView, url) to MessagesListAdapter, which calls it for the avatars of incoming messages.

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String url);
}
