/*
 * Shows an offered trip from MainActivity.DATUM and lets the driver accept or reject it before a
 * countdown ends. Accepting, rejecting and running out of time all go through the presenter. Its
 * success callbacks remove this fragment, after telling MainActivity of an accepted trip, and
 * errors go to MainActivity.
 */
package com.talvovia.ui.fragment.incoming_request;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingRequestFragment extends Fragment implements IncomingRequestIView {

    Button btnReject;
    Button btnAccept;
    TextView lblCount;
    CircleImageView imgUser;
    TextView lblUserName;
    RatingBar ratingUser;
    TextView pickupAddress;
    TextView dropAddress;
    TextView lblLocationDistance;
    LinearLayout pickupAddressLayout;
    LinearLayout dropAddressLayout;
    TextView lblCarType;

    private final IncomingRequestPresenter<IncomingRequestFragment> presenter = new IncomingRequestPresenter<>();
    private final HistoryDetail request = MainActivity.DATUM;
    private MainActivity home;
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_request, container, false);
        ButterKnife.bind(this, view);
        presenter.onAttach(this);
        home = (MainActivity) getActivity();
        lblUserName.setText(request.user.first_name + " " + request.user.last_name);
        ratingUser.setRating(request.user.rating);
        pickupAddress.setText(request.s_address);
        dropAddress.setText(request.d_address);
        lblLocationDistance.setText(getString(R.string.distance_km, request.distance));
        lblCarType.setText(request.service_type.name);
        // time_left_to_respond is in seconds and is widened to long before it is multiplied. The
        // timer ticks once a second, and a value of 0 or less makes it finish at once, which
        // cancels the request.
        timer = new CountDownTimer(request.time_left_to_respond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 29,950 ms reads as 29.
                lblCount.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Running out of time is handled exactly like a rejection.
                presenter.cancel(request.id);
            }
        }.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps a removed card, such as one just accepted, from cancelling
        // its request when the countdown would have ended.
        timer.cancel();
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        // Any click other than btnAccept counts as a rejection.
        if (view.getId() == R.id.btnAccept) presenter.accept(request.id, null);
        else presenter.cancel(request.id);
    }

    private void close() {
        home.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onSuccessAccept(Object object) {
        // MainActivity learns of the trip before the card is removed; the removal itself is
        // committed asynchronously.
        home.accepted(request);
        close();
    }

    @Override
    public void onSuccessCancel(Object object) {
        close();
    }

    @Override
    public void onError(Throwable e) {
        home.onError(e);
    }
}
