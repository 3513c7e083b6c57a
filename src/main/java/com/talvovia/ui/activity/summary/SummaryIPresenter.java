/*
 * Summary presenter contract: getSummary loads data for a SummaryIView.
 */
package com.talvovia.ui.activity.summary;

import com.talvovia.base.MvpPresenter;

public interface SummaryIPresenter<V extends SummaryIView> extends MvpPresenter<V> {

    void getSummary();
}
