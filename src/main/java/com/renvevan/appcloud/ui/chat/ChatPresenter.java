/*
 * Runs the chat REST calls for a ChatView, adding each one to a single CompositeDisposable so
 * detachView can cancel them all at once. Each method subscribes off the main thread and then
 * routes the response. An error flag in the body sends the server's message to onError; otherwise
 * a result callback chosen by the request is called. The list methods treat page or index 0 as a
 * first load and anything else as a continuation. That choice decides both the callback and
 * whether a connectivity failure also shows a message.
 */
package com.renvevan.appcloud.ui.chat;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Delivers every result on the main thread. Only connectivity failures and failed message sends
 * reach the view; other errors are only logged.
 */
public class ChatPresenter extends Presenter<ChatView> {
    /**
     * Makes onChatConversations show its connectivity message only once per presenter instance;
     * nothing here resets it.
     */
    boolean checkMsg_detail_chat = false;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(ChatView view) {
        super.attachView(view);
    }

    public void onMemberChat(String threadId, String qr, int page) {
        compositeDisposable.add(RestAPI.getRestAPI().getListMemberChat(App.tokenUser(), threadId, qr, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listEmployees -> {
                            // Page 0 goes to onResultListEmployees, and any later page goes to
                            // onResultListEmployeesMore.
                            if (listEmployees.isError()) {
                                getView().onError(listEmployees.getMsg());
                            } else {
                                if (page == 0) {
                                    getView().onResultListEmployees(listEmployees);
                                } else {
                                    getView().onResultListEmployeesMore(listEmployees);
                                }

                            }
                        }, throwable -> {
                            // On a connectivity failure the view always gets onCheckInternet, but
                            // only a first page also gets onError.
                            if (throwable instanceof NoConnectivityException) {
                                getView().onCheckInternet();
                                if (page == 0) {
                                    getView().onError(throwable.getMessage());
                                }
                            }
                            // Every error, connectivity or not, is logged here.
                            Log.e("listEmployees", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void onGetListChat(String qr, int index) {
        // index is passed to the server unchanged: 0 for the first page, otherwise the cursor from
        // the previous response.
        compositeDisposable.add(RestAPI.getRestAPIchat().getListChat(App.tokenUser(), qr,  index)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listEmployees -> {
                            if (listEmployees.isError()) {
                                getView().onError(listEmployees.getMsg());
                            } else {
                                // In ChatFragment, index 0 replaces the list and any other value
                                // appends to it.
                                if (index == 0) {
                                    getView().onResultListChat(listEmployees);
                                } else {
                                    getView().onResultListChatLoad(listEmployees);
                                }

                            }
                        }, throwable -> {
                            if (throwable instanceof NoConnectivityException) {
                                getView().onCheckInternet();
                                if (index == 0) {
                                    getView().onError(throwable.getMessage());
                                }
                            }
                            Log.e("onGetListChat", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void onCreatThread(String member_id,String title) {
        compositeDisposable.add(RestAPI.getRestAPIchat().creatChat(App.tokenUser(), member_id,title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        creatThead -> {
                            if (creatThead.isError()) {
                                getView().onError(creatThead.getMsg());
                            } else {
                                getView().onResultCreatThread(creatThead);

                            }
                        }, throwable -> {
                            // Only a connectivity failure reaches the view, as a message;
                            // onCheckInternet is not called, so no retry is scheduled.
                            if (throwable instanceof NoConnectivityException) {
                                getView().onError(throwable.getMessage());

                            }
                            Log.e("onCreatThread", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void deleteTheradChat(String thread_id ) {
        compositeDisposable.add(RestAPI.getRestAPIchat().deleteTheradChat(App.tokenUser(), thread_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        creatThead -> {
                            if (creatThead.isError()) {
                                getView().onError(creatThead.getMsg());
                            } else {
                                getView().onResultonDeleteChat(creatThead.isError());

                            }
                        }, throwable -> {
                            // Only a connectivity failure shows a message; any other failure is
                            // only logged, and the list is not reloaded.
                            if (throwable instanceof NoConnectivityException) {
                                getView().onError(throwable.getMessage());

                            }
                            Log.e("deleteTheradChat", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void onRenameThread(String thread_id , String title ) {
        compositeDisposable.add(RestAPI.getRestAPIchat().renameThread(App.tokenUser(), thread_id,title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        creatThead -> {
                            if (creatThead.isError()) {
                                getView().onError(creatThead.getMsg());
                            } else {
                                getView().onResultonRenameThread(creatThead.isError());

                            }
                        }, throwable -> {
                            // Only a connectivity failure shows a message; the rename dialog stays
                            // open either way.
                            if (throwable instanceof NoConnectivityException) {
                                getView().onError(throwable.getMessage());

                            }
                            Log.e("onRenameThread", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void onChatConversations(String qr, int index) {
        compositeDisposable.add(RestAPI.getRestAPIchat().getChatConversations(App.tokenUser(), qr,  index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        chatConversation -> {
                            if (chatConversation.isError()) {
                                getView().onError(chatConversation.getMsg());
                            } else {
                                getView().onResultonChatConversations(chatConversation);
                            }
                        }, throwable -> {
                            if (throwable instanceof NoConnectivityException) {
                                // onCheckInternet is called on every connectivity failure, while
                                // the message appears only on the first.
                                getView().onCheckInternet();
                                if (!checkMsg_detail_chat) {
                                    getView().onError(throwable.getMessage());
                                    checkMsg_detail_chat = true;
                                }
                            }
                            Log.e("onChatConversations", " error " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    /**
     * Success is not reported to the view. A thrown error or an error response shows a message.
     */
    public void doSendMesseage(String thread_id, String msg) {
        compositeDisposable.add(RestAPI.getRestAPIchat().sendChat(App.tokenUser(), thread_id, msg).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        respone -> {
                            if (respone.isError()) {
                                getView().onError(respone.getMsg());
                            }


                        }, throwable -> {
                            // A null message becomes "" so onError always receives a string;
                            // ChatFragment skips the toast for "".
                            getView().onError(throwable.getMessage() != null ? throwable.getMessage() : "");
                            throwable.printStackTrace();
                        }
                ));
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear() disposes the pending calls but keeps the composite usable, so a later attachView
        // can add new requests.
        compositeDisposable.clear();
    }

}
