/*
 * Part of the backend stand-in (see Backend): the endpoints of app_jp's services, envelope
 * ApiResponse {code, msg, data}, code 200 = success (com.network.base.BaseRepository also takes 0).
 * ApiService (base + "app/api/"): live list, services, Q&A, register and passwords; ManagerApiService
 * (base + "management/app/sms/"): SMS codes, kept in the collection jpSmsCodes for the tests to read;
 * NewsApiService (base): slow live stories, topics, posts, comments, praise and follow.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class JpRoutes {

    /** The app_jp envelope: {code, msg, data}. */
    static JsonObject response(int code, JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return response(200, data, "success");
    }

    /** The fields of a form-urlencoded body. */
    static Map<String, String> form(Backend.Request request) {
        Map<String, String> f = new LinkedHashMap<>();
        if (request.body.isEmpty()) return f;
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return f;
    }

    /** The text of the multipart part named name, or null. */
    static String part(Backend.Request request, String name) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL)
                .matcher(request.body);
        return m.find() ? m.group(1) : null;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** An int path parameter that may carry the ".json" of its segment. */
    static int intParam(Backend.Request request, String name, int fallback) {
        for (Map.Entry<String, String> e : request.pathParams.entrySet()) {
            if (e.getKey().startsWith(name)) {
                try {
                    return Integer.parseInt(e.getValue().replace(".json", ""));
                } catch (NumberFormatException ignored) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    /** One page ({content, pages}) of array: page numbers start at 0, as the topic screens ask. */
    static JsonObject page(JsonArray array, int pageNumber, int pageSize) {
        JsonArray content = new JsonArray();
        int size = Math.max(1, pageSize);
        for (int i = pageNumber * size; i < Math.min(array.size(), (pageNumber + 1) * size); i++) content.add(array.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("pages", (array.size() + size - 1) / size);
        return o;
    }

    static void bump(JsonObject o, String key, int by) {
        o.addProperty(key, (o.has(key) ? o.get(key).getAsInt() : 0) + by);
    }

    static void register(Backend backend) {
        apiService(backend);
        managerService(backend);
        newsService(backend);
    }

    // ---- ApiService (app/api/)

    private static void apiService(Backend backend) {
        // the live column's articles, the newest first; hide_top leaves out the top ones
        backend.route("GET", "app/api/articles", request -> {
            String columnId = request.query.getOrDefault("column_id", "");
            JsonArray data = new JsonArray();
            JsonArray top = new JsonArray();
            for (JsonElement e : backend.collection("jpArticles")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("aColumnID").getAsString().equals(columnId)) continue;
                if (a.has("top") && a.get("top").getAsInt() == 1) top.add(a);
                else data.add(a);
            }
            JsonObject article = new JsonObject();
            article.addProperty("current_page", 1);
            article.addProperty("last_page", 1);
            article.addProperty("per_page", data.size());
            article.addProperty("total", data.size());
            article.add("data", data);
            JsonObject model = new JsonObject();
            model.addProperty("banner", "");
            model.add("article_top", "1".equals(request.query.get("hide_top")) ? new JsonArray() : top);
            model.add("article", article);
            return ok(model);
        });
        // an article's praise and click counts
        backend.route("GET", "app/api/article_extnum/{id}", request -> {
            JsonObject a = find(backend.collection("jpArticles"), "id", request.pathParams.get("id"));
            if (a == null) return response(404, null, "文章不存在");
            JsonObject n = new JsonObject();
            n.addProperty("parise_num", a.has("parise_num") ? a.get("parise_num").getAsInt() : 0);
            n.addProperty("click_num", a.has("click_num") ? a.get("click_num").getAsInt() : 0);
            n.addProperty("position", 0);
            return ok(n);
        });
        // a live show's details: the article of the anchor in its column
        backend.route("GET", "app/api/articles/{anchorId}", request -> {
            JsonObject a = find(backend.collection("jpArticles"), "id", request.pathParams.get("anchorId"));
            if (a == null || !a.get("aColumnID").getAsString().equals(request.query.get("columnId"))) {
                return response(404, null, "直播不存在");
            }
            JsonObject info = new JsonObject();
            info.add("article", a.deepCopy());
            return ok(info);
        });
        // the city services directory, by group
        backend.route("GET", "app/api/services", request -> ok(backend.collection("jpServices")));
        // Q&A: the topics (special columns)
        backend.route("GET", "app/api/topic", request -> {
            JsonObject model = new JsonObject();
            model.add("data", backend.collection("jpAskTopics"));
            return ok(model);
        });
        // one topic with its questions, the newest first; askUserId narrows them to one asker
        backend.route("GET", "app/api/topic_question/{id}", request -> {
            JsonObject topic = find(backend.collection("jpAskTopics"), "id", request.pathParams.get("id"));
            if (topic == null) return response(404, null, "话题不存在");
            String asker = request.query.getOrDefault("askUserId", "");
            JsonArray questions = new JsonArray();
            JsonArray all = backend.collection("jpAskQuestions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject q = all.get(i).getAsJsonObject();
                if (!q.get("topicId").getAsString().equals(topic.get("id").getAsString())) continue;
                if (!asker.isEmpty() && !asker.equals(q.get("createUser").getAsString())) continue;
                questions.add(q);
            }
            JsonObject page = new JsonObject();
            page.addProperty("current_page", 1);
            page.addProperty("last_page", 1);
            page.addProperty("per_page", questions.size());
            page.addProperty("total", questions.size());
            page.addProperty("answer_num", questions.size());
            page.add("data", questions);
            JsonObject model = new JsonObject();
            model.add("topic", topic);
            model.add("topicQuestion", page);
            return ok(model);
        });
        // ask a question: stored, so the topic lists it; its answer is still empty
        backend.route("POST", "app/api/topic_question", request -> {
            Map<String, String> f = form(request);
            JsonObject topic = find(backend.collection("jpAskTopics"), "id", f.getOrDefault("topic_id", ""));
            String content = f.getOrDefault("content", "");
            if (topic == null) return response(404, null, "话题不存在");
            if (content.isEmpty()) return response(422, null, "请输入内容");
            JsonObject user = find(backend.collection("jpTokens"), "token", f.getOrDefault("token", ""));
            JsonObject q = new JsonObject();
            q.addProperty("id", "q" + (backend.collection("jpAskQuestions").size() + 1));
            q.addProperty("topicId", topic.get("id").getAsString());
            q.addProperty("content", content);
            q.addProperty("createUser", user == null ? "" : user.get("userId").getAsString());
            q.addProperty("userNickname", user == null ? "" : user.get("nickname").getAsString());
            q.addProperty("closeFlag", "0");
            q.addProperty("isEssence", "0");
            q.addProperty("head", "");
            q.addProperty("questionPic", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", "");
            for (String k : new String[] {"stepNum", "audioURL", "createDate", "userNickname", "URL", "head"}) answer.addProperty(k, "");
            answer.addProperty("askUserId", 0);
            answer.addProperty("topicId", topic.get("id").getAsString());
            answer.addProperty("topicQuestionId", q.get("id").getAsString());
            answer.addProperty("contentType", "1");
            answer.addProperty("content", "");
            answer.addProperty("praiseNum", 0);
            answer.addProperty("is_praise", 0);
            q.add("answer", answer);
            backend.collection("jpAskQuestions").add(q);
            bump(topic, "count", 1);
            return ok(new JsonPrimitive("提问成功"));
        });
        // praise a topic (type 3) or an answer (type 2): counted
        backend.route("POST", "app/api/praise/{id}", request -> {
            String id = request.pathParams.get("id");
            String type = form(request).getOrDefault("type", "");
            JsonObject target = null;
            if ("3".equals(type)) {
                target = find(backend.collection("jpAskTopics"), "id", id);
            } else if ("2".equals(type)) {
                for (JsonElement e : backend.collection("jpAskQuestions")) {
                    JsonObject answer = e.getAsJsonObject().getAsJsonObject("answer");
                    if (answer != null && answer.get("id").getAsString().equals(id)) target = answer;
                }
            }
            if (target == null) return response(404, null, "点赞失败");
            bump(target, "praiseNum", 1);
            target.addProperty("is_praise", 1);
            return ok(new JsonPrimitive("点赞成功"));
        });
        // register with a mobile whose code was checked
        backend.route("POST", "app/api/register", request -> {
            Map<String, String> f = form(request);
            String mobile = f.getOrDefault("mobile", "");
            String password = f.getOrDefault("password", "");
            if (password.isEmpty() || !password.equals(f.get("confirm_password"))) return response(422, null, "两次输入的密码不一致");
            if (!checked(backend, "register", mobile)) return response(403, null, "请先验证手机号");
            if (find(backend.collection("jpAccounts"), "mobile", mobile) != null) return response(409, null, "手机号已注册");
            JsonObject account = newAccount(backend, mobile, password);
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("userId", account.get("id").getAsString());
            session.addProperty("nickname", mobile);
            backend.collection("jpTokens").add(session);
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            t.addProperty("expire", 7 * 24 * 3600);
            JsonObject info = new JsonObject();
            info.addProperty("id", account.get("id").getAsString());
            info.addProperty("mobile", mobile);
            info.addProperty("nickname", mobile);
            JsonObject user = new JsonObject();
            user.add("token", t);
            user.add("user_info", info);
            return ok(user);
        });
        // a forgotten password: a mobile whose "update" code was checked gets the new password;
        // SetPasswordActivity ends registration on this call too: a new mobile whose "register"
        // code was checked gets its account
        backend.route("POST", "app/api/find_pwd", request -> {
            Map<String, String> f = form(request);
            String mobile = f.getOrDefault("mobile", "");
            String password = f.getOrDefault("password", "");
            if (password.isEmpty() || !password.equals(f.get("confirm_password"))) return response(422, null, "两次输入的密码不一致");
            JsonObject account = find(backend.collection("jpAccounts"), "mobile", mobile);
            if (account == null && checked(backend, "register", mobile)) {
                newAccount(backend, mobile, password);
                return response(200, null, "注册成功");
            }
            if (!checked(backend, "update", mobile)) return response(403, null, "请先验证手机号");
            if (account == null) return response(404, null, "手机号未注册");
            account.addProperty("password", password);
            return response(200, null, "找回密码成功");
        });
        // change the signed-in user's password
        backend.route("POST", "app/api/reset_pwd", request -> {
            Map<String, String> f = form(request);
            String password = f.getOrDefault("password", "");
            if (password.isEmpty() || !password.equals(f.get("passwordConfirm"))) return response(422, null, "两次输入的密码不一致");
            JsonObject session = find(backend.collection("jpTokens"), "token", f.getOrDefault("token", ""));
            if (session == null) return response(401, null, "未登录");
            JsonObject account = find(backend.collection("jpAccounts"), "id", session.get("userId").getAsString());
            if (account == null) return response(404, null, "用户不存在");
            account.addProperty("password", password);
            return ok(new JsonPrimitive("修改密码成功"));
        });
    }

    /** A new account of mobile, stored. */
    private static JsonObject newAccount(Backend backend, String mobile, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("id", "u" + (backend.collection("jpAccounts").size() + 1));
        account.addProperty("mobile", mobile);
        account.addProperty("password", password);
        account.addProperty("nickname", mobile);
        backend.collection("jpAccounts").add(account);
        return account;
    }

    /** Whether the last code sent to mobile for type was checked. */
    private static boolean checked(Backend backend, String type, String mobile) {
        JsonObject last = null;
        for (JsonElement e : backend.collection("jpSmsCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("mobile").getAsString().equals(mobile)) last = c;
        }
        return last != null && last.get("checked").getAsBoolean();
    }

    // ---- ManagerApiService (management/app/sms/)

    private static final Random RANDOM = new Random();

    private static void managerService(Backend backend) {
        // send a code: SMS is a sign-in service, so the code is only kept here (jpSmsCodes)
        backend.route("POST", "management/app/sms/getCode", request -> {
            Map<String, String> f = form(request);
            String mobile = f.getOrDefault("mobile", "");
            String type = f.getOrDefault("type", "");
            if (!mobile.matches("1\\d{10}")) return response(422, null, "手机号格式不正确");
            if (!type.equals("register") && !type.equals("update")) return response(422, null, "类型不正确");
            JsonObject c = new JsonObject();
            c.addProperty("type", type);
            c.addProperty("mobile", mobile);
            c.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            c.addProperty("checked", false);
            backend.collection("jpSmsCodes").add(c);
            return response(200, null, "发送成功");
        });
        // check the last code sent to the mobile; a wrong one is refused
        backend.route("POST", "management/app/sms/checkCode", request -> {
            Map<String, String> f = form(request);
            JsonObject last = null;
            for (JsonElement e : backend.collection("jpSmsCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("type").getAsString().equals(f.getOrDefault("type", ""))
                        && c.get("mobile").getAsString().equals(f.getOrDefault("mobile", ""))) last = c;
            }
            if (last == null || !last.get("code").getAsString().equals(f.getOrDefault("code", ""))) {
                return response(500, null, "验证码错误");
            }
            last.addProperty("checked", true);
            return response(200, null, "验证成功");
        });
    }

    // ---- NewsApiService (root)

    private static JsonObject post(Backend backend, String uuid) {
        return find(backend.collection("jpPosts"), "uuid", uuid);
    }

    /** A post as the signed-in user sees it: liked and followFlag from the praise and follow lists. */
    private static JsonObject asSeen(Backend backend, JsonObject post) {
        JsonObject p = post.deepCopy();
        p.addProperty("liked", find(backend.collection("jpPraises"), "key", "post:" + p.get("uuid").getAsString()) != null);
        // follows are the account's (NewsMineRoutes serves ucs/api/v1/follow for every screen)
        p.addProperty("followFlag", find(backend.collection("communityUserFollows"), "followId", p.get("authorId").getAsString()) != null);
        return p;
    }

    private static JsonArray seen(Backend backend, JsonArray posts) {
        JsonArray out = new JsonArray();
        for (JsonElement e : posts) out.add(asSeen(backend, e.getAsJsonObject()));
        return out;
    }

    private static JsonObject praise(Backend backend, String key, JsonObject target) {
        if (find(backend.collection("jpPraises"), "key", key) == null) {
            JsonObject p = new JsonObject();
            p.addProperty("key", key);
            backend.collection("jpPraises").add(p);
            bump(target, "likeCount", 1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("uuid", UUID.randomUUID().toString());
        result.addProperty("itemId", key.substring(key.indexOf(':') + 1));
        result.addProperty("count", target.get("likeCount").getAsInt());
        return ok(result);
    }

    private static JsonObject unpraise(Backend backend, String key, JsonObject target) {
        JsonArray praises = backend.collection("jpPraises");
        for (int i = 0; i < praises.size(); i++) {
            if (praises.get(i).getAsJsonObject().get("key").getAsString().equals(key)) {
                praises.remove(i);
                bump(target, "likeCount", -1);
                break;
            }
        }
        return response(200, null, "success");
    }

    private static void newsService(Backend backend) {
        // a column's stories (slow live) are the news columns' stories: NewsRoutes serves them
        // recommended topics, and all topics (the "more topics" list)
        backend.route("GET", "dt-ics-web/oapi/subject-recommends/{pageNumber}/{pageSize}", request -> {
            JsonArray recommended = new JsonArray();
            for (JsonElement e : backend.collection("jpTopics")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("recommend") && t.get("recommend").getAsBoolean()) recommended.add(t);
            }
            return ok(page(recommended, intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10)));
        });
        backend.route("GET", "dt-ics-web/oapi/subjects/{status}/{keyword}/{pageNumber}/{pageSize}", request -> {
            String keyword = request.pathParams.get("keyword");
            JsonArray topics = new JsonArray();
            for (JsonElement e : backend.collection("jpTopics")) {
                JsonObject t = e.getAsJsonObject();
                if ("undefined".equals(keyword) || t.get("name").getAsString().contains(keyword)) topics.add(t);
            }
            return ok(page(topics, intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10)));
        });
        // recommended posts (every post, the newest first), a topic's posts, a user's posts
        backend.route("GET", "dt-ics-web/oapi/dynamic-recommends/{loginUserId}/{pageNumber}/{pageSize}", request ->
                ok(page(seen(backend, newestFirst(backend.collection("jpPosts"), null, null)),
                        intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10))));
        backend.route("GET", "dt-ics-web/oapi/subjects/{subjectId}/dynamics/{loginUserId}/{pageNumber}/{pageSize}", request ->
                ok(page(seen(backend, newestFirst(backend.collection("jpPosts"), request.pathParams.get("subjectId"), null)),
                        intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10))));
        backend.route("GET", "dt-ics-web/oapi/users/{userId}/dynamics/{loginUserId}/{pageNumber}/{pageSize}", request ->
                ok(page(seen(backend, newestFirst(backend.collection("jpPosts"), null, request.pathParams.get("userId"))),
                        intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10))));
        // users by id
        backend.route("GET", "ucs/api/v1/private/userList", request -> {
            JsonArray users = new JsonArray();
            for (String id : request.query.getOrDefault("ids", "").split(",")) {
                JsonObject u = find(backend.collection("jpUsers"), "uuid", id);
                if (u != null) users.add(u);
            }
            return ok(users);
        });
        // a post
        backend.route("GET", "dt-ics-web/oapi/dynamics/{uuid}/{loginUserId}", request -> {
            JsonObject p = post(backend, request.pathParams.get("uuid"));
            return p == null ? response(404, null, "动态不存在") : ok(asSeen(backend, p));
        });
        // a post's comments, the newest first
        backend.route("GET", "dt-ics-web/oapi/dynamics/{dynamicId}/comments/{loginUserId}/{pageNumber}/{pageSize}", request -> {
            JsonArray comments = new JsonArray();
            JsonArray all = backend.collection("jpComments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (!c.get("dynamicId").getAsString().equals(request.pathParams.get("dynamicId"))) continue;
                JsonObject seen = c.deepCopy();
                seen.addProperty("liked", find(backend.collection("jpPraises"), "key", "comment:" + c.get("uuid").getAsString()) != null);
                comments.add(seen);
            }
            return ok(page(comments, intParam(request, "pageNumber", 0), intParam(request, "pageSize", 10)));
        });
        // praise: a post, a comment, a reply; counted once per item
        backend.route("POST", "dt-ics-web/api/v1/private/likes/dynamics/{dynamicId}", request -> {
            JsonObject p = post(backend, request.pathParams.get("dynamicId"));
            return p == null ? response(404, null, "动态不存在") : praise(backend, "post:" + p.get("uuid").getAsString(), p);
        });
        backend.route("DELETE", "dt-ics-web/api/v1/private/likes/remove/dynamics/{dynamicId}", request -> {
            JsonObject p = post(backend, request.pathParams.get("dynamicId"));
            return p == null ? response(404, null, "动态不存在") : unpraise(backend, "post:" + p.get("uuid").getAsString(), p);
        });
        backend.route("POST", "dt-ics-web/api/v1/private/likes/comments/{commentId}", request -> {
            JsonObject c = find(backend.collection("jpComments"), "uuid", request.pathParams.get("commentId"));
            return c == null ? response(404, null, "评论不存在") : praise(backend, "comment:" + c.get("uuid").getAsString(), c);
        });
        backend.route("DELETE", "dt-ics-web/api/v1/private/likes/remove/comments/{commentId}", request -> {
            JsonObject c = find(backend.collection("jpComments"), "uuid", request.pathParams.get("commentId"));
            return c == null ? response(404, null, "评论不存在") : unpraise(backend, "comment:" + c.get("uuid").getAsString(), c);
        });
        // comment on a post, reply to a comment: stored, then listed
        backend.route("POST", "dt-ics-web/api/v1/private/dynamics/{dynamicId}/comments", request -> {
            JsonObject p = post(backend, request.pathParams.get("dynamicId"));
            if (p == null) return response(404, null, "动态不存在");
            JsonObject body = request.json();
            String content = body.has("content") ? body.get("content").getAsString() : "";
            if (content.isEmpty()) return response(422, null, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("uuid", "c" + (backend.collection("jpComments").size() + 1));
            c.addProperty("dynamicId", p.get("uuid").getAsString());
            c.addProperty("content", content);
            c.addProperty("nickname", "我");
            c.addProperty("likeCount", 0);
            c.addProperty("replyCount", 0);
            c.addProperty("publishTime", System.currentTimeMillis());
            backend.collection("jpComments").add(c);
            bump(p, "commentCount", 1);
            JsonObject result = new JsonObject();
            result.addProperty("uuid", c.get("uuid").getAsString());
            result.addProperty("itemId", p.get("uuid").getAsString());
            result.addProperty("content", content);
            return ok(result);
        });
        backend.route("POST", "dt-ics-web/api/v1/private/dynamics/{dynamicId}/comments/{commentId}/replies", request -> {
            JsonObject c = find(backend.collection("jpComments"), "uuid", request.pathParams.get("commentId"));
            if (c == null) return response(404, null, "评论不存在");
            JsonObject body = request.json();
            JsonObject reply = new JsonObject();
            reply.addProperty("uuid", "r" + UUID.randomUUID());
            reply.addProperty("content", body.has("content") ? body.get("content").getAsString() : "");
            if (!c.has("godReplies")) c.add("godReplies", new JsonArray());
            c.getAsJsonArray("godReplies").add(reply);
            bump(c, "replyCount", 1);
            JsonObject result = new JsonObject();
            result.addProperty("uuid", reply.get("uuid").getAsString());
            result.addProperty("itemId", c.get("uuid").getAsString());
            return ok(result);
        });
        // publish a post (text, or with pictures): stored under its topics, then listed
        backend.route("POST", "dt-ics-web/api/v1/private/circles/default/text/dynamics", request -> publish(backend, request));
        backend.route("POST", "dt-ics-web/api/v1/private/circles/default/image/dynamics", request -> publish(backend, request));
    }

    private static JsonArray newestFirst(JsonArray posts, String subjectId, String authorId) {
        JsonArray out = new JsonArray();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i).getAsJsonObject();
            if (authorId != null && !p.get("authorId").getAsString().equals(authorId)) continue;
            if (subjectId != null) {
                boolean in = false;
                if (p.has("subjectList")) {
                    for (JsonElement s : p.getAsJsonArray("subjectList")) in |= s.getAsJsonObject().get("uuid").getAsString().equals(subjectId);
                }
                if (!in) continue;
            }
            out.add(p);
        }
        return out;
    }

    private static JsonObject publish(Backend backend, Backend.Request request) {
        String blob = part(request, "dynamicWithBLOBsString");
        if (blob == null) return response(422, null, "发布失败");
        JsonObject b = JsonParser.parseString(blob).getAsJsonObject();
        String text = b.has("publishedContent") ? b.get("publishedContent").getAsString() : "";
        if (text.isEmpty()) return response(422, null, "请输入内容");
        JsonArray subjects = new JsonArray();
        for (String id : (b.has("subjectIds") ? b.get("subjectIds").getAsString() : "").split(",")) {
            JsonObject t = find(backend.collection("jpTopics"), "uuid", id);
            if (t != null) subjects.add(t.deepCopy());
        }
        if (subjects.isEmpty()) return response(422, null, "请选择话题");
        JsonObject p = new JsonObject();
        p.addProperty("uuid", "p" + (backend.collection("jpPosts").size() + 1));
        p.addProperty("authorId", "me");
        p.addProperty("nickname", "我");
        p.addProperty("avatar", "");
        p.addProperty("type", "text");
        p.addProperty("content", b.has("content") ? b.get("content").getAsString() : text);
        p.addProperty("commentCount", 0);
        p.addProperty("likeCount", 0);
        p.addProperty("publishTime", System.currentTimeMillis());
        p.addProperty("meFlag", true);
        p.add("images", new JsonArray());
        p.add("subjectList", subjects);
        backend.collection("jpPosts").add(p);
        return ok(asSeen(backend, p));
    }
}
