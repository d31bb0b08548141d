/*
 * Part of the backend stand-in (see Backend): the community's home, circles (categories, lists,
 * follows, browsing), a circle's post lists, topics and activities, for CommunityApiService, in the
 * envelope AppResult {code, time, data, msg, message} (CommunityRoutes.result). Registered at the end
 * of CommunityRoutes.register.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class CommunityCircleRoutes {

    static void register(Backend backend) {
        // the community home: navigations, banners, recommended topics (subjects) and a page of posts
        backend.route("GET", "ics-web/oapi/home/index/{loginUserId}/{page}/{size}.json", request -> {
            JsonObject home = new JsonObject();
            home.add("navigations", backend.collection("communityNavigations"));
            home.add("banners", backend.collection("communityBanners"));
            home.add("recommendSubjects", backend.collection("communitySubjects"));
            home.add("recommendActivities", new JsonArray());
            home.add("recommendTopics", CommunityRoutes.page(posts(backend, null, request.pathParams.get("loginUserId")), request));
            return CommunityRoutes.result(0, home, "success");
        });
        // the activity channel's activities (a page of ActEntity)
        backend.route("GET", "cos/app/v1/ativities/apps/{channelId}/get-activity-list", request ->
                CommunityRoutes.result(0, queryPage(backend.collection("communityActs"), request), "success"));
        // the signed-in user's activities (those whose joiners hold the user) and activities by word in the title
        backend.route("GET", "cos/app/v1/ativities/apps/{channelId}/my-activity-list", request -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : backend.collection("communityActs")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("joiners") && CommunityRoutes.contains(a.getAsJsonArray("joiners"), CommunityRoutes.user(request))) mine.add(a);
            }
            return CommunityRoutes.result(0, queryPage(mine, request), "success");
        });
        backend.route("GET", "cos/app/v1/ativities/apps/{channelId}/search-activity-list", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : backend.collection("communityActs")) {
                if (text(e.getAsJsonObject(), "title").contains(request.query.getOrDefault("keywords", ""))) found.add(e);
            }
            return CommunityRoutes.result(0, queryPage(found, request), "success");
        });
        // the signed-in user registered with the community: stored (or updated) in communityUsers
        backend.route("POST", "ics-web/api/v1/users/{uuid}/save", request -> {
            JsonObject body = request.json();
            body.addProperty("uuid", request.pathParams.get("uuid"));
            JsonArray users = backend.collection("communityUsers");
            JsonObject old = CommunityRoutes.find(users, request.pathParams.get("uuid"));
            if (old != null) users.remove(old);
            users.add(body);
            return CommunityRoutes.result(0, JsonNull.INSTANCE, "success");
        });
        // report reasons by type
        backend.route("GET", "ics-web/oapi/tip-offs-reasons/{type}.json", request ->
                CommunityRoutes.result(0, backend.collection("communityReasons"), "success"));

        // circle categories
        backend.route("GET", "ics-web/oapi/categories.json", request ->
                CommunityRoutes.result(0, backend.collection("communityCategories"), "success"));
        // a circle's topics (subjects whose circleIds hold it, or all with "undefined"), by word
        backend.route("GET", "ics-web/oapi/circles/{circleId}/subjects/{keyword}/{page}/{size}.json", request -> {
            JsonArray subjects = new JsonArray();
            String keyword = request.pathParams.get("keyword");
            for (JsonElement e : backend.collection("communitySubjects")) {
                JsonObject s = e.getAsJsonObject();
                if (!keyword.equals("undefined") && !s.get("name").getAsString().contains(keyword)) continue;
                subjects.add(subject(s, null));
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(subjects, request), "success");
        });
        // a circle's selected (good) posts
        backend.route("GET", "ics-web/oapi/circles/{circleId}/topic-goods/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray good = new JsonArray();
            for (JsonElement e : posts(backend, request.pathParams.get("circleId"), request.pathParams.get("loginUserId"))) {
                if (e.getAsJsonObject().has("good") && e.getAsJsonObject().get("good").getAsBoolean()) good.add(e);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(good, request), "success");
        });
        // the follow state of circles (circleIds comma-separated)
        backend.route("GET", "ics-web/api/v1/private/circle-follows/status", request -> {
            JsonArray states = new JsonArray();
            String me = CommunityRoutes.user(request);
            for (String id : request.query.getOrDefault("circleIds", "").split(",")) {
                JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), id);
                if (c == null) continue;
                JsonObject s = new JsonObject();
                s.addProperty("uuid", id);
                s.addProperty("followed", CommunityRoutes.contains(c.getAsJsonArray("followers"), me));
                states.add(s);
            }
            return CommunityRoutes.result(0, states, "success");
        });
        // the circles that the user follows (by path id, or the signed-in user)
        backend.route("GET", "ics-web/api/v1/private/circles/follow/{loginUserId}/{page}/{size}.json", request ->
                CommunityRoutes.result(0, CommunityRoutes.page(followed(backend, request.pathParams.get("loginUserId")), request), "success"));
        backend.route("GET", "ics-web/api/v1/private/circle-follows/mine/{page}/{size}.json", request ->
                CommunityRoutes.result(0, CommunityRoutes.page(followed(backend, CommunityRoutes.user(request)), request), "success"));
        // the circles that the user opened last, newest first
        backend.route("GET", "ics-web/api/v1/private/browse/circles/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray seen = new JsonArray();
            JsonArray browses = backend.collection("communityBrowses");
            for (int i = browses.size() - 1; i >= 0; i--) {
                JsonObject b = browses.get(i).getAsJsonObject();
                if (!b.get("userId").getAsString().equals(request.pathParams.get("loginUserId"))) continue;
                JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), b.get("circleId").getAsString());
                if (c == null) continue;
                JsonObject v = new JsonObject();
                v.addProperty("uuid", "browse-" + i);
                v.addProperty("itemId", c.get("uuid").getAsString());
                v.addProperty("circleName", text(c, "title"));
                v.addProperty("circleAvatarUrl", text(c, "logoUrl"));
                seen.add(v);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(seen, request), "success");
        });
        // a circle's activities (posts with an activity), by word
        backend.route("GET", "ics-web/oapi/circles/{circleId}/activites/{keyword}/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray acts = new JsonArray();
            String keyword = request.pathParams.get("keyword");
            for (JsonElement e : backend.collection("communityActivities")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("circleId").getAsString().equals(request.pathParams.get("circleId"))) continue;
                if (!keyword.equals("undefined") && !a.get("title").getAsString().contains(keyword)) continue;
                acts.add(a);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(acts, request), "success");
        });
        // recommended activities of a circle ("undefined": all circles)
        backend.route("GET", "ics-web/oapi/circles/{circleId}/topic-activity-recommends/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray acts = new JsonArray();
            for (JsonElement e : backend.collection("communityActivities")) {
                String circle = request.pathParams.get("circleId");
                if (circle.equals("undefined") || text(e.getAsJsonObject(), "circleId").equals(circle)) acts.add(e);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(acts, request), "success");
        });
        // activities of all circles whose title holds the word
        backend.route("GET", "ics-web/oapi/activities/{keyword}/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray acts = new JsonArray();
            for (JsonElement e : backend.collection("communityActivities")) {
                if (text(e.getAsJsonObject(), "title").contains(request.pathParams.get("keyword"))) acts.add(e);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(acts, request), "success");
        });
        // a circle's notice, edited by its owner or a manager: kept on the circle, shown on its page
        backend.route("POST", "ics-web/api/v1/private/circles/{uuid}/notices", request -> {
            JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), request.pathParams.get("uuid"));
            if (c == null) return CommunityRoutes.result(404, JsonNull.INSTANCE, "no such circle");
            JsonObject notice = new JsonObject();
            notice.addProperty("uuid", "notice-" + c.get("uuid").getAsString());
            notice.addProperty("content", text(request.json(), "content"));
            c.add("notice", notice);
            return CommunityRoutes.result(0, notice, "success");
        });
        // a circle's members (its owner, then its followers), all or those whose name holds the word
        backend.route("GET", "ics-web/oapi/circle-follows/circles/{circleId}/followers/{loginUserId}/{page}/{size}.json", request ->
                members(backend, request, "undefined"));
        backend.route("GET", "ics-web/oapi/circle-follows/circles/{circleId}/followers/{keyword}/{loginUserId}/{page}/{size}.json", request ->
                members(backend, request, request.pathParams.get("keyword")));
        // managers set and removed by the circle's owner (kept in the circle's managers)
        backend.route("POST", "ics-web/api/v1/private/circle-operators", request -> manager(backend, request, true));
        backend.route("DELETE", "ics-web/api/v1/private/circle-operators", request -> manager(backend, request, false));
        // the topic square (recommended subjects) and a topic's posts, hottest or newest
        backend.route("GET", "ics-web/oapi/subject-recommends/{page}/{size}.json", request -> {
            JsonArray subjects = new JsonArray();
            for (JsonElement e : backend.collection("communitySubjects")) subjects.add(subject(e.getAsJsonObject(), null));
            return CommunityRoutes.result(0, CommunityRoutes.page(subjects, request), "success");
        });
        backend.route("GET", "ics-web/oapi/subjects/{subjectId}/topic-recommends/{loginUserId}/{page}/{size}.json", request -> {
            java.util.List<JsonObject> hot = new java.util.ArrayList<>();
            for (JsonElement e : subjectPosts(backend, request)) hot.add(e.getAsJsonObject());
            hot.sort(java.util.Comparator.comparingInt(CommunityRoutes::heat).reversed());
            JsonArray posts = new JsonArray();
            hot.forEach(posts::add);
            return CommunityRoutes.result(0, CommunityRoutes.page(posts, request), "success");
        });
        backend.route("GET", "ics-web/oapi/subjects/{subjectId}/topics/{loginUserId}/{page}/{size}.json", request ->
                CommunityRoutes.result(0, CommunityRoutes.page(subjectPosts(backend, request), request), "success"));
        // circles of a category ("undefined": all) whose name holds the keyword ("undefined": any); after the
        // circles/{id}/<list>/{user}/{page}/{size}.json routes, whose paths its pattern matches too
        backend.route("GET", "ics-web/oapi/circles/{categoryId}/{keyword}/{loginUserId}/{page}/{size}.json", request -> {
            String category = request.pathParams.get("categoryId"), keyword = request.pathParams.get("keyword");
            JsonArray circles = new JsonArray();
            for (JsonElement e : backend.collection("communityCircles")) {
                JsonObject c = e.getAsJsonObject();
                if (!category.equals("undefined") && !category.equals(text(c, "categoryId"))) continue;
                if (!keyword.equals("undefined") && !text(c, "title").contains(keyword)) continue;
                if (c.has("status") && !text(c, "status").equals("1")) continue; // a circle under review is not listed yet
                circles.add(CommunityRoutes.circle(c, request.pathParams.get("loginUserId")));
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(circles, request), "success");
        });
        // a user's space: the profile (UserInfoModel), the likes that the user's posts got, the user's posts
        backend.route("GET", "ics-web/oapi/users/{userId}.json", request -> {
            String id = request.pathParams.get("userId");
            JsonObject p = CommunityRoutes.find(backend.collection("communityProfiles"), id);
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("nickName", name(backend, id));
            u.addProperty("icon", p == null ? "" : text(p, "avatar"));
            u.addProperty("introduction", p == null ? "" : text(p, "introduction"));
            return CommunityRoutes.result(0, u, "success");
        });
        backend.route("GET", "ics-web/oapi/likes/users/{userId}/total-liked-count.json", request -> CommunityRoutes.result(0, new JsonPrimitive(liked(backend, request.pathParams.get("userId"))), "success"));
        backend.route("GET", "ics-web/oapi/likes/users/{userId}/liked-count.json", request -> CommunityRoutes.result(0, new JsonPrimitive(liked(backend, request.pathParams.get("userId"))), "success"));
        backend.route("GET", "ics-web/oapi/users/{userId}/topics/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray posts = new JsonArray();
            for (JsonElement e : posts(backend, null, request.pathParams.get("loginUserId"))) {
                if (text(e.getAsJsonObject(), "authorId").equals(request.pathParams.get("userId"))) posts.add(e);
            }
            return CommunityRoutes.result(0, CommunityRoutes.page(posts, request), "success");
        });
        // a circle created (auditing: status and displayStatus "0", until the review passes it) and edited by its owner
        backend.route("POST", "ics-web/api/v1/private/circles", request -> {
            JsonObject body = request.json(), circle = body.getAsJsonObject("circle");
            String id = "circle-" + (backend.collection("communityCircles").size() + 1) + "-" + System.nanoTime() % 100000;
            JsonObject c = new JsonObject();
            c.addProperty("uuid", id);
            c.addProperty("authorId", text(circle, "authorId").isEmpty() ? CommunityRoutes.user(request) : text(circle, "authorId"));
            c.addProperty("followerCount", 0);
            c.addProperty("topicCount", 0);
            c.add("followers", new JsonArray());
            JsonArray tabs = new JsonArray();
            for (JsonElement t : body.getAsJsonArray("tabs")) {
                JsonObject tab = t.getAsJsonObject().deepCopy();
                tab.addProperty("uuid", id + "-tab-" + text(tab, "type"));
                tabs.add(tab);
            }
            c.add("tabs", tabs);
            c.add("owner", JsonNull.INSTANCE);
            c.add("tops", new JsonArray());
            c.addProperty("status", "0");
            c.addProperty("displayStatus", "0");
            backend.collection("communityCircles").add(c);
            return CommunityRoutes.result(0, edited(backend, c, body), "success");
        });
        backend.route("PUT", "ics-web/api/v1/private/circles/{uuid}", request -> {
            JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), request.pathParams.get("uuid"));
            if (c == null) return CommunityRoutes.result(404, JsonNull.INSTANCE, "no such circle");
            if (adminType(c, CommunityRoutes.user(request)) == 0) return CommunityRoutes.result(403, JsonNull.INSTANCE, "无权修改此圈子");
            return CommunityRoutes.result(0, edited(backend, c, request.json()), "success");
        });
    }

    /** Keeps a created or edited circle's fields (PublicCircleModel: circle {name, description, avatarUrl, coverUrl, categoryId}, notice); answers it as PublicCircleItemModel. */
    static JsonObject edited(Backend backend, JsonObject c, JsonObject body) {
        JsonObject circle = body.getAsJsonObject("circle");
        c.addProperty("title", text(circle, "name"));
        c.addProperty("description", text(circle, "description"));
        c.addProperty("logoUrl", text(circle, "avatarUrl"));
        c.addProperty("coverUrl", text(circle, "coverUrl"));
        c.addProperty("categoryId", text(circle, "categoryId"));
        JsonObject category = CommunityRoutes.find(backend.collection("communityCategories"), text(circle, "categoryId"));
        c.addProperty("categoryName", category == null ? "" : text(category, "name"));
        if (text(body, "notice").isEmpty()) {
            c.add("notice", JsonNull.INSTANCE);
        } else {
            JsonObject notice = new JsonObject();
            notice.addProperty("uuid", "notice-" + c.get("uuid").getAsString());
            notice.addProperty("content", text(body, "notice"));
            c.add("notice", notice);
        }
        JsonObject answer = circle.deepCopy();
        answer.addProperty("uuid", c.get("uuid").getAsString());
        return answer;
    }

    /** The likes that the user's posts got. */
    static int liked(Backend backend, String user) {
        int likes = 0;
        for (JsonElement e : backend.collection("communityPosts")) {
            if (text(e.getAsJsonObject(), "authorId").equals(user)) likes += e.getAsJsonObject().getAsJsonArray("likers").size();
        }
        return likes;
    }

    /** The posts (newest first) whose subjectList holds the path's subject ("undefined": all). */
    static JsonArray subjectPosts(Backend backend, Backend.Request request) {
        String subject = request.pathParams.get("subjectId");
        JsonArray posts = new JsonArray();
        for (JsonElement e : posts(backend, null, request.pathParams.get("loginUserId"))) {
            JsonObject p = e.getAsJsonObject();
            boolean tagged = false;
            if (p.has("subjectList")) for (JsonElement s : p.getAsJsonArray("subjectList")) tagged |= text(s.getAsJsonObject(), "uuid").equals(subject);
            if (subject.equals("undefined") || tagged) posts.add(p);
        }
        return posts;
    }

    static JsonObject members(Backend backend, Backend.Request request, String keyword) {
        JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), request.pathParams.get("circleId"));
        if (c == null) return CommunityRoutes.result(404, JsonNull.INSTANCE, "no such circle");
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (!text(c, "authorId").isEmpty()) ids.add(text(c, "authorId"));
        for (JsonElement e : c.getAsJsonArray("followers")) if (!ids.contains(e.getAsString())) ids.add(e.getAsString());
        JsonArray members = new JsonArray();
        for (String id : ids) {
            String name = name(backend, id);
            if (!keyword.equals("undefined") && !name.contains(keyword)) continue;
            JsonObject m = new JsonObject();
            m.addProperty("uuid", c.get("uuid").getAsString() + "-" + id);
            m.addProperty("userId", id);
            m.addProperty("nickname", name);
            m.addProperty("memberName", name);
            m.addProperty("avatar", "");
            m.addProperty("memberAvatar", "");
            m.addProperty("circleId", c.get("uuid").getAsString());
            m.addProperty("type", adminType(c, id));
            m.addProperty("circleAdminType", adminType(c, id));
            m.addProperty("followed", true);
            int topics = 0;
            for (JsonElement p : backend.collection("communityPosts")) if (text(p.getAsJsonObject(), "authorId").equals(id)) topics++;
            m.addProperty("memberPublishedTopicCount", topics);
            m.addProperty("memberFollowerCount", 0);
            members.add(m);
        }
        return CommunityRoutes.result(0, CommunityRoutes.page(members, request), "success");
    }

    static JsonObject manager(Backend backend, Backend.Request request, boolean on) {
        JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), request.query.getOrDefault("circleId", ""));
        if (c == null) return CommunityRoutes.result(404, JsonNull.INSTANCE, "no such circle");
        if (!c.has("managers")) c.add("managers", new JsonArray());
        JsonPrimitive user = new JsonPrimitive(request.query.getOrDefault("userId", ""));
        JsonArray managers = c.getAsJsonArray("managers");
        if (on && !managers.contains(user)) managers.add(user);
        if (!on) managers.remove(user);
        return CommunityRoutes.result(0, new JsonPrimitive(managers.size()), "success");
    }

    /** A user's name: the community profile (communityProfiles), else the account's nickname, else the id. */
    static String name(Backend backend, String id) {
        JsonObject p = CommunityRoutes.find(backend.collection("communityProfiles"), id);
        if (p != null) return text(p, "nickname");
        JsonObject a = JpRoutes.find(backend.collection("jpAccounts"), "id", id);
        return a != null && !text(a, "nickname").isEmpty() ? text(a, "nickname") : id;
    }

    /** Records that the user opened the circle (the last viewed circles); called by the circle detail routes. */
    static void browsed(Backend backend, String circleId, String user) {
        JsonArray browses = backend.collection("communityBrowses");
        for (int i = browses.size() - 1; i >= 0; i--) {
            JsonObject b = browses.get(i).getAsJsonObject();
            if (b.get("userId").getAsString().equals(user) && b.get("circleId").getAsString().equals(circleId)) browses.remove(i);
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", user);
        b.addProperty("circleId", circleId);
        browses.add(b);
    }

    /** The user's role in the circle (circleAdminType): 2 its owner (authorId), 1 a manager (managers), 0 none. */
    static int adminType(JsonObject circle, String user) {
        if (text(circle, "authorId").equals(user)) return 2;
        return circle.has("managers") && CommunityRoutes.contains(circle.getAsJsonArray("managers"), user) ? 1 : 0;
    }

    static JsonArray followed(Backend backend, String user) {
        JsonArray circles = new JsonArray();
        for (JsonElement e : backend.collection("communityCircles")) {
            JsonObject c = e.getAsJsonObject();
            if (CommunityRoutes.contains(c.getAsJsonArray("followers"), user)) circles.add(CommunityRoutes.circle(c, user));
        }
        return circles;
    }

    /** The posts (of one circle, or all with null), newest first, each with its circle's name and logo. */
    static JsonArray posts(Backend backend, String circleId, String user) {
        JsonArray posts = new JsonArray();
        JsonArray all = backend.collection("communityPosts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (circleId != null && !p.get("circleId").getAsString().equals(circleId)) continue;
            JsonObject o = CommunityRoutes.post(p, user);
            JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), p.get("circleId").getAsString());
            if (c != null) {
                o.getAsJsonObject("circle").addProperty("name", text(c, "title"));
                o.getAsJsonObject("circle").addProperty("avatarUrl", text(c, "logoUrl"));
            }
            posts.add(o);
        }
        return posts;
    }

    static JsonObject subject(JsonObject stored, String user) {
        JsonObject o = stored.deepCopy();
        o.remove("favoriters");
        if (user != null) o.addProperty("favorited", CommunityRoutes.contains(stored.getAsJsonArray("favoriters"), user));
        return o;
    }

    /** A page by the query's page (from 0) and size. */
    static JsonObject queryPage(JsonArray all, Backend.Request request) {
        Backend.Request paged = request;
        paged.pathParams.put("page", request.query.getOrDefault("page", "0"));
        paged.pathParams.put("size", request.query.getOrDefault("size", "10"));
        return CommunityRoutes.page(all, paged);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
