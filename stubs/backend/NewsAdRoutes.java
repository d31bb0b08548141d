/*
 * Part of the backend stand-in (see Backend): the ad service of the app's own backend
 * (com.lorronex.ad.net.NetworkServiceI, under adpms/), news envelope {code, data, message, msg}.
 * The published ads are the seed's "adSpaces" (ADSpaceList: a space and its ad items); the
 * behaviour records that the app reports are kept in "adReports".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class NewsAdRoutes {

    static void register(Backend backend) {
        // the behaviour records (show, click) that AdViewModel.updateAD sends: kept as posted, their count answered
        backend.route("POST", "adpms/api/v1/publish-result-records/report", request -> {
            JsonArray records = request.body.isEmpty() ? new JsonArray() : JsonParser.parseString(request.body).getAsJsonArray();
            backend.collection("adReports").addAll(records);
            return Backend.envelope(0, new JsonPrimitive(records.size()), "success");
        });
    }

    /**
     * The published ads of a site: the seed's spaces with their items; a material that this
     * server serves ({base}/files/NAME.png) is given its file's MD5, which the app checks after the download.
     */
    static JsonElement adList(Backend backend) {
        JsonArray spaces = backend.collection("adSpaces").deepCopy();
        for (JsonElement space : spaces) {
            for (JsonElement e : space.getAsJsonObject().getAsJsonArray("adItems")) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("md5s") || !item.has("publishUrls")) continue;
                JsonArray md5s = new JsonArray();
                for (JsonElement url : item.getAsJsonArray("publishUrls")) {
                    String name = url.getAsString().replaceAll("^\\{base}/files/(.+)\\.png$", "$1");
                    md5s.add(name.equals(url.getAsString()) ? "" : md5(NewsRoutes.png(name)));
                }
                item.add("md5s", md5s);
            }
        }
        return Backend.envelope(0, spaces, "success");
    }

    /** Lower-case hex MD5 of bytes. */
    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
