package com.talvovia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend and its push service, which can't be had here: a small HTTP server
 * on 127.0.0.1 that keeps the signed-in driver, the server's settings, the saved addresses and the
 * trips in memory (seeded from stubs/seed.json) and serves the calls of ApiInterface on them.
 */
public class Backend {

    private static final Gson GSON = new Gson();
    private static final List<String> UNDER_WAY =
            Arrays.asList("SEARCHING", "ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP", "DROPPED");

    public final JsonObject driver, settings, addresses;
    public final List<JsonObject> trips = new ArrayList<>();
    public final List<JsonObject> pushes = new ArrayList<>();
    private final HttpServer server;
    private boolean signedIn = true;

    public Backend(int port) throws IOException {
        JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/seed.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        driver = seed.getAsJsonObject("driver");
        settings = seed.getAsJsonObject("settings");
        addresses = seed.getAsJsonObject("addresses");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Adds a trip offered to the signed-in driver, from its JSON; it gets an id and a booking id.
     */
    public synchronized JsonObject addTrip(String json) {
        JsonObject trip = GSON.fromJson(json, JsonObject.class);
        trip.addProperty("id", trips.size() + 1);
        trip.addProperty("booking_id", "TLV" + (1000 + trips.size() + 1));
        trip.add("provider_id", driver.get("id"));
        trip.addProperty("created", System.currentTimeMillis());
        trips.add(trip);
        return trip;
    }

    public synchronized JsonObject trip(int id) {
        return id > 0 && id <= trips.size() ? trips.get(id - 1) : null;
    }

    /**
     * Moves a trip on, as the rider's side and the road would: ARRIVED, PICKEDUP, DROPPED and so on.
     */
    public synchronized void status(int id, String status) {
        trip(id).addProperty("status", status);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> in = form(exchange.getRequestURI().getRawQuery());
        if (!body.startsWith("{")) in.putAll(form(body));
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement out;
        try {
            out = answer(call, in, body);
        } catch (IllegalArgumentException | IllegalStateException e) {
            status = e instanceof IllegalStateException ? 401 : 404;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            out = error;
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    private JsonElement answer(String call, Map<String, String> in, String body) {
        // This stub answers only a success count: 1 when the target token is some stored trip's
        // rider device_token, and 0 otherwise. It checks no Authorization header. FCM's legacy
        // send endpoint, by contrast, rejects a request without a valid server key and also
        // reports failures and per-message results.
        if (call.equals("POST /fcm/send")) {
            JsonObject push = GSON.fromJson(body, JsonObject.class);
            pushes.add(push);
            JsonObject result = new JsonObject();
            result.addProperty("success", trips.stream().filter(t -> t.has("user")
                    && push.get("to").equals(t.getAsJsonObject("user").get("device_token"))).limit(1).count());
            return result;
        }
        if (!signedIn) throw new IllegalStateException("Unauthenticated");
        Matcher path = Pattern.compile("/(\\d+)").matcher(call);
        String id = path.find() ? path.group(1) : in.getOrDefault("id", in.get("request_id"));
        JsonObject trip;
        switch (call.replaceAll("/\\d+", "/{id}")) {
            case "GET /api/provider/profile":
                return driver;
            case "GET /api/provider/settings":
                return settings;
            case "GET /api/provider/address":
                return addresses;
            case "POST /api/provider/logout":
                if (!driver.get("id").getAsString().equals(id)) throw new IllegalArgumentException("No such driver");
                signedIn = false;
                driver.addProperty("service_status", "offline");
                return driver;
            case "GET /api/provider/trip":
                locate(in);
                JsonObject response = new JsonObject();
                response.add("service_status", driver.get("service_status"));
                response.add("request", current());
                return response;
            case "POST /api/provider/profile/available":
                driver.addProperty("service_status", in.get("service_status"));
                return driver;
            case "POST /api/provider/profile/location":
                locate(in);
                return driver;
            case "POST /api/provider/trip/{id}":
                trip = found(id);
                trip.addProperty("status", trip.has("schedule_at") ? "SCHEDULED" : "ACCEPTED");
                return trip;
            case "DELETE /api/provider/trip/{id}":
                trip = found(id);
                trip.remove("provider_id");
                return trip;
            case "POST /api/provider/trip/{id}/update":
                trip = found(id);
                trip.addProperty("status", in.get("status"));
                if ("COMPLETED".equals(in.get("status"))) trip.addProperty("paid", true);
                return trip;
            case "POST /api/provider/trip/{id}/rate":
                trip = found(id);
                JsonObject rating = new JsonObject();
                rating.addProperty("rating", Integer.parseInt(in.get("rating")));
                rating.addProperty("comment", in.get("comment"));
                trip.add("provider_rating", rating);
                return rating;
            case "POST /api/provider/trip/cancel":
                trip = found(id);
                trip.addProperty("status", "CANCELLED");
                return trip;
            case "GET /api/provider/requests/upcoming/details":
                return found(id);
            case "POST /api/provider/summary":
                return summary();
            case "POST /api/provider/instant/estimated/fare":
                return estimate(in);
            case "POST /api/provider/instant/now":
                JsonObject fare = estimate(in);
                trip = addTrip("{\"status\": \"PICKEDUP\", \"payment\": {}}");
                trip.addProperty("s_address", in.get("s_address"));
                trip.addProperty("d_address", in.get("d_address"));
                for (String key : Arrays.asList("s_latitude", "s_longitude", "d_latitude", "d_longitude")) {
                    trip.addProperty(key, Double.parseDouble(in.get(key)));
                }
                trip.add("distance", fare.get("distance"));
                trip.getAsJsonObject("payment").add("total", fare.get("fare"));
                trip.getAsJsonObject("payment").add("payable", fare.get("fare"));
                return trip;
        }
        throw new IllegalArgumentException("No such call: " + call);
    }

    private JsonObject found(String id) {
        JsonObject trip = id == null ? null : trip(Integer.parseInt(id));
        if (trip == null || !driver.get("id").equals(trip.get("provider_id"))) {
            throw new IllegalArgumentException("No such trip: " + id);
        }
        return trip;
    }

    private void locate(Map<String, String> in) {
        if (!in.containsKey("latitude")) return;
        driver.addProperty("latitude", Double.parseDouble(in.get("latitude")));
        driver.addProperty("longitude", Double.parseDouble(in.get("longitude")));
    }

    /**
     * The driver's current trip: one under way, or one completed that the driver has not rated.
     */
    private JsonObject current() {
        for (JsonObject trip : trips) {
            String status = trip.get("status").getAsString();
            if (!driver.get("id").equals(trip.get("provider_id"))
                    || !UNDER_WAY.contains(status) && !(status.equals("COMPLETED") && !trip.has("provider_rating"))) {
                continue;
            }
            long waited = (System.currentTimeMillis() - trip.get("created").getAsLong()) / 1000;
            trip.addProperty("time_left_to_respond", Math.max(0, settings.get("accept_timeout").getAsLong() - waited));
            return trip;
        }
        return null;
    }

    private JsonObject summary() {
        int rides = 0, scheduled = 0, canceled = 0;
        double revenue = 0;
        for (JsonObject trip : trips) {
            if (!driver.get("id").equals(trip.get("provider_id"))) continue;
            switch (trip.get("status").getAsString()) {
                case "COMPLETED":
                    rides++;
                    revenue += trip.getAsJsonObject("payment").get("total").getAsDouble();
                    break;
                case "SCHEDULED":
                    scheduled++;
                    break;
                case "CANCELLED":
                    canceled++;
                    break;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("rides", rides);
        summary.addProperty("revenue", revenue);
        summary.addProperty("scheduled_rides", scheduled);
        summary.addProperty("cancel_rides", canceled);
        return summary;
    }

    /**
     * The great-circle distance between pickup and drop, and the fare for it from the settings.
     */
    private JsonObject estimate(Map<String, String> in) {
        double lat1 = Math.toRadians(Double.parseDouble(in.get("s_latitude")));
        double lat2 = Math.toRadians(Double.parseDouble(in.get("d_latitude")));
        double dLng = Math.toRadians(Double.parseDouble(in.get("d_longitude")) - Double.parseDouble(in.get("s_longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double km = Math.round(2 * 6371 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
        JsonObject estimate = new JsonObject();
        estimate.addProperty("distance", km);
        estimate.addProperty("fare", Math.round((settings.get("base_fare").getAsDouble()
                + settings.get("price_per_km").getAsDouble() * km) * 100) / 100.0);
        return estimate;
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            map.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return map;
    }
}
