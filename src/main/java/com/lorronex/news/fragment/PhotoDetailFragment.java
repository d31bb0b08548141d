/*
 * Shows one gallery image: initData reads a NewsImageModel from the arguments under DETAIL and
 * passes it to showPhoto, which loads its URL into photoView. A failed load swaps photoView for
 * the loadFail view, and tapping that view calls showPhoto again with the same model. A click
 * listener set through setOnClickListener is attached to the photo on each showPhoto call.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBinding;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

@Route(path = "/photo/detail/fgt")
public class PhotoDetailFragment extends BaseDetailFragment<FragmentPhotoDetailLayoutBinding, CompoDetailViewModel> {
    public final static String DETAIL = "detail";
    private View.OnClickListener mOnClickListener;

    public PhotoDetailFragment() {

    }

    /**
     * Takes effect only when showPhoto next runs, so it must be set before initData to apply to
     * the first display.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_photo_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments must be present. A missing DETAIL entry yields null, and the placeholder
        // color is shown instead.
        NewsImageModel newsImageModel = (NewsImageModel) getArguments().getSerializable(DETAIL);
        binding.loadFail.setOnClickListener(v -> showPhoto(newsImageModel));
        showPhoto(newsImageModel);
    }

    private void showPhoto(NewsImageModel newsImageModel) {
        // Both views are reset first, so a retry hides the failure view before loading again.
        binding.loadFail.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.VISIBLE);
        if (null != mOnClickListener) {
            binding.photoView.setOnClickListener(mOnClickListener);
        }
        if (newsImageModel != null ) {
            ImageLoadUtile.displayGalleryByListener(binding.photoView, newsImageModel.getImageUrl(), new ImageLoadUtile.ImageListener() {
                @Override
                public void onFailed() {
                    binding.loadFail.setVisibility(View.VISIBLE);
                    binding.photoView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess() {

                }
            });
        } else {
            ImageLoadUtile.display(binding.photoView, R.color.list_item_image_background);
        }
    }

}
