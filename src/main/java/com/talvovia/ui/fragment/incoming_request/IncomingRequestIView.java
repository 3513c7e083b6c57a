/*
 * Accept and cancel report success separately but share one error callback.
 */
package com.talvovia.ui.fragment.incoming_request;

import com.talvovia.base.MvpView;

public interface IncomingRequestIView extends MvpView {
    void onSuccessAccept(Object object);
    void onSuccessCancel(Object object);
    void onError(Throwable e);
}
