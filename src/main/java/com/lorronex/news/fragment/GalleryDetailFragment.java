/*
 * Shows a swipeable pager of news images with a caption panel that can be dragged to a different
 * height. When the FROM argument is "list" or empty, the view model fetches the news detail, the
 * pager is built once mEvent delivers it, and a tools fragment is added to the activity. Otherwise
 * the pager is built at once from newEntity's thumbnails and jumps to the POS argument. mList is
 * shared by the adapter, the caption and the download button. Each page change rewrites the
 * caption and then, after layout, refits the panel; vertical drags on the panel resize it through
 * pop and downward, and snapPanel settles it on release.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentGalleryDetailLayoutBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.ScrollViewLinearLayout;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/gallery/detail/fgt")
public class GalleryDetailFragment extends BaseDetailFragment<FragmentGalleryDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * Argument key whose value picks the loading path: "list" or no value fetches the detail, and
     * any other value uses the entity's thumbnails.
     */
    public final static String FROM = "from";
    /**
     * Caption pattern of page number, total and image text; for example, position 0 of 5 with
     * content "Bridge" gives "1/5 Bridge".
     */
    private final String INDEX = "%1$01d/%2$01d %3$s";
    /**
     * Backing list for the pager, the caption and the download button; each path fills it once,
     * and an empty list gives an empty pager.
     */
    private final List<NewsImageModel> mList = new ArrayList<>();
    /**
     * Start page read from POS; it is applied only on the thumbnails path.
     */
    private int curPosition = 0;
    public final static String LIST = "list";
    public final static String POS = "position";
    private BaseDetailFragment toolsFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gallery_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Key under which each image model is handed to its photo page.
     */
    public final static String DETAIL = "detail";

    @Override
    public void initData() {
        super.initData();
        boolean fromList = false;
        // A missing or empty FROM counts as the list path, the same as "list".
        if (LIST.equals(getArguments().getString(FROM)) || TextUtils.isEmpty(getArguments().getString(FROM))) {
            fromList = true;
        }
        curPosition = getArguments().getInt(POS);
        // On the list path the pager gets no adapter here; the mEvent observer sets it once the
        // detail arrives.
        if (newEntity != null && fromList) {
            binding.getViewModel().getNewsDetail(newEntity);
        } else if (!fromList) {
            // The thumbnails path fills the list and builds the adapter straight away, because no
            // request is made.
            mList.addAll(newEntity.getThumbnails());
            binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            int item = binding.viewPager.getCurrentItem();
            // The bounds check keeps an empty list or an out-of-range page from reaching
            // downloadImage.
            if (item < mList.size()) {
                binding.getViewModel().downloadImage(mList.get(item));
            }
        });
        // The caption follows the selected page, so it is rewritten on every swipe.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showImageContext(position);
            }
        });
        setGestureListener(binding.ll);
        if (fromList) {
            // The tools page is built through the router with newEntity as "param" and added to
            // the activity's fl_content, not to this fragment's children; a null result adds
            // nothing.
            toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt").withSerializable("param", newEntity).navigation();
            if (toolsFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
            }
        } else {
            // Jumps without animation; a POS outside the list is ignored and the pager stays on
            // page 0.
            if (curPosition >= 0 && curPosition < mList.size()) {
                binding.viewPager.setCurrentItem(curPosition, false);
            }
        }
    }

    private void showImageContext(int position) {
        int size = mList.size();
        // Positions past the end of mList leave the caption unchanged.
        if (position < size) {
            String index = String.format(INDEX, position + 1, size, mList.get(position).getContent() == null ? "" : mList.get(position).getContent());
            binding.text.setText(index);
            binding.serviceListItemTitle.setText(index);
            // The text height is known only after layout, so the panel is refitted in a one-shot
            // listener that removes itself after its first call.
            binding.text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setDefaultH();
                    binding.text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    // Fit the caption panel to the text, capped at the default height
    private void setDefaultH() {
        ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
        // For example, with defaultHeight 120dp and defaultBottomHeight 20dp, 80dp of text gives a
        // 100dp panel and 150dp of text gives 120dp.
        if (binding.text.getHeight() < defaultHeight) {
            layoutParams.height = binding.text.getHeight() + defaultBottomHeight;
        } else {
            layoutParams.height = defaultHeight;
        }
        binding.ll.setLayoutParams(layoutParams);
    }

    /**
     * Point of the last ACTION_DOWN; each move and the release are measured against it, not
     * against the previous move.
     */
    private float mPosX;
    private float mPosY;
    /**
     * Latest move point, also read on release.
     */
    private float mCurPosX;
    private float mCurPosY;
    /**
     * Snap tolerance used by snapPanel: the panel snaps when within 20dp of either end.
     */
    private final int step = Utils.dp2px(BaseApplication.getInstance(), 20);
    /**
     * Collapsed panel height and the gap added below the text; both are converted to pixels once,
     * from the application context.
     */
    private final int defaultHeight = Utils.dp2px(BaseApplication.getInstance(), 120);
    private final int defaultBottomHeight = Utils.dp2px(BaseApplication.getInstance(), 20);
    /**
     * 0 means no vertical drag yet, 2 an upward drag and 4 a downward drag; it is reset on
     * ACTION_DOWN and read by snapPanel.
     */
    private int moveDirection = 0;

    // Vertical drags on the caption panel grow or shrink it
    private void setGestureListener(ScrollViewLinearLayout linearLayout) {
        linearLayout.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPosX = motionEvent.getX();
                    mPosY = motionEvent.getY();
                    moveDirection = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurPosX = motionEvent.getX();
                    mCurPosY = motionEvent.getY();
                    // An upward drag passes a positive distance to pop; vertical movement is
                    // checked before horizontal.
                    if (mPosY - mCurPosY > 0) {
                        moveDirection = 2;
                        pop(mPosY - mCurPosY);
                    } else if (mCurPosY - mPosY > 0) {
                        moveDirection = 4;
                        // Here mPosY - mCurPosY is negative, so downward receives a negative
                        // length that shrinks the panel.
                        downward(mPosY - mCurPosY);
                    } else if (mPosX - mCurPosX > 0) {
                    } else if (mCurPosX - mPosX > 0) {
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Snapping runs on every release; the threshold branches after it take no
                    // action.
                    snapPanel();
                    if (mPosY - mCurPosY > 50) {
                    } else if (mCurPosY - mPosY > 50) {
                    } else if (mPosX - mCurPosX > 50) {
                    } else if (mCurPosX - mPosX > 50) {
                    } else {
                    }
                    break;
            }
            // Consuming every event keeps the MOVE and UP events coming to this listener after
            // DOWN.
            return true;
        });
    }

    // After a vertical drag, snap the panel to the full text height or the default height when close to either
    private void snapPanel() {
        ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();
        if (moveDirection == 2 || moveDirection == 4) {
            // Example at density 1 (step 20px): text 200px plus 20px gives 220; a 205px panel
            // snaps to 220, while a 130px panel with defaultHeight 120 snaps down to 120.
            int textLen = binding.text.getLayout().getHeight() + defaultBottomHeight;
            if (height + step >= textLen) {
                layoutParams.height = textLen;
                binding.ll.setLayoutParams(layoutParams);
            } else if (height - step <= defaultHeight) {
                layoutParams.height = defaultHeight;
                binding.ll.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Grows the panel while it is shorter than the text plus the bottom gap and pins it to that
     * size once reached; for example, with a 320px cap a 310px panel may pass it on one move and
     * is pinned to 320 on the next.
     */
    private void pop(float len) {
        ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();
        int textLen = binding.text.getLayout().getHeight();
        if (binding.ll.getHeight() < textLen + defaultBottomHeight) {
            layoutParams.height = height + (int) len;
            binding.ll.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = textLen + defaultBottomHeight;
            binding.ll.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shrinks the panel by a negative length only while it is taller than the default height; a
     * single large move can still overshoot below it, which snapPanel snaps back.
     */
    private void downward(float len) {
        ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
        int height = binding.ll.getHeight();
        if (binding.ll.getHeight() > defaultHeight) {
            layoutParams.height = height + (int) len;
            binding.ll.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on the list path; images are appended and the first caption is shown, and the
        // adapter is set for any non-null model, so a detail without images gives an empty pager.
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                Logger.d("接收数据新闻详情");
                if (newsDetailModel != null) {
                    if (newsDetailModel.getImageModels() != null && !newsDetailModel.getImageModels().isEmpty()) {
                        mList.addAll(newsDetailModel.getImageModels());
                        showImageContext(0);
                    }
                    binding.viewPager.setAdapter(new GalleryFragmentAdapter(getChildFragmentManager(), getLifecycle()));
                }
            }
        });
    }

    /**
     * Reads mList live, so the page count is the list size when the pager asks for it.
     */
    class GalleryFragmentAdapter extends FragmentStateAdapter {

        public GalleryFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page is created through the router with its image under DETAIL; the cast
            // expects that route to give a PhotoDetailFragment.
            PhotoDetailFragment photoDetailFragment = (PhotoDetailFragment) ARouter.getInstance()
                    .build("/photo/detail/fgt")
                    .withSerializable(DETAIL, (Serializable) mList.get(position))
                    .navigation();
            // A tap on a photo shows or hides the caption panel, the top bar and the tools
            // container together; INVISIBLE keeps their layout space, so the pager does not
            // resize.
            photoDetailFragment.setOnClickListener(view -> {
                if (binding.ll.getVisibility() != View.VISIBLE) {
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
                    binding.flContent.setVisibility(View.VISIBLE);
                } else {
                    binding.ll.setVisibility(View.INVISIBLE);
                    binding.viewTopBar.headLayout.setVisibility(View.INVISIBLE);
                    binding.flContent.setVisibility(View.INVISIBLE);
                }
            });
            return photoDetailFragment;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
