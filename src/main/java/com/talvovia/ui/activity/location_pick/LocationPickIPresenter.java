/*
 * Location-picker presenter contract; address() starts the address request.
 */
package com.talvovia.ui.activity.location_pick;

import com.talvovia.base.MvpPresenter;

public interface LocationPickIPresenter<V extends LocationPickIView> extends MvpPresenter<V> {

    void address();
}
