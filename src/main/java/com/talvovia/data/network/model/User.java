/*
 * The driver's own profile, also used for the rider nested in a trip.
 */
package com.talvovia.data.network.model;

public class User {
    public Integer id;
    public String first_name, last_name, email, mobile, device_token, service_status;
    public Float rating;
}
