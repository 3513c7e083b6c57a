/*
 * Rating and comment returned after a trip is rated.
 */
package com.talvovia.data.network.model;

public class Rating {
    public Integer rating;
    public String comment;
}
