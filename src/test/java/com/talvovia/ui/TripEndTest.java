/*
 * Robolectric tests of the end of a trip. They cover the invoice sheet for a DROPPED trip, payment
 * confirmation and its failure, the earnings sheet, and rating a COMPLETED trip. Each sheet is
 * looked up by its tag through Host's sheet(...).
 */
package com.talvovia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talvovia.driver.R;
import com.talvovia.stub.Host;
import com.talvovia.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TripEndTest extends Host {

    /**
     * Set by invoice() or by the rating test so that the lambdas passed to until(...) can reach
     * the activity. JUnit builds a fresh instance for each test.
     */
    private MainActivity main;

    private View invoice(String kind) throws Exception {
        // service_required selects the invoice layout: "normal" shows one block and "rental" the
        // other, as the two tests check.
        backend.addTrip(trip("DROPPED", "\"service_required\": \"" + kind + "\", "));
        main = home();
        assertTrue(until(() -> sheet(main, "invoice") != null));
        View invoice = sheet(main, "invoice");
        assertEquals("TLV1001", text(invoice, R.id.booking_id));
        assertEquals("Payable: 25.5", text(invoice, R.id.payable_amount));
        assertEquals("CASH", text(invoice, R.id.lblPaymentType));
        return invoice;
    }

    @Test
    public void confirmingPaymentCompletesTheTripAndShowsTheInvoice() throws Exception {
        View invoice = invoice("normal");
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.layout_normal_flow).getVisibility());
        assertEquals(View.GONE, invoice.findViewById(R.id.layout_rental_flow).getVisibility());
        // Confirming posts status COMPLETED, which makes the server also mark the trip paid. The
        // app then swaps the invoice for the earnings sheet.
        click(invoice, R.id.btnConfirmPayment);
        assertTrue(until(() -> sheet(main, "invoice_show") != null && sheet(main, "invoice") == null));
        assertEquals("COMPLETED", backend.trip(1).get("status").getAsString());
        assertTrue(backend.trip(1).get("paid").getAsBoolean());
        assertEquals("Your earnings: 20.4", text(sheet(main, "invoice_show"), R.id.provider_earnings));
        click(sheet(main, "invoice_show"), R.id.btnClose);
        assertTrue(until(() -> sheet(main, "invoice_show") == null));
    }

    @Test
    public void rentalInvoiceShowsItsLinesAndStaysOpenOnError() throws Exception {
        View invoice = invoice("rental");
        assertEquals(View.GONE, invoice.findViewById(R.id.layout_normal_flow).getVisibility());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.layout_rental_flow).getVisibility());
        // Without provider_id, the server finds no trip for this driver and answers 404. The app
        // shows this as a toast and keeps the invoice open.
        backend.trip(1).remove("provider_id");
        click(invoice, R.id.btnConfirmPayment);
        assertTrue(until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertNotNull(sheet(main, "invoice"));
    }

    @Test
    public void completedTripIsRated() throws Exception {
        // A COMPLETED trip without provider_rating is still served as the current trip, so the
        // rating sheet appears.
        backend.addTrip(trip("COMPLETED", ""));
        main = home();
        assertTrue(until(() -> sheet(main, "rating") != null));
        View rating = sheet(main, "rating");
        assertEquals("Rate your trip with Aino", text(rating, R.id.rate_with_txt));
        ((RatingBar) rating.findViewById(R.id.user_rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.comments)).setText("Friendly");
        click(rating, R.id.btnSubmit);
        assertTrue(until(() -> sheet(main, "rating") == null));
        // The server parses the rating form field as an integer; once the rating is stored, the
        // trip stops being current and the sheet closes.
        assertEquals("{\"rating\":4,\"comment\":\"Friendly\"}", backend.trip(1).get("provider_rating").toString());
    }
}
