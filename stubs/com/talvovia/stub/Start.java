package com.talvovia.stub;

import android.view.View;

import com.talvovia.driver.R;
import com.talvovia.ui.activity.main.MainActivity;

import org.junit.Test;

/**
 * The start command (mvn -q test -Dtest=Start): runs the app in Robolectric against the stand-in,
 * from the splash screen to the home screen, and prints what the home screen shows.
 */
public class Start extends Host {

    @Test
    public void start() throws Exception {
        backend.addTrip(trip("ACCEPTED", ""));
        MainActivity main = home();
        until(() -> shown(main, R.id.lnrLocationHeader));
        View header = header(main);
        View screen = main.getWindow().getDecorView();
        System.out.println("Home screen: " + main.getClass().getSimpleName());
        System.out.println("Driver: " + text(header, R.id.header_name) + " <" + text(header, R.id.header_email) + ">");
        System.out.println("Status: " + (shown(main, R.id.offline_container) ? "offline" : "online") + "; button: " + text(screen, R.id.btnGoOffline));
        System.out.println("Trip: " + text(screen, R.id.lblLocationType) + " " + text(screen, R.id.lblLocationName));
    }
}
