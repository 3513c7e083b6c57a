/*
 * Shows a read-only bottom sheet for the trip held in MainActivity.DATUM: its booking id, total,
 * payable amount and the driver's earnings. A close click only dismisses the sheet, and errors go
 * to the hosting activity.
 */
package com.talvovia.ui.bottomsheetdialog.invoice_show;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;

import butterknife.ButterKnife;

public class InvoiceShowDialogFragment extends BottomSheetDialogFragment implements InvoiceShowDialogIView {

    Button btnClose;
    TextView lblBookingid;
    TextView lblTotal;
    TextView customerPayableAmount;
    TextView providerEarnings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_show, container, false);
        ButterKnife.bind(this, view);
        // DATUM is read when the view is built, so the sheet shows whatever trip MainActivity last
        // stored there. A null DATUM or a null payment throws in the lines below.
        HistoryDetail request = MainActivity.DATUM;
        lblBookingid.setText(request.booking_id);
        // Each amount fills its string resource's format argument; with provider_earnings 20.4,
        // the earnings label reads "Your earnings: 20.4".
        lblTotal.setText(getString(R.string.total, request.payment.total));
        customerPayableAmount.setText(getString(R.string.payable, request.payment.payable));
        providerEarnings.setText(getString(R.string.provider_earnings, request.payment.provider_earnings));
        return view;
    }

    public void onViewClicked() {
        dismiss();
    }

    /**
     * Casts the host to MvpView, so this sheet must sit in an activity that implements it or the
     * cast throws.
     */
    @Override
    public void onError(Throwable e) {
        ((MvpView) getActivity()).onError(e);
    }
}
