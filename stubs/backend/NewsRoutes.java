/*
 * Part of the backend stand-in (see Backend): the endpoints of the news, common and ad services
 * (com.lorronex.news/common/ad NetworkServiceI), envelope {code, data, message, msg}, code 0 = success.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

class NewsRoutes {

    static void register(Backend backend) {
        // the newest release of a channel (version check)
        backend.route("GET", "nams-res/apps/{channelId}/releases/devices/1/releases.json", request -> {
            JsonObject newest = null;
            for (JsonElement e : backend.collection("releases")) {
                JsonObject release = e.getAsJsonObject();
                if (newest == null || release.get("build").getAsInt() > newest.get("build").getAsInt()) newest = release;
            }
            return Backend.envelope(0, newest == null ? JsonNull.INSTANCE : newest, "success");
        });
        // start-up statistics, without and with a logged-in user
        backend.route("POST", "doas-rest/rest/api/v1/statistics/user-login", request -> recordStart(backend, request, false));
        backend.route("POST", "doas-rest/api/v1/statistics/user-login", request -> recordStart(backend, request, true));
    }

    private static JsonElement recordStart(Backend backend, Backend.Request request, boolean login) {
        JsonObject start = new JsonObject();
        start.addProperty("deviceId", request.query.get("deviceId"));
        start.addProperty("login", login);
        backend.collection("startups").add(start);
        return null;
    }
}
