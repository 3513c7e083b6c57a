/*
 * Saved places from the address endpoint: one home, one work and a list of others. Address is
 * Serializable so it can travel in Intent extras between screens.
 */
package com.talvovia.data.network.model;

import java.io.Serializable;
import java.util.List;

public class AddressResponse {
    public Address home, work;
    public List<Address> others;

    public static class Address implements Serializable {
        public String address;
        public Double latitude, longitude;

        public Address(String address, Double latitude, Double longitude) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
