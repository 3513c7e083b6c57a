/*
 * Callbacks the rating presenter uses to report a saved rating or a failure.
 */
package com.talvovia.ui.bottomsheetdialog.rating;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.Rating;

public interface RatingDialogIView extends MvpView {
    void onSuccess(Rating rate);
    void onError(Throwable e);
}
