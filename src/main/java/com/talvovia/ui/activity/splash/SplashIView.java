/*
 * Splash view contract adding one callback, redirectHome, to MvpView.
 */
package com.talvovia.ui.activity.splash;

import com.talvovia.base.MvpView;

public interface SplashIView extends MvpView {

    void redirectHome();
}
