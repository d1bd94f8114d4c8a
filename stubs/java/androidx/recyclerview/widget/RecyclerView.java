package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: shows one row per adapter position,
 * built by the adapter, all at once and without recycling. Setting a new adapter replaces the rows.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    /**
     * A null adapter throws here, unlike RecyclerView, which accepts null and shows no rows.
     */
    public void setAdapter(Adapter adapter) {
        for (ViewHolder holder : holders) {
            this.adapter.onViewDetachedFromWindow(holder);
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** Stand-in for RecyclerView.Adapter; onViewDetachedFromWindow is called when a row leaves the list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewDetachedFromWindow(VH holder) {
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: holds one row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
