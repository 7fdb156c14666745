/*
 * Callbacks a ChatPresenter makes on the main thread to hand results back to the screen: chat
 * lists, members, threads and conversations. Paged results come in pairs, with the first method
 * for page 0 and the Load or More variant for later pages.
 */
package com.renvevan.appcloud.ui.chat;

import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.ui.base.BaseView;

public interface ChatView extends BaseView {

    void onError(String msg);

    /**
     * Signals a connectivity failure; ChatFragment answers by scheduling a retry.
     */
    void onCheckInternet();

    void onResultListChat(ListChat listEmployees);

    void onResultListChatLoad(ListChat listEmployees);

    void onResultListEmployees(ListEmployees listEmployees);

    void onResultListEmployeesMore(ListEmployees listEmployees);

    void onResultCreatThread(CreatThead chat);

    void onResultonChatConversations(ChatConversation chatConversation);

    void onResultonDeleteChat(boolean isSeccess);

    void onResultonRenameThread(boolean isSeccess);

}
