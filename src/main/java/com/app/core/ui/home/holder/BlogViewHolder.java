/*
 * Holds one feature row's title text and icon views. They are looked up by id once, when the
 * holder is built, so binding a row later needs no view search.
 */
package com.app.core.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;

/**
 * A feature row: its title and icon.
 */
public final class BlogViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final ImageView ivIcon;

    public BlogViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        ivIcon = itemView.findViewById(R.id.ivIcon);
    }
}
