/*
 * Shows a four-page image guide whose last page records the show_welcome flag and routes to the
 * tab activity. On each launch until the first_pop_service flag is stored, a dialog that cannot be
 * cancelled asks the user to accept the agreements. Accepting stores the flag and starts the
 * private components; declining finishes the activity. The dialog's two links come from HTML
 * anchors whose hrefs are the markers server and privacy. These anchors are turned into styled
 * clickable spans that open the matching document.
 */
package cn.galmevo.newsapp.newsroom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.galmevo.newsapp.R;
import cn.galmevo.newsapp.databinding.ActivityWelcomeBinding;
import cn.galmevo.newsapp.newsroom.viewmodel.AppChannelModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.utils.DetailUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/welcome/act")
public class ActivityWelcome extends BaseActivity<ActivityWelcomeBinding, AppChannelModel> {
    public final String TAG = Utils.getClassName(this);
    /**
     * Guide image resource ids. The size of this list decides which banner page gets the enter
     * button.
     */
    private final List<Integer> PAGE_ITEM = new ArrayList<>();
    /**
     * Marker hrefs placed in the anchors and matched again in the click handler. They are never
     * opened as URLs.
     */
    private final String SERVICE = "server";
    private final String PRIVACY = "privacy";

    @Override
    public void initParam() {
        super.initParam();
        ImmersionBar.with(ActivityWelcome.this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getAppChannel();
        PAGE_ITEM.add(R.drawable.bg_guide_1);
        PAGE_ITEM.add(R.drawable.bg_guide_2);
        PAGE_ITEM.add(R.drawable.bg_guide_3);
        PAGE_ITEM.add(R.drawable.bg_guide_4);
        Log.d("debug", "ActivityWelcome:initData");
        binding.guideWelPg.setAdapter(new WelcomePageAdapter(PAGE_ITEM), false);
        // Auto loop is off, so the guide does not advance on its own.
        binding.guideWelPg.isAutoLoop(false);

        // The flag is set only by the accept button, so the dialog returns on every launch until
        // the user accepts.
        if (!RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service",
                false)) {
            showPopService();
        }

    }

    private void showPopService() {
        Dialog dialog = new Dialog(ActivityWelcome.this, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(ActivityWelcome.this);
        View view = inflater.inflate(R.layout.service_paper, null);
        dialog.setContentView(view);

        int width = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The width is the screen width less 100 dp. For example, 1080 px at density 3 gives 1080
        // - 300 = 780 px.
        params.width = getResources().getDisplayMetrics().widthPixels - Utils.dp2px(this, 100);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        // Neither back nor an outside touch dismisses the dialog, so the user must pick one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView textView = dialog.findViewById(R.id.text_info);
        String server = "<a href=\"" + SERVICE + "\">《服务协议》</a>";
        String Privacy = "<a href=\"" + PRIVACY + "\">《隐私政策》</a>";
        // The format string receives the app name and the two anchors. getClickableHtml then swaps
        // each anchor's link span for a clickable one.
        textView.setText(getClickableHtml(String.format(getString(R.string.title_service_context),
                getString(R.string.app_name),
                server,
                Privacy)));
        textView.setClickable(true);
        // LinkMovementMethod is what routes taps on the text to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView okBtn = dialog.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(v -> {
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("first_pop_service", true);
            dialog.dismiss();
            // The private components start only after the acceptance has been stored.
            BaseApplication.getInstance().initPrivateComponent();
        });
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Replaces each URLSpan with a ClickableSpan over the same range and flags. The URLSpan is
     * removed, so LinkMovementMethod handles only the ClickableSpan.
     */
    private CharSequence getClickableHtml(String s) {
        Spanned spannedHtml = Html.fromHtml(s);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // getSpans returns an array, so replacing spans inside the loop does not disturb the
        // iteration.
        URLSpan[] urls =
                clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {

        // The range and flags are read before removal, because they can no longer be read from the
        // builder once the span is gone.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {

                // Compares the anchor's href with the two markers. Any other href does nothing.
                if (SERVICE.equals(urlSpan.getURL())) {
                    DetailUtils.showServer();
                } else if (PRIVACY.equals(urlSpan.getURL())) {
                    DetailUtils.showPrivacy();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the theme color with no underline.
                ds.setColor(ContextCompat.getColor(ActivityWelcome.this, R.color.theme_color));
                ds.setUnderlineText(false);
            }

        };
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);

    }

    class WelcomePageAdapter extends BannerAdapter<Integer, WelcomePageAdapter.BannerViewHolder> {

        public WelcomePageAdapter(List<Integer> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.welcome_list_banner_item,
                    parent,
                    false));
        }

        @Override
        public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
            // Only the last page, index 3 for four images, shows the enter button. Other pages
            // hide it explicitly because holders are reused.
            if (position == PAGE_ITEM.size() - 1) {
                holder.mButtonView.setVisibility(View.VISIBLE);
                holder.mButtonView.setOnClickListener(view -> {
                    // Records that the guide was seen, opens the tab activity by route, and
                    // finishes this activity so back does not return here.
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("show_welcome",
                            true);

                    ARouter.getInstance().build("/tab/aty").navigation();
                    ActivityWelcome.this.finish();
                });
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
            ImageLoadUtile.display(holder.mImageView, data);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            public ImageView mImageView;
            public TextView mButtonView;

            public BannerViewHolder(@NonNull View view) {
                super(view);
                this.mImageView = view.findViewById(R.id.service_list_item_image);
                this.mButtonView = view.findViewById(R.id.goto_main);
            }
        }
    }

}
