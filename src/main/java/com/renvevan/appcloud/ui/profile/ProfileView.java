/*
 * Callbacks a profile screen implements so that ProfilePresenter can report request results; the
 * presenter calls them on the main thread.
 */
package com.renvevan.appcloud.ui.profile;

import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.ui.base.BaseView;

public interface ProfileView extends BaseView {


	void onChangePasswordSuccess(String message);

	void onError(String message);

	/**
	 * Reached when an error response carries code 1.
	 */
	void onErrorToken();

	void onResultUpdate(UserAccount userAccount);

	void onUploadAvatarSuccess(UserAccount userAccount);

	void onSetUpPasswordFinance(String message, boolean error);

	void onChangePasswordFinanceSuccess(String message);

	void onCheckPasswordFinance(boolean error);

	void onChangeInfoSuccess(UserAccount userAccount);
}
