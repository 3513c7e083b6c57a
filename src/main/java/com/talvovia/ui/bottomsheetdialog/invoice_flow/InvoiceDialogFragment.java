/*
 * Bottom sheet that MainActivity shows when the current trip reaches DROPPED. It displays the fare
 * breakdown of the trip in MainActivity.DATUM. On confirm it marks the trip COMPLETED and replaces
 * itself with the invoice display. One of three layouts, normal, rental or outstation, is made
 * visible according to service_required, though the text of all three is filled. Errors are passed
 * to the hosting activity, which must be an MvpView.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_flow;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;
import com.talvovia.ui.bottomsheetdialog.invoice_show.InvoiceShowDialogFragment;

import java.util.HashMap;

import butterknife.ButterKnife;

public class InvoiceDialogFragment extends BottomSheetDialogFragment implements InvoiceDialogIView {

    TextView bookingId;
    TextView totalAmount;
    TextView payableAmount;
    ImageView paymentModeImg;
    LinearLayout paymentModeLayout;
    Button btnConfirmPayment;
    TextView lblPaymentType;
    TextView totalDistance;
    TextView travelTime;
    TextView fixed;
    TextView distanceFare;
    TextView peekHourCharges;
    TextView nightFare;
    TextView tax;
    TextView tax2;
    TextView commission;
    TextView tds;
    TextView providerEarnings;
    LinearLayout layout_normal_flow;
    LinearLayout layout_rental_flow;
    TextView rentalNormalPrice;
    LinearLayout layout_outstation_flow;
    TextView outstationDistanceTravelled;
    TextView outstationDistanceFare;
    TextView outstationDriverBeta;
    TextView startDate;
    TextView outstationRoundSingle;
    TextView outstationNoOfDays;
    TextView rentalTotalDistance;
    TextView rentalExtraHrKmPrice;
    TextView rentalTravelTime;
    TextView rentalHours;
    TextView endDate;

    private final InvoiceDialogPresenter<InvoiceDialogFragment> presenter = new InvoiceDialogPresenter<>();
    /**
     * Read once from DATUM when the fragment is constructed, so later polls that replace DATUM do
     * not change the trip this sheet shows or completes.
     */
    private final HistoryDetail request = MainActivity.DATUM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_dialog, container, false);
        ButterKnife.bind(this, view);
        presenter.onAttach(this);
        // Not cancelable: back or a tap outside leaves the sheet up, so the driver has to confirm
        // payment to move on.
        setCancelable(false);
        HistoryDetail.Payment payment = request.payment;
        bookingId.setText(request.booking_id);
        totalAmount.setText(getString(R.string.total, payment.total));
        payableAmount.setText(getString(R.string.payable, payment.payable));
        lblPaymentType.setText(request.payment_mode);
        // Example: rental shows only the rental block, outstation only the outstation block, and
        // any other value, null included, shows the normal block.
        boolean rental = "rental".equals(request.service_required);
        boolean outstation = "outstation".equals(request.service_required);
        layout_normal_flow.setVisibility(rental || outstation ? View.GONE : View.VISIBLE);
        layout_rental_flow.setVisibility(rental ? View.VISIBLE : View.GONE);
        layout_outstation_flow.setVisibility(outstation ? View.VISIBLE : View.GONE);
        // Every field of all three layouts is set, hidden ones too. Each payment string is placed
        // into its resource's format, and a missing value shows as null.
        totalDistance.setText(getString(R.string.distance, payment.distance));
        travelTime.setText(getString(R.string.travel_time, payment.travel_time));
        fixed.setText(getString(R.string.fixed, payment.fixed));
        distanceFare.setText(getString(R.string.distance_fare, payment.distance_fare));
        peekHourCharges.setText(getString(R.string.peak_hour_charges, payment.peak_hour_charges));
        nightFare.setText(getString(R.string.night_fare, payment.night_fare));
        tax.setText(getString(R.string.tax, payment.tax));
        tax2.setText(getString(R.string.tax2, payment.tax2));
        commission.setText(getString(R.string.commission, payment.commission));
        tds.setText(getString(R.string.tds, payment.tds));
        providerEarnings.setText(getString(R.string.provider_earnings, payment.provider_earnings));
        rentalNormalPrice.setText(getString(R.string.normal_price, payment.normal_price));
        rentalTotalDistance.setText(getString(R.string.distance, payment.distance));
        rentalExtraHrKmPrice.setText(getString(R.string.extra_price, payment.extra_price));
        rentalTravelTime.setText(getString(R.string.travel_time, payment.travel_time));
        rentalHours.setText(getString(R.string.hours, payment.hours));
        outstationDistanceTravelled.setText(getString(R.string.distance, payment.distance));
        outstationDistanceFare.setText(getString(R.string.distance_fare, payment.distance_fare));
        outstationDriverBeta.setText(getString(R.string.driver_beta, payment.driver_beta));
        startDate.setText(getString(R.string.start_date, payment.start_date));
        // round_single is shown as received, with no format string.
        outstationRoundSingle.setText(payment.round_single);
        outstationNoOfDays.setText(getString(R.string.days, payment.days));
        endDate.setText(getString(R.string.end_date, payment.end_date));
        return view;
    }

    /**
     * Confirm sends status COMPLETED for this trip's id, and onSuccess follows on the server's
     * reply.
     */
    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "COMPLETED");
        presenter.statusUpdate(map, request.id);
    }

    @Override
    public void onSuccess(Object object) {
        // The next sheet is added through this fragment's manager before this one is dismissed.
        new InvoiceShowDialogFragment().show(getFragmentManager(), "invoice_show");
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ((MvpView) getActivity()).onError(e);
    }
}
