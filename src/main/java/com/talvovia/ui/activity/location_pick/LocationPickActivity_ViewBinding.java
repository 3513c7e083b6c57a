/*
 * Connects LocationPickActivity's layout to its fields and click handler. The constructor looks up
 * each required view by id and stores it in the activity's field. It routes clicks on the two
 * address fields, the home and work rows and the two reset buttons to the single
 * onViewClicked(View) method, which gets the clicked view so it can tell them apart. unbind
 * reverses this by clearing the activity's fields and detaching every listener set here, and it
 * may run only once per binding.
 */
package com.talvovia.ui.activity.location_pick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

public class LocationPickActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LocationPickActivity target;

  /**
   * sourceView and the other view fields keep each clickable view. This lets unbind detach its
   * listener after the target's fields are cleared.
   */
  private View sourceView;

  private View workAddressLayoutView;

  private View destinationView;

  private View homeAddressLayoutView;

  private View resetSourceView;

  private View resetDestinationView;

  /**
   * Binds against the window's decor view, so lookups search the whole window. The activity's
   * content must already be set, or the required lookups fail.
   */
  @UiThread
  public LocationPickActivity_ViewBinding(LocationPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method if the id
   * is absent from source. The cast variants also throw if the view has a different class. So a
   * layout change that drops or retypes any of these views fails here at bind time, not later with
   * a null field.
   */
  @UiThread
  public LocationPickActivity_ViewBinding(final LocationPickActivity target, View source) {
    this.target = target;

    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.source, "field 'source' and method 'onViewClicked'");
    target.source = Utils.castView(view, R.id.source, "field 'source'", EditText.class);
    sourceView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers one action,
    // not two. Every listener here forwards the clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destination, "field 'destination' and method 'onViewClicked'");
    target.destination = Utils.castView(view, R.id.destination, "field 'destination'", EditText.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.destinationLayout = Utils.findRequiredViewAsType(source, R.id.destination_layout, "field 'destinationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_address_layout, "field 'homeAddressLayout' and method 'onViewClicked'");
    target.homeAddressLayout = Utils.castView(view, R.id.home_address_layout, "field 'homeAddressLayout'", LinearLayout.class);
    homeAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_address_layout, "field 'workAddressLayout' and method 'onViewClicked'");
    target.workAddressLayout = Utils.castView(view, R.id.work_address_layout, "field 'workAddressLayout'", LinearLayout.class);
    workAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.locationsRv = Utils.findRequiredViewAsType(source, R.id.locations_rv, "field 'locationsRv'", RecyclerView.class);
    target.locationBsLayout = Utils.findRequiredViewAsType(source, R.id.location_bs_layout, "field 'locationBsLayout'", CardView.class);
    target.dd = Utils.findRequiredViewAsType(source, R.id.dd, "field 'dd'", CoordinatorLayout.class);
    // The reset buttons get only a listener and no activity field, so the activity reaches them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.reset_source, "method 'onViewClicked'");
    resetSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_destination, "method 'onViewClicked'");
    resetDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPickActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind throw instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.toolbar = null;
    target.source = null;
    target.destination = null;
    target.destinationLayout = null;
    target.homeAddressLayout = null;
    target.workAddressLayout = null;
    target.homeAddress = null;
    target.workAddress = null;
    target.locationsRv = null;
    target.locationBsLayout = null;
    target.dd = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
    homeAddressLayoutView.setOnClickListener(null);
    homeAddressLayoutView = null;
    workAddressLayoutView.setOnClickListener(null);
    workAddressLayoutView = null;
    resetSourceView.setOnClickListener(null);
    resetSourceView = null;
    resetDestinationView.setOnClickListener(null);
    resetDestinationView = null;
  }
}
