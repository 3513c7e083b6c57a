/*
 * Distance and fare quoted for an instant ride before it is sent.
 */
package com.talvovia.data.network.model;

public class OTPResponse {
    public Double distance, fare;
}
