/*
 * Declares the rating request a presenter sends, given form values and the request id.
 */
package com.talvovia.ui.bottomsheetdialog.rating;

import com.talvovia.base.MvpPresenter;

import java.util.HashMap;

public interface RatingDialogIPresenter<V extends RatingDialogIView> extends MvpPresenter<V> {
    void rate(final HashMap<String, Object> map, Integer request_id);
}
