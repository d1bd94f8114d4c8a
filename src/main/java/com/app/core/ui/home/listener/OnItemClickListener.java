package com.app.core.ui.home.listener;

import app.feature.query.FeaturesQuery;

/**
 * Told when a feature row is tapped.
 */
public interface OnItemClickListener {
    /**
     * Receives the tapped row's feature exactly as it was parsed from the list query.
     */
    void onItemClick(FeaturesQuery.Feature item);
}
