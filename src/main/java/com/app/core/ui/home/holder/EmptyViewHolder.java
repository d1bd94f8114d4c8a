package com.app.core.ui.home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row shown when nothing matches.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no views, because the row has nothing to bind.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
