/*
 * Makes the thread screen's network calls through RestAPI and turns each outcome into a ThreadView
 * callback. Each call runs off the main thread and reports its result on the main thread. Each
 * subscription goes into one CompositeDisposable, so detachView can drop all pending results at
 * once. A response flagged as an error goes to onError with its message. A NoConnectivityException
 * goes to onCheckInternet, and most other failures are logged and reported through onError with a
 * fixed message.
 */
package com.renvevan.appcloud.ui.thread;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ThreadPresenter extends Presenter<ThreadView> {

    /**
     * Holds every subscription this presenter starts. clear() disposes them but leaves the
     * container open, so the presenter can be attached again and keep adding requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ThreadPresenter(){
    }
    @Override
    public void attachView(ThreadView baseView) {
        super.attachView(baseView);
    }
    /**
     * The offset decides which callback is used: 0 goes to onResultListThread, which replaces the
     * list, and any other offset goes to onResultListThreadLoad, which adds rows. On a failure to
     * connect, only a first-page request calls onCheckInternet, so a failed load-more only prints
     * a stack trace. Any other failure calls onCheckInternet with an empty message, whatever the
     * offset.
     */
    public void onGetListThread(String category, String searchkey,int index,int limit ) {
        compositeDisposable.add(RestAPI.getRestAPIFeed().getListThread(App.tokenUser(),"", category, searchkey, index,limit)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if(model.isError()){
                                getView().onError(model.getMsg());
                                return;
                            }
                            if(index == 0){
                                getView().onResultListThread(model);
                            }else{
                                getView().onResultListThreadLoad(model);
                            }

                        },
                        error -> {
                            if (error instanceof NoConnectivityException) {
                                if(index == 0){
                                    getView().onCheckInternet(error.getMessage());
                                }
                            } else {
                                Log.e("onGetListThread","error "+error.getMessage());
                                getView().onCheckInternet("");
                            }
                            error.printStackTrace();
                        }
                )
        );
    }
    /**
     * Calls onResultLike with true on success. onUnlikeThread follows the same path and passes
     * false.
     */
    public void onLikeThread(String id){
        compositeDisposable.add(RestAPI.getRestAPIFeed().likeThread(App.tokenUser(),  id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if(model.isError()){
                                getView().onError(model.getMsg());
                                return;
                            }
                            getView().onResultLike(model,true);

                        },
                        error -> {
                            if (error instanceof NoConnectivityException) {
                                getView().onCheckInternet(error.getMessage());
                            } else {
                                Log.e("onLikeThread","error "+error.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            error.printStackTrace();
                        }
                )
        );
    }
    public void onUnlikeThread(String id){
        compositeDisposable.add(RestAPI.getRestAPIFeed().unlikeThread(App.tokenUser(),  id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if(model.isError()){
                                getView().onError(model.getMsg());
                                return;
                            }
                            getView().onResultLike(model,false);

                        },
                        error -> {
                            if (error instanceof NoConnectivityException) {
                                getView().onCheckInternet(error.getMessage());
                            } else {
                                Log.e("onUnlikeThread","error "+error.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            error.printStackTrace();
                        }
                )
        );
    }
    /**
     * By the time onCheckError runs, the error flag is known to be false, because a flagged
     * response has already returned through onError.
     */
    public void onDeleteThread(String id){
        compositeDisposable.add(RestAPI.getRestAPIFeed().deleteThread(App.tokenUser(),  id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if(model.isError()){
                                getView().onError(model.getMsg());
                                return;
                            }
                            getView().onCheckError(model.isError());
                        },
                        error -> {
                            if (error instanceof NoConnectivityException) {
                                getView().onCheckInternet(error.getMessage());
                            } else {
                                Log.e("onDeleteThread","error "+error.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            error.printStackTrace();
                        }
                )
        );
    }

    /**
     * The 15-second timeout produces a TimeoutException, which is not a NoConnectivityException. A
     * slow reply therefore goes to onError with the fixed message, and its result goes to
     * onResultListThread just like a first page.
     */
    public void onDetailThread(String id){
        compositeDisposable.add(RestAPI.getRestAPIFeed().detailThread(App.tokenUser(),id)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if(model.isError()){
                                getView().onError(model.getMsg());
                                return;
                            }
                            getView().onResultListThread(model);
                        },
                        error -> {
                            if (error instanceof NoConnectivityException) {
                                getView().onCheckInternet(error.getMessage());
                            } else {
                                Log.e("onDetailThread","error "+error.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            error.printStackTrace();
                        }
                )
        );
    }

    /**
     * files must not be null, because its size is read first. With one or more paths, the fields
     * and each file go out as one multipart form on the io scheduler. With no paths, the same
     * fields go out through sendComment. Both branches allow 30 seconds and give a successful
     * result to onResultListThread.
     */
    public void getSendThread(String appcode,String idCode, String href, List<String> files, String link, String spectacular, String content){
        if(files.size()>0){
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("token", App.tokenUser());
            builder.addFormDataPart("app", appcode);
            builder.addFormDataPart("identify", idCode);
            builder.addFormDataPart("sub_id", href);
            builder.addFormDataPart("link", link);
            builder.addFormDataPart("meta", spectacular);
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("company", App.company_id());
            // Each path becomes a part named file[] that carries the file's base name. File is
            // only a path here, so the bytes are read when the request body is written.
            for (String item:files) {
                File file = new File(item);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file[]", file.getName(), requestBody);
            }
            MultipartBody requestBody = builder.build();
            compositeDisposable.add(RestAPI.getRestAPIFeed().sendThread(requestBody)
                    .subscribeOn(Schedulers.io())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            model -> {
                                if(model.isError()){
                                    getView().onError(model.getMsg());
                                    return;
                                }
                                getView().onResultListThread(model);

                            },
                            error -> {
                                if (error instanceof NoConnectivityException) {
                                    getView().onCheckInternet(error.getMessage());
                                } else {
                                    Log.e("getSendThread","error "+error.getMessage());
                                    getView().onError("vui lòng thử lại !");
                                }
                                error.printStackTrace();
                            }
                    )
            );
        }else{
            compositeDisposable.add(RestAPI.getRestAPIFeed().sendComment(App.tokenUser(),appcode,idCode,href,link,spectacular,content,App.company_id())
                    .subscribeOn(Schedulers.computation())
                    .timeout(30, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            model -> {
                                if(model.isError()){
                                    getView().onError(model.getMsg());
                                    return;
                                }
                                getView().onResultListThread(model);

                            },
                            error -> {
                                if (error instanceof NoConnectivityException) {
                                    getView().onCheckInternet(error.getMessage());
                                } else {
                                    Log.e("getSendThread","error 2"+error.getMessage());
                                    getView().onError("vui lòng thử lại !");
                                }
                                error.printStackTrace();
                            }
                    )
            );
        }

    }

    @Override
    public void detachView() {
        super.detachView();
        // Pending requests are cleared after the view is detached, so no late result reaches a
        // view that has gone away.
        compositeDisposable.clear();
    }




}
