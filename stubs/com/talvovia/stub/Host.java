package com.talvovia.stub;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.talvovia.data.network.APIClient;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;
import com.talvovia.ui.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here is Robolectric: this starts the stand-in backend, points the app at it, and
 * launches the app from its splash screen. The start command and the tests run through it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

    /**
     * A trip of the given status (more fields may follow in extra), as a rider would have booked it.
     */
    public static String trip(String status, String extra) {
        return "{\"status\": \"" + status + "\", " + extra + "\"s_address\": \"Helsinki Central Station\","
                + " \"s_latitude\": 60.1719, \"s_longitude\": 24.9414, \"d_address\": \"Helsinki Airport\","
                + " \"d_latitude\": 60.3172, \"d_longitude\": 24.9633, \"distance\": 16.2, \"payment_mode\": \"CASH\","
                + " \"service_type\": {\"name\": \"Sedan\"}, \"payment\": {\"total\": 25.5, \"payable\": 25.5,"
                + " \"provider_earnings\": 20.4}, \"user\": {\"first_name\": \"Aino\", \"last_name\": \"Virtanen\","
                + " \"rating\": 4.5, \"mobile\": \"+358401112223\", \"device_token\": \"rider-1\"}}";
    }

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0);
        APIClient.BASE_URL = APIClient.FCM_URL = backend.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Runs the main thread until the condition holds, giving the stand-in's answers time to arrive.
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps the view, then lets the main thread run, as ButterKnife's click listeners need before
     * they take the next tap.
     */
    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    public static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        wait(1);
    }

    /**
     * Lets the main thread's clock run on, as the polling and the request countdown see it.
     */
    public static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Launches the splash screen, follows it to the home screen, and waits for the profile and the
     * first trip poll, so that no late answer overtakes what a test does next.
     */
    public MainActivity home() throws InterruptedException {
        HistoryDetail unpolled = MainActivity.DATUM = new HistoryDetail();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        wait(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        until(() -> MainActivity.DATUM != unpolled && text(header(main), R.id.header_name).length() > 0);
        return main;
    }

    /**
     * The drawer's header, where the driver's profile shows.
     */
    public static View header(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    public static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The view of the bottom sheet with that tag, while it is shown.
     */
    public static View sheet(MainActivity main, String tag) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet == null ? null : sheet.getView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
