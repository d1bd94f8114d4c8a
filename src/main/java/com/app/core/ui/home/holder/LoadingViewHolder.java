package com.app.core.ui.home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row shown while more rows load.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no views, because nothing changes while this row is shown.
     */
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
