/*
 * Robolectric tests of starting a ride without a rider's request. One test chooses pickup and drop
 * in LocationPickActivity; the other gets the fare estimate and starts the ride from MainActivity,
 * checked against the Backend server.
 */
package com.talvovia.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvovia.data.network.model.AddressResponse.Address;
import com.talvovia.driver.R;
import com.talvovia.stub.Host;
import com.talvovia.ui.activity.location_pick.LocationPickActivity;
import com.talvovia.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstantRideTest extends Host {

    @Test
    public void pickingPlacesReturnsPickupAndDrop() throws Exception {
        Intent start = new Intent().putExtra("pickup", new Address("Current location", 60.17, 24.94));
        LocationPickActivity pick = Robolectric.buildActivity(LocationPickActivity.class, start).setup().get();
        View screen = pick.getWindow().getDecorView();
        // The work address comes from the saved addresses the server returns, so the check waits
        // until they have loaded.
        assertTrue(until(() -> text(screen, R.id.work_address).equals("Keilaranta 1, Espoo")));
        assertEquals("Current location", text(screen, R.id.source));
        click(pick, R.id.reset_source);
        click(pick, R.id.work_address_layout);
        // Choosing the work address while the pickup is empty does not finish the activity. It
        // returns only after a list row is chosen for the source: the row as pickup and the work
        // address as drop, with longitude 24.827.
        assertFalse(pick.isFinishing());
        click(pick, R.id.source);
        ((RecyclerView) pick.findViewById(R.id.locations_rv)).getChildAt(0).performClick();
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("Helsinki Airport", ((Address) result.getSerializableExtra("pickup")).address);
        assertEquals(24.827, ((Address) result.getSerializableExtra("drop")).longitude, 0);
    }

    @Test
    public void estimatedFareStartsTheRide() throws Exception {
        MainActivity main = home();
        assertTrue(until(() -> main.findViewById(R.id.btnInstant).getVisibility() == View.VISIBLE));
        click(main, R.id.btnInstant);
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationPickActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the result LocationPickActivity would return, with the two places under the
        // pickup and drop extras.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("pickup", new Address("Helsinki Central Station", 60.1719, 24.9414))
                .putExtra("drop", new Address("Helsinki Airport", 60.3172, 24.9633)));
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 16.2 is the server's great-circle distance between the points rounded to 0.01 km: about
        // 16.16 km north-south and 1.21 km east-west. The fare is base_fare plus price_per_km
        // times 16.2 from the seeded settings, rounded to cents.
        assertEquals("16.2 km, fare 22.94. Start the ride?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> backend.trips.size() == 1));
        // The server creates instant rides already PICKEDUP, so the header moves straight to the
        // drop once the app fetches the trip.
        assertEquals("PICKEDUP", backend.trip(1).get("status").getAsString());
        wait(5);
        assertTrue(until(() -> text(main.findViewById(R.id.top_layout), R.id.lblLocationName).equals("Helsinki Airport")));
    }
}
