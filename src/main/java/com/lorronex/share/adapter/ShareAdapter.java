package com.lorronex.share.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.share.model.ShareItemModel;

import java.util.List;

/**
 * The share panel's grid: an icon above a label per item; a click goes to the listener with the
 * dialog, so the listener can dismiss it.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {

    public interface OnItemClickListener {
        void onItemClick(ShareHolder holder, ShareItemModel model, int position, Dialog dg, ShareAdapter adapter);
    }

    /**
     * Passed unchanged to every click so the listener can dismiss the panel.
     */
    private final Dialog dialog;
    private final List<ShareItemModel> items;
    private OnItemClickListener onItemClickListener;

    public ShareAdapter(Dialog dialog, List<ShareItemModel> items) {
        this.dialog = dialog;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * This is the adapter's live list, not a copy. Changes need a notify call to show.
     */
    public List<ShareItemModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code: a 44dp icon, e.g. 132 px at density 3, above a centred label.
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // RecyclerView.LayoutParams, because the RecyclerView is the parent. MATCH_PARENT fills
        // the grid cell so the content centres in it.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) (44 * parent.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(parent.getContext());
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ShareHolder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareHolder holder, int position) {
        ShareItemModel model = items.get(position);
        holder.ivIcon.setImageResource(model.getIcon());
        // Only state 1 sets activated, which selects the activated state of a selector icon. Any
        // other value draws the normal state.
        holder.ivIcon.setActivated(model.getState() == 1);
        // iconPadding is taken as pixels and applied to all four sides.
        holder.ivIcon.setPadding(model.getIconPadding(), model.getIconPadding(), model.getIconPadding(), model.getIconPadding());
        holder.tvName.setText(model.getName());
        // The position is read when the click happens, because the bound position goes stale after
        // inserts or removals. NO_POSITION means the row is being removed, and the click is
        // dropped.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder, items.get(pos), pos, dialog, ShareAdapter.this);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty panel.
        return items == null ? 0 : items.size();
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvName;

        public ShareHolder(LinearLayout itemView, ImageView ivIcon, TextView tvName) {
            super(itemView);
            this.ivIcon = ivIcon;
            this.tvName = tvName;
        }
    }
}
