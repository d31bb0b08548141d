/*
 * Binds each service section of the affairs tab: a title, an optional more link, and a nested list
 * built by a fresh AffairsAdapter over the section's items. Section titles are compared with the
 * three constants to pick padding and layout: the WORK section drops its bottom padding, and the
 * NOTIFY section lays its items in a three-column grid while all others use a vertical list.
 * Clicks in the nested list either open the affairs list screen for the column model set through
 * setmNewsColumnModel, or open the item's URL as a web page.
 */
package cn.galmevo.newsapp.newsroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galmevo.newsapp.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.utils.DetailUtils;

import java.util.List;

public class AffairsServiceAdapter extends BaseQuickAdapter<AffairsServiceModel, BaseViewHolder> {
    public static final String NOTIFY="政策通知";
    public static final String WORK="在线办事";
    public static final String MESSAGE="留言板";
    /**
     * Read when a click happens rather than when a row binds, so a column model set after binding
     * is still the one passed to the list screen.
     */
    NewsColumnModel mNewsColumnModel;
    public AffairsServiceAdapter(int layoutResId, List<AffairsServiceModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AffairsServiceModel item) {
        helper.setText(R.id.title, item.getTitle());
        TextView tvMore = helper.getView(R.id.tv_more);
        // Visibility is set in both cases so a recycled row does not keep the previous section's
        // state.
        tvMore.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);

        ConstraintLayout rootView=helper.getView(R.id.rootView);
        if (WORK.equals(item.getTitle())){
            rootView.setPadding(Utils.dp2px(getContext(), 16),Utils.dp2px(getContext(), 16),Utils.dp2px(getContext(), 16),0);
        }
        else {
            rootView.setPadding(Utils.dp2px(getContext(), 16),Utils.dp2px(getContext(), 16),Utils.dp2px(getContext(), 16),Utils.dp2px(getContext(), 16));
        }

        // A section without item data only hides the nested list; no layout manager, adapter or
        // listeners are set up for it.
        if (item.getData() != null) {
            helper.setVisible(R.id.rlv, true);
            RecyclerView recyclerView = helper.getView(R.id.rlv);
            if (NOTIFY.equals(item.getTitle())){
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            else{
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LIST_AFFAIRS).withSerializable("model", mNewsColumnModel).navigation();

                }
            });
            // A new nested adapter is built on every bind, so the click listener below reads the
            // item from that adapter's own list.
            AffairsAdapter affairsAdapter=new AffairsAdapter(item.getData());
            recyclerView.setAdapter(affairsAdapter);
            affairsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    AffairsModel model=affairsAdapter.getData().get(position);
                    // Type 1002 rows, such as the column banner the affairs tab inserts, lead to
                    // the full list screen; other rows open their URL, and only when it is
                    // non-empty.
                    if (model.getItemType()==1002){
                        ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LIST_AFFAIRS).withSerializable("model", mNewsColumnModel).navigation();
                    }
                    else{
                        if (!TextUtils.isEmpty(model.getUrl())) {
                            DetailUtils.showWebPage(model.getUrl(), model.getName());
                        }
                    }
                }
            });
        } else {
            helper.setVisible(R.id.rlv, false);
        }

    }

    public void setmNewsColumnModel(NewsColumnModel newsColumnModel) {
        mNewsColumnModel = newsColumnModel;
    }
}
