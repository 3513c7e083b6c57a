/*
 * Robolectric tests of the summary screen's counts and of the upcoming-trip detail screen, both
 * reading trips added to the Backend server.
 */
package com.talvovia.ui;

import android.content.Intent;
import android.view.View;

import com.talvovia.driver.R;
import com.talvovia.stub.Host;
import com.talvovia.ui.activity.summary.SummaryActivity;
import com.talvovia.ui.activity.upcoming_detail.UpcomingTripDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SummaryTest extends Host {

    @Test
    public void summaryCountsTheDriversTripsAndGoesBack() throws Exception {
        for (String status : new String[]{"COMPLETED", "COMPLETED", "SCHEDULED", "CANCELLED", "ACCEPTED"}) {
            // The server counts COMPLETED trips as rides with revenue and counts SCHEDULED and
            // CANCELLED trips separately. It ignores ACCEPTED, which gives 2, 1 and 1.
            backend.addTrip(trip(status, ""));
        }
        SummaryActivity summary = Robolectric.setupActivity(SummaryActivity.class);
        View screen = summary.getWindow().getDecorView();
        assertTrue(until(() -> text(screen, R.id.rides_value).equals("Rides: 2")));
        // 51.00 is the payment totals of the two completed trips added together, so each trip
        // built by trip(...) must total 25.50.
        assertEquals("Revenue: 51.00", text(screen, R.id.revenue_value));
        assertEquals("Scheduled: 1", text(screen, R.id.scheduled_value));
        assertEquals("Canceled: 1", text(screen, R.id.canceled_value));
        // The first touchable view in the toolbar is taken to be the navigation button, whose
        // click must finish the screen.
        summary.findViewById(R.id.toolbar).getTouchables().get(0).performClick();
        assertTrue(summary.isFinishing());
    }

    @Test
    public void upcomingTripShowsCallsAndCancels() throws Exception {
        backend.addTrip(trip("SCHEDULED", "\"schedule_at\": \"2026-12-24 09:00\", "));
        UpcomingTripDetailActivity detail = Robolectric.buildActivity(UpcomingTripDetailActivity.class,
                new Intent().putExtra("request_id", 1)).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> text(screen, R.id.first_name).equals("Aino")));
        assertEquals("2026-12-24 09:00", text(screen, R.id.schedule_at));
        assertEquals("TLV1001", text(screen, R.id.booking_id));
        click(detail, R.id.call);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+358401112223", dial.getDataString());
        click(detail, R.id.cancel);
        assertTrue(until(detail::isFinishing));
        // The cancel call marks the trip CANCELLED, and the screen closes once it succeeds.
        assertEquals("CANCELLED", backend.trip(1).get("status").getAsString());
    }
}
