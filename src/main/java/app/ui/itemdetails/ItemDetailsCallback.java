package app.ui.itemdetails;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.PutulGhor.app.R;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.fenvovan.putul_ghor.ui.itemdetails.ItemDetailsActivity;

import app.databinding.ViewIds;
import app.feature.query.FeaturesDetailsQuery;

import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import java.util.List;

/**
 * Shows the details answer: on the UI thread, hides the progress bar, shows the WebView and loads
 * the content in the stored language (English unless the preference says otherwise). A failed call,
 * or an answer without content, hides the progress bar and says so in a toast.
 */
public final class ItemDetailsCallback extends ApolloCall.Callback<FeaturesDetailsQuery.Data> {
    public final ItemDetailsActivity activity;

    public ItemDetailsCallback(ItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<FeaturesDetailsQuery.Data> response) {
        FeaturesDetailsQuery.Data data = response.data();
        // A missing level in the answer is handled like a failed call, so the user still sees the
        // toast.
        if (data == null || data.features == null || data.features.result == null) {
            onFailure(new ApolloException("No features in the answer", null));
            return;
        }
        List<FeaturesDetailsQuery.Feature> features = data.features.result.features;
        // Only the first feature is shown. An empty list counts as having no content.
        if (features == null || features.isEmpty() || features.get(0).content == null) {
            onFailure(new ApolloException("No content in the answer", null));
            return;
        }
        FeaturesDetailsQuery.Content content = features.get(0).content;
        // With no stored choice, English is used; a stored false picks Bengali.
        String html = PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, true) ? content.english : content.bengali;
        // The callback may arrive on a background thread, and views may only be touched on the UI
        // thread.
        activity.runOnUiThread(() -> {
            activity.findView(ViewIds.progress).setVisibility(View.GONE);
            activity.findView(ViewIds.webView).setVisibility(View.VISIBLE);
            activity.loadContent(html);
        });
    }

    @Override
    public void onFailure(ApolloException e) {
        // The log line is written on the calling thread; only the view work is posted to the UI
        // thread.
        Log.e(activity.tag, "Error: " + e.getMessage());
        activity.runOnUiThread(() -> {
            activity.findView(ViewIds.progress).setVisibility(View.GONE);
            Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
        });
    }
}
