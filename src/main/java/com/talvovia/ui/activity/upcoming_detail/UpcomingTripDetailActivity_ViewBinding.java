/*
 * Binds UpcomingTripDetailActivity's toolbar, map image, avatar, name, rating, trip labels and two
 * buttons to its fields with ButterKnife, and routes clicks on the cancel and call buttons to the
 * activity's single onViewClicked handler. The constructor keeps the two button views so that
 * unbind can later detach their listeners. unbind clears every field and may run only once.
 */
package com.talvovia.ui.activity.upcoming_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvovia.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpcomingTripDetailActivity_ViewBinding implements Unbinder {
    private UpcomingTripDetailActivity target;

    /**
     * Raw button views kept only so unbind can remove their click listeners.
     */
    private View cancelView;
    private View callView;

    @UiThread
    public UpcomingTripDetailActivity_ViewBinding(UpcomingTripDetailActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpcomingTripDetailActivity_ViewBinding(final UpcomingTripDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The plain View is fetched first because it is needed twice: cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
        cancelView = view;
        // The debouncing listener drops further clicks until the re-enable it posts to the main
        // thread has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call this same handler, so it can tell cancel from call only by the
                // view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.staticMap = Utils.findRequiredViewAsType(source, R.id.static_map, "field 'staticMap'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", AppCompatRatingBar.class);
        target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
        target.scheduleAt = Utils.findRequiredViewAsType(source, R.id.schedule_at, "field 'scheduleAt'", TextView.class);
        target.lblSource = Utils.findRequiredViewAsType(source, R.id.lblSource, "field 'lblSource'", TextView.class);
        target.lblDestination = Utils.findRequiredViewAsType(source, R.id.lblDestination, "field 'lblDestination'", TextView.class);
        target.paymentMode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'paymentMode'", TextView.class);
        target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpcomingTripDetailActivity target = this.target;
        // A second unbind throws rather than clearing an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cancel = null;
        target.call = null;
        target.staticMap = null;
        target.avatar = null;
        target.firstName = null;
        target.rating = null;
        target.bookingId = null;
        target.scheduleAt = null;
        target.lblSource = null;
        target.lblDestination = null;
        target.paymentMode = null;
        target.payable = null;

        // The anonymous listeners capture target, so they are removed to keep the buttons from
        // holding the activity after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        callView.setOnClickListener(null);
        callView = null;
    }
}
