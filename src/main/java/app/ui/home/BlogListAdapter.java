/*
 * Recycler adapter for a list of feature items. Each position becomes a feature row, an empty
 * placeholder or a loading row, chosen by getItemViewType from the item count and the hasMore
 * flag. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only feature
 * rows, giving each a ResultClickListener that passes the tapped item to clickListener. items and
 * hasMore are public fields, read afresh on every count and type call.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;
import app.feature.query.FeaturesQuery;
import com.bumptech.glide.Glide;
import com.app.core.ui.home.holder.BlogViewHolder;
import com.app.core.ui.home.holder.EmptyViewHolder;
import com.app.core.ui.home.holder.LoadingViewHolder;
import com.app.core.ui.home.listener.OnItemClickListener;

import java.util.List;

public final class BlogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FeaturesQuery.Feature> items;
    public boolean hasMore;
    public OnItemClickListener clickListener;
    public Context context;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than EMPTY or LOADING gets a feature row.
     */
    public final int TYPE_ITEM = 1;
    public final int TYPE_EMPTY = 2;
    public final int TYPE_LOADING = 3;
    public int selectedPosition;

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on a row as it leaves the window.
        holder.itemView.clearAnimation();
    }

    public BlogListAdapter(List<FeaturesQuery.Feature> list, boolean hasMore, OnItemClickListener itemClick, Context context) {
        super();
        this.selectedPosition = -1;

        this.items = list;
        this.hasMore = hasMore;
        this.clickListener = itemClick;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each type inflates its own layout against parent without attaching it, because
        // RecyclerView adds the row itself.
        if (viewType == this.TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_result, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == this.TYPE_LOADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog, parent, false);
            return new BlogViewHolder(view);
        }
    }

    /**
     * A feature row shows its title (English, else Bengali) and icon, and tells the click listener
     * when tapped; the other rows show nothing of their own.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BlogViewHolder) {
            BlogViewHolder blogHolder = (BlogViewHolder) holder;
            FeaturesQuery.Feature item = this.items.get(position);
            FeaturesQuery.Title title = item.title;
            // A null title sets null text.
            blogHolder.tvTitle.setText(title == null ? null : title.english != null ? title.english : title.bengali);
            // icon.second is the image source, or null when icon is null; the image is
            // center-cropped, with a placeholder drawable set.
            Glide.with(this.context).load(item.icon != null ? item.icon.second : null).centerCrop()
                    .placeholder(R.drawable.ic_image_placeholder).into(blogHolder.ivIcon);
            // The listener keeps the bind-time position and looks the item up again on click, so
            // the list must still hold that index then.
            holder.itemView.setOnClickListener(new ResultClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        List<FeaturesQuery.Feature> list = this.items;
        int itemCount = list != null ? list.size() : null;
        // An empty list shows one placeholder row; otherwise a loading row follows unless hasMore is set.
        return itemCount == 0 ? 1 : itemCount + (!this.hasMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        List<FeaturesQuery.Feature> list = this.items;
        int itemCount = list != null ? list.size() : null;
        int viewType;
        // With no items, position 0 is the only row, and its type depends on hasMore alone.
        if (itemCount == 0) {
            viewType = this.hasMore ? this.TYPE_EMPTY : this.TYPE_LOADING;
        } else {
            // Example: 3 items with hasMore false give 4 rows; positions 0 to 2 are feature rows
            // and position 3 is the loading row.
            viewType = position < itemCount ? this.TYPE_ITEM : this.TYPE_LOADING;
        }

        return viewType;
    }
}
