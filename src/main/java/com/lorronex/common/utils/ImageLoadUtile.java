/*
 * Wraps Glide image requests in static helpers that load URLs, files, byte arrays and resources
 * into ImageView widgets, and most helpers catch and log any exception through Logger instead of
 * throwing it. Shared RequestOptions constants hold the placeholder, error, caching and transform
 * settings, so a helper mostly picks the model, the context and the target. Other helpers check,
 * size and clear the Glide disk cache folder, clear the memory cache, download images, and save a
 * decoded bitmap into the MediaStore image collection. A nested BitmapTransformation crops a
 * bitmap to a circle and can stroke a border around it.
 */
package com.lorronex.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lorronex.common.R;
import com.lorronex.common.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Date;

@SuppressWarnings("unused")
public class ImageLoadUtile {

    /**
     * Private, so callers use the static members; building an instance would also raise the
     * application-wide Glide memory category to HIGH.
     */
    private ImageLoadUtile() {
        // 设置高质量图形缓存
        Glide.get(BaseApplication.getInstance()).setMemoryCategory(MemoryCategory.HIGH);
    }

    /**
     * Loads the bundled default logo with the view's own context rather than the application
     * context, and applies no options.
     */
    public static final void display(ImageView img) {
        try {
            Glide.with(img.getContext()).load(R.drawable.logo_default).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Loads a local file with Glide defaults: no placeholder, error drawable or transformation is
     * set.
     */
    public static final void display(ImageView img, File file) {
        try {
            Glide.with(img.getContext()).load(file).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Shared by the single-URL overload of display; the same default logo fills the view while
     * loading and after a failure.
     */
    private static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.logo_default)// 占位图
            .error(R.drawable.logo_default);

    public static final void display(ImageView img, String url) {
        try {
            // thumbnail(0.05f) first loads the same URL at 5% of the target size, so a 1000 by 800
            // target shows a preview of about 50 by 40 until the full image replaces it.
            Glide.with(img.getContext()).load(url).thumbnail(0.05f).apply(DEFAULT_OPTIONS).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * 加载 600 像素宽的图片，失败时加载原图
     *
     * @param img 图片显示控件
     * @param url url地址
     */
    public static final void display_600(ImageView img, String url) {
        // Only URLs that start with the preload base URL get a sized variant, and the first
        // extension found among .jpg, .jpeg and .png picks the suffix: base + "a.jpg" becomes base
        // + "a_w600.jpg", and any other URL is loaded unchanged.
        String imgLager = url;
        if (url.startsWith(ResourcePreloadUtil.getPreload().getBaseUrl())) {
            // 使用大图片
            if (url.contains(".jpg")) {
                imgLager = url.replaceAll(".jpg", "_w600.jpg");
            } else if (url.contains(".jpeg")) {
                imgLager = url.replaceAll(".jpeg", "_w600.jpeg");
            } else if (url.contains(".png")) {
                imgLager = url.replaceAll(".png", "_w600.png");
            }
        }

        try {
            // If the sized variant fails, the error request loads the unmodified URL into the same
            // view, so the original image still shows when no _w600 file exists.
            Glide.with(img.getContext())
                    .load(imgLager)
                    .placeholder(R.drawable.logo_default)
                    .error(Glide.with(img.getContext()).load(url))
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * 加载 300 像素宽的图片，失败时加载原图
     *
     * @param img 图片显示控件
     * @param url url地址
     */
    public static final void display_300(ImageView img, String url) {
        // Same rewrite as display_600 with a _w300 suffix: base + "b.png" becomes base +
        // "b_w300.png", and the original URL is the fallback on failure.
        String imgLager = url;
        if (url.startsWith(ResourcePreloadUtil.getPreload().getBaseUrl())) {
            // 使用大图片
            if (url.contains(".jpg")) {
                imgLager = url.replaceAll(".jpg", "_w300.jpg");
            } else if (url.contains(".jpeg")) {
                imgLager = url.replaceAll(".jpeg", "_w300.jpeg");
            } else if (url.contains(".png")) {
                imgLager = url.replaceAll(".png", "_w300.png");
            }
        }

        try {
            Glide.with(img.getContext())
                    .load(imgLager)
                    .placeholder(R.drawable.logo_default)
                    .error(Glide.with(img.getContext()).load(url))
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * One resource serves as both placeholder and error image, so the view shows it until a
     * successful load replaces it.
     */
    public static final void display(ImageView img, String url, int failedAndLoadRes) {
        try {
            Glide.with(img.getContext())
                    .load(url)
                    .error(failedAndLoadRes)
                    .placeholder(failedAndLoadRes)
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Uses the application context, so the request is tied to the application lifecycle rather
     * than to the Activity that shows the view.
     */
    public static final void display(ImageView img, int res) {
        try {
            Context ctx = BaseApplication.getInstance();

            Glide.with(ctx).load(res).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    @Deprecated
    public static final void display(ImageView img, DiskCacheStrategy diskCacheStrategy, String url) {
        Context ctx = BaseApplication.getInstance();
        try {
            // Only DiskCacheStrategy.NONE also bypasses the memory cache and sets an error image.
            // Every other strategy is passed straight through with no placeholder or error
            // drawable.
            if (DiskCacheStrategy.NONE == diskCacheStrategy) {
                Glide.with(ctx)
                        .load(url)
                        .error(R.drawable.svg_load)
                        .diskCacheStrategy(diskCacheStrategy)
                        .skipMemoryCache(true)
                        .into(img);
            } else {
                Glide.with(ctx)
                        .load(url)
                        .diskCacheStrategy(diskCacheStrategy)
                        .into(img);
            }
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * default rounded-corner image loading.
     */
    private static final RequestOptions ROUND_DEFAULT_OPTIONS = RequestOptions.bitmapTransform(new RoundedCorners(10))
            .placeholder(R.drawable.logo_default)
            .error(R.drawable.logo_default);

    /**
     * Applies ROUND_DEFAULT_OPTIONS, which rounds the decoded bitmap's corners with a radius of 10
     * and uses the default logo for loading and failure.
     */
    public static final void displayRoundCornerImg(ImageView img, String url) {
        try {
            Context ctx = BaseApplication.getInstance();
            Glide.with(ctx).load(url).apply(ROUND_DEFAULT_OPTIONS).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Loads the placeholder drawable with Glide defaults; no rounding or other options are applied
     * here.
     */
    public static final void displayRoundCornerImg(ImageView img) {
        try {
            Context ctx = BaseApplication.getInstance();
            Glide.with(ctx).load(R.drawable.ic_default_placeholder).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Same 10-radius rounding and default logo options as the URL overload, applied to a drawable
     * resource id.
     */
    public static final void displayRoundCornerImg(ImageView img, int res) {
        try {
            Context ctx = BaseApplication.getInstance();
            Glide.with(ctx).load(res).apply(ROUND_DEFAULT_OPTIONS).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Asks for full ARGB_8888 decoding so alpha and colour depth are kept. A colour resource fills
     * the view while loading and after a failure.
     */
    private static RequestOptions emojiOptions = new RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.color.list_item_image_background)
            .error(R.color.list_item_image_background);

    public static final void displayEmoji(ImageView img, String url) {
        try {
            Glide.with(img.getContext()).load(url).apply(emojiOptions).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Caches both the fetched source data and the transformed result on disk, and shows an
     * animated loading drawable while the request runs.
     */
    private static final RequestOptions GALLERY_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.loading_anim);

    /**
     * The listener may be null. It gets onSuccess or onFailed from Glide's result, and onFailed
     * also when building the request throws.
     */
    public static final void displayGalleryByListener(ImageView img, String url, ImageListener listener) {
        try {
            Context ctx = BaseApplication.getInstance();
            Glide.with(ctx)
                    .load(url)
                    .apply(GALLERY_OPTIONS)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            // Returning false lets Glide go on to update the target as usual after
                            // a failure; true would mean the listener handled it.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            // false again, so Glide still sets the ready drawable into the view.
                            return false;
                        }
                    })
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * 图片是否已在磁盘缓存中
     *
     * @param url 图片地址
     */
    public static final boolean isCache(String url) {
        // onlyRetrieveFromCache makes Glide fail instead of fetching, and get() blocks the calling
        // thread until that answer: a cached URL returns true, and a miss throws into the catch
        // and returns false.
        try {
            try {
                return Glide.with(BaseApplication.getInstance())
                        .downloadOnly()
                        .load(url)
                        .apply(new RequestOptions().onlyRetrieveFromCache(true))
                        .submit()
                        .get() != null;
            } catch (Exception e) {
                Logger.e(e, e.getMessage());
                return false;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * default circular avatar loading.
     */
    private static final RequestOptions HEAD_DEFAULT_OPTIONS = RequestOptions.bitmapTransform(new CircleCrop())
            .placeholder(R.drawable.svg_avatar)
            .error(R.drawable.svg_avatar);

    /**
     * Glide.with(View) binds the request to the Fragment or Activity holding the view. CircleCrop
     * gives a round avatar, and the avatar drawable shows while loading and after a failure.
     */
    public static final void headImageDisplay(ImageView img, String url) {
        try {

            Glide.with(img)
                    .load(url)
                    .apply(HEAD_DEFAULT_OPTIONS)
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    private static final RequestOptions HEAD_DEFAULT_OPTIONS2 = new RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.svg_avatar)
            .error(R.drawable.svg_avatar);

    /**
     * Same avatar placeholder and error drawable as headImageDisplay, but with no circle crop and
     * with ARGB_8888 decoding.
     */
    public static final void headImageDisplay2(ImageView img, String url) {
        try {
            Glide.with(img)
                    .load(url)
                    .apply(HEAD_DEFAULT_OPTIONS2)
                    .into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * @param img   图片显示控件
     * @param url   图片地址
     * @param def   占位图
     * @param round 圆角
     */
    public static void loadRoundCornerImg(ImageView img, String url, int def, int round) {
        try {
            // CenterCrop scales and crops the bitmap to fill the target before the corners are
            // rounded below.
            RequestOptions options = new RequestOptions().transform(new CenterCrop());
            Glide.with(img.getContext()).asBitmap().load(url)
                    .placeholder(def)
                    .apply(options).into(new BitmapImageViewTarget(img) {
                @Override
                protected void setResource(Bitmap resource) {
                    // super.setResource shows the square bitmap first, and the next lines replace
                    // it with a RoundedBitmapDrawable using round as the corner radius. The
                    // placeholder def stays square, since only decoded bitmaps pass through
                    // setResource.
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(img.getContext().getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(round);
                    img.setImageDrawable(circularBitmapDrawable);
                }
            });
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * 将图片变成圆形imageview
     *
     * @param imageview
     * @param url
     */
    public static void loadCircleImg(Context context, int errorImage, ImageView imageview, String url) {
        try {
            // The errorImage argument is set only as the placeholder; circleCropTransform crops
            // the loaded image to a circle.
            Glide.with(context).load(url)
                    .placeholder(errorImage)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageview);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    public static void loadImg(Context context, ColorDrawable defaultLoading, ImageView imageview, String url) {
        try {
            // The ColorDrawable fills the view with a flat colour until the image arrives.
            Glide.with(context).load(url)
                    .placeholder(defaultLoading)
                    .into(imageview);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    public static void loadHImage(ImageView imageView, String url, int errorResourseId) {
        // Unlike most helpers here, there is no try/catch, so exceptions from building the request
        // reach the caller.
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(errorResourseId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // RequestOptions setters change this instance in place, so their results need no
        // reassignment. The repeated error call sets the same id again.
        options.placeholder(errorResourseId);
        options.error(errorResourseId);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 清除图片磁盘缓存
     *
     * @param context context
     */
    public static void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread. On the main thread, the work
            // moves to a new Thread and this method returns before clearing ends; on any other
            // thread, it clears synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * 清除图片内存缓存
     *
     * @param context context
     */
    public static void clearImageMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                // clearMemory must run on the main thread, so a call from any other thread does
                // nothing.
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Depth first: children are deleted before their parent, so a directory is removed only once
     * it is empty, and a file that fails to delete keeps its parent. With deleteThisPath false,
     * the directory is emptied but kept. An empty or null path does nothing.
     */
    private static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(e, e.getMessage());
            }
        }
    }

    public static void clearImageAllCache(Context context) {
        // On the main thread, disk clearing may still be running in the background while the
        // external folder is deleted below.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // Glide's default disk cache folder name, placed under the external cache dir.
        String ImageExternalCatchDir = DiskUtil.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    public static String getCacheSize(Context context) {
        try {
            // Sizes the internal Glide cache folder and formats the byte count through
            // DiskUtil.byte2FitMemorySize. Any exception is logged and the result is an empty
            // string.
            return DiskUtil.byte2FitMemorySize(getFolderSize(new File(DiskUtil.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
        return "";
    }

    private static long getFolderSize(File file) throws Exception {
        // Sums file lengths recursively. For example, files of 100, 200 and 50 bytes plus a
        // subfolder holding 1000 bytes give 1350. A failure inside a folder is logged, and the
        // bytes counted so far in that folder are still returned.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
        return size;
    }

    public static void download(Context context, String url) {
        try {
            // submit() starts a background download into Glide's cache and the returned future is
            // dropped, so this call neither waits nor reports the outcome.
            Glide.with(context).download(url).submit();
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    public static void downloadToDCIM(String url) {
        // Decodes the URL to a Bitmap with the application context. Only onResourceReady is acted
        // on, so a failed load saves nothing and shows no toast.
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The name is IMG_ plus a yyyyMMdd_HHmmss timestamp and .JPEG. For two
                        // brand values (one compared case-sensitively, one ignoring case), the
                        // path goes under DCIM/Camera; otherwise it goes directly under DCIM.
                        String brand = Build.BRAND;
                        String timestamp = DateUtil.getStringFormatDateTime(new Date(),
                                "yyyyMMdd_HHmmss").concat(".JPEG");
                        String name;
                        if (brand.equals("xiaomi")) { // 小米手机
                            name = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + timestamp;
                        } else if (brand.equalsIgnoreCase("Huawei")) {
                            name = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/IMG_" + timestamp;
                        } else {
                            name = Environment.getExternalStorageDirectory().getPath() + "/DCIM/IMG_" + timestamp;
                        }
                        savaBitmapToDCIM(name, resource);
                    }
                });
    }

    private static void savaBitmapToDCIM(String name, Bitmap mBitmap) {
        try {
            ContentValues values = new ContentValues();
            // DISPLAY_NAME receives the whole built path, not just a file name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            // On Android 10 (Q) and above, RELATIVE_PATH places the entry under DCIM/. Below that,
            // DATA points into the public Pictures directory using only the file name taken from
            // the built path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.Media.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(name).getName()).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

            //获取Resolver
            ContentResolver resolver = BaseApplication.getInstance().getContentResolver();
            //通过ContentProvider对外进行数据的组织和管理使用resolver插入到系统
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri != null) {
                OutputStream os = BaseApplication.getInstance().getContentResolver().openOutputStream(insertUri);
                if (os != null) {
                    // JPEG at quality 90 is written through the resolver's stream; flush and close
                    // then finish the file.
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                }
            }
            // This toast shows whenever nothing threw, including when insert or openOutputStream
            // returned null; only an exception leads to the failure toast.
            ToastUtils.showShort(R.string.photo_save_success);
        } catch (Exception e) {
            ToastUtils.showShort(R.string.photo_save_fail);
        }
    }

    /**
     * Callback for displayGalleryByListener: onSuccess when the drawable is ready, onFailed when
     * the load fails or the request throws.
     */
    public interface ImageListener {

        void onSuccess();

        void onFailed();
    }

    /**
     * transform() after circleCrop() replaces the earlier transformation, so the final bitmap
     * comes from GlideCircleTransformWithBorder alone, which crops to a circle and strokes a white
     * border 2 dp wide.
     */
    public static void loadCircleImgBorder(Context context, int defaultLoading, ImageView imageView, String
            avatar) {
        try {

            // 绘制边框

            Glide.with(context).load(avatar)
                    .circleCrop() // 先裁剪成圆再设置边框
                    // 设置正在加载中状态图像
                    .placeholder(defaultLoading)
                    .transform(new GlideCircleTransformWithBorder(context, 2, ContextCompat.getColor(context,
                            // 边框颜色
                            R.color.white))) // 边框颜色设置为白色
                    .into(imageView);

        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }


    /**
     * 直接传递 bitmap 给 glide 加载显示到 imgaeview 上
     */
    public static void loadRoundImgWithBitmap(Context context, int defaultLoading, ImageView imageview, Bitmap
            bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encodes the bitmap as lossless PNG bytes so Glide can load a byte[] model and
            // apply circleCrop; PNG ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            Glide.with(context)
                    .load(b)
                    .placeholder(defaultLoading)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageview);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    public static FileInputStream getLocation(Activity activity, String imgUrl) {
        try {
            try {
                // onlyRetrieveFromCache stops Glide from fetching, and get() blocks until the
                // cached file or a failure comes back. A miss or any error yields null, and the
                // caller must close a returned stream.
                FutureTarget<File> task = Glide.with(activity).asFile().load(imgUrl).onlyRetrieveFromCache(true).submit();
                return task != null && task.get() != null ? new FileInputStream(task.get()) : null;
            } catch (Exception e) {
                Logger.e(e, e.getMessage());
                return null;
            }
        } catch (Throwable e) {
        }
        return null;
    }


    public static String getFileName() {
        // Same timestamp pattern as downloadToDCIM, giving names of the form yyyyMMdd_HHmmss.JPEG.
        return DateUtil.getStringFormatDateTime(new Date(),
                "yyyyMMdd_HHmmss").concat(".JPEG");
    }

    /**
     * 获取图片磁盘缓存路径
     *
     * @return {@link String}
     */
    public static String getPath() {
        // Glide's default disk cache folder name under DiskUtil's internal cache dir.
        return DiskUtil.getCacheDir() + "/image_manager_disk_cache";
    }

    /**
     * 获取外部存储路径
     *
     * @return {@link String}
     */
    public static String getExternalStoragePath() {

        // On Android 11 (R) and above, returns the external cache dir and creates it first if it
        // is missing; on older versions, returns the shared Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File externalCacheDir = DiskUtil.getExternalCacheDir();
            if (externalCacheDir != null && !externalCacheDir.exists()) {
                externalCacheDir.mkdirs();
            }
            return externalCacheDir.getPath();
        } else {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        }
    }

    /**
     * 加载图片，带占位图和失败图
     *
     * @param img                   图片显示控件
     * @param url                   要下载的图片URL
     * @param placeholderResourseId 图片加载占位图id
     * @param errorResourseId       图片下载失败占位图id
     */
    public static final void displayRoundImgByFile(ImageView img, String url, int placeholderResourseId, int errorResourseId) {
        try {
            // No rounding is applied: the URL is loaded with separate placeholder and error
            // resources.
            Glide.with(img.getContext()).load(url).placeholder(placeholderResourseId).error(errorResourseId).into(img);
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * 加载模糊图片
     *
     * @param context 图片显示控件
     * @param imgUrl  img url
     * @param imgRes  imgres
     */
    public static final void loadRectBlurImage(ImageView context, String imgUrl, int imgRes) {

        // The blur is wrapped in a MultiTransformation and DiskCacheStrategy.ALL caches the
        // blurred result as well as the source, so a reload can reuse the blurred bitmap. Unlike
        // most helpers, there is no try/catch here.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(context.getContext(), 25, 5)));
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context.getContext())
                .load(imgUrl)
                .apply(requestOptions)
                .into(context);
    }

    /**
     * 获取着色后的图片
     *
     * @param context 上下文
     * @param src     src
     * @param color   颜色
     * @return {@link Drawable}
     */
    public static Drawable GetTintDrawable(Context context, int src, int color) {
        // mutate() gives this drawable its own state, so tinting does not affect other drawables
        // loaded from the same resource. color is read as a colour state list resource id.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, src)).mutate();
        DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, color));
        return drawable;
    }

    /**
     * 带边框的圆形裁剪
     */
    static class GlideCircleTransformWithBorder extends BitmapTransformation {
        /**
         * Stays null when the one-argument constructor is used, and then circleCrop draws no
         * border.
         */
        private Paint mBorderPaint;
        /**
         * Border width in pixels: the requested value times the system display density.
         */
        private float mBorderWidth;

        /**
         * Leaves mBorderWidth at 0 and mBorderPaint null, which gives a plain circle crop.
         */
        public GlideCircleTransformWithBorder(Context context) {
        }

        public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
            super();
            // For example, borderWidth 2 on a screen with density 3.0 gives 6 pixels.
            mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
            mBorderPaint = new Paint();
            mBorderPaint.setDither(true);
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setColor(borderColor);
            // STROKE draws only the outline, centred on the circle's edge, so half the width falls
            // inside the radius.
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output size depends only on the source bitmap, not on outWidth or outHeight.
            return circleCrop(pool, toTransform);
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // Shorter side minus half the border, truncated. A 300 by 200 source with a 6 px
            // border gives size 197, x 51 and y 1.
            int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            // Cuts a centred square of size by size out of the source.
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Takes a bitmap of this size and config from Glide's pool, and allocates a new one if
            // none comes back.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP shader over the square makes drawCircle paint the image clipped to a circle
            // of radius size/2.
            BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (mBorderPaint != null) {
                // Insetting the radius by half the stroke keeps the whole border inside the
                // bitmap: with size 197 and a 6 px border, r is 98.5 and the stroke is centred at
                // 95.5.
                float borderRadius = r - mBorderWidth / 2;
                canvas.drawCircle(r, r, borderRadius, mBorderPaint);
            }

            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

}
