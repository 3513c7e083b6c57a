/*
 * Declares presenter actions for accepting a request, with a type argument, or cancelling it.
 */
package com.talvovia.ui.fragment.incoming_request;

import com.talvovia.base.MvpPresenter;

public interface IncomingRequestIPresenter<V extends IncomingRequestIView> extends MvpPresenter<V> {

    void accept(Integer request_id, Object type);
    void cancel(Integer request_id);
}
