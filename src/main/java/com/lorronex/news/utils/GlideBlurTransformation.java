package com.lorronex.news.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that blurs the image (a box blur over a quarter-size copy, three passes),
 * used for the media page's header background.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.lorronex.news.utils.GlideBlurTransformation";
    private static final int RADIUS = 8;
    private static final int SAMPLING = 4;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Blurs a quarter-size copy, never smaller than 1 px per side. For example, 1080x600
        // becomes 270x150, so the passes touch 1/16 of the pixels.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        // Three box-blur passes in a row approximate a Gaussian blur. One pass leaves visible
        // blocky edges.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(px, w, h, RADIUS);
        }
        // The result keeps the reduced size, whatever outWidth and outHeight are. The view scales
        // it up.
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        // createScaledBitmap returns the input itself when the size does not change (a 1 px wide
        // source). Glide owns that bitmap, so it must not be recycled here.
        if (small != toTransform) {
            small.recycle();
        }
        return out;
    }

    /**
     * One box pass: horizontal into tmp, then vertical back into px.
     */
    private static void boxBlur(int[] px, int w, int h, int r) {
        int[] tmp = new int[px.length];
        blurLine(px, tmp, w, h, r, true);
        blurLine(tmp, px, w, h, r, false);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // The window is cut off at the edges, so n falls to r + 1 there and only real
                // pixels are averaged. n is at least 1 because k = i is always included.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha within 0..255. Sums reach at most 17 * 255,
                    // far from overflow.
                    a += c >>> 24;
                    rr += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((rr / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    /**
     * Every instance blurs the same way, so any two are equal for Glide's memory cache.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * RADIUS and SAMPLING are part of the disk key, so changing either one invalidates cached
     * blurs.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + RADIUS + SAMPLING).getBytes(StandardCharsets.UTF_8));
    }
}
