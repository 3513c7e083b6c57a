/*
 * Shows the driver's totals. On creation it asks the presenter for the summary, and onSuccess
 * writes each count and the revenue into its card through format strings.
 */
package com.talvovia.ui.activity.summary;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovia.base.BaseActivity;
import com.talvovia.data.network.model.Summary;
import com.talvovia.driver.R;

import butterknife.ButterKnife;

public class SummaryActivity extends BaseActivity implements SummaryIView {

    Toolbar toolbar;
    LinearLayout cardLayout;
    TextView ridesValue;
    CardView ridesCard;
    TextView revenueValue;
    CardView revenueCard;
    TextView scheduledValue;
    CardView scheduledCard;
    TextView canceledValue;
    CardView canceledCard;

    private final SummaryPresenter<SummaryActivity> presenter = new SummaryPresenter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);
        backToolbar(toolbar);
        presenter.onAttach(this);
        // Fetched once per creation, so a rotation that recreates the screen fetches again.
        presenter.getSummary();
    }

    @Override
    public void onSuccess(Summary summary) {
        // The values are boxed. A key missing from the reply reaches the format string as null and
        // is shown as the text null.
        ridesValue.setText(getString(R.string.rides, summary.rides));
        revenueValue.setText(getString(R.string.revenue, summary.revenue));
        scheduledValue.setText(getString(R.string.scheduled, summary.scheduled_rides));
        canceledValue.setText(getString(R.string.canceled, summary.cancel_rides));
    }
}
