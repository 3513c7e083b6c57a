/*
 * Sends accept and reject calls for a request through the shared API client and reports each
 * outcome to the attached view. Note that cancel issues a reject call. Both methods subscribe on
 * the computation scheduler and observe on the Android main thread, so the view callbacks run on
 * the UI thread. On success, the view gets onSuccessAccept or onSuccessCancel, and any error goes
 * to onError.
 */
package com.talvovia.ui.fragment.incoming_request;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IncomingRequestPresenter<V extends IncomingRequestIView> extends BasePresenter<V> implements IncomingRequestIPresenter<V> {

    @Override
    public void accept(Integer request_id, Object type) {
        APIClient.getAPIClient().acceptRequest("", request_id, type)
                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(value -> getMvpView().onSuccessAccept(value)
                                        ,throwable -> getMvpView().onError(throwable));
    }

    @Override
    public void cancel(Integer request_id) {
        APIClient.getAPIClient().rejectRequest(request_id).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> getMvpView().onSuccessCancel(value)
                        ,throwable -> getMvpView().onError(throwable));
    }
}
