/*
 * Driver's home screen. After fine-location permission is granted, it takes GPS fixes at most
 * every five seconds and sends each one to the server. While resumed, it polls the current trip
 * every five seconds with the latest position. Each poll reply redraws the online and offline
 * controls, stores the trip in DATUM, and shows a pickup or drop header while a trip is under way.
 * It also shows the incoming request card, the invoice sheet or the rating sheet once for each
 * distinct status and id. The drawer opens the summary or logs out. The no-argument onViewClicked
 * goes through LocationPickActivity to a fare quote and a confirm dialog.
 */
package com.talvovia.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talvovia.base.BaseActivity;
import com.talvovia.data.network.model.AddressResponse.Address;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.data.network.model.OTPResponse;
import com.talvovia.data.network.model.SettingsResponse;
import com.talvovia.data.network.model.TripResponse;
import com.talvovia.data.network.model.User;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.location_pick.LocationPickActivity;
import com.talvovia.ui.activity.summary.SummaryActivity;
import com.talvovia.ui.activity.upcoming_detail.UpcomingTripDetailActivity;
import com.talvovia.ui.bottomsheetdialog.invoice_flow.InvoiceDialogFragment;
import com.talvovia.ui.bottomsheetdialog.rating.RatingDialogFragment;
import com.talvovia.ui.fragment.incoming_request.IncomingRequestFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import butterknife.ButterKnife;

public class MainActivity extends BaseActivity implements MainIView, LocationListener {

    /**
     * The driver's current trip, as the last poll gave it. The request card and the trip-end sheets
     * show it.
     */
    public static HistoryDetail DATUM;

    FrameLayout container;
    ImageView menu;
    DrawerLayout drawerLayout;
    LinearLayout topLayout;
    LinearLayout lnrLocationHeader;
    LinearLayout lnrNoInternet;
    Button btnGoOffline;
    TextView lblLocationType;
    TextView lblLocationName;
    FrameLayout offlineContainer;
    NavigationView navView;
    ImageView gps;
    ImageView navigationImg;
    Button btnInstant;

    private final MainPresenter<MainActivity> presenter = new MainPresenter<>();
    private final Handler handler = new Handler();
    /**
     * Posts itself again after each run, so the single post in onResume starts a loop that only
     * removeCallbacks in onPause stops. The trip request goes out before the repost, every 5000
     * ms.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            presenter.getTrip(location());
            handler.postDelayed(this, 5000);
        }
    };
    /**
     * Set by the profile reply, and logout reads its id.
     */
    private User user;
    /**
     * current is the last GPS fix. target is the point the navigation button opens, set by
     * showHeader from the trip's pickup or drop.
     */
    private LatLng current, target;
    /**
     * Status and id of the last trip whose card or sheet was shown, joined as one string. Example:
     * SEARCHING with id 42 gives SEARCHING42.
     */
    private String shown;
    /**
     * Instant-ride fields built in onActivityResult. They are kept so the confirm dialog sends
     * exactly the fields that were quoted.
     */
    private HashMap<String, Object> instant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        presenter.onAttach(this);
        navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // Profile and settings are each fetched once per creation. Their replies fill separate
        // views, so they may arrive in either order.
        presenter.getProfile();
        presenter.getSettings();
        // Updates start at once only when the permission is already held. Otherwise
        // onRequestPermissionsResult starts them after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is accepted, and only the first result is checked, which is the single
        // permission asked for above. If it is denied, no fixes arrive and polls carry no
        // coordinates.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startLocation();
    }

    /**
     * Both callers reach this only after permission is granted. Updates come from GPS alone, at
     * most every 5000 ms, with no minimum distance.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        ((LocationManager) getSystemService(LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        current = new LatLng(location.getLatitude(), location.getLongitude());
        presenter.locationUpdateServer(current);
        // A visible header means a trip is under way, so only then does each fix also fetch the
        // trip to refresh the header and target.
        if (lnrLocationHeader.getVisibility() == View.VISIBLE) presenter.getTripLocationUpdate(location());
    }

    /**
     * Builds the poll query from the last fix. Before any fix the map is empty, so the request
     * carries no position.
     */
    private HashMap<String, Object> location() {
        HashMap<String, Object> map = new HashMap<>();
        if (current != null) {
            map.put("latitude", current.latitude);
            map.put("longitude", current.longitude);
        }
        return map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling at once on every resume. onPause removes the runnable, so no poll runs
        // while the screen is hidden.
        handler.post(poll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(poll);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.btnGoOffline:
                HashMap<String, Object> map = new HashMap<>();
                // Toggles the status: if the offline panel is showing, it asks to go active,
                // otherwise to go offline. The reply's status redraws the controls.
                map.put("service_status", offlineContainer.getVisibility() == View.VISIBLE ? "active" : "offline");
                presenter.providerAvailable(map);
                break;
            case R.id.gps:
                // Sends the last fix again, and does nothing before the first fix.
                if (current != null) presenter.locationUpdateServer(current);
                break;
            case R.id.navigation_img:
                // Opens a map app at target through a geo URI whose query is latitude,longitude.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + target.latitude + "," + target.longitude)));
                break;
        }
    }

    /**
     * Opens place picking for an instant ride. The last fix goes in as a ready pickup labelled
     * with the current-location string, or no pickup before any fix. Request code 1 brings the
     * answer to onActivityResult.
     */
    public void onViewClicked() {
        Address pickup = current == null ? null
                : new Address(getString(R.string.current_location), current.latitude, current.longitude);
        startActivityForResult(new Intent(this, LocationPickActivity.class).putExtra("pickup", pickup), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored. Only a RESULT_OK reply carries both pickup and drop.
        if (resultCode != RESULT_OK) return;
        Address pickup = (Address) data.getSerializableExtra("pickup");
        Address drop = (Address) data.getSerializableExtra("drop");
        // A fresh map for each pick, keyed as the instant-ride endpoints expect, and kept in
        // instant for the later confirm.
        instant = new HashMap<>();
        instant.put("s_address", pickup.address);
        instant.put("s_latitude", pickup.latitude);
        instant.put("s_longitude", pickup.longitude);
        instant.put("d_address", drop.address);
        instant.put("d_latitude", drop.latitude);
        instant.put("d_longitude", drop.longitude);
        presenter.instantRideEstimateFare(instant);
    }

    /**
     * Every drawer item other than the summary logs out with the profile's id, which is set only
     * after the profile reply.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.nav_summary) {
            startActivity(new Intent(this, SummaryActivity.class));
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", user.id);
            presenter.logout(map);
        }
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

    /**
     * Called by the request card once the driver has accepted its trip: tells the rider.
     */
    public void accepted(HistoryDetail request) {
        // The push payload puts the message and booking id under data and addresses it to the
        // rider's device token.
        JsonObject data = new JsonObject();
        data.addProperty("message", "accepted");
        data.addProperty("booking_id", request.booking_id);
        JsonObject push = new JsonObject();
        push.addProperty("to", request.user.device_token);
        push.add("data", data);
        presenter.sendFCM(push);
        // Only a scheduled trip, one with schedule_at, opens its upcoming detail screen.
        if (request.schedule_at != null) {
            startActivity(new Intent(this, UpcomingTripDetailActivity.class).putExtra("request_id", request.id));
        }
    }

    /**
     * Any status other than offline, null included, counts as online: the offline panel hides and
     * the button offers going offline.
     */
    private void showStatus(String status) {
        boolean offline = "offline".equals(status);
        offlineContainer.setVisibility(offline ? View.VISIBLE : View.GONE);
        btnGoOffline.setText(offline ? R.string.go_online : R.string.go_offline);
    }

    /**
     * A trip is under way in ACCEPTED, STARTED, ARRIVED or PICKEDUP. Any other status, or no trip,
     * hides the header and leaves target unchanged. Before PICKEDUP the header names the pickup
     * point; from PICKEDUP on, the drop.
     */
    private void showHeader(HistoryDetail request) {
        boolean underWay = request != null
                && Arrays.asList("ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP").contains(request.status);
        lnrLocationHeader.setVisibility(underWay ? View.VISIBLE : View.GONE);
        if (!underWay) return;
        boolean drop = "PICKEDUP".equals(request.status);
        lblLocationType.setText(drop ? R.string.drop : R.string.pickup);
        lblLocationName.setText(drop ? request.d_address : request.s_address);
        target = drop ? new LatLng(request.d_latitude, request.d_longitude)
                : new LatLng(request.s_latitude, request.s_longitude);
    }

    @Override
    public void onSuccess(User user) {
        this.user = user;
        View header = navView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.header_name)).setText(user.first_name + " " + user.last_name);
        ((TextView) header.findViewById(R.id.header_email)).setText(user.email);
        showStatus(user.service_status);
    }

    @Override
    public void onSuccess(SettingsResponse response) {
        btnInstant.setVisibility(response.instant_ride ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(TripResponse response) {
        // Any reply shows the network is reachable, so the no-internet banner hides again.
        lnrNoInternet.setVisibility(View.GONE);
        showStatus(response.service_status);
        // DATUM is replaced on every poll, null included, so the card and sheets read the latest
        // trip when they are created.
        HistoryDetail request = DATUM = response.request;
        showHeader(request);
        Fragment card = getSupportFragmentManager().findFragmentById(R.id.container);
        // The request card stays only while the trip is SEARCHING. Any other status, or no trip,
        // removes it.
        if (card != null && (request == null || !"SEARCHING".equals(request.status))) {
            getSupportFragmentManager().beginTransaction().remove(card).commit();
        }
        // Repeated polls of the same trip in the same status stop here, so each card or sheet
        // appears once. Example: SEARCHING 42 shows the card, the next SEARCHING 42 does nothing,
        // and DROPPED 42 differs and shows the invoice. A null trip leaves shown as it was.
        if (request == null || (request.status + request.id).equals(shown)) return;
        shown = request.status + request.id;
        // Other statuses, such as ACCEPTED, only update the header above.
        if ("SEARCHING".equals(request.status)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new IncomingRequestFragment()).commit();
        } else if ("DROPPED".equals(request.status)) {
            new InvoiceDialogFragment().show(getSupportFragmentManager(), "invoice");
        } else if ("COMPLETED".equals(request.status)) {
            new RatingDialogFragment().show(getSupportFragmentManager(), "rating");
        }
    }

    @Override
    public void onSuccessLocationUpdate(TripResponse response) {
        // Redraws only the header, leaving status, DATUM and cards to the regular poll.
        showHeader(response.request);
    }

    @Override
    public void onSuccessProviderAvailable(User user) {
        showStatus(user.service_status);
    }

    @Override
    public void onSuccessLogout(Object object) {
        // Closes this activity and every activity below it in the task.
        finishAffinity();
    }

    @Override
    public void onSuccessFCM(Object object) {
    }

    @Override
    public void onSuccessServerLocationUpdate(Object object) {
    }

    @Override
    public void onSuccessInstant(OTPResponse response) {
        // Shows the quoted distance and fare. Start ride sends the same instant map that was
        // quoted, and Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.instant_fare, response.distance, response.fare))
                .setPositiveButton(R.string.start_ride, (dialog, which) -> presenter.instantRideSendRequest(instant))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onSuccessInstantNow(Object object) {
    }

    @Override
    public void onError(Throwable e) {
        // Only network failures, which arrive as IOException, raise the no-internet banner. Every
        // error still gets the toast.
        if (e instanceof IOException) lnrNoInternet.setVisibility(View.VISIBLE);
        super.onError(e);
    }
}
