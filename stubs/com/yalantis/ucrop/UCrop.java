// Stand-in for LuckSiege's uCrop (io.github.lucksiege:ucrop, not served). No crop screen: start()
// loads the source through the image engine, cuts the centre to the aspect ratio, scales it down
// to the maximum result size, writes it as JPEG to the destination and hands the result to the
// fragment's onActivityResult as the crop screen would (MediaStore.EXTRA_OUTPUT and the size extras
// that PictureSelector's Crop reads).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float ratioX, ratioY;
    private int maxWidth, maxHeight;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * dataSource is ignored here; LuckSiege's uCrop passes it to its multi-image crop screen.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Calls fragment.onActivityResult directly instead of launching uCrop's crop activity with
     * startActivityForResult, so the user never adjusts the frame and, without an engine, the
     * result arrives before start returns.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> {
            Intent data = new Intent();
            try {
                if (bitmap == null) throw new IllegalStateException("no image: " + source);
                Bitmap out = crop(bitmap);
                try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
                    out.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth())
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight())
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, out.getWidth() / (float) out.getHeight());
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                fragment.onActivityResult(requestCode, RESULT_ERROR, data);
            }
        };
        if (imageEngine == null) {
            try {
                done.onCall(MediaStore.Images.Media.getBitmap(context.getContentResolver(), source));
            } catch (Exception e) {
                done.onCall(null);
            }
        } else {
            imageEngine.loadImage(context, source, maxWidth > 0 ? maxWidth * 4 : 2048, maxHeight > 0 ? maxHeight * 4 : 2048, done);
        }
    }

    private Bitmap crop(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // Always cuts the centre, where uCrop lets the user place the frame: a 4000x3000 image
            // at 1:1 gives w 3000 and an x offset of 500.
            if (w * ratioY > h * ratioX) w = Math.round(h * ratioX / ratioY);
            else h = Math.round(w * ratioY / ratioX);
        }
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        float scale = 1f;
        if (maxWidth > 0 && w > maxWidth) scale = maxWidth / (float) w;
        if (maxHeight > 0 && h * scale > maxHeight) scale = maxHeight / (float) h;
        return scale < 1f ? Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true) : out;
    }

    public static class Options {
        int quality = 90;

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        /** The round overlay is a look of the crop screen only; the file stays rectangular. */
        public void setCircleDimmedLayer(boolean circle) {
        }
    }
}
