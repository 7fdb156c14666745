/*
 * Callbacks through which LoginPresenter hands each request's result to the screen; the presenter
 * calls them on the main thread, and LoginActivity implements them.
 */
package com.renvevan.appcloud.ui.login;

import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.account.SiginFacebook;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.ui.base.BaseView;

public interface LoginView extends BaseView {



    void onResultSiginFacebook(SiginFacebook siginFacebook);

    void onResultUpdatePhonetoFB(SiginFacebook siginFacebook);

    void onResultSendSMSRegistry(String token);

    void onResultSignPhone(UserAccount userAccount);

    void onResultForgotPassword(ResponeBase responeBase);

    void onResultOtpPhone(ResponeBase responeBase);

    void onResultCheckSMSRegistry(SiginFacebook siginFacebook);

    /**
     * Shared by every request for failures; onForgotPassword may pass an empty string.
     */
    void onError(String error);

    void onResultUpdate(UserAccount userAccount);

    void onCheckAccountTrue(UserAccount userAccount);

    void onCheckAccountFalse(UserAccount userAccount);

    void onCheckAccountFalseConnect(boolean noConnection);

    void onSignInSuccess(UserAccount userAccount);
}
