package com.renvevan.appcloud.ui.base;

/**
 * Presenter contract: attachView binds a view of type V, detachView releases it.
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
