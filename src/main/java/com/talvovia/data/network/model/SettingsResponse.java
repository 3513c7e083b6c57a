/*
 * Backend settings: instant_ride decides whether the instant-ride button shows.
 */
package com.talvovia.data.network.model;

public class SettingsResponse {
    public boolean instant_ride;
}
