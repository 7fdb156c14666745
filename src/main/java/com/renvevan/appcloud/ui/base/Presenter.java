package com.renvevan.appcloud.ui.base;

/**
 * Base of every presenter: holds the attached view between attachView and detachView.
 */
public abstract class Presenter<V extends BaseView> implements BasePresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Throws ViewNotAttachedException when no view is attached.
     */
    public V getView() {
        if (view == null) {
            throw new ViewNotAttachedException();
        }
        return view;
    }
}
