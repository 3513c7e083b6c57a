/*
 * One poll's answer: the driver's service status and the current trip, which may be null.
 */
package com.talvovia.data.network.model;

public class TripResponse {
    public String service_status;
    public HistoryDetail request;
}
