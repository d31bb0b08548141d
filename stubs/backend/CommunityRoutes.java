/*
 * Part of the backend stand-in (see Backend): the community services (CommunityApiService,
 * CommonApiService), envelope AppResult {code, time, data, msg, message}, code 0 = success.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        current = backend;
        // the community's common parameters (limits, share page templates)
        backend.route("GET", "ics-web/oapi/common-param/all.json",
                request -> result(0, backend.collection("commonParams"), "success"));

        // hot search terms: a page (CommunityHotSearchKeyEntity) and the plain word list (getHotSearch)
        backend.route("GET", "ics-web/oapi/forum-search-terms/{page}/{size}.json",
                request -> result(0, page(backend.collection("communitySearchTerms"), request), "success"));
        backend.route("GET", "ics-web/oapi/forum-search-terms/hot-words.json", request -> {
            JsonArray words = new JsonArray();
            for (JsonElement term : backend.collection("communitySearchTerms")) words.add(term.getAsJsonObject().get("word"));
            return result(0, words, "success");
        });

        // circles: recommended (hot) circles, detail, posts of a circle; follow and unfollow toggled and counted
        backend.route("GET", "ics-web/oapi/circle-recommends/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray circles = new JsonArray();
            for (JsonElement c : backend.collection("communityCircles")) {
                if (c.getAsJsonObject().has("status") && !CommunityCircleRoutes.text(c.getAsJsonObject(), "status").equals("1")) continue; // not under review
                circles.add(circle(c.getAsJsonObject(), request.pathParams.get("loginUserId")));
            }
            return result(0, page(circles, request), "success");
        });
        backend.route("GET", "ics-web/oapi/circles/{uuid}/{loginUserId}.json", request -> {
            JsonObject c = find(backend.collection("communityCircles"), request.pathParams.get("uuid"));
            return c == null ? result(404, JsonNull.INSTANCE, "no such circle") : result(0, circle(c, request.pathParams.get("loginUserId")), "success");
        });
        backend.route("GET", "ics-web/oapi/circles/{uuid}.json", request -> {
            JsonObject c = find(backend.collection("communityCircles"), request.pathParams.get("uuid"));
            if (c != null) CommunityCircleRoutes.browsed(backend, c.get("uuid").getAsString(), user(request));
            return c == null ? result(404, JsonNull.INSTANCE, "no such circle") : result(0, circle(c, user(request)), "success");
        });
        // my circles (getMyCommunityData): those the user made, by audit status and display status (both "1" when unset)
        backend.route("GET", "ics-web/api/v1/private/circles/mine/{status}/{displayStatus}/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : backend.collection("communityCircles")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("authorId") || !c.get("authorId").getAsString().equals(request.pathParams.get("loginUserId"))) continue;
                if (!(c.has("status") ? c.get("status").getAsString() : "1").equals(request.pathParams.get("status"))) continue;
                if (!(c.has("displayStatus") ? c.get("displayStatus").getAsString() : "1").equals(request.pathParams.get("displayStatus"))) continue;
                mine.add(circle(c, request.pathParams.get("loginUserId")));
            }
            return result(0, page(mine, request), "success");
        });
        backend.route("GET", "ics-web/oapi/circles/{circleId}/topics/{keyword}/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray posts = new JsonArray();
            String keyword = request.pathParams.get("keyword");
            for (JsonElement e : backend.collection("communityPosts")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("circleId").getAsString().equals(request.pathParams.get("circleId"))) continue;
                if (!keyword.equals("undefined") && !p.get("title").getAsString().contains(keyword) && !p.get("content").getAsString().contains(keyword)) continue;
                posts.add(post(p, request.pathParams.get("loginUserId")));
            }
            // newest first (the list is the circle's 最新)
            java.util.List<JsonElement> newest = posts.asList();
            newest.sort(java.util.Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("publishTime").getAsString()).reversed());
            return result(0, page(posts, request), "success");
        });
        // the community search's posts (searchPost): the posts of every circle whose title or text holds the word, as the home lists them
        backend.route("GET", "ics-web/oapi/topics/{keyword}/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray found = new JsonArray();
            String keyword = request.pathParams.get("keyword");
            for (JsonElement e : CommunityCircleRoutes.posts(backend, null, request.pathParams.get("loginUserId"))) {
                JsonObject p = e.getAsJsonObject();
                if (CommunityCircleRoutes.text(p, "title").contains(keyword) || CommunityCircleRoutes.text(p, "content").contains(keyword)) found.add(p);
            }
            return result(0, page(found, request), "success");
        });
        // users whose name holds the word (searchUser), with their followers and posts and whether the signed-in user follows them
        backend.route("GET", "ics-web/api/v1/users", request -> {
            JsonArray users = new JsonArray();
            String me = user(request);
            for (JsonElement e : backend.collection("communityProfiles")) {
                JsonObject p = e.getAsJsonObject(), u = new JsonObject();
                String id = p.get("uuid").getAsString();
                if (!CommunityCircleRoutes.text(p, "nickname").contains(request.query.getOrDefault("keyword", ""))) continue;
                u.addProperty("uuid", id);
                u.addProperty("nickname", CommunityCircleRoutes.text(p, "nickname"));
                u.addProperty("avatarUrl", CommunityCircleRoutes.text(p, "avatar"));
                u.addProperty("followed", CommunityPostRoutes.follows(backend, me, id));
                u.addProperty("followerCount", AccountRoutes.count(backend.collection("communityUserFollows"), "followId", id));
                u.addProperty("publishedTopicCount", AccountRoutes.count(backend.collection("communityPosts"), "authorId", id));
                users.add(u);
            }
            return result(0, CommunityCircleRoutes.queryPage(users, request), "success");
        });
        // hot posts (hotPost): a circle's, or with circleId "undefined" all circles', hottest first (likes, comments, views)
        backend.route("GET", "ics-web/oapi/circles/{circleId}/topic-recommends/{loginUserId}/{page}/{size}.json", request -> {
            String circleId = request.pathParams.get("circleId");
            java.util.List<JsonObject> hot = new java.util.ArrayList<>();
            for (JsonElement e : backend.collection("communityPosts")) {
                JsonObject p = e.getAsJsonObject();
                if (circleId.equals("undefined") || p.get("circleId").getAsString().equals(circleId)) hot.add(post(p, request.pathParams.get("loginUserId")));
            }
            hot.sort(java.util.Comparator.comparingInt(CommunityRoutes::heat).reversed());
            JsonArray posts = new JsonArray();
            hot.forEach(posts::add);
            return result(0, page(posts, request), "success");
        });
        backend.route("POST", "ics-web/api/v1/private/circle-follows/{circleId}", request -> follow(backend, request, true));
        backend.route("DELETE", "ics-web/api/v1/private/circle-follows/{circleId}", request -> follow(backend, request, false));

        // likes of posts, toggled and counted
        backend.route("POST", "ics-web/oapi/likes/topics/{topicId}", request -> like(backend, request, true));
        backend.route("DELETE", "ics-web/oapi/likes/topics/{topicId}/remove", request -> like(backend, request, false));

        // comments: listed by post, stored on send
        backend.route("GET", "ics-web/oapi/topics/{topicId}/comments/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray comments = new JsonArray();
            for (JsonElement e : backend.collection("communityComments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("topicId").getAsString().equals(request.pathParams.get("topicId"))) comments.add(CommunityPostRoutes.comment(backend, c, request.pathParams.get("loginUserId")));
            }
            return result(0, page(comments, request), "success");
        });
        backend.route("POST", "ics-web/api/v1/private/topics/{topicId}/comments", request -> {
            JsonObject p = find(backend.collection("communityPosts"), request.pathParams.get("topicId"));
            if (p == null) return result(404, JsonNull.INSTANCE, "no such post");
            JsonObject body = request.json();
            JsonObject c = new JsonObject();
            c.addProperty("uuid", "comment-" + (backend.collection("communityComments").size() + 1));
            c.addProperty("topicId", request.pathParams.get("topicId"));
            c.add("rootId", JsonNull.INSTANCE);
            c.addProperty("authorId", body.has("userId") && !body.get("userId").getAsString().isEmpty() ? body.get("userId").getAsString() : user(request));
            c.addProperty("nickname", body.has("nickname") ? body.get("nickname").getAsString() : "");
            c.addProperty("avatar", body.has("avatar") ? body.get("avatar").getAsString() : "");
            c.addProperty("content", body.has("content") ? body.get("content").getAsString() : "");
            c.addProperty("publishTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            c.addProperty("likeCount", 0);
            c.add("likers", new JsonArray());
            c.addProperty("replyCount", 0);
            backend.collection("communityComments").add(c);
            p.addProperty("commentCount", p.get("commentCount").getAsInt() + 1);
            return result(0, comment(c, user(request)), "success");
        });

        // topics (subjects): detail with the user's favourite state; favourite and unfavourite toggled
        backend.route("GET", "ics-web/oapi/subjects/{uuid}.json", request -> {
            JsonObject t = find(backend.collection("communitySubjects"), request.pathParams.get("uuid"));
            if (t == null) return result(404, JsonNull.INSTANCE, "no such topic");
            JsonObject o = t.deepCopy();
            o.remove("favoriters");
            o.addProperty("favorited", contains(t.getAsJsonArray("favoriters"), user(request)));
            return result(0, o, "success");
        });
        backend.route("POST", "ics-web/api/v1/private/favorite-subjects", request -> favoriteSubject(backend, request, request.json().get("itemId").getAsString(), true));
        backend.route("DELETE", "ics-web/api/v1/private/favorite-subjects", request -> favoriteSubject(backend, request, request.query.get("subjectId"), false));

        // follows of users, toggled
        backend.route("POST", "ics-web/api/v1/private/user-follows/{uuid}", request -> followUser(backend, request, true));
        backend.route("DELETE", "ics-web/api/v1/private/user-follows/{uuid}", request -> followUser(backend, request, false));
        // the user's messages (communityMessages by toUserId), newest first, by page (from 1), and marking them all read
        backend.route("GET", "ics-web/api/v1/push-station-infos", request -> messages(backend, request));
        backend.route("PUT", "ics-web/api/v1/push-station-infos/read", request -> {
            String id = AccountRoutes.user(backend, request).get("id").getAsString();
            for (JsonElement e : backend.collection("communityMessages")) {
                if (id.equals(e.getAsJsonObject().get("toUserId").getAsString())) e.getAsJsonObject().addProperty("read", true);
            }
            return result(0, new JsonPrimitive("success"), "success");
        });
        // a post read and worked on: detail, collect, follow the author, replies, comment likes, deletes, votes, my posts
        CommunityPostRoutes.register(backend);
        // the home, circle lists, follows and browsing, a circle's lists, topics and activities (CommunityCircleRoutes)
        CommunityCircleRoutes.register(backend);
    }

    /** A page of the user's messages (CommunityMessage: content, size, number, totalElements, totalPages). */
    static JsonObject messages(Backend backend, Backend.Request request) {
        String id = AccountRoutes.user(backend, request).get("id").getAsString();
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : backend.collection("communityMessages")) {
            if (id.equals(e.getAsJsonObject().get("toUserId").getAsString())) mine.add(0, e.getAsJsonObject());
        }
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        JsonObject data = page(mine, page - 1, Math.max(1, Integer.parseInt(request.query.getOrDefault("size", "20"))));
        data.addProperty("number", page);
        return result(0, data, "success");
    }

    static Backend current;

    /** The signed-in user: the loginUserId header when one is sent, else the user of the Bearer token, else the stand-in's own user-1. */
    static String user(Backend.Request request) {
        String id = request.header("loginUserId");
        if ((id == null || id.isEmpty()) && current != null) id = CommunityPostRoutes.tokenUser(current, request);
        return id == null || id.isEmpty() ? "user-1" : id;
    }

    static JsonObject find(JsonArray items, String uuid) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The Spring page that the community's page entities read: content, size, number, totalElements, totalPages. */
    static JsonObject page(JsonArray all, Backend.Request request) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        all.forEach(list::add);
        return page(list, Integer.parseInt(request.pathParams.getOrDefault("page", "0")),
                Math.max(1, Integer.parseInt(request.pathParams.getOrDefault("size", "10"))));
    }

    /** Page number page (from 0) of size items of all, as the Spring page. */
    static JsonObject page(java.util.List<? extends JsonElement> all, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("size", size);
        o.addProperty("number", page);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return o;
    }

    static boolean contains(JsonArray ids, String id) {
        return ids.contains(new JsonPrimitive(id));
    }

    static JsonObject circle(JsonObject stored, String user) {
        JsonObject c = stored.deepCopy();
        c.remove("followers");
        c.addProperty("followerCount", stored.getAsJsonArray("followers").size());
        c.addProperty("followed", contains(stored.getAsJsonArray("followers"), user));
        // the list entities (CircleItemEntity) read the same circle under these names
        c.addProperty("name", stored.get("title").getAsString());
        c.addProperty("avatarUrl", stored.get("logoUrl").getAsString());
        c.addProperty("publishedTopicCount", stored.get("topicCount").getAsInt());
        c.addProperty("circleAdminType", CommunityCircleRoutes.adminType(stored, user));
        return c;
    }

    static JsonObject post(JsonObject stored, String user) {
        JsonObject p = stored.deepCopy();
        p.remove("likers");
        p.addProperty("likeCount", stored.getAsJsonArray("likers").size());
        p.addProperty("liked", contains(stored.getAsJsonArray("likers"), user));
        JsonObject circle = new JsonObject();
        circle.addProperty("uuid", stored.get("circleId").getAsString());
        p.add("circle", circle);
        return p;
    }

    static int heat(JsonObject post) {
        return post.get("likeCount").getAsInt() * 3 + post.get("commentCount").getAsInt() * 2 + post.get("browseCount").getAsInt();
    }

    static JsonObject comment(JsonObject stored, String user) {
        JsonObject c = stored.deepCopy();
        c.remove("likers");
        c.addProperty("likeCount", stored.getAsJsonArray("likers").size());
        c.addProperty("liked", contains(stored.getAsJsonArray("likers"), user));
        return c;
    }

    static JsonObject follow(Backend backend, Backend.Request request, boolean on) {
        JsonObject c = find(backend.collection("communityCircles"), request.pathParams.get("circleId"));
        if (c == null) return result(404, JsonNull.INSTANCE, "no such circle");
        JsonArray followers = c.getAsJsonArray("followers");
        JsonPrimitive me = new JsonPrimitive(user(request));
        if (on && !followers.contains(me)) followers.add(me);
        if (!on) followers.remove(me);
        c.addProperty("followerCount", followers.size());
        return result(0, new JsonPrimitive(followers.size()), "success");
    }

    static JsonObject like(Backend backend, Backend.Request request, boolean on) {
        JsonObject p = find(backend.collection("communityPosts"), request.pathParams.get("topicId"));
        if (p == null) return result(404, JsonNull.INSTANCE, "no such post");
        JsonArray likers = p.getAsJsonArray("likers");
        JsonObject body = request.json();
        String id = body.has("loginUserId") && !body.get("loginUserId").getAsString().isEmpty() ? body.get("loginUserId").getAsString() : user(request);
        JsonPrimitive me = new JsonPrimitive(id);
        if (on && !likers.contains(me)) likers.add(me);
        if (!on) likers.remove(me);
        p.addProperty("likeCount", likers.size());
        return result(0, new JsonPrimitive(likers.size()), "success");
    }

    static JsonObject favoriteSubject(Backend backend, Backend.Request request, String uuid, boolean on) {
        JsonObject t = find(backend.collection("communitySubjects"), uuid);
        if (t == null) return result(404, JsonNull.INSTANCE, "no such topic");
        JsonArray favoriters = t.getAsJsonArray("favoriters");
        JsonPrimitive me = new JsonPrimitive(user(request));
        if (on && !favoriters.contains(me)) favoriters.add(me);
        if (!on) favoriters.remove(me);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("topicId", uuid);
        o.addProperty("userId", me.getAsString());
        return result(0, o, "success");
    }

    static JsonObject followUser(Backend backend, Backend.Request request, boolean on) {
        JsonArray follows = backend.collection("communityUserFollows");
        String me = user(request), other = request.pathParams.get("uuid");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (f.get("userId").getAsString().equals(me) && f.get("followId").getAsString().equals(other)) follows.remove(i);
        }
        if (on) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", me);
            f.addProperty("followId", other);
            follows.add(f);
        }
        int count = 0;
        for (JsonElement e : follows) if (e.getAsJsonObject().get("followId").getAsString().equals(other)) count++;
        return result(0, new JsonPrimitive(count), "success");
    }
}
