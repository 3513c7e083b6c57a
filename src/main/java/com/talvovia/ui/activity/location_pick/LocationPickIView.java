/*
 * Callbacks a location-picker view implements: onSuccess gets the address response, onError any
 * request failure.
 */
package com.talvovia.ui.activity.location_pick;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.AddressResponse;

public interface LocationPickIView extends MvpView {
    void onSuccess(AddressResponse response);

    void onError(Throwable e);
}
