/*
 * Declares a class with no fields or methods beyond those inherited from Object.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_show;

public class InvoiceShowDialogPresenter {
}
