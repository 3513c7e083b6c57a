/*
 * Sends the main screen's network requests and routes each result back to the view. Every method
 * subscribes to one API call on a computation thread and observes on the Android main thread, so
 * callbacks can update widgets. The view is fetched with getMvpView() when the result arrives, not
 * when the request starts. Most calls report failures to onError, but the server location update
 * discards them. The two instant-ride calls wrap the request in showLoading and hideLoading.
 */
package com.talvovia.ui.activity.main;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;
import com.talvovia.data.network.ApiInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MainPresenter<V extends MainIView> extends BasePresenter<V> implements MainIPresenter<V> {
    @Override
    public void getProfile() {
        // The response type, User, selects which onSuccess overload runs. getTrip and getSettings
        // use the same name with TripResponse and SettingsResponse.
        APIClient.getAPIClient().getProfile().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccess(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void logout(HashMap<String, Object> data) {
        // logout, providerAvailable, sendFCM and the instant-ride calls each report success
        // through their own named callback, not an onSuccess overload.
        APIClient.getAPIClient().logout(data).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccessLogout(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void getTrip(HashMap<String, Object> data) {
        APIClient.getAPIClient().getTrip(data).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccess(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void providerAvailable(HashMap<String, Object> data) {
        APIClient.getAPIClient().providerAvailable(data).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccessProviderAvailable(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void sendFCM(JsonObject object) {
        // Uses a separate Retrofit instance from getFcmRetrofit instead of getAPIClient(), and
        // creates the ApiInterface from it on every call.
        APIClient.getFcmRetrofit().create(ApiInterface.class).sendFcm(object).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccessFCM(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void getTripLocationUpdate(HashMap<String, Object> data) {
        // Hits the same trip endpoint as getTrip but delivers to onSuccessLocationUpdate, so the
        // view can handle these results separately from getTrip's.
        APIClient.getAPIClient().getTrip(data).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccessLocationUpdate(o),
                        o -> getMvpView().onError(o));
    }

    @Override
    public void locationUpdateServer(LatLng latLng) {

        // latLng must be non-null, since its coordinates are read before the request is built.
        APIClient.getAPIClient().serverLocationUpdate(latLng.latitude,latLng.longitude).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getMvpView().onSuccessServerLocationUpdate(o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Failed location updates are ignored.
                    }
                });
    }

    @Override
    public void instantRideEstimateFare(HashMap<String, Object> data) {
        // Loading is shown before subscribing and hidden on both success and error before the
        // result is delivered. So the indicator does not stay up once the request finishes.
        getMvpView().showLoading();
        APIClient.getAPIClient().instantRideEstimateFare(data).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    getMvpView().hideLoading();
                    getMvpView().onSuccessInstant(o);
                }, o -> {
                    getMvpView().hideLoading();
                    getMvpView().onError(o);
                });
    }

    @Override
    public void instantRideSendRequest(HashMap<String, Object> data) {
        // The raw Observable makes the error arrive as Object, hence the Throwable cast. The
        // request is built before showLoading, so a failure while building it leaves no loading
        // indicator shown.
        Observable observable=APIClient.getAPIClient().instantRideSendRequest(data);
        getMvpView().showLoading();
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    getMvpView().hideLoading();
                    getMvpView().onSuccessInstantNow(o);
                }, o -> {
                    getMvpView().hideLoading();
                    getMvpView().onError((Throwable) o);
                });
    }

    @Override
    public void getSettings() {
        APIClient.getAPIClient().getSettings().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccess(o),
                        o -> getMvpView().onError(o));

    }
}
