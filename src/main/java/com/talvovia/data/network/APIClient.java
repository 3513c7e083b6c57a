/*
 * Builds the Retrofit clients that turn ApiInterface calls into JSON requests, returned as RxJava
 * observables. The main service is cached in static fields and rebuilt only when BASE_URL differs
 * from the address it was built from. getFcmRetrofit makes a fresh Retrofit on every call.
 */
package com.talvovia.data.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Settings: the backend and the push service. Both point at this machine.
     */
    public static String BASE_URL = "http://127.0.0.1:8089/";
    public static String FCM_URL = "http://127.0.0.1:8089/";

    private static String apiUrl;
    private static ApiInterface apiInterface;

    /**
     * Built once, and again only when the setting changes.
     */
    public static ApiInterface getAPIClient() {
        // apiUrl starts null, so the first call always builds the service.
        if (!BASE_URL.equals(apiUrl)) {
            apiUrl = BASE_URL;
            apiInterface = retrofit(BASE_URL).create(ApiInterface.class);
        }
        return apiInterface;
    }

    public static Retrofit getFcmRetrofit() {
        return retrofit(FCM_URL);
    }

    private static Retrofit retrofit(String url) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
