/*
 * Shows a bottom-sheet dialog where the user picks one of four text scales with a seek bar, and
 * saves the choice. The bar opens at the step for the scale saved under "settingFontSize".
 * Releasing the bar writes the new scale both to that store entry and to the ResourcePreloadUtil
 * preload, then calls the optional callback. The callback gets the value read back from the
 * preload.
 */
package com.lorronex.news.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.view.BottomDialogView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class DialogUtils {

  /**
   * The dialog is shown before the listeners are attached. The finish label only cancels it,
   * because each scale change is already saved when the bar is released.
   */
  public static void showFontSizeDialog(Context context, FontSizeCallback callback) {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_font_size_mine, null);
    BottomDialogView dialog = new BottomDialogView(context, view, true, true);
    dialog.show();
    TextView finish = view.findViewById(R.id.textView28);
    finish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.cancel();
      }
    });
    IndicatorSeekBar seekBar = view.findViewById(R.id.indicator);
    TextView tvSmall = view.findViewById(R.id.tv_small);
    TextView tvCustom = view.findViewById(R.id.tv_custom);
    TextView tvBig = view.findViewById(R.id.tv_big);
    TextView tvVeryBig = view.findViewById(R.id.tv_very_big);

    // When nothing has been saved the scale defaults to 1.00, which selects step 2 below.
    float fontSize =
        RxDataStoreUtil.Companion.getRxDataStoreUtil()
            .getFloat("settingFontSize", 1.00f);
    // A stored scale takes the first range it fits: 1.05 is above 1 but at most 1.15, so the bar
    // opens on step 3, and anything above 1.15 opens on step 4.
    if (fontSize <= 0.85f) {
      seekBar.setProgress(1.00f);
    } else if (fontSize <= 1) {
      seekBar.setProgress(2.00f);
    } else if (fontSize <= 1.15) {
      seekBar.setProgress(3.00f);
    } else {
      seekBar.setProgress(4.00f);
    }
    seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

      @Override
      public void onSeeking(SeekParams seekParams) {
      }

      @Override
      public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

      }

      @Override
      public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        // Nothing is saved until the bar is released. Steps 1 to 4 store 0.85, 1.00, 1.15 and
        // 1.30, and each step marks only its own label as selected. Any other progress stores
        // nothing, but the callback still fires with the current preload scale.
        if (indicatorSeekBar != null) {
          if (indicatorSeekBar.getProgress() == 1) {
            RxDataStoreUtil.Companion.getRxDataStoreUtil()
                .put("settingFontSize", 0.85f);
            ResourcePreloadUtil.getPreload().setFontSize((float) 0.85);
            tvSmall.setSelected(true);
            tvCustom.setSelected(false);
            tvBig.setSelected(false);
            tvVeryBig.setSelected(false);
          }
          if (indicatorSeekBar.getProgress() == 2) {
            RxDataStoreUtil.Companion.getRxDataStoreUtil()
                .put("settingFontSize", 1.00f);
            ResourcePreloadUtil.getPreload().setFontSize((float) 1);
            tvSmall.setSelected(false);
            tvCustom.setSelected(true);
            tvBig.setSelected(false);
            tvVeryBig.setSelected(false);
          }
          if (indicatorSeekBar.getProgress() == 3) {
            RxDataStoreUtil.Companion.getRxDataStoreUtil()
                .put("settingFontSize", 1.15f);
            ResourcePreloadUtil.getPreload().setFontSize((float) 1.15);
            tvSmall.setSelected(false);
            tvCustom.setSelected(false);
            tvBig.setSelected(true);
            tvVeryBig.setSelected(false);
          }
          if (indicatorSeekBar.getProgress() == 4) {
            RxDataStoreUtil.Companion.getRxDataStoreUtil()
                .put("settingFontSize", 1.30f);
            ResourcePreloadUtil.getPreload().setFontSize((float) 1.3);
            tvSmall.setSelected(false);
            tvCustom.setSelected(false);
            tvBig.setSelected(false);
            tvVeryBig.setSelected(true);
          }
          if (callback != null) {
            callback.changeSize(ResourcePreloadUtil.getPreload().getFontSize());
          }
        }
      }
    });
  }

  /**
   * Receives the scale after the seek bar is released; callers may pass null when they don't need
   * it.
   */
  public interface FontSizeCallback {

    void changeSize(float size);

  }

}
