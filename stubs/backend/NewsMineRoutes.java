/*
 * Part of the backend stand-in (see Backend): the news service's endpoints of the mine tab's screens
 * (com.lorronex.news NetworkServiceI), envelope {code, data, message, msg}, code 0 = success: the daily
 * sign-in and the points tasks, the trade options of the profile, the user's follows and fans, the
 * collected stories and feedback. A call that needs the user reads it from the
 * token as AccountRoutes does (HTTP 401 without a known one). Registered at the end of NewsRoutes.register.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.AccountRoutes.fail;
import static backend.AccountRoutes.ok;
import static backend.AccountRoutes.text;
import static backend.AccountRoutes.user;

class NewsMineRoutes {

    static String today() {
        return LocalDate.now().toString();
    }

    static void register(Backend backend) {
        // the daily sign-in: once a day for each user (signins {userId, date})
        backend.route("POST", "ucs/api/v1/signin/add", request -> {
            JsonObject account = user(backend, request);
            String id = account.get("id").getAsString();
            for (JsonElement e : backend.collection("signins")) {
                if (id.equals(text(e.getAsJsonObject(), "userId")) && today().equals(text(e.getAsJsonObject(), "date"))) {
                    return fail("今日已签到");
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("uuid", "signin-" + (backend.collection("signins").size() + 1));
            s.addProperty("userId", id);
            s.addProperty("nickname", text(account, "nickname"));
            s.addProperty("date", today());
            s.addProperty("created", today() + " 08:00:00");
            backend.collection("signins").add(s);
            return ok(s, "签到成功");
        });
        // this week's days, Monday to Sunday: signed or not (week: 1 Monday ... 6 Saturday, 0 Sunday)
        backend.route("GET", "ucs/api/v1/signin/weekSignin", request -> {
            String id = user(backend, request).get("id").getAsString();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray week = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                boolean signed = false;
                for (JsonElement e : backend.collection("signins")) {
                    if (id.equals(text(e.getAsJsonObject(), "userId")) && day.toString().equals(text(e.getAsJsonObject(), "date"))) signed = true;
                }
                JsonObject item = new JsonObject();
                item.addProperty("date", day.format(DateTimeFormatter.ofPattern("MM.dd")));
                item.addProperty("isSign", signed);
                item.addProperty("point", 1);
                item.addProperty("week", day.getDayOfWeek().getValue() % 7);
                week.add(item);
            }
            return ok(week, "success");
        });
        // the points tasks (pointTasks) with today's progress from the points posted today, and today's points
        backend.route("GET", "ucs/api/v1/point/findMyPointsTaskWithPoint", request -> {
            user(backend, request);
            int todayPoint = 0;
            JsonArray tasks = new JsonArray();
            for (JsonElement e : backend.collection("points")) {
                if (today().equals(text(e.getAsJsonObject(), "date"))) todayPoint++;
            }
            for (JsonElement e : backend.collection("pointTasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                int done = 0;
                for (JsonElement p : backend.collection("points")) {
                    JsonObject point = p.getAsJsonObject();
                    if (today().equals(text(point, "date")) && text(task, "type").equals(text(point, "type"))) done++;
                }
                done = Math.min(done, task.get("taskNum").getAsInt());
                task.addProperty("completeTaskNum", done);
                task.addProperty("complateTask", done >= task.get("taskNum").getAsInt());
                task.addProperty("status", done >= task.get("taskNum").getAsInt() ? 1 : 2);
                tasks.add(task);
            }
            JsonObject data = new JsonObject();
            data.addProperty("todayPoint", todayPoint);
            data.add("taskPoint", tasks);
            return ok(data, "success");
        });
        // the trade options of the profile (trades)
        backend.route("GET", "ucs/api/v1/trade/list", request -> ok(backend.collection("trades"), "success"));
        // the users that the user follows, and its fans: userFollows {userId, followId}, newest first, paged
        backend.route("GET", "ucs/api/v1/follow/follows", request -> follows(backend, request, false));
        backend.route("GET", "ucs/api/v1/follow/users", request -> follows(backend, request, true));
        // follow and unfollow users (ids joined by commas); the answer is the number of follows
        backend.route("POST", "ucs/api/v1/follow/{userIds}", request -> follow(backend, request, true));
        backend.route("DELETE", "ucs/api/v1/follow/{userIds}", request -> follow(backend, request, false));
        // the user's collected stories, newest first, paged (favorites {userId, itemId, title, jsonUrl, coverUrl})
        backend.route("GET", "uis/api/v1/private/favorite-articles", request -> {
            String id = user(backend, request).get("id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : backend.collection("favorites")) {
                if (id.equals(text(e.getAsJsonObject(), "userId"))) mine.add(0, e.getAsJsonObject());
            }
            return ok(page(mine, request), "success");
        });
        // un-collect stories: articleIds joined by commas
        backend.route("DELETE", "uis/api/v1/private/favorite-articles", request -> {
            String id = user(backend, request).get("id").getAsString();
            List<String> ids = List.of(request.query.getOrDefault("articleIds", "").split(","));
            JsonArray favorites = backend.collection("favorites");
            for (int i = favorites.size() - 1; i >= 0; i--) {
                JsonObject f = favorites.get(i).getAsJsonObject();
                if (id.equals(text(f, "userId")) && ids.contains(text(f, "itemId"))) favorites.remove(i);
            }
            return ok(null, "取消收藏成功");
        });
        // feedback: stored as posted (feedbacks {content, contact, userId})
        backend.route("POST", "ucs/api/v1/feedback/add", request -> {
            java.util.Map<String, String> form = form(request.body);
            if (form.getOrDefault("content", "").isEmpty()) return fail("请输入问题内容");
            JsonObject f = new JsonObject();
            f.addProperty("content", form.get("content"));
            f.addProperty("contact", form.getOrDefault("contact", ""));
            backend.collection("feedbacks").add(f);
            return ok(null, "感谢您的反馈");
        });
    }

    static java.util.Map<String, String> form(String body) {
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }

    /** A page of list (query page from 0, size, default 10): PageEntity {content, number, totalPages}. */
    static JsonObject page(List<JsonObject> list, Backend.Request request) {
        return CommunityRoutes.page(list, Integer.parseInt(request.query.getOrDefault("page", "0")),
                Math.max(1, Integer.parseInt(request.query.getOrDefault("size", "10"))));
    }

    /** A user's nickname: an account's, else the name of its community posts, else its id. */
    static String nickname(Backend backend, String id) {
        JsonObject account = JpRoutes.find(backend.collection("jpAccounts"), "id", id);
        if (account != null) return text(account, "nickname");
        for (JsonElement e : backend.collection("communityPosts")) {
            if (id.equals(text(e.getAsJsonObject(), "authorId"))) return text(e.getAsJsonObject(), "nickname");
        }
        return id;
    }

    private static JsonObject follows(Backend backend, Backend.Request request, boolean fans) {
        String id = user(backend, request).get("id").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : backend.collection("communityUserFollows")) {
            JsonObject f = e.getAsJsonObject();
            if (!id.equals(text(f, fans ? "followId" : "userId"))) continue;
            JsonObject u = new JsonObject();
            u.addProperty("userId", text(f, "userId"));
            u.addProperty("userNickname", nickname(backend, text(f, "userId")));
            u.addProperty("userHeadimg", "");
            u.addProperty("userComment", "");
            u.addProperty("followUserId", text(f, "followId"));
            u.addProperty("followUserNickname", nickname(backend, text(f, "followId")));
            u.addProperty("followUserHeadimg", "");
            u.addProperty("followUserComment", "");
            list.add(0, u);
        }
        return ok(page(list, request), "success");
    }

    private static JsonObject follow(Backend backend, Backend.Request request, boolean on) {
        String id = user(backend, request).get("id").getAsString();
        JsonArray all = backend.collection("communityUserFollows");
        for (String other : request.pathParams.get("userIds").split(",")) {
            if (other.isEmpty() || other.equals(id)) continue;
            int found = -1;
            for (int i = 0; i < all.size(); i++) {
                JsonObject f = all.get(i).getAsJsonObject();
                if (id.equals(text(f, "userId")) && other.equals(text(f, "followId"))) found = i;
            }
            if (on && found < 0) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", id);
                f.addProperty("followId", other);
                all.add(f);
            } else if (!on && found >= 0) {
                all.remove(found);
            }
        }
        return Backend.envelope(0, new com.google.gson.JsonPrimitive(AccountRoutes.count(all, "userId", id)), on ? "关注成功" : "已取消关注");
    }
}
