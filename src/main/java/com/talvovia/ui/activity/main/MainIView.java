/*
 * Callbacks the main presenter answers with, plus loading and error hooks that BaseActivity
 * already supplies. In MainActivity, onSuccess(TripResponse) handles polls, while
 * onSuccessLocationUpdate redraws only the trip header.
 */
package com.talvovia.ui.activity.main;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.OTPResponse;
import com.talvovia.data.network.model.SettingsResponse;
import com.talvovia.data.network.model.TripResponse;
import com.talvovia.data.network.model.User;

public interface MainIView extends MvpView {

    void showLoading();

    void hideLoading();

    void onSuccess(User user);

    void onSuccess(TripResponse response);

    void onSuccess(SettingsResponse response);

    void onSuccessLogout(Object object);

    void onSuccessProviderAvailable(User user);

    void onSuccessFCM(Object object);

    void onSuccessLocationUpdate(TripResponse response);

    void onSuccessServerLocationUpdate(Object object);

    void onSuccessInstant(OTPResponse response);

    void onSuccessInstantNow(Object object);
}
