/*
 * Sends profile changes to the REST backend and reports each outcome to the attached ProfileView.
 * Each of the four requests carries the stored user token, runs off the main thread and delivers
 * its result on the main thread. All of them go into one CompositeDisposable, so detachView can
 * cancel whatever is still in flight. For password, avatar and info updates, an error response
 * with code 1 goes to onErrorToken and other error responses pass the server message on. Success
 * hands the payload to a callback for that request, and a thrown error becomes a fixed failure
 * text.
 */
package com.renvevan.appcloud.ui.profile;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends Presenter<ProfileView> {

    /**
     * Created once per presenter. clear in detachView disposes its contents but leaves it usable,
     * so the presenter can be attached again and issue new requests.
     */
    private CompositeDisposable compositeDisposable;

    ProfilePresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ProfileView view) {
        super.attachView(view);
    }

    /**
     * Arguments go to the API in the order new password, then old password.
     */
    void changePassword(String password, String passwordOld) {
        // If no response arrives within 15 seconds, timeout raises a TimeoutException into the
        // error callback, which shows the generic failure text.
        compositeDisposable.add(RestAPI.getRestAPI().changePassword(App.tokenUser(),
                password
                , passwordOld)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.isError()) {
                        // Code 1 on an error response goes to onErrorToken rather than to a
                        // message.
                        if (t.getCode() == 1) {
                            getView().onErrorToken();
                        } else {
                            getView().onError(t.getMsg());
                        }
                    } else {
                        getView().onChangePasswordSuccess(t.getMsg());
                    }
                }, error -> {
                    // Network and timeout failures are logged and reported to the view.
                    Log.e("getListUserTransfer", "error:" + error.getMessage());
                    error.printStackTrace();
                    getView().onError("Cập nhật thất bại");
                }));
    }


    /**
     * Has no timeout. A lost connection shows its message; other failures show a generic one.
     */
    public void onChangeTitleUser(String title) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .changeTitleUser(App.tokenUser(), title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                    // Here any error flag gives the generic failure text; the response code and
                    // the server message are not examined.
                    if (t.isError())
                        getView().onError("Cập nhật thất bại");
                    else
                        getView().onResultUpdate(t);
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        getView().onError("Cập nhật thất bại");
                    }
                }));
    }

    void uploadAvatar(File file) {
        // The form carries two parts: a token field and a part named "file" whose filename is the
        // file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("token", App.tokenUser());
        // okhttp reads the file only when the request body is written, so the file has to exist
        // until the upload runs.
        RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), photoBody);
        MultipartBody requestBodyUpload = builder.build();
        // Subscribes on the io scheduler, where the other calls use computation.
        compositeDisposable.add(RestAPI.getRestAPI()
                .uploadAvatar(requestBodyUpload)
                .subscribeOn(Schedulers.io())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.isError()) {
                        if (t.getCode() == 1) {
                            getView().onErrorToken();
                        } else {
                            getView().onError(t.getMsg());
                        }
                    } else {
                        getView().onUploadAvatarSuccess(t);
                    }
                }, error -> {
                    Log.e("getListUserTransfer", "error:" + error.getMessage());
                    error.printStackTrace();
                    getView().onError("Cập nhật thất bại");
                }));
    }

    void updateUserInfo(String sex, String fullName, String address, String email) {
        // The method takes sex, fullName, address, email, but the API receives sex, address,
        // email, fullName; keep this mapping when either signature changes.
        compositeDisposable.add(RestAPI.getRestAPI()
                .changeInfoUser(App.tokenUser(), sex, address, email, fullName)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t.isError()) {
                        if (t.getCode() == 1) {
                            getView().onErrorToken();
                        } else {
                            getView().onError(t.getMsg());
                        }
                    } else {
                        getView().onChangeInfoSuccess(t);
                    }
                }, error -> {
                    Log.e("getListUserTransfer", "error:" + error.getMessage());
                    error.printStackTrace();
                    getView().onError("Cập nhật thất bại");
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing pending requests stops them from delivering results once the view is detached.
        compositeDisposable.clear();
    }
}
