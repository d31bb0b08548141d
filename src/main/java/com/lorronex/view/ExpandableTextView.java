/*
 * Vertical layout holding an HTML text view and a toggle button that collapses text longer than
 * mMaxLine lines. Line counts need a measured width, so setText stores its arguments and returns
 * early until the text view has a width. A one-shot global layout listener then replays setText
 * with the stored values. When the full text exceeds mMaxLine lines, the button is shown, and
 * tapping it flips between full height and mMaxLine lines.
 */
package com.lorronex.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronex.common.R;

public class ExpandableTextView extends LinearLayout {
    private TextView mContentTextView;
    private TextView mExpansionButton;
    /**
     * True while the full text is shown; setText resets it to false whenever it collapses
     * overflowing text.
     */
    private boolean mIsExpansion;
    private CharSequence mContent;
    private int mMaxLine = 6;
    private HtmlClickLister mHtmlClickLister;
    private View.OnClickListener mOnClickListener;
    private static final String TAG = "ExpandableTextView";
    private static final String DEFAULT_OPEN_SUFFIX = "展开";
    private static final String DEFAULT_CLOSE_SUFFIX = "收起";

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this);
        mContentTextView = (TextView) findViewById(R.id.tv_content);
        mExpansionButton = (TextView) findViewById(R.id.v_expansion);
        mContentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can pass with zero width; the listener stays registered until a pass
                // gives a width, then removes itself so it replays setText only once.
                if (mContentTextView.getWidth() == 0) {
                    return;
                }
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(mContent, mOnClickListener, mHtmlClickLister);
            }
        });
        // LinkMovementMethod lets the spans built in getClickableHtml receive taps.
        mContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mExpansionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleExpansionStatus();
            }
        });
        // Hidden until setText finds more lines than mMaxLine.
        mExpansionButton.setVisibility(View.GONE);
    }

    private void toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion;
        // For example, with mMaxLine 6 and nine lines of text, expanding shows all nine and labels
        // the button DEFAULT_CLOSE_SUFFIX; collapsing goes back to six lines and
        // DEFAULT_OPEN_SUFFIX.
        if (mIsExpansion) {
            mExpansionButton.setText(DEFAULT_CLOSE_SUFFIX);
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            mExpansionButton.setText(DEFAULT_OPEN_SUFFIX);
            mContentTextView.setMaxLines(mMaxLine);
        }
    }

    /**
     * Reapplies the stored content with the new limit; has no visible effect before layout or
     * before content is set.
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        setText(mContent, mOnClickListener, mHtmlClickLister);
    }

    public void setText(CharSequence content, View.OnClickListener onContentClickListener,
            HtmlClickLister htmlClickLister) {
        mContent = content;
        mHtmlClickLister = htmlClickLister;
        mOnClickListener = onContentClickListener;
        // Returns before layout or with null content; the values stored above are used later by
        // the layout listener or by setMaxLine.
        if (mContentTextView.getWidth() == 0 || mContent == null) {
            return;
        }
        //无论当前是展开还是收起状态，都将即可展示全部的内容进行高度测量
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        //设置内容
        mContentTextView.setText(getClickableHtml(mContent.toString()));
        // A null listener leaves any previously set click listener in place.
        if (onContentClickListener != null) {
            mContentTextView.setOnClickListener(onContentClickListener);
        }

        // getLineCount is read while maxLines is unlimited, so it counts every line of the new
        // text, not only the collapsed ones.
        if (mContentTextView.getLineCount() > mMaxLine) {
            //显示收起或展开的按钮
            mExpansionButton.setVisibility(View.VISIBLE);
            //按钮显示为展开
            mExpansionButton.setText(DEFAULT_OPEN_SUFFIX);
            //设置展示的最大行数
            mContentTextView.setMaxLines(mMaxLine);
            //恢复为收起状态
            mIsExpansion = false;
        } else {
            //不超过最大行数，则不显示收起或展开的按钮
            mExpansionButton.setVisibility(View.GONE);
        }
    }

    /**
     * 可点击的html
     *
     * @param content
     */
    private CharSequence getClickableHtml(String content) {
        // Parses the content as HTML; spans that were on the CharSequence given to setText were
        // already lost by toString, so only markup yields links.
        Spanned spannedHtml = Html.fromHtml(content);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * html点击
     *
     * @param clickableHtmlBuilder
     * @param urlSpan
     */
    private void setLinkClickable(SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // Without an HtmlClickLister the URLSpans are left as they are, so LinkMovementMethod
        // handles taps with URLSpan's default behavior.
        if (mHtmlClickLister != null) {
            int start = clickableHtmlBuilder.getSpanStart(urlSpan);
            int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
            int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    mHtmlClickLister.onClick(urlSpan.getURL());
                }

                @Override
                public void updateDrawState(TextPaint ds) {// 重写此方法可以改变超链接的样式
                    super.updateDrawState(ds);
                    //设置颜色
                    ds.setColor(Color.parseColor("#019EDA")); //这句是设置a链接颜色
                    ds.setUnderlineText(false);      // 去除超链接的下划线
                }
            };
            // Reusing the original range and flags puts the clickable span in place of the URLSpan,
            // so only the clickable span remains on the text.
            clickableHtmlBuilder.removeSpan(urlSpan);
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        }
    }

    public interface HtmlClickLister {
        void onClick(String url);
    }
}
