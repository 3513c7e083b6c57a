/*
 * Contract for the splash presenter; handlerCall is its only operation.
 */
package com.talvovia.ui.activity.splash;

import com.talvovia.base.MvpPresenter;

public interface SplashIPresenter<V extends SplashIView> extends MvpPresenter<V> {

    void handlerCall();
}
