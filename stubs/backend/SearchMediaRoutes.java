/*
 * Part of the backend stand-in (see Backend): the news service's search and media-account (金普号)
 * endpoints (com.lorronex.news NetworkServiceI), envelope {code, data, message, msg}, code 0 =
 * success; the story search (cass/search) answers a bare SearchPage. Media accounts are the seed's
 * mediaPublishers (MediaEntity, with categoryId), their categories mediaCategories, their stories
 * the mediaStories with a publisherId, and the follows mediaFollows {uuid, userId, publisherId,
 * created}. The private calls read the signed-in user from the token ("Authorization: Bearer
 * <token>") of a session in jpTokens.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

class SearchMediaRoutes {

    /** Stories and accounts per page of the search and of an account's stories. */
    static final int PAGE_SIZE = 10;

    static void register(Backend backend) {
        // search stories whose title or text holds the keyword, newest first: a bare SearchPage
        backend.route("GET", "cass/search", request -> {
            String keyword = request.query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            String parent = request.query.get("ext[parentColumnIds.eq]");
            String storyType = request.query.get("ext[storyType.eq]");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.collection("stories")) {
                JsonObject story = e.getAsJsonObject();
                String words = (text(story, "title") + " " + text(story, "content")).toLowerCase(Locale.ROOT);
                if (keyword.isEmpty() || !words.contains(keyword)) continue;
                if (storyType != null && !storyType.equals(text(story, "storyType"))) continue;
                if (parent != null && !parent.equals(text(story, "columnId")) && !parent.equals(parentOf(backend, text(story, "columnId")))) continue;
                found.add(story);
            }
            found.sort((a, b) -> text(b, "publishTime").compareTo(text(a, "publishTime")));
            int page = number(request.query.get("page"));
            JsonArray content = slice(found, page, PAGE_SIZE);
            JsonObject data = new JsonObject();
            data.addProperty("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            data.addProperty("size", PAGE_SIZE);
            data.add("content", content);
            data.addProperty("number", page);
            data.addProperty("empty", content.size() == 0);
            return data;
        });
        // ads of a page (ad service: a plain stand-in, no ads are published) and their click events
        backend.route("GET", "v3/api/ad_page", request -> Backend.envelope(0, new JsonArray(), "success"));
        backend.route("POST", "v3/api/ads_click/{id}", request -> Backend.envelope(0, JsonNull.INSTANCE, "success"));
        // the media accounts' categories
        backend.route("GET", "mps-web/pub/v1/catagories/list.json", request ->
                Backend.envelope(0, backend.collection("mediaCategories"), "success"));
        // one media account by its code (MediaEntity)
        backend.route("GET", "mps-web/pub/v1/channels/{channelId}/publishers/codes/{code}.json", request -> {
            JsonObject publisher = find(backend.collection("mediaPublishers"), "code", request.pathParams.get("code"));
            return publisher == null ? Backend.envelope(404, JsonNull.INSTANCE, "该金普号不存在")
                    : Backend.envelope(0, withFans(backend, publisher), "success");
        });
        // a media account's stories, newest first: contents_{page}.json
        backend.route("GET", "mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/{file}", request -> {
            String file = request.pathParams.get("file");
            if (!file.matches("contents_\\d+\\.json")) return Backend.envelope(404, JsonNull.INSTANCE, "not found");
            List<JsonObject> stories = new ArrayList<>();
            for (JsonElement e : backend.collection("mediaStories")) {
                if (request.pathParams.get("publisherId").equals(text(e.getAsJsonObject(), "publisherId"))) stories.add(e.getAsJsonObject());
            }
            stories.sort((a, b) -> text(b, "publishTime").compareTo(text(a, "publishTime")));
            return Backend.envelope(0, slice(stories, number(file.replaceAll("\\D", "")), PAGE_SIZE), "success");
        });
        // media accounts by keyword (in the name) and category, "undefined" for any: PageMediaEntity
        backend.route("GET", "mps-web/pub/v1/channels/{channelId}/publishers/{keyword}/{subjectType}/{institutionId}/{categoryId}/{page}/{size}.json", request -> {
            String keyword = request.pathParams.get("keyword");
            String category = request.pathParams.get("categoryId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : backend.collection("mediaPublishers")) {
                JsonObject publisher = e.getAsJsonObject();
                if (!"undefined".equals(keyword) && !text(publisher, "name").contains(keyword)) continue;
                if (!"undefined".equals(category) && !category.equals(text(publisher, "categoryId"))) continue;
                found.add(withFans(backend, publisher));
            }
            int size = Math.max(1, number(request.pathParams.get("size")));
            JsonObject page = new JsonObject();
            page.add("content", slice(found, number(request.pathParams.get("page")), size));
            page.addProperty("number", number(request.pathParams.get("page")));
            page.addProperty("totalPages", (found.size() + size - 1) / size);
            page.addProperty("totalElements", found.size());
            return Backend.envelope(0, page, "success");
        });
        // the accounts that the signed-in user follows, newest follow first: PageFollowMedia
        backend.route("GET", "mps-web/api/v1/private/channels/{channelId}/follow-publishers", request -> {
            String user = userOf(backend, request);
            if (user == null) return Backend.envelope(401, JsonNull.INSTANCE, "请先登录");
            List<JsonObject> follows = new ArrayList<>();
            JsonArray all = backend.collection("mediaFollows");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject follow = all.get(i).getAsJsonObject();
                JsonObject publisher = find(backend.collection("mediaPublishers"), "uuid", text(follow, "publisherId"));
                if (!user.equals(text(follow, "userId")) || publisher == null) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("uuid", text(follow, "uuid"));
                entry.addProperty("publisherId", text(publisher, "uuid"));
                entry.addProperty("publisherName", text(publisher, "name"));
                entry.addProperty("created", text(follow, "created"));
                entry.addProperty("publisherAvatar", publisher.getAsJsonObject("avatar").get("url").getAsString());
                entry.addProperty("publisherCode", text(publisher, "code"));
                entry.addProperty("publisherIntroduction", publisher.getAsJsonObject("profile").get("introduction").getAsString());
                follows.add(entry);
            }
            int size = Math.max(1, number(request.query.get("size")));
            JsonObject page = new JsonObject();
            page.add("content", slice(follows, number(request.query.get("page")), size));
            page.addProperty("number", number(request.query.get("page")));
            page.addProperty("totalPages", (follows.size() + size - 1) / size);
            return Backend.envelope(0, page, "success");
        });
        // follow an account ({publisherId, channelId}); following it again keeps the one follow
        backend.route("POST", "mps-web/api/v1/private/channels/{channelId}/follow-publishers", request -> {
            String user = userOf(backend, request);
            if (user == null) return Backend.envelope(401, JsonNull.INSTANCE, "请先登录");
            String publisherId = text(request.json(), "publisherId");
            if (find(backend.collection("mediaPublishers"), "uuid", publisherId) == null) {
                return Backend.envelope(404, JsonNull.INSTANCE, "该金普号不存在");
            }
            JsonObject follow = followOf(backend, user, publisherId);
            if (follow == null) {
                follow = new JsonObject();
                follow.addProperty("uuid", UUID.randomUUID().toString());
                follow.addProperty("userId", user);
                follow.addProperty("publisherId", publisherId);
                follow.addProperty("created", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                backend.collection("mediaFollows").add(follow);
            }
            JsonObject data = new JsonObject();
            data.addProperty("uuid", text(follow, "uuid"));
            return Backend.envelope(0, data, "关注成功");
        });
        // unfollow an account
        backend.route("DELETE", "mps-web/api/v1/private/channels/{channelId}/follow-publishers/{publisherId}", request -> {
            String user = userOf(backend, request);
            if (user == null) return Backend.envelope(401, JsonNull.INSTANCE, "请先登录");
            JsonObject follow = followOf(backend, user, request.pathParams.get("publisherId"));
            if (follow == null) return Backend.envelope(404, JsonNull.INSTANCE, "未关注该金普号");
            backend.collection("mediaFollows").remove(follow);
            JsonObject data = new JsonObject();
            data.addProperty("uuid", text(follow, "uuid"));
            return Backend.envelope(0, data, "已取消关注");
        });
    }

    /** The id of the user whose session token the request carries, or null. */
    static String userOf(Backend backend, Backend.Request request) {
        String token = request.header("Authorization");
        if (token == null || !token.startsWith("Bearer ")) return null;
        JsonObject session = find(backend.collection("jpTokens"), "token", token.substring("Bearer ".length()));
        return session == null ? null : text(session, "userId");
    }

    private static JsonObject followOf(Backend backend, String user, String publisherId) {
        for (JsonElement e : backend.collection("mediaFollows")) {
            JsonObject follow = e.getAsJsonObject();
            if (user.equals(text(follow, "userId")) && publisherId.equals(text(follow, "publisherId"))) return follow;
        }
        return null;
    }

    /** A copy of the account with fansCount, its number of followers. */
    private static JsonObject withFans(Backend backend, JsonObject publisher) {
        int fans = 0;
        for (JsonElement e : backend.collection("mediaFollows")) {
            if (text(publisher, "uuid").equals(text(e.getAsJsonObject(), "publisherId"))) fans++;
        }
        JsonObject copy = publisher.deepCopy();
        copy.addProperty("fansCount", fans);
        return copy;
    }

    private static String parentOf(Backend backend, String columnId) {
        JsonObject column = find(backend.collection("columns"), "uuid", columnId);
        return column == null ? "" : text(column, "parentId");
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (text(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String s) {
        try {
            return Math.max(0, Integer.parseInt(s));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonArray slice(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }
}
