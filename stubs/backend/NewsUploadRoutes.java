/*
 * Part of the backend stand-in (see Backend): the common service's file uploads
 * (com.lorronex.common.network.NetworkServiceI, under moss/), news envelope {code, data, message, msg}.
 * A file comes whole (file-objects) or in blocks: an upload task says in how many parts
 * (BLOCK_SIZE each), the parts come one by one, and completing the task joins them, checks the
 * task's MD5 and keeps the file. Kept files are served at uploads/NAME; the collection "uploads"
 * lists them (name, bucketId, size, md5, url), "uploadTasks" the tasks.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class NewsUploadRoutes {

    /** The size of one block of an upload task; a task has as many parts as its file needs. */
    static final long BLOCK_SIZE = 2L * 1024 * 1024;

    static void register(Backend backend) {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        Map<String, TreeMap<Integer, byte[]>> parts = new ConcurrentHashMap<>();
        // a whole file (the multipart part "multipartFile"): kept, its url answered
        backend.route("POST", "moss/api/v1/buckets/{bucketId}/file-objects", request -> {
            Map<String, Part> form = multipart(request);
            Part file = form.get("multipartFile");
            if (file == null || file.filename == null) return Backend.envelope(400, JsonNull.INSTANCE, "请选择文件");
            return Backend.envelope(0, keep(backend, files, request.pathParams.get("bucketId"), file.filename, file.bytes), "success");
        });
        // a task for a file sent in blocks: its uuid and the number of parts (fileSize / BLOCK_SIZE, rounded up)
        backend.route("POST", "moss/api/v1/buckets/{bucketId}/upload-tasks", request -> {
            JsonObject body = request.json();
            long size;
            try {
                size = Long.parseLong(body.get("fileSize").getAsString());
            } catch (RuntimeException e) {
                return Backend.envelope(400, JsonNull.INSTANCE, "文件大小不对");
            }
            JsonObject task = new JsonObject();
            task.addProperty("uuid", UUID.randomUUID().toString());
            task.addProperty("bucketId", request.pathParams.get("bucketId"));
            task.addProperty("fileName", body.has("fileName") ? body.get("fileName").getAsString() : "file");
            task.addProperty("md5", body.has("md5") ? body.get("md5").getAsString() : "");
            task.addProperty("fileSize", size);
            task.addProperty("partCount", (int) Math.max(1, (size + BLOCK_SIZE - 1) / BLOCK_SIZE));
            task.addProperty("status", "1");
            backend.collection("uploadTasks").add(task);
            parts.put(task.get("uuid").getAsString(), new TreeMap<>());
            return Backend.envelope(0, task, "success");
        });
        // one block of a task: partNo (from 1) and the bytes of the part "file"
        backend.route("PUT", "moss/api/v1/upload-tasks/{taskId}/parts", request -> {
            TreeMap<Integer, byte[]> taskParts = parts.get(request.pathParams.get("taskId"));
            Map<String, Part> form = multipart(request);
            if (taskParts == null) return Backend.envelope(404, JsonNull.INSTANCE, "上传任务不存在");
            if (form.get("file") == null || form.get("partNo") == null) return Backend.envelope(400, JsonNull.INSTANCE, "分块不完整");
            taskParts.put(Integer.parseInt(form.get("partNo").text()), form.get("file").bytes);
            return Backend.envelope(0, new JsonObject(), "success");
        });
        // the task completed (status 2): its parts joined in order, checked against the task's size and MD5, kept
        backend.route("PUT", "moss/api/v1/buckets/{bucketId}/upload-tasks/{uuid}", request -> {
            JsonObject task = JpRoutes.find(backend.collection("uploadTasks"), "uuid", request.pathParams.get("uuid"));
            TreeMap<Integer, byte[]> taskParts = parts.get(request.pathParams.get("uuid"));
            if (task == null || taskParts == null) return Backend.envelope(404, JsonNull.INSTANCE, "上传任务不存在");
            if (taskParts.size() != task.get("partCount").getAsInt()) return Backend.envelope(400, JsonNull.INSTANCE, "分块不全");
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            for (byte[] part : taskParts.values()) joined.writeBytes(part);
            byte[] bytes = joined.toByteArray();
            if (bytes.length != task.get("fileSize").getAsLong() || !NewsAdRoutes.md5(bytes).equalsIgnoreCase(task.get("md5").getAsString())) {
                return Backend.envelope(400, JsonNull.INSTANCE, "文件校验失败");
            }
            task.addProperty("status", request.query.getOrDefault("status", "2"));
            parts.remove(request.pathParams.get("uuid"));
            return Backend.envelope(0, keep(backend, files, task.get("bucketId").getAsString(), task.get("fileName").getAsString(), bytes), "success");
        });
        // a kept file
        backend.routeFile("GET", "uploads/{name}", "application/octet-stream", request -> files.get(request.pathParams.get("name")));
    }

    /** Keeps a file under a new name and answers its UpdateEntity (url, virtualPath, fileSize). */
    private static JsonObject keep(Backend backend, Map<String, byte[]> files, String bucketId, String fileName, byte[] bytes) {
        String name = UUID.randomUUID().toString().replace("-", "") + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        JsonObject upload = new JsonObject();
        upload.addProperty("name", name);
        upload.addProperty("bucketId", bucketId);
        upload.addProperty("size", bytes.length);
        upload.addProperty("md5", NewsAdRoutes.md5(bytes));
        upload.addProperty("url", Backend.BASE_TOKEN + "uploads/" + name);
        backend.collection("uploads").add(upload);
        JsonObject entity = new JsonObject();
        entity.addProperty("url", Backend.BASE_TOKEN + "uploads/" + name);
        entity.addProperty("virtualPath", Backend.BASE_TOKEN + "uploads/" + name);
        entity.addProperty("fileSize", bytes.length);
        return entity;
    }

    /** One part of a multipart/form-data body. */
    static class Part {
        String filename;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(Backend.Request request) {
        Map<String, Part> form = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return form;
        byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = request.raw;
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher filename = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Part part = new Part();
            part.filename = filename.find() ? filename.group(1) : null;
            int bodyStart = headersEnd + 4;
            int bodyEnd = next - 2; // the CRLF before the delimiter
            part.bytes = java.util.Arrays.copyOfRange(raw, bodyStart, Math.max(bodyStart, bodyEnd));
            if (name.find()) form.put(name.group(1), part);
            at = next;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
