/*
 * The one callback every view must take: a failed request's error.
 */
package com.talvovia.base;

public interface MvpView {

    void onError(Throwable e);
}
