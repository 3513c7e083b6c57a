/*
 * Fetches the Summary from APIClient and hands the result or error to the attached view.
 */
package com.talvovia.ui.activity.summary;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;
import com.talvovia.data.network.model.Summary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SummaryPresenter<V extends SummaryIView> extends BasePresenter<V> implements SummaryIPresenter<V> {

    @Override
    public void getSummary() {
        // Subscribed on the computation scheduler and observed on the main thread, so onSuccess
        // and onError may touch widgets directly.
        APIClient.getAPIClient().
                getSummary("").subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onSuccess(result), error -> getMvpView().onError(error));
    }
}
