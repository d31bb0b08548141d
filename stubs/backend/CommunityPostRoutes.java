/*
 * Part of the backend stand-in (see Backend): a community post read and worked on (CommunityApiService,
 * envelope AppResult, code 0): the post's detail, collect, follow its author, comments' replies, likes
 * of comments and replies, deletes, votes, sign-ups and the user's own post lists. Registered at the
 * end of CommunityRoutes.register.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class CommunityPostRoutes {

    static JsonObject result(int code, JsonElement data, String msg) {
        return CommunityRoutes.result(code, data, msg);
    }

    static JsonObject ok(JsonElement data) {
        return result(0, data, "success");
    }

    /** The signed-in user of a request: the session of its "Bearer" token, or null. */
    static String tokenUser(Backend backend, Backend.Request request) {
        String token = request.header("Authorization");
        if (token == null || !token.startsWith("Bearer ")) return null;
        JsonObject session = JpRoutes.find(backend.collection("jpTokens"), "token", token.substring("Bearer ".length()));
        return session == null ? null : session.get("userId").getAsString();
    }

    /** A list that the stored item keeps (likers, favoriters...), made when the seed has none. */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The server's time format, which the community parses ("2026-12-05T09:00:00.000+0000"), for a seed time "2026-12-05 09:00:00". */
    static void serverTime(JsonObject o, String key) {
        if (o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
            o.addProperty(key, o.get(key).getAsString().replace(' ', 'T') + ".000+0000");
        }
    }

    static boolean follows(Backend backend, String me, String other) {
        for (JsonElement e : backend.collection("communityUserFollows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(me) && f.get("followId").getAsString().equals(other)) return true;
        }
        return false;
    }

    /** A post as the detail and the lists read it (PostEntity): counts, the user's states, its circle. */
    static JsonObject post(Backend backend, JsonObject stored, String user) {
        JsonObject p = CommunityRoutes.post(stored, user);
        p.remove("favoriters");
        p.remove("voters");
        p.remove("enrolls");
        p.addProperty("favorited", list(stored, "favoriters").contains(new JsonPrimitive(user)));
        p.addProperty("authorFollowed", follows(backend, user, stored.get("authorId").getAsString()));
        JsonObject c = CommunityRoutes.find(backend.collection("communityCircles"), stored.get("circleId").getAsString());
        if (c != null) {
            JsonObject circle = p.getAsJsonObject("circle");
            circle.addProperty("name", c.get("title").getAsString());
            circle.addProperty("avatarUrl", c.get("logoUrl").getAsString());
            p.addProperty("categoryId", CommunityCircleRoutes.text(c, "categoryId"));
        }
        if (stored.has("topicActivity")) activity(stored, p, user);
        serverTime(p, "publishTime");
        return p;
    }

    /** The vote or sign-up of an activity post: the counts and whether the user took part. */
    static void activity(JsonObject stored, JsonObject p, String user) {
        JsonObject act = p.getAsJsonObject("topicActivity");
        JsonObject activity = act.getAsJsonObject("activity");
        serverTime(activity, "beginDate");
        serverTime(activity, "endDate");
        if (stored.get("activityType").getAsInt() == 3) {
            JsonArray enrolls = list(stored, "enrolls");
            boolean in = false;
            for (JsonElement e : enrolls) in |= e.getAsJsonObject().get("userId").getAsString().equals(user);
            activity.addProperty("isVote", in ? "1" : "0");
            JsonObject count = new JsonObject();
            count.addProperty("enrollResultCount", enrolls.size());
            p.add("topicEnrollResultCount", count);
        } else {
            JsonArray voters = list(stored, "voters");
            int mine = 0;
            for (JsonElement e : voters) if (e.getAsString().equals(user)) mine++;
            activity.addProperty("isVote", mine > 0 ? "1" : "0");
            act.addProperty("userVoteCount", mine);
            act.getAsJsonObject("activityVote").addProperty("voteResultCount", voters.size());
        }
    }

    /** A comment as the list reads it (CommunityCommentEntity): its author as userId, its replies counted, the first shown. */
    static JsonObject comment(Backend backend, JsonObject stored, String user) {
        JsonObject c = CommunityRoutes.comment(stored, user);
        c.addProperty("userId", stored.get("authorId").getAsString());
        JsonArray replies = new JsonArray();
        for (JsonElement e : backend.collection("communityReplies")) {
            if (e.getAsJsonObject().get("rootId").getAsString().equals(stored.get("uuid").getAsString())) replies.add(reply(e.getAsJsonObject(), user));
        }
        c.addProperty("replyCount", replies.size());
        JsonArray god = new JsonArray();
        if (replies.size() > 0) god.add(replies.get(0));
        c.add("godReplies", god);
        serverTime(c, "publishTime");
        return c;
    }

    static JsonObject reply(JsonObject stored, String user) {
        JsonObject r = CommunityRoutes.comment(stored, user);
        r.addProperty("userId", stored.get("authorId").getAsString());
        if (stored.has("replyNickname")) {
            JsonObject to = new JsonObject();
            to.addProperty("nickname", stored.get("replyNickname").getAsString());
            r.add("reply", to);
        }
        serverTime(r, "publishTime");
        return r;
    }

    static JsonObject likeItem(Backend backend, Backend.Request request, String collection, String id, boolean on) {
        JsonObject c = CommunityRoutes.find(backend.collection(collection), id);
        if (c == null) return result(404, JsonNull.INSTANCE, "评论不存在");
        JsonArray likers = list(c, "likers");
        JsonPrimitive me = new JsonPrimitive(CommunityRoutes.user(request));
        if (on && !likers.contains(me)) likers.add(me);
        if (!on) likers.remove(me);
        c.addProperty("likeCount", likers.size());
        return done();
    }

    /** CommonResult {code, message, timestamp}. */
    static JsonObject done() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.addProperty("timestamp", System.currentTimeMillis());
        return ok(o);
    }

    static JsonObject myPosts(Backend backend, Backend.Request request, java.util.function.Predicate<JsonObject> which) {
        String me = request.pathParams.get("loginUserId");
        JsonArray posts = new JsonArray();
        JsonArray all = backend.collection("communityPosts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (which.test(p)) posts.add(post(backend, p, me));
        }
        return ok(CommunityRoutes.page(posts, request));
    }

    static void register(Backend backend) {
        // a post's detail with the user's like, collect and follow states
        backend.route("GET", "ics-web/oapi/topics/{uuid}/{loginUserId}.json", request -> {
            JsonObject p = CommunityRoutes.find(backend.collection("communityPosts"), request.pathParams.get("uuid"));
            if (p == null) return result(404, JsonNull.INSTANCE, "帖子不存在");
            p.addProperty("browseCount", p.get("browseCount").getAsInt() + 1);
            return ok(post(backend, p, request.pathParams.get("loginUserId")));
        });
        // collect a post (body itemId) and un-collect it (?topicId)
        backend.route("POST", "ics-web/api/v1/private/favorite-topics", request -> {
            JsonObject p = CommunityRoutes.find(backend.collection("communityPosts"), request.json().get("itemId").getAsString());
            if (p == null) return result(404, JsonNull.INSTANCE, "帖子不存在");
            JsonPrimitive me = new JsonPrimitive(CommunityRoutes.user(request));
            if (!list(p, "favoriters").contains(me)) list(p, "favoriters").add(me);
            return done();
        });
        backend.route("DELETE", "ics-web/api/v1/private/favorite-topics", request -> {
            JsonObject p = CommunityRoutes.find(backend.collection("communityPosts"), request.query.get("topicId"));
            if (p == null) return result(404, JsonNull.INSTANCE, "帖子不存在");
            list(p, "favoriters").remove(new JsonPrimitive(CommunityRoutes.user(request)));
            return done();
        });
        // a comment's replies by page, oldest first; a reply stored (collection communityReplies)
        backend.route("GET", "ics-web/oapi/topics/{topicId}/comments/{commentId}/replies/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray replies = new JsonArray();
            for (JsonElement e : backend.collection("communityReplies")) {
                if (e.getAsJsonObject().get("rootId").getAsString().equals(request.pathParams.get("commentId"))) replies.add(reply(e.getAsJsonObject(), request.pathParams.get("loginUserId")));
            }
            return ok(CommunityRoutes.page(replies, request));
        });
        backend.route("GET", "ics-web/oapi/topics/{topicId}/comments/{commentId}/god-replies", request -> {
            JsonObject c = CommunityRoutes.find(backend.collection("communityComments"), request.pathParams.get("commentId"));
            return c == null ? result(404, JsonNull.INSTANCE, "评论不存在") : ok(comment(backend, c, CommunityRoutes.user(request)).get("godReplies"));
        });
        backend.route("POST", "ics-web/api/v1/private/topics/{topicId}/comments/{commentId}/replies", request -> {
            JsonObject c = CommunityRoutes.find(backend.collection("communityComments"), request.pathParams.get("commentId"));
            if (c == null) return result(404, JsonNull.INSTANCE, "评论不存在");
            JsonObject body = request.json();
            JsonArray replies = backend.collection("communityReplies");
            JsonObject r = new JsonObject();
            r.addProperty("uuid", "reply-" + (replies.size() + 1) + "-" + System.nanoTime() % 10000);
            r.addProperty("topicId", request.pathParams.get("topicId"));
            r.addProperty("rootId", c.get("uuid").getAsString());
            r.addProperty("authorId", AccountRoutes.text(body, "userId").isEmpty() ? CommunityRoutes.user(request) : AccountRoutes.text(body, "userId"));
            r.addProperty("nickname", AccountRoutes.text(body, "nickname"));
            r.addProperty("avatar", AccountRoutes.text(body, "avatar"));
            r.addProperty("content", AccountRoutes.text(body, "content"));
            r.addProperty("location", AccountRoutes.text(body, "location"));
            // a reply to a reply names the reply's author
            JsonObject to = CommunityRoutes.find(replies, AccountRoutes.text(body, "replyId"));
            if (to != null) r.addProperty("replyNickname", to.get("nickname").getAsString());
            r.addProperty("publishTime", now());
            r.add("likers", new JsonArray());
            replies.add(r);
            return ok(reply(r, CommunityRoutes.user(request)));
        });
        // likes of comments and replies, toggled and counted
        backend.route("POST", "ics-web/oapi/likes/comments/{commentId}", request -> likeItem(backend, request, "communityComments", request.pathParams.get("commentId"), true));
        backend.route("DELETE", "ics-web/oapi/likes/comments/{commentId}/remove", request -> likeItem(backend, request, "communityComments", request.pathParams.get("commentId"), false));
        backend.route("POST", "ics-web/oapi/likes/replies/{replyId}", request -> likeItem(backend, request, "communityReplies", request.pathParams.get("replyId"), true));
        backend.route("DELETE", "ics-web/oapi/likes/replies/{replyId}/remove", request -> likeItem(backend, request, "communityReplies", request.pathParams.get("replyId"), false));
        // delete a comment (with its replies) or a reply: only its author
        backend.route("DELETE", "ics-web/api/v1/private/topics/{topicId}/comments/{commentId}", request -> {
            JsonArray comments = backend.collection("communityComments");
            JsonObject c = CommunityRoutes.find(comments, request.pathParams.get("commentId"));
            if (c == null) return result(404, JsonNull.INSTANCE, "评论不存在");
            if (!c.get("authorId").getAsString().equals(CommunityRoutes.user(request))) return result(403, JsonNull.INSTANCE, "只能删除自己的评论");
            comments.remove(c);
            JsonArray replies = backend.collection("communityReplies");
            for (int i = replies.size() - 1; i >= 0; i--) {
                if (replies.get(i).getAsJsonObject().get("rootId").getAsString().equals(c.get("uuid").getAsString())) replies.remove(i);
            }
            JsonObject p = CommunityRoutes.find(backend.collection("communityPosts"), request.pathParams.get("topicId"));
            if (p != null) p.addProperty("commentCount", Math.max(0, p.get("commentCount").getAsInt() - 1));
            return done();
        });
        backend.route("DELETE", "ics-web/api/v1/private/topics/{topicId}/comments/{commentId}/replies/{replyId}", request -> {
            JsonArray replies = backend.collection("communityReplies");
            JsonObject r = CommunityRoutes.find(replies, request.pathParams.get("replyId"));
            if (r == null) return result(404, JsonNull.INSTANCE, "回复不存在");
            if (!r.get("authorId").getAsString().equals(CommunityRoutes.user(request))) return result(403, JsonNull.INSTANCE, "只能删除自己的回复");
            replies.remove(r);
            return done();
        });
        // the user's posts (by status "1" published), likes and collections, newest first
        backend.route("GET", "ics-web/api/v1/private/mine/topics/{topicStatus}/{loginUserId}/{page}/{size}.json", request ->
                myPosts(backend, request, p -> p.get("authorId").getAsString().equals(request.pathParams.get("loginUserId")) && "1".equals(request.pathParams.get("topicStatus"))));
        backend.route("GET", "ics-web/api/v1/private/like/topics/{loginUserId}/{page}/{size}.json", request ->
                myPosts(backend, request, p -> list(p, "likers").contains(new JsonPrimitive(request.pathParams.get("loginUserId")))));
        backend.route("GET", "ics-web/api/v1/private/favorite/topics/{loginUserId}/{page}/{size}.json", request ->
                myPosts(backend, request, p -> list(p, "favoriters").contains(new JsonPrimitive(request.pathParams.get("loginUserId")))));
        // a vote (ActVoteUpModel): each chosen option counted, the user's votes up to the limit; the inner result 200 = voted
        backend.route("POST", "ics-web/api/v1/voting/activity/voteSave", request -> {
            JsonObject body = request.json();
            String activityId = AccountRoutes.text(body, "activityid");
            JsonObject post = null;
            for (JsonElement e : backend.collection("communityPosts")) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("topicActivity") && p.getAsJsonObject("topicActivity").getAsJsonObject("activity").get("uuid").getAsString().equals(activityId)) post = p;
            }
            if (post == null) return result(404, JsonNull.INSTANCE, "活动不存在");
            JsonObject vote = post.getAsJsonObject("topicActivity").getAsJsonObject("activityVote");
            String me = CommunityRoutes.user(request);
            JsonArray voters = list(post, "voters");
            int mine = 0;
            for (JsonElement e : voters) if (e.getAsString().equals(me)) mine++;
            if (mine >= vote.get("userLimit").getAsInt()) return ok(result(1, JsonNull.INSTANCE, "已达到当日上限"));
            for (JsonElement chosen : body.getAsJsonArray("votingObject")) {
                String uuid = AccountRoutes.text(chosen.getAsJsonObject(), "uuid");
                for (JsonElement o : vote.getAsJsonArray("votingObject")) {
                    JsonObject option = o.getAsJsonObject();
                    if (option.get("uuid").getAsString().equals(uuid)) option.addProperty("voteCount", option.get("voteCount").getAsInt() + 1);
                }
                vote.addProperty("voteInitCount", vote.get("voteInitCount").getAsInt() + 1);
            }
            voters.add(me);
            return ok(result(200, JsonNull.INSTANCE, "投票成功"));
        });

        // sign-up (SignUpModel): stored once per user with its fields (the inner result 200 = signed up), cancelled, listed
        backend.route("POST", "ics-web/api/v1/enroll/extract", request -> {
            JsonObject body = request.json();
            JsonObject post = activityPost(backend, AccountRoutes.text(body, "activityId"));
            if (post == null) return ok(result(404, JsonNull.INSTANCE, "活动不存在"));
            String me = CommunityRoutes.user(request);
            for (JsonElement e : list(post, "enrolls")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(me)) return ok(result(1, JsonNull.INSTANCE, "已经报过名"));
            }
            JsonObject enroll = new JsonObject();
            enroll.addProperty("uuid", "enroll-" + (list(post, "enrolls").size() + 1));
            enroll.addProperty("userId", me);
            enroll.add("tactivityUserExtfield", body.getAsJsonArray("tactivityUserExtfield"));
            list(post, "enrolls").add(enroll);
            return ok(result(200, JsonNull.INSTANCE, "报名成功"));
        });
        backend.route("POST", "ics-web/api/v1/enroll/enroll-cancel/{activityId}/{memberId}", request -> {
            JsonObject post = activityPost(backend, request.pathParams.get("activityId"));
            if (post == null) return ok(result(404, JsonNull.INSTANCE, "活动不存在"));
            JsonArray enrolls = list(post, "enrolls");
            for (int i = enrolls.size() - 1; i >= 0; i--) {
                if (enrolls.get(i).getAsJsonObject().get("userId").getAsString().equals(request.pathParams.get("memberId"))) enrolls.remove(i);
            }
            return ok(result(200, JsonNull.INSTANCE, "取消成功"));
        });
        backend.route("GET", "ics-web/api/v1/enroll/enrollResultList/{activityId}", request -> {
            JsonObject post = activityPost(backend, request.pathParams.get("activityId"));
            JsonObject o = new JsonObject();
            o.add("data", post == null ? new JsonArray() : list(post, "enrolls"));
            return ok(o);
        });
        // delete a post: only its author; the answer carries true (my posts' list drops the row only on a value)
        backend.route("DELETE", "ics-web/api/v1/private/circles/{circleId}/topics/{uuid}", request -> {
            JsonArray posts = backend.collection("communityPosts");
            JsonObject p = CommunityRoutes.find(posts, request.pathParams.get("uuid"));
            if (p == null) return result(404, JsonNull.INSTANCE, "帖子不存在");
            if (!p.get("authorId").getAsString().equals(CommunityRoutes.user(request))) return result(403, JsonNull.INSTANCE, "只能删除自己的帖子");
            posts.remove(p);
            recount(backend);
            return ok(new JsonPrimitive(true));
        });
        // the user's collected topics (the subjects whose favoriters hold the user), by page
        backend.route("GET", "ics-web/api/v1/private/favorite/subjects/{loginUserId}/{page}/{size}.json", request -> {
            JsonArray subjects = new JsonArray();
            for (JsonElement e : backend.collection("communitySubjects")) {
                if (list(e.getAsJsonObject(), "favoriters").contains(new JsonPrimitive(request.pathParams.get("loginUserId")))) subjects.add(CommunityCircleRoutes.subject(e.getAsJsonObject(), null));
            }
            return ok(CommunityRoutes.page(subjects, request));
        });
        // publish a text, image or video post in a circle (PublicPostModel), and edit its author's own
        for (String kind : new String[]{"text", "image", "video"}) {
            backend.route("POST", "ics-web/api/v1/private/circles/{circleId}/" + kind + "/topics", request -> publish(backend, request, kind, null));
            backend.route("PUT", "ics-web/api/v1/private/circles/{circleId}/" + kind + "/topics/{uuid}", request -> publish(backend, request, kind, request.pathParams.get("uuid")));
        }
    }

    /** Each circle's post count (topicCount, shown as 帖子N) as its posts stand after a publish, an edit or a delete. */
    static void recount(Backend backend) {
        for (JsonElement c : backend.collection("communityCircles")) {
            int n = 0;
            for (JsonElement p : backend.collection("communityPosts")) if (CommunityCircleRoutes.text(p.getAsJsonObject(), "circleId").equals(CommunityCircleRoutes.text(c.getAsJsonObject(), "uuid"))) n++;
            c.getAsJsonObject().addProperty("topicCount", n);
        }
    }

    /** A new post (uuid null) or its author's edit: the form's title, text, place, pictures or video, and the topics its text names. */
    static JsonObject publish(Backend backend, Backend.Request request, String kind, String uuid) {
        String user = CommunityRoutes.user(request);
        JsonObject body = request.json();
        JsonObject form = body.getAsJsonObject("forumTopicWithBLOBs");
        JsonArray posts = backend.collection("communityPosts");
        JsonObject p;
        if (uuid == null) {
            p = new JsonObject();
            p.addProperty("uuid", "post-" + java.util.UUID.randomUUID());
            p.addProperty("authorId", user);
            p.addProperty("nickname", CommunityCircleRoutes.text(form, "nickname"));
            p.addProperty("avatar", CommunityCircleRoutes.text(form, "avatar"));
            p.add("likers", new JsonArray());
            p.add("favoriters", new JsonArray());
            p.addProperty("commentCount", 0);
            p.addProperty("browseCount", 0);
            p.addProperty("publishTime", now());
            posts.add(p);
        } else {
            p = CommunityRoutes.find(posts, uuid);
            if (p == null) return result(404, JsonNull.INSTANCE, "帖子不存在");
            if (!p.get("authorId").getAsString().equals(user)) return result(403, JsonNull.INSTANCE, "只能编辑自己的帖子");
        }
        p.addProperty("circleId", request.pathParams.get("circleId"));
        recount(backend);
        p.addProperty("type", kind);
        for (String key : new String[]{"title", "content", "location"}) p.addProperty(key, CommunityCircleRoutes.text(form, key));
        p.addProperty("activityType", form.has("activityType") ? form.get("activityType").getAsInt() : 0);
        JsonArray images = new JsonArray();
        if (body.has("forumTopicImages") && body.get("forumTopicImages").isJsonArray()) for (JsonElement e : body.getAsJsonArray("forumTopicImages")) {
            JsonObject in = e.getAsJsonObject(), img = new JsonObject();
            img.addProperty("uuid", p.get("uuid").getAsString() + "-" + images.size());
            for (String key : new String[]{"url", "smallUrl", "largeUrl"}) img.addProperty(key, CommunityCircleRoutes.text(in, "url"));
            img.addProperty("width", in.has("width") ? in.get("width").getAsInt() : 0);
            img.addProperty("height", in.has("height") ? in.get("height").getAsInt() : 0);
            images.add(img);
        }
        p.add("images", images);
        JsonArray videos = new JsonArray();
        if (body.has("forumTopicVideos") && body.get("forumTopicVideos").isJsonArray()) for (JsonElement e : body.getAsJsonArray("forumTopicVideos")) {
            JsonObject in = e.getAsJsonObject(), video = new JsonObject();
            video.addProperty("uuid", p.get("uuid").getAsString() + "-v");
            video.addProperty("url", CommunityCircleRoutes.text(in, "url"));
            video.addProperty("firstFrameUrl", CommunityCircleRoutes.text(in, "firstFrameUrl"));
            videos.add(video);
        }
        p.add("videos", videos);
        JsonArray subjects = new JsonArray();
        for (JsonElement e : backend.collection("communitySubjects")) {
            JsonObject s = e.getAsJsonObject();
            if (p.get("content").getAsString().contains(CommunityCircleRoutes.text(s, "displayName"))) {
                JsonObject tag = new JsonObject();
                for (String key : new String[]{"uuid", "name", "displayName"}) tag.addProperty(key, CommunityCircleRoutes.text(s, key));
                subjects.add(tag);
            }
        }
        p.add("subjectList", subjects);
        if (uuid == null && body.has("voteVo") && body.get("voteVo").isJsonObject()) p.add("topicActivity", vote(p, body.getAsJsonObject("voteVo")));
        return ok(new JsonPrimitive(p.get("uuid").getAsString()));
    }

    /** A new post's vote (TopicVoteVo) as its activity: the options, each from 0 votes; the dates sent in milliseconds. */
    static JsonObject vote(JsonObject p, JsonObject vo) {
        String id = p.get("uuid").getAsString();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject activity = new JsonObject();
        activity.addProperty("uuid", id + "-act");
        activity.addProperty("type", "vote");
        activity.addProperty("title", CommunityCircleRoutes.text(vo, "title"));
        for (String key : new String[]{"beginDate", "endDate"}) activity.addProperty(key, format.format(new java.util.Date(Long.parseLong(CommunityCircleRoutes.text(vo, key)))));
        activity.addProperty("isExpire", "0");
        JsonObject vote = new JsonObject();
        vote.addProperty("uuid", id + "-vote");
        for (String key : new String[]{"votingType", "objectType", "coverImageUrl"}) vote.addProperty(key, CommunityCircleRoutes.text(vo, key));
        vote.addProperty("userLimit", vo.has("userLimit") ? vo.get("userLimit").getAsInt() : 1);
        vote.addProperty("voteInitCount", 0);
        JsonArray options = new JsonArray();
        if (vo.has("votingObject")) for (JsonElement e : vo.getAsJsonArray("votingObject")) {
            JsonObject in = e.getAsJsonObject(), option = new JsonObject();
            option.addProperty("uuid", id + "-opt-" + options.size());
            option.addProperty("name", CommunityCircleRoutes.text(in, "content"));
            option.addProperty("number", options.size() + 1);
            option.addProperty("initCount", 0);
            option.addProperty("voteCount", 0);
            option.addProperty("coverImageName", CommunityCircleRoutes.text(in, "imgName"));
            option.addProperty("coverImageUrl", CommunityCircleRoutes.text(in, "imgUrl"));
            options.add(option);
        }
        vote.add("votingObject", options);
        JsonObject topicActivity = new JsonObject();
        topicActivity.add("activity", activity);
        topicActivity.add("activityVote", vote);
        return topicActivity;
    }

    /** The post whose activity has this id. */
    static JsonObject activityPost(Backend backend, String activityId) {
        for (JsonElement e : backend.collection("communityPosts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("topicActivity") && p.getAsJsonObject("topicActivity").getAsJsonObject("activity").get("uuid").getAsString().equals(activityId)) return p;
        }
        return null;
    }
}
