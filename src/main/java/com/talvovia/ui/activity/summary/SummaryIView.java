/*
 * Summary view contract: receives a loaded Summary or the failure Throwable.
 */
package com.talvovia.ui.activity.summary;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.Summary;

public interface SummaryIView extends MvpView {

    void onSuccess(Summary summary);

    void onError(Throwable e);
}
