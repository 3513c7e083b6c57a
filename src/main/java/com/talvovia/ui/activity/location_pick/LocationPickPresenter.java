/*
 * Implements address() by calling the address endpoint on a computation thread. The
 * AddressResponse or the error goes to the view from getMvpView on the Android main thread, so the
 * view callbacks can touch widgets directly.
 */
package com.talvovia.ui.activity.location_pick;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocationPickPresenter<V extends LocationPickIView> extends BasePresenter<V>
        implements LocationPickIPresenter<V> {
    @Override
    public void address() {
        APIClient.getAPIClient().address()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                        getMvpView().onSuccess(o), o -> getMvpView().onError(o)
                );
    }
}
