package com.talvovia.ui.activity.upcoming_detail;

import com.talvovia.base.MvpPresenter;

/**
 * Presenter that loads one upcoming trip's detail for its view and cancels that trip.
 */
public interface UpcomingTripDetailIPresenter<V extends UpcomingTripDetailIView> extends MvpPresenter<V> {

    /**
     * The request is untyped and goes to the API client as given.
     */
    void getUpcomingDetail(Object request);

    void cancel(Object request);
}
