/*
 * Part of the backend stand-in (see Backend): the endpoints of the news, common and ad services
 * (com.lorronex.news/common/ad NetworkServiceI), envelope {code, data, message, msg}, code 0 = success.
 */
package backend;

import com.google.gson.JsonArray;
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
        // the column tree: one root whose children are the top-level columns (NewsColumnTabFragment's tabs)
        backend.route("GET", "columns.json", request -> {
            JsonArray roots = new JsonArray();
            for (JsonObject column : columns(backend, null)) {
                JsonObject root = column.deepCopy();
                root.add("children", childrenOf(backend, column.get("uuid").getAsString()));
                roots.add(root);
            }
            return Backend.envelope(0, roots, "success");
        });
        // the children of a column
        backend.route("GET", "columns/{column_uuid}/children.json", request ->
                Backend.envelope(0, childrenOf(backend, request.pathParams.get("column_uuid")), "success"));
        // a column's stories, newest first, STORY_PAGE_SIZE a page: stories.json is page 0 and
        // pages/{n}/stories.json page n (NetWorkModel.getNewsListByParams sends page 0 without a number)
        backend.route("GET", "columns/{column_id}/stories.json", request ->
                storyPage(backend, request.pathParams.get("column_id"), 0));
        backend.route("GET", "columns/{column_id}/pages/{page}/stories.json", request -> {
            int page;
            try {
                page = Integer.parseInt(request.pathParams.get("page"));
            } catch (NumberFormatException e) {
                return Backend.envelope(400, JsonNull.INSTANCE, "bad page");
            }
            return storyPage(backend, request.pathParams.get("column_id"), page);
        });
        // one story by id: /content/{story_id}.json
        backend.route("GET", "content/{file}", request -> {
            String file = request.pathParams.get("file");
            String id = file.endsWith(".json") ? file.substring(0, file.length() - ".json".length()) : file;
            for (JsonElement e : backend.collection("stories")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    return Backend.envelope(0, e, "success");
                }
            }
            return Backend.envelope(404, JsonNull.INSTANCE, "story not found");
        });
        // the app channel's configuration (global urls, tab bar, theme) that ActivityWelcome fetches
        backend.route("GET", "nams-res/apps/{channelId}/channel-config.json", request -> {
            for (JsonElement e : backend.collection("appChannels")) {
                JsonObject channel = e.getAsJsonObject();
                if (request.pathParams.get("channelId").equals(channel.get("channelId").getAsString())) {
                    return Backend.envelope(0, channel.get("config"), "success");
                }
            }
            return Backend.envelope(404, JsonNull.INSTANCE, "channel not found");
        });
        // a channel's media stories (the media tab), newest first: pages/{page}/all-{size}-per-page.json
        backend.route("GET", "mps-web/pub/v1/channels/{channelId}/contents/pages/{page}/{file}", request -> {
            String file = request.pathParams.get("file");
            int page;
            int size;
            try {
                page = Integer.parseInt(request.pathParams.get("page"));
                size = Integer.parseInt(file.replaceAll("^all-(\\d+)-per-page\\.json$", "$1"));
            } catch (NumberFormatException e) {
                return Backend.envelope(400, JsonNull.INSTANCE, "bad page");
            }
            return Backend.envelope(0, newestPage(backend.collection("mediaStories"), "mediaChannel",
                    request.pathParams.get("channelId"), page, size), "success");
        });
        // ads of a site (ad service: a plain stand-in, no ads are published)
        backend.route("GET", "adpms/api/v1/open-publish-ad-items/{siteId}", request ->
                Backend.envelope(0, new JsonArray(), "success"));
        // start-up statistics, without and with a logged-in user
        backend.route("POST", "doas-rest/rest/api/v1/statistics/user-login", request -> recordStart(backend, request, false));
        backend.route("POST", "doas-rest/api/v1/statistics/user-login", request -> recordStart(backend, request, true));
        // the e-paper (ReadNewsPaperFragment's WebView): a page with the newest stories of 要闻
        backend.route("GET", "newspaper/index.html", request -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>日报</title></head><body><h1>日报</h1>");
            for (JsonElement e : newestPage(backend.collection("stories"), "columnId", "col-news", 0, STORY_PAGE_SIZE)) {
                page.append("<h2>").append(e.getAsJsonObject().get("title").getAsString()).append("</h2>");
            }
            return new com.google.gson.JsonPrimitive(page.append("</body></html>").toString());
        });
        // the story search and the media accounts (金普号): categories, accounts, their stories, follows
        SearchMediaRoutes.register(backend);
    }

    /** Stories per page of a column's story list. */
    static final int STORY_PAGE_SIZE = 10;

    /** The columns whose parentId is parent (null: the roots), by displayOrder. */
    private static java.util.List<JsonObject> columns(Backend backend, String parent) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : backend.collection("columns")) {
            JsonObject column = e.getAsJsonObject();
            JsonElement p = column.get("parentId");
            String parentId = p == null || p.isJsonNull() ? null : p.getAsString();
            if (parent == null ? parentId == null : parent.equals(parentId)) list.add(column);
        }
        list.sort(java.util.Comparator.comparingInt(c -> c.get("displayOrder").getAsInt()));
        return list;
    }

    private static JsonArray childrenOf(Backend backend, String parent) {
        JsonArray children = new JsonArray();
        for (JsonObject column : columns(backend, parent)) {
            JsonObject child = column.deepCopy();
            child.add("children", new JsonArray());
            children.add(child);
        }
        return children;
    }

    /** Page (0-based) of size of the stories whose key is value, newest first. */
    private static JsonArray newestPage(JsonArray all, String key, String value, int page, int size) {
        java.util.List<JsonObject> stories = new java.util.ArrayList<>();
        for (JsonElement e : all) {
            JsonObject story = e.getAsJsonObject();
            if (value.equals(story.get(key).getAsString())) stories.add(story);
        }
        stories.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
        JsonArray list = new JsonArray();
        int from = Math.max(0, page) * size;
        for (int i = from; i < Math.min(stories.size(), from + size); i++) list.add(stories.get(i));
        return list;
    }

    /** NewsMainData {blocks, storyList}: page (0-based) of the column's stories, newest first. */
    private static JsonElement storyPage(Backend backend, String columnId, int page) {
        JsonObject data = new JsonObject();
        data.add("blocks", new JsonArray());
        data.add("storyList", newestPage(backend.collection("stories"), "columnId", columnId, page, STORY_PAGE_SIZE));
        return Backend.envelope(0, data, "success");
    }

    private static JsonElement recordStart(Backend backend, Backend.Request request, boolean login) {
        JsonObject start = new JsonObject();
        start.addProperty("deviceId", request.query.get("deviceId"));
        start.addProperty("login", login);
        backend.collection("startups").add(start);
        return null;
    }
}
