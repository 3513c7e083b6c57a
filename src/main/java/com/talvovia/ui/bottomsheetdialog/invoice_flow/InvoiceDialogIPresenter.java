package com.talvovia.ui.bottomsheetdialog.invoice_flow;

import com.talvovia.base.MvpPresenter;

import java.util.HashMap;

public interface InvoiceDialogIPresenter<V extends InvoiceDialogIView> extends MvpPresenter<V> {

    /**
     * Sends input, which holds the new status, for the given request id. The result reaches the
     * view's onSuccess or onError.
     */
    void statusUpdate(HashMap<String, Object> input, Integer request_id);
}
