/*
 * Lets the user pick one of four article text scales with a four-step seek bar and shows preview
 * texts. When dragging stops, steps 1 to 4 map to scales 0.85, 1.0, 1.15 and 1.3. The chosen scale
 * is stored under "settingFontSize" and set on ResourcePreloadUtil. A font-size refresh event is
 * then sent, the preview sizes are reset and the matching label is selected. On start,
 * initIndicatorStatus maps the stored scale back to a step, and the back arrow finishes the
 * activity with RESULT_OK.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSetTextSizeBinding;
import com.lorronex.view.NightStatusView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

@Route(path = "/fontSize/setting/fgt")
public class FontSizeFragment extends BaseFragment<FragmentSetTextSizeBinding, EmptyViewModel> {
    /**
     * Indicator progress values for the four steps; onStopTrackingTouch and changeTextStatus
     * compare getProgress() to them directly, so a progress outside 1 to 4 saves nothing and
     * selects no label.
     */
    private final int PROGRESS_INDEX_SMALL = 1, PROGRESS_INDEX_CUSTOM = 2, PROGRESS_INDEX_BIG = 3, PROGRESS_INDEX_BIGX = 4;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_text_size;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
        binding.viewTopBar.topTitle.setText(R.string.setting_font_size);
        // Back always reports RESULT_OK with an empty intent, whether or not the size was changed.
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.indicator.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            /**
             * 当拖动停止时调用
             */
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                if (seekBar != null) {
                    // At most one of these four checks matches; the refresh and label update below
                    // still run when none does.
                    if (seekBar.getProgress() == PROGRESS_INDEX_SMALL) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("settingFontSize", 0.85F);
                        ResourcePreloadUtil.getPreload().setFontSize(0.85F);
                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_CUSTOM) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("settingFontSize", 1.0F);
                        ResourcePreloadUtil.getPreload().setFontSize(1.0F);
                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_BIG) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("settingFontSize", 1.15F);
                        ResourcePreloadUtil.getPreload().setFontSize(1.15F);
                    }
                    if (seekBar.getProgress() == PROGRESS_INDEX_BIGX) {
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("settingFontSize", 1.3F);
                        ResourcePreloadUtil.getPreload().setFontSize(1.3F);
                    }
                    // Saving first means the refresh event in changeTextSize is sent after
                    // ResourcePreloadUtil already holds the new scale.
                    changeTextSize();
                    changeTextStatus(seekBar.getProgress());
                }
            }
        });
        initIndicatorStatus();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 修改字体的大小
     */
    private void changeTextSize() {
        // The preview views are set to fixed base sizes (17, 22, 18 and 12); the chosen scale is
        // not multiplied in here.
        EventFactory.getEventFactory().refreshFontSize();
        binding.tvListTitle.setTextSize(17.0f);
        binding.tvDetailTitle.setTextSize(22.0f);
        binding.tvContent.setTextSize(18.0f);
        binding.tvTime.setTextSize(12.0f);
    }

    /**
     * 改变文字状态
     *
     * @param progress 当前进度
     */
    private void changeTextStatus(int progress) {
        // Exactly one label ends up selected for steps 1 to 4; any other value leaves the
        // selection unchanged.
        switch (progress) {
            case PROGRESS_INDEX_SMALL:
                binding.tvSmall.setSelected(true);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(false);
                break;
            case PROGRESS_INDEX_CUSTOM:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(true);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(false);
                break;
            case PROGRESS_INDEX_BIG:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(true);
                binding.tvVeryBig.setSelected(false);
                break;
            case PROGRESS_INDEX_BIGX:
                binding.tvSmall.setSelected(false);
                binding.tvCustom.setSelected(false);
                binding.tvBig.setSelected(false);
                binding.tvVeryBig.setSelected(true);
                break;
        }
    }

    /**
     * 初始化指示器的状态
     *
     */
    private void initIndicatorStatus() {
        // Upper bounds rather than equality place any stored value in a step. For example, 0.9
        // gives step 2 and 1.2 gives step 4. A missing value defaults to 1.0, which gives step 2.
        float fontSize = RxDataStoreUtil.Companion.getRxDataStoreUtil().getFloat("settingFontSize", 1.0F);
        if (fontSize <= 0.85F) {
            binding.indicator.setProgress(PROGRESS_INDEX_SMALL);
        } else if (fontSize <= 1.0F) {
            binding.indicator.setProgress(PROGRESS_INDEX_CUSTOM);
        } else if (fontSize <= 1.15F) {
            binding.indicator.setProgress(PROGRESS_INDEX_BIG);
        } else {
            binding.indicator.setProgress(PROGRESS_INDEX_BIGX);
        }
    }
}
