/*
 * Robolectric tests that start MainActivity against the Backend HTTP server in Host's backend
 * field. They add trips to it, then check both the screen and the server's stored driver, trip and
 * push records. The app reacts asynchronously, so every check after a click or a backend change
 * goes through until(...). wait(...) lets time pass so that the app's repeated trip fetches pick
 * up a change. Trip ids follow the order of addTrip calls, starting at 1.
 */
package com.talvovia.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.talvovia.data.network.APIClient;
import com.talvovia.driver.R;
import com.talvovia.stub.Host;
import com.talvovia.ui.activity.main.MainActivity;
import com.talvovia.ui.activity.summary.SummaryActivity;
import com.talvovia.ui.activity.upcoming_detail.UpcomingTripDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends Host {

    @Test
    public void launchReachesHomeWithTheProfileAndSettings() throws Exception {
        MainActivity main = home();
        View header = header(main);
        // The expected name and email are the seeded driver's, which GET /api/provider/profile
        // returns unchanged.
        assertEquals("Mira Koskinen", text(header, R.id.header_name));
        assertEquals("mira@talvovia.test", text(header, R.id.header_email));
        assertTrue(until(() -> shown(main, R.id.btnInstant)));
    }

    @Test
    public void goOfflineAndOnline() throws Exception {
        MainActivity main = home();
        // One button toggles both ways, and the server stores whatever service_status the app
        // posts.
        click(main, R.id.btnGoOffline);
        assertTrue(until(() -> shown(main, R.id.offline_container)));
        assertEquals("offline", backend.driver.get("service_status").getAsString());
        assertEquals("Go online", text(main.findViewById(R.id.top_layout).getRootView(), R.id.btnGoOffline));
        click(main, R.id.btnGoOffline);
        assertTrue(until(() -> !shown(main, R.id.offline_container)));
        assertEquals("active", backend.driver.get("service_status").getAsString());
    }

    @Test
    public void requestCardAcceptTellsTheRider() throws Exception {
        // The second argument of trip(...) carries extra JSON fields, such as schedule_at in the
        // next test.
        backend.addTrip(trip("SEARCHING", ""));
        MainActivity main = home();
        assertTrue(until(() -> main.findViewById(R.id.lblUserName) != null));
        View screen = main.findViewById(R.id.container);
        assertEquals("Aino Virtanen", text(screen, R.id.lblUserName));
        assertEquals("Sedan", text(screen, R.id.lblCarType));
        assertEquals("Helsinki Airport", text(screen, R.id.drop_address));
        click(main, R.id.btnAccept);
        // Acceptance must both remove the card and send exactly one push. Without schedule_at, the
        // server marks the trip ACCEPTED.
        assertTrue(until(() -> backend.pushes.size() == 1 && main.findViewById(R.id.lblUserName) == null));
        assertEquals("ACCEPTED", backend.trip(1).get("status").getAsString());
        assertEquals("rider-1", backend.pushes.get(0).get("to").getAsString());
        // The first trip added gets id 1 and the booking id "TLV" + (1000 + 0 + 1), which is
        // TLV1001.
        assertEquals("TLV1001", backend.pushes.get(0).getAsJsonObject("data").get("booking_id").getAsString());
    }

    @Test
    public void acceptingAScheduledTripOpensItsDetail() throws Exception {
        // With schedule_at set, the server answers acceptance with SCHEDULED, and the app opens
        // the detail screen instead of keeping the card.
        backend.addTrip(trip("SEARCHING", "\"schedule_at\": \"2026-12-24 09:00\", "));
        MainActivity main = home();
        assertTrue(until(() -> main.findViewById(R.id.btnAccept) != null));
        click(main, R.id.btnAccept);
        assertTrue(until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(UpcomingTripDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra returns the default 0 for a missing extra, so this check also proves that
        // the id was passed.
        assertEquals(1, detail.getIntExtra("request_id", 0));
        assertEquals("SCHEDULED", backend.trip(1).get("status").getAsString());
    }

    @Test
    public void rejectAndTheCountdownGiveTheRequestBack() throws Exception {
        backend.addTrip(trip("SEARCHING", ""));
        MainActivity main = home();
        assertTrue(until(() -> main.findViewById(R.id.btnReject) != null));
        click(main, R.id.btnReject);
        // Rejection is a DELETE that drops provider_id, after which the server no longer offers
        // the trip to this driver.
        assertTrue(until(() -> main.findViewById(R.id.btnReject) == null && !backend.trip(1).has("provider_id")));
        backend.addTrip(trip("SEARCHING", ""));
        wait(5);
        assertTrue(until(() -> main.findViewById(R.id.lblCount) != null));
        // No button is touched for trip 2. The test passes only if the seeded accept_timeout runs
        // out within these waits, so that the countdown's own cancel drops provider_id.
        wait(60);
        assertTrue(until(() -> !backend.trip(2).has("provider_id")));
    }

    @Test
    public void headerShowsPickupThenDropAndNavigates() throws Exception {
        backend.addTrip(trip("ARRIVED", ""));
        MainActivity main = home();
        assertTrue(until(() -> shown(main, R.id.lnrLocationHeader)));
        View screen = main.findViewById(R.id.lnrLocationHeader);
        assertEquals("Pickup Helsinki Central Station", text(screen, R.id.lblLocationType) + " " + text(screen, R.id.lblLocationName));
        // Changes the trip on the server only; the app sees the change on a later fetch, hence the
        // wait.
        backend.status(1, "PICKEDUP");
        wait(5);
        assertTrue(until(() -> text(screen, R.id.lblLocationType).equals("Drop")));
        assertEquals("Helsinki Airport", text(screen, R.id.lblLocationName));
        click(main, R.id.navigation_img);
        Intent navigation = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // Once the trip is picked up, navigation targets the drop coordinates.
        assertEquals("geo:0,0?q=60.3172,24.9633", navigation.getDataString());
        // CANCELLED is not among the server's under-way statuses, so the trip fetch returns no
        // request and the header must hide.
        backend.status(1, "CANCELLED");
        wait(5);
        assertTrue(until(() -> !shown(main, R.id.lnrLocationHeader)));
    }

    @Test
    public void locationUpdatesReachTheServer() throws Exception {
        MainActivity main = home();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(60.2);
        location.setLongitude(24.8);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // The app posts the location fix as form fields. A delta of 0 requires the values to
        // arrive unchanged.
        assertTrue(until(() -> backend.driver.has("latitude")));
        assertEquals(60.2, backend.driver.get("latitude").getAsDouble(), 0);
        assertEquals(24.8, backend.driver.get("longitude").getAsDouble(), 0);
    }

    @Test
    public void drawerOpensSummaryAndLogsOut() throws Exception {
        MainActivity main = home();
        // A one-element array lets the anonymous listener record the last drawer state.
        int[] drawer = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawer[0] = newState;
            }
        });
        click(main, R.id.menu);
        // Right after the click, the drawer is still animating, so the last state recorded is
        // SETTLING.
        assertEquals(DrawerLayout.STATE_SETTLING, drawer[0]);
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_summary, 0);
        assertEquals(SummaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout succeeds only when the app sends the signed-in driver's id. The server then marks
        // the driver offline and answers every later API call with 401.
        navigation.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(until(main::isFinishing));
        assertEquals("offline", backend.driver.get("service_status").getAsString());
    }

    @Test
    public void networkFailureShowsNoInternetUntilACallSucceeds() throws Exception {
        MainActivity main = home();
        String url = APIClient.BASE_URL;
        // Nothing listens on port 1 of the loopback address, so every call fails. BASE_URL is
        // static, which is why its value was saved first.
        APIClient.BASE_URL = "http://127.0.0.1:1/";
        wait(5);
        assertTrue(until(() -> shown(main, R.id.lnrNoInternet)));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        // Restoring the address lets the next call succeed, and that success must hide the
        // no-internet panel again.
        APIClient.BASE_URL = url;
        wait(5);
        assertTrue(until(() -> !shown(main, R.id.lnrNoInternet)));
    }
}
