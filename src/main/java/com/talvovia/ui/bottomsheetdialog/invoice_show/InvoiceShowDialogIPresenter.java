/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_show;

public interface InvoiceShowDialogIPresenter {


}
