package com.talvovia.ui.activity.upcoming_detail;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;
import com.talvovia.data.network.model.HistoryDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpcomingTripDetailPresenter<V extends UpcomingTripDetailIView> extends BasePresenter<V> implements UpcomingTripDetailIPresenter<V> {

    @Override
    public void getUpcomingDetail(Object request) {
        // The request goes to the API unchanged. The call runs on the io scheduler, and
        // the result or error reaches the view on the main thread.
        APIClient.getAPIClient().
                getUpcomingDetail(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onSuccess(result), error -> getMvpView().onError(error));
    }

    @Override
    public void cancel(Object request) {
        APIClient.getAPIClient().cancelRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getMvpView().onSuccessCancel(result), error -> getMvpView().onError(error));
    }
}
