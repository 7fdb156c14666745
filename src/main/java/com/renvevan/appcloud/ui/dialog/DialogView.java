/*
 * Callbacks that DialogPresenter makes on the main thread: one per request result, onError for
 * failures, and onErrorToken for feedback responses with code 1.
 */
package com.renvevan.appcloud.ui.dialog;

import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.ui.base.BaseView;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;

public interface DialogView extends BaseView {

    void onResultListCampaign(ListCampaign listCampaign);

    void onSendMsgSuccess();

    void onResultConversation(MessageFeedBack messageFeedBack);

    void onChangeError(String msg, boolean isError);

    void onError(String error);

    void onListError(ListError listError);

    void onErrorToken();
}
