/*
 * Downloads an APK from a URL into the app's download file and reports progress to an optional
 * MessageProgress callback. When the download succeeds, it launches the system package installer.
 * getApk first makes sure the download directory exists and empties it. It then enqueues a forced
 * download whose listener feeds getPercent for progress and calls installApk on success.
 */
package com.lorronex.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.Utils;

import java.io.File;
import java.math.BigDecimal;

public class DownLoaderApkUp {
    private final String TAG = Utils.getClassName(this);
    /**
     * Optional receiver of progress, completion and errors; every use checks for null, so a null
     * callback makes the download run silently.
     */
    private final MessageProgress mProgress;

    public DownLoaderApkUp(MessageProgress mProgress) {
        this.mProgress = mProgress;
    }

    /**
     * fileSize is the expected byte count used as the progress denominator in place of the length
     * the downloader reports; zero makes every progress report 0.
     */
    public void getApk(final Activity context, String url, final long fileSize) {
        File file = DiskUtil.getDownloadApkFile();

        File downloadDir = new File(DiskUtil.getDownloadDir());
        if (!downloadDir.exists()) {
            // mkdir creates only the last path segment; on failure the callback gets an error and
            // no download is started.
            boolean bool = downloadDir.mkdir();
            if (!bool) {
                if (mProgress != null) {
                    mProgress.error("缓存目录无法生成。操作停止!");
                }
                return;
            }
        }

        // 清空下载目录中的旧文件
        File[] fs = downloadDir.listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory, and the
        // clearing loop is then skipped.
        if (fs != null) {
            for (File f : fs) {
                f.delete();
            }
        }

        DownloadImpl.getInstance(context)
                .url(url)
                .target(file)
                .setUniquePath(false)
                //强制下载
                .setForceDownload(true)
                // 设置下载监听回调
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        if (mProgress != null) {
                            mProgress.progress(getPercent(downloaded, fileSize));
                        }

                    }

                    @Override
                    public boolean onResult(Throwable error, Uri path, String url, Extra extra) {
                        Log.i(TAG, " path:" + path + " url:" + url + " length:" + new File(path.getPath()).length());
                        // finish is reported whether or not the download failed; only a null error
                        // leads to installation.
                        if (mProgress != null) {
                            mProgress.finish();
                        }
                        if (error == null) {
                            installApk(context, path);
                        }
                        return super.onResult(error, path, url, extra);
                    }
                });
    }

    /**
     * Converts bytes to a whole percentage: the quotient is rounded half-up to two decimals and
     * then multiplied by 100. For example, 1 of 3 bytes gives 0.33, so 33, and 2 of 3 gives 0.67,
     * so 67. A zero length returns 0 instead of dividing by zero.
     */
    private int getPercent(long downloaded, long length) {
        if (length == 0) {
            return 0;
        }
        BigDecimal dl = new BigDecimal(downloaded);
        BigDecimal len = new BigDecimal(length);
        BigDecimal rs = dl.divide(len, 2, BigDecimal.ROUND_HALF_UP);

        BigDecimal hund = new BigDecimal(100);
        BigDecimal uv = rs.multiply(hund);
        return (int) uv.longValue();
    }

    private void installApk(Activity activity, Uri path) {
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            if (path != null) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, "cn.galmevo.newsapp.fileprovider", new File(path.getPath()));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(new File(path.getPath()));
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        }
    }

    public interface MessageProgress {
        void progress(int progress);

        void finish();

        void error(String error);
    }
}
