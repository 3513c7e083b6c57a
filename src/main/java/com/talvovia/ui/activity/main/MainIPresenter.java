/*
 * Requests the main screen sends through its presenter, one per backend action. Arguments arrive
 * ready to send: maps become query or form fields, and sendFCM takes the whole JSON push body.
 */
package com.talvovia.ui.activity.main;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talvovia.base.MvpPresenter;

import java.util.HashMap;

public interface MainIPresenter<V extends MainIView> extends MvpPresenter<V> {

    void getProfile();

    void logout(HashMap<String, Object> data);

    void getTrip(HashMap<String, Object> data);

    void providerAvailable(HashMap<String, Object> data);

    void sendFCM(JsonObject object);

    void getTripLocationUpdate(HashMap<String, Object> data);

    void locationUpdateServer(LatLng latLng);

    void instantRideEstimateFare(HashMap<String, Object> data);

    void instantRideSendRequest(HashMap<String, Object> data);

    void getSettings();
}
