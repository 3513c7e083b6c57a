/*
 * Opening screen. The presenter waits 1500 ms and then calls redirectHome, which opens the main
 * screen and finishes this one, so pressing back from the main screen does not return here.
 */
package com.talvovia.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;

import com.talvovia.base.BaseActivity;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;

public class SplashActivity extends BaseActivity implements SplashIView {

    private final SplashPresenter<SplashActivity> presenter = new SplashPresenter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        presenter.onAttach(this);
        presenter.handlerCall();
    }

    @Override
    public void redirectHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
