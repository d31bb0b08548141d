/*
 * Shows the about page of a live detail: after the base class's initData, the HTML text of
 * detailModel is rendered into the binding's WebView, and that WebView is destroyed together with
 * the fragment.
 */
package com.lorronex.news.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBinding;

/**
 * 详情 - 简述
 *
 */
@Route(path = "/live/detail/about/fgt")
public class LiveDetailAboutFragment extends BaseDetailFragment<FragmentLiveDetailAboutLayoutBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_about_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Nothing is loaded when detailModel is null, so the WebView stays blank.
        if(detailModel!=null){
            loadWebView(detailModel.getContent());

        }


    }


    /**
     * 设置html
     *
     * @param content
     */
    private void loadWebView(String content) {
        binding.webText.setBackgroundColor(Color.parseColor("#f5f5f5"));
        // With a null base URL, relative links in the content have no page address to resolve
        // against; the data is declared as UTF-8 HTML.
        binding.webText.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        binding.webText.getSettings().setTextZoom(100);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // super.onDestroy runs first, and destroying the WebView afterwards releases its page and
        // resources.
        if (binding.webText != null) {
            binding.webText.destroy();
        }
    }
}
