/*
 * Part of the backend stand-in (see Backend): what a reader does on an open story (news service,
 * envelope {code, data, message, msg}, code 0 = success): likes and collects with their counts,
 * comments and replies posted and listed, comment likes, reports (tip-offs) and their reasons, and
 * the comment emoji packages. Calls that need the user read its token (AccountRoutes.user: 401
 * without a known one); the checks that a story page makes for everyone answer "no" without one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class StoryActionRoutes {

    static void register(Backend backend) {
        // a story's like count
        backend.route("GET", "uis/api/v1/articlelike/articles/{articleId}/likes-count", request ->
                ok(new JsonPrimitive(count(backend.collection("articleLikes"), "articleId", request.pathParams.get("articleId")))));
        // whether the user likes the story (1/0; 0 without a user)
        backend.route("GET", "uis/api/v1/private/likes/checkarticle/{articleId}", request ->
                ok(new JsonPrimitive(mine(backend, request, "articleLikes", "articleId", request.pathParams.get("articleId")) == null ? 0 : 1)));
        // like a story: stored once per user; the story's count is answered
        backend.route("POST", "uis/api/v1/private/likes/articles/{articleId}", request -> {
            String id = request.pathParams.get("articleId");
            JsonObject user = AccountRoutes.user(backend, request);
            if (mine(backend, request, "articleLikes", "articleId", id) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("articleId", id);
                like.addProperty("userId", AccountRoutes.text(user, "id"));
                backend.collection("articleLikes").add(like);
            }
            return ok(likeEntity(id, count(backend.collection("articleLikes"), "articleId", id)));
        });
        // take a story's like back
        backend.route("DELETE", "uis/api/v1/private/likes/remove/article/{articleId}", request -> {
            AccountRoutes.user(backend, request);
            backend.collection("articleLikes").remove(mine(backend, request, "articleLikes", "articleId", request.pathParams.get("articleId")));
            return ok(new JsonPrimitive("success"));
        });
        // whether the user collected the story (1/0)
        backend.route("GET", "uis/api/v1/private/favorite-articles/check/{articleId}", request -> {
            AccountRoutes.user(backend, request);
            return ok(new JsonPrimitive(mine(backend, request, "favorites", "itemId", request.pathParams.get("articleId")) == null ? 0 : 1));
        });
        // collect a story: its id, title and display fields (jsonUrl, coverUrl) as posted, once per user
        backend.route("POST", "uis/api/v1/private/favorite-articles", request -> {
            JsonObject user = AccountRoutes.user(backend, request);
            JsonObject favorite = request.json();
            if (mine(backend, request, "favorites", "itemId", AccountRoutes.text(favorite, "itemId")) == null) {
                favorite.addProperty("userId", AccountRoutes.text(user, "id"));
                favorite.addProperty("created", System.currentTimeMillis());
                backend.collection("favorites").add(favorite);
            }
            return ok(favorite);
        });
        // remove collected stories (articleIds, comma-separated)
        backend.route("DELETE", "uis/api/v1/private/favorite-articles", request -> {
            AccountRoutes.user(backend, request);
            for (String id : request.query.getOrDefault("articleIds", "").split(",")) {
                backend.collection("favorites").remove(mine(backend, request, "favorites", "itemId", id));
            }
            return ok(JsonNull.INSTANCE);
        });
        // a story's comment count (top-level comments)
        backend.route("GET", "uis/api/v1/articles/{articleId}/comments", request ->
                ok(new JsonPrimitive(count(backend.collection("newsComments"), "articleId", request.pathParams.get("articleId")))));
        // post a comment on a story (text, or an emoji key with isEmotion 1); it is listed at once
        backend.route("POST", "uis/api/v1/private/{articleId}/comments", request -> {
            JsonObject comment = newComment(backend, request);
            comment.addProperty("articleId", request.pathParams.get("articleId"));
            backend.collection("newsComments").add(comment);
            JsonObject answer = comment.deepCopy();
            answer.addProperty("resultMessage", "评论成功");
            return ok(answer);
        });
        // reply to a comment: stored among its replies
        backend.route("POST", "uis/api/v1/private/{articleId}/comments/{commentId}/replies", request -> {
            JsonObject root = comment(backend, request.pathParams.get("commentId"));
            if (root == null) return Backend.envelope(404, JsonNull.INSTANCE, "评论不存在");
            JsonObject reply = newComment(backend, request);
            reply.addProperty("articleId", request.pathParams.get("articleId"));
            if (!root.has("child") || root.get("child").isJsonNull()) root.add("child", new JsonArray());
            root.getAsJsonArray("child").add(reply);
            JsonObject answer = new JsonObject();
            answer.addProperty("resultMessage", "回复成功");
            return ok(answer);
        });
        // a comment's replies, oldest first, ten a page (page from 0), with the user's like flags
        backend.route("GET", "uis/api/v1/articles/{articleId}/comments/{commentId}/replies", request -> {
            JsonObject root = comment(backend, request.pathParams.get("commentId"));
            JsonArray replies = root == null || !root.has("child") ? new JsonArray() : root.getAsJsonArray("child");
            String pageText = request.query.get("page");
            int page = pageText == null || pageText.isEmpty() ? 0 : Integer.parseInt(pageText);
            JsonArray content = new JsonArray();
            for (int i = page * 10; i < Math.min(replies.size(), (page + 1) * 10); i++) {
                JsonObject reply = flagged(backend, request, replies.get(i).getAsJsonObject());
                reply.add("replyLikedFlag", reply.get("commentLikeFlag"));
                reply.add("replyLikeCount", reply.get("commentLikeCount"));
                content.add(reply);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("number", page);
            data.addProperty("totalPages", (replies.size() + 9) / 10);
            data.addProperty("totalElements", replies.size());
            return ok(data);
        });
        // like a comment or reply: once per user, its count follows
        backend.route("POST", "uis/api/v1/private/likes/{commentId}/likes", request -> likeComment(backend, request, true));
        // take a comment's like back
        backend.route("DELETE", "uis/api/v1/private/likes/remove/comment/{commentId}", request -> likeComment(backend, request, false));
        // the reasons a story can be reported for
        backend.route("GET", "uis/api/v1/private/tipsoff-type", request -> ok(backend.collection("reportTypes")));
        // report a comment or story (tip-off): stored as posted, with the user
        backend.route("POST", "uis/api/v1/private/create-tipoff", request -> {
            JsonObject user = AccountRoutes.user(backend, request);
            JsonObject tipOff = request.json();
            tipOff.addProperty("reporterId", AccountRoutes.text(user, "id"));
            backend.collection("tipOffs").add(tipOff);
            return ok(new JsonObject());
        });
        // the comment emoji settings: the ids of the packages offered
        backend.route("GET", "uis/api/v1/init/setting", request -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : backend.collection("emotionPackages")) ids.add(e.getAsJsonObject().get("uuid"));
            JsonObject setting = new JsonObject();
            setting.add("commentEmotionPackageIds", ids);
            return ok(setting);
        });
        // one emoji package (a list of one) with its emoji; their pictures are files/emoji-{iconId}.png
        backend.route("GET", "uis/api/v1/emotion/package/{packageId}", request -> {
            JsonArray list = new JsonArray();
            JsonObject p = JpRoutes.find(backend.collection("emotionPackages"), "uuid", request.pathParams.get("packageId"));
            if (p != null) list.add(p);
            return ok(list);
        });
    }

    static JsonObject ok(JsonElement data) {
        return Backend.envelope(0, data, "success");
    }

    /** The signed-in account of the request, or null (no refusal). */
    static JsonObject userOrNull(Backend backend, Backend.Request request) {
        try {
            return AccountRoutes.user(backend, request);
        } catch (Backend.Refusal refusal) {
            return null;
        }
    }

    /** The entry of the collection with key = value that belongs to the request's user, or null. */
    private static JsonObject mine(Backend backend, Backend.Request request, String collection, String key, String value) {
        JsonObject user = userOrNull(backend, request);
        if (user == null) return null;
        for (JsonElement e : backend.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(AccountRoutes.text(o, key)) && AccountRoutes.text(user, "id").equals(AccountRoutes.text(o, "userId"))) return o;
        }
        return null;
    }

    private static int count(JsonArray array, String key, String value) {
        int n = 0;
        for (JsonElement e : array) if (value.equals(AccountRoutes.text(e.getAsJsonObject(), key))) n++;
        return n;
    }

    private static JsonObject likeEntity(String id, int count) {
        JsonObject like = new JsonObject();
        like.addProperty("itemId", id);
        like.addProperty("count", count);
        return like;
    }

    /** A comment of the posted body by the signed-in user. */
    private static JsonObject newComment(Backend backend, Backend.Request request) {
        JsonObject user = AccountRoutes.user(backend, request);
        JsonObject body = request.json();
        JsonObject c = new JsonObject();
        c.addProperty("uuid", "comment-" + System.nanoTime());
        c.addProperty("userId", AccountRoutes.text(user, "id"));
        String nickname = AccountRoutes.text(body, "nickname");
        c.addProperty("nickname", nickname.isEmpty() ? AccountRoutes.text(user, "nickname") : nickname);
        c.addProperty("avatar", AccountRoutes.text(body, "avatar"));
        c.addProperty("content", AccountRoutes.text(body, "content"));
        c.addProperty("isEmotion", "1".equals(AccountRoutes.text(body, "isEmotion")) ? 1 : 0);
        c.addProperty("created", System.currentTimeMillis());
        c.addProperty("commentLikeFlag", 0);
        c.addProperty("commentLikeCount", 0);
        c.add("child", new JsonArray());
        return c;
    }

    /** A comment or reply by id. */
    private static JsonObject comment(Backend backend, String id) {
        for (JsonElement e : backend.collection("newsComments")) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(AccountRoutes.text(c, "uuid"))) return c;
            if (c.has("child") && c.get("child").isJsonArray()) {
                for (JsonElement r : c.getAsJsonArray("child")) {
                    if (id.equals(AccountRoutes.text(r.getAsJsonObject(), "uuid"))) return r.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonElement likeComment(Backend backend, Backend.Request request, boolean like) {
        JsonObject user = AccountRoutes.user(backend, request);
        String id = request.pathParams.get("commentId");
        JsonObject c = comment(backend, id);
        if (c == null) return Backend.envelope(404, JsonNull.INSTANCE, "评论不存在");
        JsonObject had = mine(backend, request, "commentLikes", "commentId", id);
        if (like && had == null) {
            JsonObject l = new JsonObject();
            l.addProperty("commentId", id);
            l.addProperty("userId", AccountRoutes.text(user, "id"));
            backend.collection("commentLikes").add(l);
            c.addProperty("commentLikeCount", c.get("commentLikeCount").getAsInt() + 1);
        } else if (!like && had != null) {
            backend.collection("commentLikes").remove(had);
            c.addProperty("commentLikeCount", c.get("commentLikeCount").getAsInt() - 1);
        }
        return ok(likeEntity(id, c.get("commentLikeCount").getAsInt()));
    }

    /** A copy of a comment (and its replies) whose commentLikeFlag says whether the request's user likes it. */
    static JsonObject flagged(Backend backend, Backend.Request request, JsonObject comment) {
        JsonObject c = comment.deepCopy();
        c.addProperty("commentLikeFlag", mine(backend, request, "commentLikes", "commentId", AccountRoutes.text(c, "uuid")) == null ? 0 : 1);
        if (c.has("child") && c.get("child").isJsonArray()) {
            JsonArray replies = new JsonArray();
            for (JsonElement r : c.getAsJsonArray("child")) replies.add(flagged(backend, request, r.getAsJsonObject()));
            c.add("child", replies);
        }
        return c;
    }
}
