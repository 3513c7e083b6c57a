/*
 * Waits 1500 ms through a Handler on the calling thread's looper, then asks the attached view to
 * go home.
 */
package com.talvovia.ui.activity.splash;

import android.os.Handler;

import com.talvovia.base.BasePresenter;

public class SplashPresenter<V extends SplashIView> extends BasePresenter<V> implements SplashIPresenter<V> {

    @Override
    public void handlerCall() {
        new Handler().postDelayed(() -> getMvpView().redirectHome(), 1500);
    }
}
