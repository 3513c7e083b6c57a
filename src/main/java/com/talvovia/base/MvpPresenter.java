/*
 * Contract for presenters: onAttach hands over the view they report to.
 */
package com.talvovia.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);
}
