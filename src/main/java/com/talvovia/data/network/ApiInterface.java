/*
 * Declares the backend's HTTP endpoints as Retrofit methods. Each returns an Observable that makes
 * the call and emits the body parsed by Gson. Paths are relative to the base URL the Retrofit was
 * built with. Form-encoded posts send their map entries or fields as form fields, and replies
 * typed Object are not read into a model.
 */
package com.talvovia.data.network;

import com.google.gson.JsonObject;
import com.talvovia.data.network.model.AddressResponse;
import com.talvovia.data.network.model.HistoryDetail;
import com.talvovia.data.network.model.OTPResponse;
import com.talvovia.data.network.model.Rating;
import com.talvovia.data.network.model.SettingsResponse;
import com.talvovia.data.network.model.Summary;
import com.talvovia.data.network.model.TripResponse;
import com.talvovia.data.network.model.User;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @GET("api/provider/profile")
    Observable<User> getProfile();

    @GET("api/provider/settings")
    Observable<SettingsResponse> getSettings();

    @GET("api/provider/address")
    Observable<AddressResponse> address();

    @FormUrlEncoded
    @POST("api/provider/logout")
    Observable<Object> logout(@FieldMap HashMap<String, Object> data);

    /**
     * Query parameters come from the map: MainActivity sends latitude and longitude, or nothing
     * before its first fix.
     */
    @GET("api/provider/trip")
    Observable<TripResponse> getTrip(@QueryMap HashMap<String, Object> data);

    /**
     * The map carries service_status, and the reply is the updated profile whose status the screen
     * then shows.
     */
    @FormUrlEncoded
    @POST("api/provider/profile/available")
    Observable<User> providerAvailable(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("api/provider/profile/location")
    Observable<Object> serverLocationUpdate(@Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * The id fills the {id} path segment, while dummy and type travel in the form body.
     */
    @FormUrlEncoded
    @POST("api/provider/trip/{id}")
    Observable<Object> acceptRequest(@Field("dummy") String dummy, @Path("id") Integer id, @Field("type") Object type);

    /**
     * A DELETE on the same path that acceptRequest posts to.
     */
    @DELETE("api/provider/trip/{id}")
    Observable<Object> rejectRequest(@Path("id") Integer id);

    @FormUrlEncoded
    @POST("api/provider/trip/{id}/update")
    Observable<Object> updateRequest(@FieldMap HashMap<String, Object> data, @Path("id") Integer id);

    @FormUrlEncoded
    @POST("api/provider/trip/{id}/rate")
    Observable<Rating> ratingRequest(@FieldMap HashMap<String, Object> data, @Path("id") Integer id);

    /**
     * The trip id goes as a form field here, not in the path.
     */
    @FormUrlEncoded
    @POST("api/provider/trip/cancel")
    Observable<Object> cancelRequest(@Field("id") Object id);

    /**
     * A form-encoded request needs at least one field in Retrofit, and dummy is the only one sent.
     */
    @FormUrlEncoded
    @POST("api/provider/summary")
    Observable<Summary> getSummary(@Field("dummy") String dummy);

    /**
     * The id is sent in the query string as request_id.
     */
    @GET("api/provider/requests/upcoming/details")
    Observable<HistoryDetail> getUpcomingDetail(@Query("request_id") Object id);

    /**
     * MainActivity sends the same field map to this quote and then to instantRideSendRequest.
     */
    @FormUrlEncoded
    @POST("api/provider/instant/estimated/fare")
    Observable<OTPResponse> instantRideEstimateFare(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("api/provider/instant/now")
    Observable<Object> instantRideSendRequest(@FieldMap HashMap<String, Object> data);

    /**
     * Sends the JSON body as is, with no form encoding. The body built in MainActivity.accepted
     * holds a device token under to and a payload under data.
     */
    @POST("fcm/send")
    Observable<Object> sendFcm(@Body JsonObject data);
}
