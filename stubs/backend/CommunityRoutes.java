/*
 * Part of the backend stand-in (see Backend): the community services (CommunityApiService,
 * CommonApiService), envelope AppResult {code, time, data, msg, message}, code 0 = success.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CommunityRoutes {

    static JsonObject result(int code, JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("time", (int) (System.currentTimeMillis() / 1000));
        o.add("data", data);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    static void register(Backend backend) {
        // the community's common parameters (limits, share page templates)
        backend.route("GET", "ics-web/oapi/common-param/all.json",
                request -> result(0, backend.collection("commonParams"), "success"));
    }
}
