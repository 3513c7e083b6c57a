/*
 * Connects the incoming-request fragment's views to its fields and sends clicks on the accept and
 * reject buttons to one shared onViewClicked method. The clicked view is passed along so the
 * fragment can tell the two buttons apart. The constructor resolves each id from the root view it
 * is given, and fails if a required view is missing or has the wrong type. It keeps separate
 * references to both buttons so their listeners can be detached later. unbind clears every field
 * and both listeners, and it may run only once, since the first call nulls the target reference it
 * checks.
 */
package com.talvovia.ui.fragment.incoming_request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingRequestFragment_ViewBinding implements Unbinder {
  private IncomingRequestFragment target;

  private View btnRejectView;

  private View btnAcceptView;

  @UiThread
  public IncomingRequestFragment_ViewBinding(final IncomingRequestFragment target, View source) {
    this.target = target;

    // One local variable serves both buttons, so each button is stored in its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the button that was clicked, which lets the single handler branch on whether
        // btnReject or btnAccept fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lblCount = Utils.findRequiredViewAsType(source, R.id.lblCount, "field 'lblCount'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    target.ratingUser = Utils.findRequiredViewAsType(source, R.id.ratingUser, "field 'ratingUser'", RatingBar.class);
    target.pickupAddress = Utils.findRequiredViewAsType(source, R.id.pickup_address, "field 'pickupAddress'", TextView.class);
    target.dropAddress = Utils.findRequiredViewAsType(source, R.id.drop_address, "field 'dropAddress'", TextView.class);
    target.lblLocationDistance = Utils.findRequiredViewAsType(source, R.id.lblLocationDistance, "field 'lblLocationDistance'", TextView.class);
    target.pickupAddressLayout = Utils.findRequiredViewAsType(source, R.id.pickup_address_layout, "field 'pickupAddressLayout'", LinearLayout.class);
    target.dropAddressLayout = Utils.findRequiredViewAsType(source, R.id.drop_address_layout, "field 'dropAddressLayout'", LinearLayout.class);
    target.lblCarType = Utils.findRequiredViewAsType(source, R.id.lblCarType, "field 'lblCarType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above instead of clearing
    // fields on a fragment that was already released.
    this.target = null;

    target.btnReject = null;
    target.btnAccept = null;
    target.lblCount = null;
    target.imgUser = null;
    target.lblUserName = null;
    target.ratingUser = null;
    target.pickupAddress = null;
    target.dropAddress = null;
    target.lblLocationDistance = null;
    target.pickupAddressLayout = null;
    target.dropAddressLayout = null;
    target.lblCarType = null;

    // The listeners are detached so the buttons no longer hold the anonymous classes, which
    // reference the fragment.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
