/*
 * Binds the invoice display dialog's button and text fields to views in its layout, and sends
 * close-button clicks to the fragment's onViewClicked. Lookups are required, so a missing or
 * wrongly typed view makes the constructor throw. unbind nulls every bound field, detaches the
 * click listener and throws if it is called a second time.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

public class InvoiceShowDialogFragment_ViewBinding implements Unbinder {
  private InvoiceShowDialogFragment target;

  /**
   * Kept separately so unbind can detach the listener after target.btnClose is nulled.
   */
  private View btnCloseView;

  @UiThread
  public InvoiceShowDialogFragment_ViewBinding(final InvoiceShowDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Kept as an untyped View so the same object gets the listener and is stored in btnCloseView.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lblBookingid = Utils.findRequiredViewAsType(source, R.id.lblBookingid, "field 'lblBookingid'", TextView.class);
    target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
    target.customerPayableAmount = Utils.findRequiredViewAsType(source, R.id.customer_payable_amount, "field 'customerPayableAmount'", TextView.class);
    target.providerEarnings = Utils.findRequiredViewAsType(source, R.id.provider_earnings, "field 'providerEarnings'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceShowDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.lblBookingid = null;
    target.lblTotal = null;
    target.customerPayableAmount = null;
    target.providerEarnings = null;

    // Goes through the saved view because the fragment's field is already null at this point.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
