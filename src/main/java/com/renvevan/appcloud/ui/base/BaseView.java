package com.renvevan.appcloud.ui.base;

/**
 * Empty marker type that bounds the view type of BasePresenter.
 */
public interface BaseView {
}
