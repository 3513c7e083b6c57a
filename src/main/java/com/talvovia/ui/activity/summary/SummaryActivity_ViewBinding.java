/*
 * Binds SummaryActivity's toolbar, card layout, four summary cards and their value labels to the
 * activity's fields through ButterKnife, and clears them again in unbind. A constructor fills
 * every field in one pass, and unbind may run at most once, after which the activity's view fields
 * are null.
 */
package com.talvovia.ui.activity.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run, which is how a second unbind is detected.
   */
  private SummaryActivity target;

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so a layout change fails here at bind time rather than later as a null or cast error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.ridesValue = Utils.findRequiredViewAsType(source, R.id.rides_value, "field 'ridesValue'", TextView.class);
    target.ridesCard = Utils.findRequiredViewAsType(source, R.id.rides_card, "field 'ridesCard'", CardView.class);
    target.revenueValue = Utils.findRequiredViewAsType(source, R.id.revenue_value, "field 'revenueValue'", TextView.class);
    target.revenueCard = Utils.findRequiredViewAsType(source, R.id.revenue_card, "field 'revenueCard'", CardView.class);
    target.scheduledValue = Utils.findRequiredViewAsType(source, R.id.scheduled_value, "field 'scheduledValue'", TextView.class);
    target.scheduledCard = Utils.findRequiredViewAsType(source, R.id.scheduled_card, "field 'scheduledCard'", CardView.class);
    target.canceledValue = Utils.findRequiredViewAsType(source, R.id.canceled_value, "field 'canceledValue'", TextView.class);
    target.canceledCard = Utils.findRequiredViewAsType(source, R.id.canceled_card, "field 'canceledCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardLayout = null;
    target.ridesValue = null;
    target.ridesCard = null;
    target.revenueValue = null;
    target.revenueCard = null;
    target.scheduledValue = null;
    target.scheduledCard = null;
    target.canceledValue = null;
    target.canceledCard = null;
  }
}
