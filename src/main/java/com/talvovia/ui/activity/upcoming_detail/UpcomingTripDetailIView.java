/*
 * Upcoming trip detail view contract: callbacks for a loaded HistoryDetail, a finished cancel, and
 * any failure.
 */
package com.talvovia.ui.activity.upcoming_detail;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.HistoryDetail;

public interface UpcomingTripDetailIView extends MvpView {

    void onSuccess(HistoryDetail historyDetail);

    void onSuccessCancel(Object object);

    void onError(Throwable e);
}
