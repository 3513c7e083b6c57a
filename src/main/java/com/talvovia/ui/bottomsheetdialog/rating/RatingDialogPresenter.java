package com.talvovia.ui.bottomsheetdialog.rating;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RatingDialogPresenter<V extends RatingDialogIView> extends BasePresenter<V> implements RatingDialogIPresenter<V> {

    @Override
    public void rate(final HashMap<String, Object> map, Integer request_id) {
        // Runs off the main thread and answers on it. The view is read only when a result arrives.
        APIClient.getAPIClient().ratingRequest(map, request_id).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> getMvpView().onSuccess(value)
                        ,throwable -> getMvpView().onError(throwable));
    }
}
