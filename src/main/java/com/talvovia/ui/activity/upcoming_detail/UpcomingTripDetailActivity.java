/*
 * Shows one scheduled trip and lets the driver call the rider or cancel the trip. The trip id
 * comes from the request_id Intent extra, or 0 when the extra is absent. The presenter fetches the
 * detail, and onSuccess keeps it in trip for the buttons. Cancelling finishes the screen once the
 * server replies.
 */
package com.talvovia.ui.activity.upcoming_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovia.base.BaseActivity;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.driver.R;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class UpcomingTripDetailActivity extends BaseActivity implements UpcomingTripDetailIView {

    Toolbar toolbar;
    Button cancel;
    Button call;
    ImageView staticMap;
    CircleImageView avatar;
    TextView firstName;
    AppCompatRatingBar rating;
    TextView bookingId;
    TextView scheduleAt;
    TextView lblSource;
    TextView lblDestination;
    TextView paymentMode;
    TextView payable;

    private final UpcomingTripDetailPresenter<UpcomingTripDetailActivity> presenter = new UpcomingTripDetailPresenter<>();
    /**
     * Null until the detail arrives, and both buttons read it.
     */
    private HistoryDetail trip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_trip_detail);
        ButterKnife.bind(this);
        backToolbar(toolbar);
        presenter.onAttach(this);
        presenter.getUpcomingDetail(getIntent().getIntExtra("request_id", 0));
    }

    public void onViewClicked(View view) {
        // Any clicked view other than call is treated as cancel.
        if (view.getId() == R.id.call) {
            // ACTION_DIAL only fills the dialer with the rider's number, so the user still places
            // the call and no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trip.user.mobile)));
        } else {
            presenter.cancel(trip.id);
        }
    }

    @Override
    public void onSuccess(HistoryDetail historyDetail) {
        trip = historyDetail;
        firstName.setText(trip.user.first_name);
        rating.setRating(trip.user.rating);
        bookingId.setText(trip.booking_id);
        scheduleAt.setText(trip.schedule_at);
        lblSource.setText(trip.s_address);
        lblDestination.setText(trip.d_address);
        paymentMode.setText(trip.payment_mode);
        // payable is a server string, shown without formatting.
        payable.setText(trip.payment.payable);
    }

    @Override
    public void onSuccessCancel(Object object) {
        finish();
    }
}
