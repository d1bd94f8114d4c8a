/*
 * Click handler for one adapter row. At click time it reads the item at its stored position from
 * the adapter's current list and hands it to the adapter's clickListener.
 */
package app.ui.home;

import android.view.View;

import app.feature.query.FeaturesQuery;
import com.app.core.ui.home.listener.OnItemClickListener;

public final class ResultClickListener implements View.OnClickListener {

   public final BlogListAdapter adapter;
   public final int position;

   public ResultClickListener(BlogListAdapter adapter, int position) {
       super();
       this.adapter = adapter;
       this.position = position;
   }

   @Override
   public final void onClick(View it) {
       OnItemClickListener listener = this.adapter.clickListener;
       FeaturesQuery.Feature item = this.adapter.items.get(position);
       listener.onItemClick(item);
   }
}
