/*
 * Defines the two callbacks through which a presenter reports a request's outcome.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_flow;

import com.talvovia.base.MvpView;

public interface InvoiceDialogIView extends MvpView {

    void onSuccess(Object object);

    @Override
    void onError(Throwable e);
}
