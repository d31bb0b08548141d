/*
 * A started, unbound service that downloads the file named in each start intent and then tracks it
 * until it finishes. onStartCommand rejects a request with no url. Otherwise it raises the running
 * count and enqueues the download with the download library. The listener updates a progress
 * notification while data arrives. When the download ends, the listener clears the notification,
 * opens the installer if asked to, lowers the count and stops the service at zero. Every download
 * writes to the same file from DiskUtil.getDownloadApkFile() and reports through the same
 * notification id.
 */
package com.lorronex.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.lorronex.common.model.DownloadModel;
import com.lorronex.common.utils.DiskUtil;

import java.io.File;

/**
 * Downloads the APK of the DownloadModel passed as the "model" extra into
 * DiskUtil.getDownloadApkFile(). With notice set a notification shows the progress; with
 * autoInstall set the installer is opened when the file is complete. The service stops itself when
 * its last download ends.
 */
public class DownloadService extends Service {
    /**
     * notifyProgress uses this id both to create the channel and to build the notification, so the
     * two must stay equal.
     */
    private static final String CHANNEL_ID = "download";
    /**
     * One fixed id, so each progress update replaces the previous notification instead of adding
     * another, and cancelNotification can remove it.
     */
    private static final int NOTIFICATION_ID = 0x444c;
    /**
     * Number of downloads that have been enqueued but have not yet reached onResult; the service
     * stops itself only when this count returns to zero.
     */
    private int running;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing "model" extra both give a null model, which the next check
        // rejects.
        DownloadModel model = intent == null ? null : (DownloadModel) intent.getSerializableExtra("model");
        // A request with no usable url stops the service only if no download is still running, so
        // a bad intent cannot end one that is in progress. stopSelf(startId) also does nothing if
        // a newer start has arrived.
        if (model == null || model.getUrl() == null || model.getUrl().isEmpty()) {
            if (running == 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        // Incremented before enqueueing, so the decrement in onResult always has a matching
        // increment.
        running++;
        File file = DiskUtil.getDownloadApkFile();
        DownloadImpl.getInstance(this)
                .url(model.getUrl())
                .target(file)
                .setUniquePath(false)
                .setForceDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        if (model.isNotice()) {
                            // The multiplication happens in long before the division; for example
                            // 5242880 downloaded of 10485760 gives 524288000 / 10485760 = 50. An
                            // unknown length (0 or less) shows 0 and an indeterminate bar.
                            int percent = length > 0 ? (int) (downloaded * 100 / length) : 0;
                            notifyProgress(percent, length <= 0);
                        }
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        if (model.isNotice()) {
                            cancelNotification();
                        }
                        // Opens the installer only if the download ended without an error and
                        // autoInstall is set.
                        if (throwable == null && model.isAutoInstall()) {
                            install(file);
                        }
                        // Decremented on success and on failure alike, so a failed download still
                        // lets the service stop.
                        running--;
                        if (running == 0) {
                            stopSelf();
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
        return START_NOT_STICKY;
    }

    private void notifyProgress(int percent, boolean indeterminate) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps repeated updates from alerting again, and setOngoing stops the
        // user from swiping the notification away while the download runs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("正在下载 " + percent + "%")
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, percent, indeterminate);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a Service context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
