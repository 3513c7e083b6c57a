/*
 * Holds the one view a presenter reports to, and getMvpView returns null until onAttach has been
 * called.
 */
package com.talvovia.base;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mvpView;

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }
}
