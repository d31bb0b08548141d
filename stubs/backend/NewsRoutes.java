/*
 * Part of the backend stand-in (see Backend): the endpoints of the news, common and ad services
 * (com.lorronex.news/common/ad NetworkServiceI), envelope {code, data, message, msg}, code 0 = success.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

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
        // one story by id (a column's or a media account's): /content/{story_id}.json
        backend.route("GET", "content/{file}", request -> {
            String file = request.pathParams.get("file");
            String id = file.endsWith(".json") ? file.substring(0, file.length() - ".json".length()) : file;
            JsonObject story = story(backend, id);
            return story != null ? Backend.envelope(0, story, "success") : Backend.envelope(404, JsonNull.INSTANCE, "story not found");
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
        // ads of a site: the seed's ad spaces with their items (NewsAdRoutes)
        backend.route("GET", "adpms/api/v1/open-publish-ad-items/{siteId}", request -> NewsAdRoutes.adList(backend));
        // start-up statistics, without and with a logged-in user
        backend.route("POST", "doas-rest/rest/api/v1/statistics/user-login", request -> recordStart(backend, request, false));
        backend.route("POST", "doas-rest/api/v1/statistics/user-login", request -> recordStart(backend, request, true));
        // the e-paper (ReadNewsPaperFragment's WebView): a page with the newest stories of 要闻
        backend.routeFile("GET", "newspaper/index.html", "text/html; charset=utf-8", request -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>日报</title></head><body><h1>日报</h1>");
            for (JsonElement e : newestPage(backend.collection("stories"), "columnId", "col-news", 0, STORY_PAGE_SIZE)) {
                page.append("<h2>").append(e.getAsJsonObject().get("title").getAsString()).append("</h2>");
            }
            return page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
        // the pictures that stories name ({base}/files/NAME.png): a small PNG of one colour chosen by NAME
        backend.routeFile("GET", "files/{name}.png", "image/png", request -> png(request.pathParams.get("name")));
        // web pages that stories and web screens open ({base}/h5/NAME.html): the seed's "pages" by name,
        // or else the page of the story whose id is NAME (its title and text)
        backend.routeFile("GET", "h5/{name}.html", "text/html; charset=utf-8", request -> {
            JsonObject page = null;
            for (JsonElement e : backend.collection("pages")) {
                if (request.pathParams.get("name").equals(e.getAsJsonObject().get("name").getAsString())) page = e.getAsJsonObject();
            }
            JsonObject story = page == null ? story(backend, request.pathParams.get("name")) : null;
            if (page == null && story == null) return null;
            String title = page != null ? page.get("title").getAsString() : story.get("title").getAsString();
            String body = page != null ? page.get("body").getAsString() : "<h1>" + title + "</h1>" + text(story, "content");
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        });
        // a story's recommended stories: the other stories of its channel and column (a media story's: the other media stories of its channel), newest first, up to five
        backend.route("GET", "channels/{channelId}/stories/{articleId}/recommends.json", request ->
                Backend.envelope(0, recommends(backend, request.pathParams.get("channelId"), request.pathParams.get("articleId")), "success"));
        // a story's hot comments: its top-level comments with the most likes first, up to three, with their replies
        backend.route("GET", "uis/api/v1/articles/{articleId}/comments/hotLike-reply-count", request ->
                Backend.envelope(0, hotComments(backend, request.pathParams.get("articleId")), "success"));
        // a story's comments with their replies, newest first, COMMENT_PAGE_SIZE a page (page from 0)
        backend.route("GET", "uis/api/v1/articles/{articleId}/comments/allCommentAndReply", request ->
                Backend.envelope(0, commentPage(backend, request, request.pathParams.get("articleId"), request.query.get("page")), "success"));
        // points for an action (type 1: reading a story): each type and item counts once; the total is answered
        backend.route("POST", "ucs/api/v1/point/updateMyPoints", request -> addPoints(backend, request));
        // reading/like/share/comment statistics of a story: stored as posted
        backend.route("POST", "doas-rest/rest/api/v1/statistics/behavior", request -> {
            backend.collection("behaviors").add(request.json());
            return Backend.envelope(0, JsonNull.INSTANCE, "success");
        });
        // a special topic and its sections (each section is a column of stories)
        backend.route("GET", "specials/{special_id}/special.json", request -> {
            for (JsonElement e : backend.collection("specials")) {
                if (request.pathParams.get("special_id").equals(e.getAsJsonObject().get("uuid").getAsString())) {
                    return Backend.envelope(0, e, "success");
                }
            }
            return Backend.envelope(404, JsonNull.INSTANCE, "special not found");
        });
        // a live event's room page (LiveH5Fragment): its updates in time order ({id}.html, shown under 正序),
        // newest first for {id}_asc.html (LiveDetailFragment asks for it under 倒序)
        backend.routeFile("GET", "live/contents/{file}", "text/html; charset=utf-8", request -> livePage(backend, request.pathParams.get("file")));
        // the story search and the media accounts (金普号): categories, accounts, their stories, follows
        SearchMediaRoutes.register(backend);
        // the ad behaviour reports; files uploaded whole or in blocks
        NewsAdRoutes.register(backend);
        NewsUploadRoutes.register(backend);
        // the version check (SettingLoginViewModel.checkVersionInfo): the newest of "checkUpdates", whose grayMode "1" turns the grey theme on
        backend.route("GET", "v3/api/check_update", request -> {
            JsonArray checks = backend.collection("checkUpdates");
            return Backend.envelope(0, checks.size() == 0 ? JsonNull.INSTANCE : checks.get(checks.size() - 1), "success");
        });
        // the affairs tab's services and the activity list (screens that only a route path opens)
        RouteOnlyRoutes.register(backend);
        // the mine tab's screens: sign-in and points tasks, trades, follows and fans, collections, feedback, services
        NewsMineRoutes.register(backend);
        // likes, collects, comments and replies, comment likes, reports and the comment emoji of a story
        StoryActionRoutes.register(backend);
    }

    /** A 64x48 PNG of one colour, chosen by name. */
    static byte[] png(String name) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Comments per page of a story's comment list. */
    static final int COMMENT_PAGE_SIZE = 10;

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
            // a column marked nestChildren (the local cities) brings its own children along
            child.add("children", column.has("nestChildren") ? childrenOf(backend, column.get("uuid").getAsString()) : new JsonArray());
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
        data.add("blocks", page == 0 ? blocks(backend, columnId) : new JsonArray());
        data.add("storyList", newestPage(backend.collection("stories"), "columnId", columnId, page, STORY_PAGE_SIZE));
        return Backend.envelope(0, data, "success");
    }

    /** The seed's storyBlocks of a column (NewsBlocksEntity: uuid, name, orderTag, storyList). */
    private static JsonArray blocks(Backend backend, String columnId) {
        JsonArray blocks = new JsonArray();
        for (JsonElement e : backend.collection("storyBlocks")) {
            JsonObject block = e.getAsJsonObject();
            if (!columnId.equals(text(block, "columnId"))) continue;
            JsonObject b = new JsonObject();
            for (String key : new String[]{"uuid", "name", "orderTag", "contentShowType"}) b.add(key, block.get(key));
            JsonArray list = new JsonArray();
            for (JsonElement id : block.getAsJsonArray("storyIds")) {
                JsonObject s = story(backend, id.getAsString());
                if (s != null) list.add(s);
            }
            b.add("storyList", list);
            blocks.add(b);
        }
        return blocks;
    }

    private static JsonElement recordStart(Backend backend, Backend.Request request, boolean login) {
        JsonObject start = new JsonObject();
        start.addProperty("deviceId", request.query.get("deviceId"));
        start.addProperty("login", login);
        backend.collection("startups").add(start);
        return null;
    }

    /** The story of that id among the columns' stories or else the media accounts' (mediaStories). */
    private static JsonObject story(Backend backend, String id) {
        for (String collection : new String[]{"stories", "mediaStories"}) {
            for (JsonElement e : backend.collection(collection)) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray recommends(Backend backend, String channelId, String articleId) {
        JsonArray list = new JsonArray();
        JsonObject article = story(backend, articleId);
        if (article == null) return list;
        java.util.List<JsonObject> others = new java.util.ArrayList<>();
        for (JsonElement e : backend.collection(backend.collection("stories").contains(article) ? "stories" : "mediaStories")) {
            JsonObject s = e.getAsJsonObject();
            if (!articleId.equals(text(s, "id")) && channelId.equals(text(s, "channelId"))
                    && java.util.Objects.equals(text(article, "columnId"), text(s, "columnId"))) others.add(s);
        }
        others.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
        for (int i = 0; i < Math.min(5, others.size()); i++) list.add(others.get(i));
        return list;
    }

    /** The top-level comments of a story (CommentEntity, replies in child). */
    private static java.util.List<JsonObject> comments(Backend backend, String articleId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : backend.collection("newsComments")) {
            if (articleId.equals(text(e.getAsJsonObject(), "articleId"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray hotComments(Backend backend, String articleId) {
        java.util.List<JsonObject> list = comments(backend, articleId);
        list.sort((a, b) -> b.get("commentLikeCount").getAsInt() - a.get("commentLikeCount").getAsInt());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < Math.min(3, list.size()); i++) hot.add(list.get(i));
        return hot;
    }

    private static JsonObject commentPage(Backend backend, Backend.Request request, String articleId, String pageText) {
        java.util.List<JsonObject> list = comments(backend, articleId);
        list.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        int page = pageText == null || pageText.isEmpty() ? 0 : Integer.parseInt(pageText);
        JsonArray content = new JsonArray();
        for (int i = page * COMMENT_PAGE_SIZE; i < Math.min(list.size(), (page + 1) * COMMENT_PAGE_SIZE); i++) content.add(StoryActionRoutes.flagged(backend, request, list.get(i)));
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("number", page);
        data.addProperty("totalPages", (list.size() + COMMENT_PAGE_SIZE - 1) / COMMENT_PAGE_SIZE);
        data.addProperty("totalElements", list.size());
        return data;
    }

    private static JsonElement addPoints(Backend backend, Backend.Request request) {
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        // a sign-in (type 9, no item) counts once a day
        if ("9".equals(form.get("type")) && form.get("itemId") == null) form.put("itemId", NewsMineRoutes.today());
        JsonArray points = backend.collection("points");
        // the signed-in user's account gains the points of the action's rule (pointRules), once per type and item
        JsonObject account = StoryActionRoutes.userOrNull(backend, request);
        String userId = account == null ? null : account.get("id").getAsString();
        boolean added = true;
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject();
            if (java.util.Objects.equals(text(p, "type"), form.get("type")) && java.util.Objects.equals(text(p, "itemId"), form.get("itemId"))
                    && java.util.Objects.equals(text(p, "userId"), userId)) added = false;
        }
        JsonObject rule = form.get("type") == null ? null : JpRoutes.find(backend.collection("pointRules"), "type", form.get("type"));
        int gain = rule == null ? 1 : rule.get("point").getAsInt();
        if (added) {
            JsonObject p = new JsonObject();
            p.addProperty("type", form.get("type"));
            p.addProperty("itemId", form.get("itemId"));
            p.addProperty("date", NewsMineRoutes.today());
            p.addProperty("userId", userId);
            points.add(p);
            if (account != null) account.addProperty("points", (account.has("points") ? account.get("points").getAsInt() : 0) + gain);
        }
        JsonObject update = new JsonObject();
        update.addProperty("point", account != null && account.has("points") ? account.get("points").getAsInt() : points.size());
        update.addProperty("ponintAdd", added);
        update.addProperty("pointMessage", added ? "积分+" + gain : "");
        return Backend.envelope(0, update, "success");
    }

    /** The room page of a live story: its liveUpdates in time order ("{id}_asc.html": newest first). */
    private static byte[] livePage(Backend backend, String file) {
        if (!file.endsWith(".html")) return null;
        String id = file.substring(0, file.length() - ".html".length());
        boolean asc = id.endsWith("_asc");
        JsonObject live = story(backend, asc ? id.substring(0, id.length() - "_asc".length()) : id);
        if (live == null || !live.has("liveUpdates")) return null;
        java.util.List<String> updates = new java.util.ArrayList<>();
        for (JsonElement e : live.getAsJsonArray("liveUpdates")) updates.add(e.getAsString());
        if (asc) java.util.Collections.reverse(updates);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
        for (String u : updates) html.append("<p>").append(u).append("</p>");
        return html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
