/*
 * Field names match the backend's JSON keys, which Gson fills by name. Every field is boxed or a
 * String, so a key missing from the reply stays null. Payment keeps every amount as a string,
 * shown as it arrives.
 */
package com.talvovia.data.network.model;

/**
 * A trip, as the trip polling and the upcoming trip detail give it.
 */
public class HistoryDetail {
    public Integer id, time_left_to_respond;
    public String booking_id, status, s_address, d_address, schedule_at, payment_mode, service_required;
    public Double s_latitude, s_longitude, d_latitude, d_longitude, distance;
    public User user;
    public ServiceType service_type;
    public Payment payment;

    public static class ServiceType {
        public String name;
    }

    public static class Payment {
        public String total, payable, provider_earnings, distance, travel_time, fixed, distance_fare,
                peak_hour_charges, night_fare, tax, tax2, commission, tds, normal_price, extra_price, hours,
                driver_beta, start_date, round_single, days, end_date;
    }
}
