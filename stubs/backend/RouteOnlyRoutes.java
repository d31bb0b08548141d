/*
 * Part of the backend stand-in (see Backend): the news service's endpoints of the screens that only a
 * route path opens (government affairs' services, the activity list), envelope {code, data, message,
 * msg}, code 0 = success. Registered at the end of NewsRoutes.register.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RouteOnlyRoutes {

    static void register(Backend backend) {
        // the affairs tab's service groups (AffairsEntity: name, services), as the seed holds them
        backend.route("GET", "nams-res/apps/{channelId}/services/services.json", request ->
                Backend.envelope(0, backend.collection("affairsServices"), "success"));
        // activities by status (PageActEntity): a page of the activities, split by the time now
        backend.route("GET", "cos/app/v1/ativities/apps/{channelId}/get-activity-list-status", request -> activityPage(backend, request));
    }

    private static JsonElement activityPage(Backend backend, Backend.Request request) {
        int page = number(request.query.get("page"), 0);
        int size = number(request.query.get("size"), 10);
        JsonArray all = backend.collection("newsActivities");
        JsonArray before = new JsonArray(), going = new JsonArray(), end = new JsonArray(), content = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            JsonObject act = all.get(i).getAsJsonObject();
            content.add(act);
            if (now < act.get("beginDate").getAsLong()) before.add(act);
            else if (now < act.get("endDate").getAsLong()) going.add(act);
            else end.add(act);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.add("onBefore", before);
        data.add("onGoing", going);
        data.add("onEnd", end);
        data.addProperty("number", page);
        data.addProperty("size", size);
        data.addProperty("totalElements", all.size());
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        return Backend.envelope(0, data, "success");
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
