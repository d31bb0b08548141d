package com.lorronex.news.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the short-video pager's page holders.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    /**
     * This only passes itemView to ViewHolder.
     */
    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
