/*
 * Asks the driver to rate the rider of the trip in MainActivity.DATUM. The star value and comment
 * go to the presenter. The presenter answers through onSuccess, which closes the sheet, or through
 * onError, which leaves the sheet open and passes the error to the hosting activity.
 */
package com.talvovia.ui.bottomsheetdialog.rating;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvovia.base.MvpView;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.data.network.model.Rating;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;

import java.util.HashMap;

import butterknife.ButterKnife;

public class RatingDialogFragment extends BottomSheetDialogFragment implements RatingDialogIView {

    TextView rateWithTxt;
    ImageView userImg;
    AppCompatRatingBar userRating;
    EditText comments;
    Button btnSubmit;

    private final RatingDialogPresenter<RatingDialogFragment> presenter = new RatingDialogPresenter<>();
    /**
     * Captured when the fragment object is constructed, not when its view is created, so a later
     * change to MainActivity.DATUM does not reach this sheet.
     */
    private final HistoryDetail request = MainActivity.DATUM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating_dialog, container, false);
        ButterKnife.bind(this, view);
        // The presenter must be attached before any click can call rate.
        presenter.onAttach(this);
        rateWithTxt.setText(getString(R.string.rate_with, request.user.first_name));
        return view;
    }

    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<>();
        // Math.round turns the float star value into a whole number, so 4.0 stars are sent as 4
        // and 3.5 stars as 4.
        map.put("rating", Math.round(userRating.getRating()));
        map.put("comment", comments.getText().toString());
        presenter.rate(map, request.id);
    }

    @Override
    public void onSuccess(Rating rate) {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ((MvpView) getActivity()).onError(e);
    }
}
