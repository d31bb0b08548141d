/*
 * Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar), which no registry here serves:
 * a plain SeekBar that reports to an OnSeekChangeListener.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    SeekParams p = new SeekParams(IndicatorSeekBar.this);
                    p.progress = progress;
                    // Whole numbers only here; the library can report fractional progress.
                    p.progressFloat = progress;
                    p.fromUser = fromUser;
                    listener.onSeeking(p);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rounds to the nearest int, so fractions are lost, unlike the library.
     */
    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }
}
