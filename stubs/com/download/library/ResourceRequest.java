/*
 * Stand-in for com.download.library.ResourceRequest (Justson's Downloader), which no registry here
 * serves: one download, run with OkHttp on a background thread into the target file; the
 * listener hears onStart, onProgress and onResult on the main thread.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResourceRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String url;
    private File target;
    private boolean uniquePath = true;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The file to write; without one the file goes to the app's cache dir under "download". */
    public ResourceRequest target(File file) {
        this.target = file;
        return this;
    }

    public ResourceRequest target(String path) {
        return target(new File(path));
    }

    /** true: when the target exists already, a numbered name beside it is used instead. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        this.uniquePath = uniquePath;
        return this;
    }

    /** Kept for the caller; this stand-in downloads on any network. */
    public ResourceRequest setForceDownload(boolean forceDownload) {
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        final File file = resolveTarget();
        EXECUTOR.execute(() -> run(file, listener));
    }

    private File resolveTarget() {
        File file = target;
        if (file == null) {
            String name = Uri.parse(url).getLastPathSegment();
            file = new File(new File(context.getCacheDir(), "download"),
                    name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
        }
        if (uniquePath && file.exists()) {
            File dir = file.getParentFile();
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, base + "(" + i + ")" + ext);
            }
        }
        return file;
    }

    private void run(File file, DownloadListenerAdapter listener) {
        long startTime = SystemClock.elapsedRealtime();
        Extra extra = new Extra(file);
        Throwable error = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Empty body for " + url);
                }
                final long length = body.contentLength();
                final String mimeType = body.contentType() == null ? null : body.contentType().toString();
                final String disposition = response.header("Content-Disposition");
                final String userAgent = request.header("User-Agent");
                MAIN.post(() -> listener.onStart(url, userAgent, disposition, mimeType, length, extra));
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                long lastReport = 0;
                // The file is always written from its first byte, so a download cut off part way
                // starts over, unlike Downloader, which can resume a partial file.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        downloaded += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= 200 || downloaded == length) {
                            lastReport = now;
                            final long done = downloaded;
                            final long used = now - startTime;
                            MAIN.post(() -> listener.onProgress(url, done, length, used));
                        }
                    }
                }
            }
        } catch (Throwable t) {
            error = t;
            file.delete();
        }
        final Throwable result = error;
        final Uri path = error == null ? Uri.fromFile(file) : null;
        MAIN.post(() -> listener.onResult(result, path, url, extra));
    }
}
