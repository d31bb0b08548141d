/*
 * An image span for inline tag drawables. It reports 8 dp of extra width after the image and draws
 * the image centred vertically on the text line rather than on the baseline.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.lorronex.common.utils.Utils;

public class TagSpan extends ImageSpan {

    //使用drawable资源id构造
    public TagSpan(Context context, int drawable) {
        super(context, drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = super.getSize(paint, text, start, end, fm);
        int dpValue = 8;
        int padding = Utils.dp2px(Utils.getContext(), dpValue);
        // Only the reported width grows; draw still starts the image at x, so the extra space
        // falls to the right of it.
        return size + padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        //文字和图片都在同一个中心点上
        int transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
