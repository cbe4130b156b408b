// Replacement of Google's web APIs (geocode, place autocomplete, place details) for this app's runs.
package stubservers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers geocode/json, place/autocomplete/json and place/details/json (mounted at "/maps/api/")
 * from the places listed in gazetteer.json.
 */
public class GoogleMapsApi implements HttpHandler {

    /** A point farther than this from every place reverse-geocodes to nothing. */
    private static final double GEOCODE_RADIUS_METERS = 2000;
    /** Google gives at most five autocomplete predictions. */
    private static final int MAX_PREDICTIONS = 5;

    private final List<Place> places;

    public GoogleMapsApi() {
        try (Reader reader = new InputStreamReader(
                GoogleMapsApi.class.getResourceAsStream("/gazetteer.json"), StandardCharsets.UTF_8)) {
            places = new Gson().fromJson(reader, new TypeToken<List<Place>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("gazetteer.json unreadable", e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // No key parameter is checked; Google's web services answer REQUEST_DENIED when a valid
        // key is missing.
        String path = exchange.getRequestURI().getPath()
                .substring(exchange.getHttpContext().getPath().length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject reply;
        int code = 200;
        if (path.equals("geocode/json")) {
            reply = geocode(query);
        } else if (path.equals("place/autocomplete/json")) {
            reply = autocomplete(query);
        } else if (path.equals("place/details/json")) {
            reply = details(query);
        } else {
            code = 404;
            reply = status("NOT_FOUND");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject geocode(Map<String, String> query) {
        // Only reverse geocoding is answered: an address query, which Google's geocode/json
        // accepts, gets INVALID_REQUEST here.
        double[] latLng = parseLatLng(query.get("latlng"));
        if (latLng == null) {
            JsonObject reply = status("INVALID_REQUEST");
            reply.add("results", new JsonArray());
            return reply;
        }
        // At most one result comes back, the nearest place within GEOCODE_RADIUS_METERS; Google
        // usually returns several results of differing precision.
        Place nearest = null;
        double nearestDistance = GEOCODE_RADIUS_METERS;
        for (Place place : places) {
            double distance = place.distanceTo(latLng[0], latLng[1]);
            if (distance <= nearestDistance) {
                nearest = place;
                nearestDistance = distance;
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", nearest.formattedAddress());
            JsonArray components = new JsonArray();
            components.add(component(nearest.streetNumber, nearest.streetNumber, "street_number"));
            components.add(component(nearest.route, nearest.route, "route"));
            components.add(component(nearest.city, nearest.city, "locality", "political"));
            components.add(component(nearest.stateName, nearest.state, "administrative_area_level_1", "political"));
            components.add(component(nearest.postalCode, nearest.postalCode, "postal_code"));
            result.add("address_components", components);
            result.add("geometry", geometry(nearest));
            result.addProperty("place_id", nearest.id);
            results.add(result);
        }
        JsonObject reply = status(nearest != null ? "OK" : "ZERO_RESULTS");
        reply.add("results", results);
        return reply;
    }

    private JsonObject autocomplete(Map<String, String> query) {
        String input = query.get("input");
        JsonArray predictions = new JsonArray();
        if (input == null || input.isEmpty()) {
            JsonObject reply = status("INVALID_REQUEST");
            reply.add("predictions", predictions);
            return reply;
        }
        String needle = input.toLowerCase(Locale.ROOT);
        final double[] location = parseLatLng(query.get("location"));
        double radius = query.containsKey("radius") ? Double.parseDouble(query.get("radius")) : Double.MAX_VALUE;
        List<Place> matches = new ArrayList<>();
        for (Place place : places) {
            // Any substring of the description matches, and predictions carry only description,
            // reference and place_id; Google's also carry terms, types and matched_substrings.
            if (!place.description().toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            // Places beyond radius are dropped; Google uses location and radius only to bias the
            // ranking unless strictbounds is set.
            if (location != null && place.distanceTo(location[0], location[1]) > radius) {
                continue;
            }
            matches.add(place);
        }
        if (location != null) {
            matches.sort(Comparator.comparingDouble(p -> p.distanceTo(location[0], location[1])));
        }
        for (Place place : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", place.description());
            prediction.addProperty("reference", place.id);
            prediction.addProperty("place_id", place.id);
            predictions.add(prediction);
        }
        JsonObject reply = status(matches.isEmpty() ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return reply;
    }

    private JsonObject details(Map<String, String> query) {
        // Only reference is read, so a request giving place_id alone gets INVALID_REQUEST, whereas
        // Google's Place Details looks places up by place_id.
        String reference = query.get("reference");
        if (reference == null || reference.isEmpty()) {
            return status("INVALID_REQUEST");
        }
        for (Place place : places) {
            if (place.id.equals(reference)) {
                JsonObject result = new JsonObject();
                result.addProperty("name", place.name);
                result.addProperty("formatted_address", place.formattedAddress());
                result.add("geometry", geometry(place));
                result.addProperty("place_id", place.id);
                result.addProperty("reference", place.id);
                JsonObject reply = status("OK");
                reply.add("result", result);
                return reply;
            }
        }
        return status("NOT_FOUND");
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray typeArray = new JsonArray();
        for (String type : types) {
            typeArray.add(type);
        }
        component.add("types", typeArray);
        return component;
    }

    private static JsonObject geometry(Place place) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", place.lat);
        location.addProperty("lng", place.lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        return geometry;
    }

    /** "LAT,LNG" as two numbers, or null when absent or malformed. */
    private static double[] parseLatLng(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** One entry of gazetteer.json. */
    private static class Place {
        String id;
        String name;
        String streetNumber;
        String route;
        String city;
        String state;
        String stateName;
        String postalCode;
        double lat;
        double lng;

        String formattedAddress() {
            return streetNumber + " " + route + ", " + city + ", " + state + " " + postalCode + ", USA";
        }

        String description() {
            return name + ", " + streetNumber + " " + route + ", " + city + ", " + state;
        }

        /** Great-circle distance in meters. */
        double distanceTo(double otherLat, double otherLng) {
            double dLat = Math.toRadians(otherLat - lat);
            double dLng = Math.toRadians(otherLng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(otherLat))
                    * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
    }
}
