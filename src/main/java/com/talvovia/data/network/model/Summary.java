/*
 * Driver's trip counts and revenue, shown on the summary screen.
 */
package com.talvovia.data.network.model;

public class Summary {
    public Integer rides, scheduled_rides, cancel_rides;
    public Double revenue;
}
