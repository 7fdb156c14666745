/*
 * Runs the requests behind the app's dialogs: the company list from the main API, and four calls
 * to the feedback API. Those four are the error-report list, the report upload, the conversation
 * fetch and the message send. Results are delivered on the main thread to the attached DialogView.
 * For every feedback call, a failed response with code 1 goes to onErrorToken and any other failed
 * response goes to onError. All subscriptions share one CompositeDisposable, which detachView
 * clears.
 */
package com.renvevan.appcloud.ui.dialog;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DialogPresenter extends Presenter<DialogView> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set after the first no-connectivity failure of getListCompany, so later ones on this
     * presenter show no further message; nothing here resets it.
     */
    boolean checkMsg_listnotify = false;

    @Override
    public void attachView(DialogView view) {
        super.attachView(view);
    }

    /**
     * This request has no timeout operator. Failures other than no connectivity are only logged,
     * so the view receives no callback for them.
     */
    public void getListCompany() {
        Disposable disposable = RestAPI.getRestAPI()
                .getListCompany(App.tokenUser())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCampaign -> {
                    if (listCampaign.isError()) {
                        getView().onError(listCampaign.getMsg());
                    } else {
                        getView().onResultListCampaign(listCampaign);
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        if (!checkMsg_listnotify) {
                            getView().onError(e.getMessage());
                            checkMsg_listnotify = true;
                        }
                    } else {
                        Log.e("getListCompany", "error" + e.getMessage());
                    }
                    e.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Arguments go out in a different order than they arrive: keyword, token, limit, page.
     * Transport failures are only logged, with no callback to the view.
     */
    public void getListError(String token, String page, String limit, String keyword) {
        Disposable disposable = RestAPI.getRestAPIFeedback()
                .getListError(keyword, token, limit, page)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listError -> {
                    if (listError.isError()) {
                        // Code 1 is routed to onErrorToken; any other error code shows the
                        // server's message. The same split is used by the other feedback calls.
                        if (listError.getCode() == 1) {
                            getView().onErrorToken();
                        } else {
                            getView().onError(listError.getMsg());
                        }
                    } else {
                        getView().onListError(listError);
                    }
                }, e -> {
                    Log.e("getListUserTransfer", "error:" + e.getMessage());
                    e.printStackTrace();
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Builds one multipart form: the customer id from App, five text fields, then one part named
     * file for each path, all under the same part name. An empty path list sends the text fields
     * alone.
     */
    public void getChangeError(List<String> path,String information, String device_version, String device_name, String app_keysecurity, String customer_title) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("customer_id", App.userID());
        multipartBuilder.addFormDataPart("information", information);
        multipartBuilder.addFormDataPart("device_version", device_version);
        multipartBuilder.addFormDataPart("device_name", device_name);
        multipartBuilder.addFormDataPart("app_key_security", app_keysecurity);
        multipartBuilder.addFormDataPart("customer_title", customer_title);
        for (String item : path) {
            File file = new File(item);
            // Each file is sent with the generic multipart/form-data type and only its bare name
            // from getName, without the directory. OkHttp reads the file content when the body is
            // written, not at this line.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBuilder.addFormDataPart("file", file.getName(), requestFile);
        }

        MultipartBody requestBody = multipartBuilder.build();
        // The upload runs on the io scheduler with a 30-second timeout, twice the limit of
        // getListError and SendMesseageError.
        Disposable disposable =
                RestAPI.getRestAPIFeedback()
                        .getChangeError(requestBody)
                        .subscribeOn(Schedulers.io())
                        .timeout(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(message -> {
                            if (message.isError()) {
                                if (message.getCode() == 1) {
                                    getView().onErrorToken();
                                } else {
                                    getView().onError(message.getMsg());
                                }
                            } else {
                                // On success the view gets the message text together with the
                                // isError flag, which is always false on this branch.
                                getView().onChangeError(message.getMsg(), message.isError());
                            }
                        }, e -> {
                            Log.e("ErrorUploadImg", "error:" + e.getMessage());
                            // Any transport failure, connectivity included, ends with the same
                            // fixed retry message.
                            getView().onError("vui lòng thử lại !");
                            e.printStackTrace();
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the conversation for customer_id and customer_title. There is no timeout, and
     * transport failures are only logged.
     */
    public void ListMessageError(String token, String customer_id, String customer_title) {
        Disposable disposable =
                RestAPI.getRestAPIFeedback()
                        .getListMessageError(customer_id, customer_title)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messageFeedBack -> {
                            if (messageFeedBack.isError()) {
                                if (messageFeedBack.getCode() == 1){
                                    getView().onErrorToken();
                                } else {
                                    getView().onError(messageFeedBack.getMsg());
                                }
                            } else {
                                getView().onResultConversation(messageFeedBack);
                            }
                        }, e -> {
                            Log.e("getListUserTransfer", "error:" + e.getMessage());
                            e.printStackTrace();
                        });

        compositeDisposable.add(disposable);

    }

    /**
     * On success the view is only told that sending worked. The response message is not passed on.
     */
    public void SendMesseageError(String content, String customer_id, String customer_title) {
        Disposable disposable =
                RestAPI.getRestAPIFeedback()
                        .sendMesseageError(content, customer_id, customer_title)
                        .subscribeOn(Schedulers.io())
                        .timeout(15, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(message -> {
                            if (message.isError()) {
                                if (message.getCode() == 1) {
                                    getView().onErrorToken();
                                } else {
                                    getView().onError(message.getMsg());
                                }
                            } else {
                                getView().onSendMsgSuccess();
                            }
                        }, e -> {
                            Log.e("getListUserTransfer", "error:" + e.getMessage());
                            e.printStackTrace();
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after super.detachView disposes all pending requests while keeping the
        // container reusable.
        compositeDisposable.clear();
    }
}
