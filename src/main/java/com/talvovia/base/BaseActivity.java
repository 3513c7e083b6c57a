/*
 * Base for the app's screens. It keeps a single loading dialog in one field, shows any request
 * error as a short toast of its message, and turns a given toolbar into the action bar with an up
 * arrow.
 */
package com.talvovia.base;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.talvovia.driver.R;

/**
 * What every screen shares: the loading indicator, errors as a toast, and a toolbar that goes back.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Holds only the dialog from the latest showLoading call, and hideLoading dismisses that one.
     */
    private ProgressDialog progress;

    public void showLoading() {
        progress = ProgressDialog.show(this, null, getString(R.string.loading));
    }

    public void hideLoading() {
        progress.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    protected void backToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon finishes this screen instead of moving to a parent activity.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
