/*
 * Extends MvpView without adding methods, so implementers need only MvpView's contract.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_show;

import com.talvovia.base.MvpView;

public interface InvoiceShowDialogIView extends MvpView {


}
