/*
 * Part of the backend stand-in (see Backend): the account endpoints of the news service
 * (com.lorronex.news NetworkServiceI: ucs, jpapp login, the mine tab's counters, invite codes),
 * envelope {code, data, message, msg}, code 0 = success (200 for jpapp/api/login).
 * The users are app_jp's accounts (collection jpAccounts: id, mobile, password, nickname and the
 * profile fields), so one user signs in on both sides; sessions are jpTokens {token, userId}.
 * A call that needs a user reads the token ("Authorization: Bearer <token>", or a "token" field)
 * and is refused with HTTP 401 without a known one. SMS is a sign-in service: the codes are only
 * kept, in the collection smsCodes {type, mobile, code, used}, where the tests read them; the
 * picture code (captcha) is a small PNG made here, its code kept in the collection captchas.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

class AccountRoutes {

    private static final Random RANDOM = new Random();

    static JsonObject ok(JsonElement data, String message) {
        return Backend.envelope(0, data == null ? JsonNull.INSTANCE : data, message);
    }

    static JsonObject fail(String message) {
        return Backend.envelope(1, JsonNull.INSTANCE, message);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The signed-in account of the request, or a 401 refusal. */
    static JsonObject user(Backend backend, Backend.Request request) {
        String token = request.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring("Bearer ".length());
        if (token == null || token.isEmpty()) token = request.query.get("token");
        if ((token == null || token.isEmpty()) && request.body.startsWith("{")) token = text(request.json(), "token");
        JsonObject session = token == null ? null : JpRoutes.find(backend.collection("jpTokens"), "token", token);
        JsonObject account = session == null ? null : JpRoutes.find(backend.collection("jpAccounts"), "id", session.get("userId").getAsString());
        if (account == null) throw new Backend.Refusal(401, Backend.envelope(401, JsonNull.INSTANCE, "未登录或登录已过期"));
        return account;
    }

    /** A new session token for the account. */
    static String signIn(Backend backend, JsonObject account) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("userId", account.get("id").getAsString());
        session.addProperty("nickname", text(account, "nickname"));
        backend.collection("jpTokens").add(session);
        return session.get("token").getAsString();
    }

    /** Sends (keeps) a new SMS code of type for mobile. */
    static JsonObject sendCode(Backend backend, String type, String mobile) {
        if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("mobile", mobile);
        c.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        c.addProperty("used", false);
        backend.collection("smsCodes").add(c);
        return ok(null, "验证码已发送");
    }

    /** Whether code is the last unused code of type sent to mobile; a right one is used up. */
    static boolean useCode(Backend backend, String type, String mobile, String code) {
        JsonObject last = null;
        for (JsonElement e : backend.collection("smsCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("mobile").getAsString().equals(mobile)) last = c;
        }
        if (last == null || last.get("used").getAsBoolean() || !last.get("code").getAsString().equals(code)) return false;
        last.addProperty("used", true);
        return true;
    }

    /** Whether text is the code of the last picture served. */
    static boolean captchaMatches(Backend backend, String text) {
        JsonArray all = backend.collection("captchas");
        return all.size() > 0 && all.get(all.size() - 1).getAsJsonObject().get("code").getAsString().equalsIgnoreCase(text);
    }

    /** The account's invitation code, made when first asked for. */
    static String inviteCode(Backend backend, JsonObject account) {
        if (text(account, "inviteCode").isEmpty()) {
            account.addProperty("inviteCode", "JP" + (1000 + backend.collection("jpAccounts").size() + RANDOM.nextInt(8000)));
        }
        return account.get("inviteCode").getAsString();
    }

    /** user_info of the jpapp login (LoginData.UserInfo). */
    static JsonObject userInfo(Backend backend, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.get("id").getAsString());
        o.addProperty("name", text(a, "fullName"));
        o.addProperty("nickName", text(a, "nickname"));
        o.addProperty("head", text(a, "head"));
        o.addProperty("sex", "1".equals(text(a, "sex")) ? 1 : 0);
        o.addProperty("birthday", text(a, "birthday"));
        o.addProperty("mobile", text(a, "mobile"));
        o.addProperty("email", text(a, "email"));
        o.addProperty("address", text(a, "address"));
        o.addProperty("introduction", text(a, "comment"));
        o.addProperty("myCode", inviteCode(backend, a));
        return o;
    }

    /** The private profile (UserEntity). */
    static JsonObject profile(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", a.get("id").getAsString());
        o.addProperty("nickname", text(a, "nickname"));
        o.addProperty("fullName", text(a, "fullName"));
        o.addProperty("headImgUrl", text(a, "head"));
        o.addProperty("mobile", text(a, "mobile"));
        o.addProperty("email", text(a, "email"));
        o.addProperty("address", text(a, "address"));
        o.addProperty("sex", "1".equals(text(a, "sex")) ? "1" : "0");
        o.addProperty("birthday", text(a, "birthday"));
        o.addProperty("comment", text(a, "comment"));
        o.addProperty("socialPosition", text(a, "socialPosition"));
        return o;
    }

    static int count(JsonArray array, String key, String value) {
        int n = 0;
        for (JsonElement e : array) if (value.equals(text(e.getAsJsonObject(), key))) n++;
        return n;
    }

    static void register(Backend backend) {
        // the picture code: a PNG of four digits, the code kept in captchas
        backend.routeFile("GET", "ucs/api/v1/captchas", "image/png", request -> {
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            JsonObject c = new JsonObject();
            c.addProperty("code", code);
            backend.collection("captchas").add(c);
            return captchaPng(code);
        });
        // SMS codes: register, login (with the picture code), bind (with the picture code), forgotten password
        backend.route("POST", "ucs/api/v1/user-token/register-mobile", request -> {
            String mobile = request.query.getOrDefault("mobile", "");
            if (JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile) != null) return fail("该手机号已注册");
            return sendCode(backend, "register", mobile);
        });
        backend.route("POST", "ucs/api/v1/user-token/login-mobile", request -> {
            String mobile = request.query.getOrDefault("mobile", "");
            if (!captchaMatches(backend, request.query.getOrDefault("captcha", ""))) return fail("图形验证码错误");
            if (JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile) == null) return fail("该手机号未注册");
            return sendCode(backend, "login", mobile);
        });
        backend.route("POST", "ucs/api/v1/user-token/bind-mobile", request -> {
            if (!captchaMatches(backend, request.query.getOrDefault("captcha", ""))) return fail("图形验证码错误");
            return sendCode(backend, "bind", request.query.getOrDefault("mobile", ""));
        });
        backend.route("POST", "ucs/api/v1/user-token/forget-mobile", request -> {
            String mobile = JpRoutes.form(request).getOrDefault("mobile", "");
            if (JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile) == null) return fail("该手机号未注册");
            return sendCode(backend, "forget", mobile);
        });
        // register by phone: the register code, then a new account
        backend.route("POST", "ucs/api/v1/register/mobile", request -> {
            Map<String, String> q = request.query;
            String mobile = q.getOrDefault("mobile", "");
            if (JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile) != null) return fail("该手机号已注册");
            if (!useCode(backend, "register", mobile, q.getOrDefault("vcode", ""))) return fail("验证码错误");
            JsonObject account = new JsonObject();
            account.addProperty("id", "u" + (backend.collection("jpAccounts").size() + 1) + "-" + mobile.substring(7));
            account.addProperty("mobile", mobile);
            account.addProperty("password", q.getOrDefault("password", ""));
            account.addProperty("nickname", mobile);
            backend.collection("jpAccounts").add(account);
            return ok(null, "注册成功");
        });
        // the oauth token: by SMS code (authType sms) or by password
        backend.route("POST", "ucs/api/v1/oauth/token", request -> {
            Map<String, String> q = request.query;
            String mobile = q.getOrDefault("username", "");
            JsonObject account = JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile);
            String secret = q.getOrDefault("password", "");
            if ("sms".equals(q.get("authType"))) {
                if (account == null || !useCode(backend, "login", mobile, secret)) return fail("验证码错误");
            } else if (account == null || !secret.equals(text(account, "password"))) {
                return fail("手机号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", signIn(backend, account));
            return ok(token, "登录成功");
        });
        // log in with phone and password: code 200 with the token and the user; a wrong one keeps a
        // data object, as the login screen shows the message only then
        backend.route("POST", "jpapp/api/login", request -> {
            Map<String, String> f = JpRoutes.form(request);
            JsonObject account = JpRoutes.find(backend.collection("jpAccounts"), "mobile", f.getOrDefault("mobile", ""));
            if (account == null || !f.getOrDefault("password", "").equals(text(account, "password"))) {
                return Backend.envelope(400, new JsonObject(), "手机号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", signIn(backend, account));
            JsonObject data = new JsonObject();
            data.add("token", token);
            data.add("user_info", userInfo(backend, account));
            return Backend.envelope(200, data, "登录成功");
        });
        // the signed-in user's profile, read and changed
        backend.route("GET", "ucs/api/v1/private/profile", request -> ok(profile(user(backend, request)), "success"));
        backend.route("PUT", "ucs/api/v1/private/profile", request -> {
            JsonObject account = user(backend, request);
            JsonObject body = request.json();
            for (String key : new String[] {"nickname", "sex", "birthday", "address", "fullName", "comment", "email", "socialPosition"}) {
                if (body.has(key)) account.addProperty(key, text(body, key));
            }
            return ok(null, "保存成功");
        });
        // the avatar: the uploaded picture's name is kept as the user's head
        backend.route("POST", "ucs/api/v1/private/avatars", request -> {
            JsonObject account = user(backend, request);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(request.body);
            if (!m.find()) return fail("请选择图片");
            account.addProperty("head", "avatars/" + account.get("id").getAsString() + "/" + m.group(1));
            return ok(new JsonPrimitive(account.get("head").getAsString()), "上传成功");
        });
        // bind a phone number with its bind code
        backend.route("POST", "ucs/api/v1/private/bindMobile", request -> {
            JsonObject account = user(backend, request);
            String mobile = request.query.getOrDefault("mobile", "");
            JsonObject other = JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile);
            if (other != null && other != account) return fail("该手机号已被其他账号绑定");
            if (!useCode(backend, "bind", mobile, request.query.getOrDefault("vcode", ""))) return fail("验证码错误");
            account.addProperty("mobile", mobile);
            return ok(null, "绑定成功");
        });
        // a new password by the forgotten-password code ("token" is the SMS code)
        backend.route("POST", "ucs/api/v1/passwords/reset", request -> {
            JsonObject body = request.json();
            String mobile = text(body, "account");
            JsonObject account = JpRoutes.find(backend.collection("jpAccounts"), "mobile", mobile);
            if (account == null) return fail("该手机号未注册");
            if (!useCode(backend, "forget", mobile, text(body, "token"))) return fail("验证码错误");
            account.addProperty("password", text(body, "password"));
            return ok(null, "修改成功");
        });
        // delete the account: the user and its sessions are removed
        backend.route("DELETE", "ucs/api/v1/private/logOff", request -> {
            JsonObject account = user(backend, request);
            backend.collection("jpAccounts").remove(account);
            JsonArray tokens = backend.collection("jpTokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (text(tokens.get(i).getAsJsonObject(), "userId").equals(account.get("id").getAsString())) tokens.remove(i);
            }
            return ok(null, "注销成功");
        });
        // the user's title and points
        backend.route("GET", "ucs/api/v1/title/getMyTitle", request -> {
            JsonObject title = new JsonObject();
            title.addProperty("title", text(user(backend, request), "points").isEmpty() ? "新手上路" : "活跃读者");
            return ok(title, "success");
        });
        backend.route("GET", "ucs/api/v1/point/private_point", request -> {
            JsonObject account = user(backend, request);
            JsonObject points = new JsonObject();
            points.addProperty("point", text(account, "points").isEmpty() ? 0 : account.get("points").getAsInt());
            points.addProperty("ponintAdd", false);
            return ok(points, "success");
        });
        // the mine tab's counters: praise (likes of the user's posts), fans, circles and users followed
        backend.route("GET", "ics-web/oapi/likes/users/{userId}/total-liked-count.json", request -> {
            int likes = 0;
            for (JsonElement e : backend.collection("communityPosts")) {
                JsonObject post = e.getAsJsonObject();
                if (request.pathParams.get("userId").equals(text(post, "authorId"))) likes += post.get("likeCount").getAsInt();
            }
            return ok(new JsonPrimitive(likes), "success");
        });
        backend.route("GET", "ics-web/oapi/user-follows/{userId}/followed-and-fans-count.json", request -> {
            JsonObject cnt = new JsonObject();
            cnt.addProperty("userFollowCount", count(backend.collection("communityUserFollows"), "followId", request.pathParams.get("userId")));
            return ok(cnt, "success");
        });
        backend.route("GET", "ics-web/api/v1/private/circle-follows/count", request -> {
            String id = user(backend, request).get("id").getAsString();
            int n = 0;
            for (JsonElement e : backend.collection("communityCircles")) {
                if (e.getAsJsonObject().getAsJsonArray("followers").contains(new JsonPrimitive(id))) n++;
            }
            return ok(new JsonPrimitive(n), "success");
        });
        backend.route("GET", "ics-web/api/v1/private/user-follows/all", request -> {
            String id = user(backend, request).get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : backend.collection("communityUserFollows")) {
                if (id.equals(text(e.getAsJsonObject(), "userId"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("followUserId", text(e.getAsJsonObject(), "followId"));
                    list.add(f);
                }
            }
            return ok(list, "success");
        });
        backend.route("GET", "mps-web/api/v1/private/channels/{channelId}/follow-publishers/all", request -> {
            String id = user(backend, request).get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : backend.collection("mediaFollows")) {
                if (id.equals(text(e.getAsJsonObject(), "userId"))) list.add(text(e.getAsJsonObject(), "publisherId"));
            }
            return ok(list, "success");
        });
        // the user's own comments (newsComments by userId), newest first, paged: the works counter and "my comments"
        backend.route("GET", "uis/api/v1/private/comments", request -> {
            String id = user(backend, request).get("id").getAsString();
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonElement e : backend.collection("newsComments")) if (id.equals(text(e.getAsJsonObject(), "userId"))) mine.add(e.getAsJsonObject());
            mine.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
            return ok(NewsMineRoutes.page(mine, request), "success");
        });
        // invitation codes: mine, who invited me, and entering another user's code once
        backend.route("GET", "ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount", request -> {
            JsonObject code = new JsonObject();
            code.addProperty("code", inviteCode(backend, user(backend, request)));
            return ok(code, "success");
        });
        backend.route("GET", "ucs/api/v1/invitation-code/checkReferrer", request -> {
            JsonObject inviter = JpRoutes.find(backend.collection("jpAccounts"), "id", text(user(backend, request), "referrer"));
            return ok(inviter == null ? JsonNull.INSTANCE : new JsonPrimitive(text(inviter, "nickname")), "success");
        });
        backend.route("POST", "ucs/api/v1/invitation-code/setReferrer", request -> {
            JsonObject account = user(backend, request);
            String code = request.query.getOrDefault("invitationCode", "");
            JsonObject inviter = JpRoutes.find(backend.collection("jpAccounts"), "inviteCode", code);
            if (!text(account, "referrer").isEmpty()) return fail("您已填写过邀请码");
            if (inviter == null) return fail("邀请码不存在");
            if (inviter == account) return fail("不能填写自己的邀请码");
            account.addProperty("referrer", inviter.get("id").getAsString());
            return ok(null, "填写成功");
        });
    }

    /** Digits drawn 3x5 cells each, one bit a cell, rows top to bottom. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    /** A 100x40 PNG showing code in dark cells on a light ground. */
    static byte[] captchaPng(String code) {
        int cell = 5;
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0xEEF2F7);
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            for (int r = 0; r < 5; r++) {
                for (int c = 0; c < 3; c++) {
                    if ((rows[r] >> (2 - c) & 1) == 0) continue;
                    for (int dx = 0; dx < cell; dx++) {
                        for (int dy = 0; dy < cell; dy++) image.setRGB(8 + i * 22 + c * cell + dx, 7 + r * cell + dy, 0x1F3A68);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
