/*
 * Binds the invoice dialog fragment's view fields to views in its layout and sends confirm-payment
 * button clicks to the fragment's onViewClicked. The constructor looks up each view by id under
 * the given root and casts it to the widget type of the matching field. A view that is missing or
 * of the wrong type makes construction throw, with a message built from the description string.
 * unbind undoes the work: it nulls every bound field and removes the button listener, and it may
 * be called only once per binding. Both steps expect the UI thread.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

public class InvoiceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings are already cleared.
   */
  private InvoiceDialogFragment target;

  /**
   * Keeps the untyped button view so unbind can remove its listener after the fragment's own field
   * has been nulled.
   */
  private View btnConfirmPaymentView;

  /**
   * source must be the root view that contains every id below, since each lookup is required.
   */
  @UiThread
  public InvoiceDialogFragment_ViewBinding(final InvoiceDialogFragment target, View source) {
    this.target = target;

    // Reused only for the button, the one view that needs both a typed field and a listener.
    View view;
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.payableAmount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'payableAmount'", TextView.class);
    target.paymentModeImg = Utils.findRequiredViewAsType(source, R.id.payment_mode_img, "field 'paymentModeImg'", ImageView.class);
    target.paymentModeLayout = Utils.findRequiredViewAsType(source, R.id.payment_mode_layout, "field 'paymentModeLayout'", LinearLayout.class);
    // Found untyped first and cast in a second step, so the same View object can receive the
    // listener and be saved for unbind. The description names both the field and the method, so a
    // failure points at both.
    view = Utils.findRequiredView(source, R.id.btnConfirmPayment, "field 'btnConfirmPayment' and method 'onViewClicked'");
    target.btnConfirmPayment = Utils.castView(view, R.id.btnConfirmPayment, "field 'btnConfirmPayment'", Button.class);
    btnConfirmPaymentView = view;
    // The debouncing listener drops further clicks until the first one's posted re-enable runs, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the field that unbind nulls.
        target.onViewClicked();
      }
    });
    target.lblPaymentType = Utils.findRequiredViewAsType(source, R.id.lblPaymentType, "field 'lblPaymentType'", TextView.class);
    target.totalDistance = Utils.findRequiredViewAsType(source, R.id.total_distance, "field 'totalDistance'", TextView.class);
    target.travelTime = Utils.findRequiredViewAsType(source, R.id.travel_time, "field 'travelTime'", TextView.class);
    target.fixed = Utils.findRequiredViewAsType(source, R.id.fixed, "field 'fixed'", TextView.class);
    target.distanceFare = Utils.findRequiredViewAsType(source, R.id.distance_fare, "field 'distanceFare'", TextView.class);
    target.peekHourCharges = Utils.findRequiredViewAsType(source, R.id.peek_hour_charges, "field 'peekHourCharges'", TextView.class);
    target.nightFare = Utils.findRequiredViewAsType(source, R.id.night_fare, "field 'nightFare'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.tax2 = Utils.findRequiredViewAsType(source, R.id.tax2, "field 'tax2'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.tds = Utils.findRequiredViewAsType(source, R.id.tds, "field 'tds'", TextView.class);
    target.providerEarnings = Utils.findRequiredViewAsType(source, R.id.provider_earnings, "field 'providerEarnings'", TextView.class);
    // The normal, rental and outstation containers are all required lookups, so the layout must
    // contain all three.
    target.layout_normal_flow = Utils.findRequiredViewAsType(source, R.id.layout_normal_flow, "field 'layout_normal_flow'", LinearLayout.class);
    target.layout_rental_flow = Utils.findRequiredViewAsType(source, R.id.layout_rental_flow, "field 'layout_rental_flow'", LinearLayout.class);
    target.rentalNormalPrice = Utils.findRequiredViewAsType(source, R.id.rental_normal_price, "field 'rentalNormalPrice'", TextView.class);
    target.layout_outstation_flow = Utils.findRequiredViewAsType(source, R.id.layout_outstation_flow, "field 'layout_outstation_flow'", LinearLayout.class);
    target.outstationDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.outstation_distance_travelled, "field 'outstationDistanceTravelled'", TextView.class);
    target.outstationDistanceFare = Utils.findRequiredViewAsType(source, R.id.outstation_distance_fare, "field 'outstationDistanceFare'", TextView.class);
    target.outstationDriverBeta = Utils.findRequiredViewAsType(source, R.id.outstation_driver_beta, "field 'outstationDriverBeta'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.outstationRoundSingle = Utils.findRequiredViewAsType(source, R.id.outstation_round_single, "field 'outstationRoundSingle'", TextView.class);
    target.outstationNoOfDays = Utils.findRequiredViewAsType(source, R.id.outstation_no_of_days, "field 'outstationNoOfDays'", TextView.class);
    // The id name differs from the field name; a lookup failure reports the field name from the
    // description.
    target.rentalTotalDistance = Utils.findRequiredViewAsType(source, R.id.rental_total_distance_km, "field 'rentalTotalDistance'", TextView.class);
    target.rentalExtraHrKmPrice = Utils.findRequiredViewAsType(source, R.id.rental_extra_hr_km_price, "field 'rentalExtraHrKmPrice'", TextView.class);
    target.rentalTravelTime = Utils.findRequiredViewAsType(source, R.id.rental_travel_time, "field 'rentalTravelTime'", TextView.class);
    target.rentalHours = Utils.findRequiredViewAsType(source, R.id.rental_hours, "field 'rentalHours'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be cleared before the views are released.
    InvoiceDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to these views.
    target.bookingId = null;
    target.totalAmount = null;
    target.payableAmount = null;
    target.paymentModeImg = null;
    target.paymentModeLayout = null;
    target.btnConfirmPayment = null;
    target.lblPaymentType = null;
    target.totalDistance = null;
    target.travelTime = null;
    target.fixed = null;
    target.distanceFare = null;
    target.peekHourCharges = null;
    target.nightFare = null;
    target.tax = null;
    target.tax2 = null;
    target.commission = null;
    target.tds = null;
    target.providerEarnings = null;
    target.layout_normal_flow = null;
    target.layout_rental_flow = null;
    target.rentalNormalPrice = null;
    target.layout_outstation_flow = null;
    target.outstationDistanceTravelled = null;
    target.outstationDistanceFare = null;
    target.outstationDriverBeta = null;
    target.startDate = null;
    target.outstationRoundSingle = null;
    target.outstationNoOfDays = null;
    target.rentalTotalDistance = null;
    target.rentalExtraHrKmPrice = null;
    target.rentalTravelTime = null;
    target.rentalHours = null;
    target.endDate = null;

    // Uses the saved view because target.btnConfirmPayment was already set to null above.
    btnConfirmPaymentView.setOnClickListener(null);
    btnConfirmPaymentView = null;
  }
}
