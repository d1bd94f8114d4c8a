/*
 * Shows one item's details from values passed in the launching intent: the title in the toolbar
 * and a text view, a cover image loaded with Glide, and HTML content in a WebView. onCreate then
 * hides the WebView behind a progress bar and sends a GraphQL details query. The query carries the
 * item id and the language chosen in preferences, and ItemDetailsCallback receives its response.
 * The view model is created lazily on first access and is handed to the base activity through
 * getViewModel. Views are looked up through findView, which caches them by id so repeated lookups
 * of the same view skip findViewById.
 */
package com.fenvovan.putul_ghor.ui.itemdetails;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ViewIds;
import app.databinding2.ToolbarWebViewBinding;
import app.navigation.LanguageCode;
import app.feature.query.FeaturesDetailsQuery;
import app.ui.itemdetails.ItemDetailsCallback;
import app.ui.itemdetails.ItemDetailsViewModel;
import app.viewmodel.BaseActivity;
import app.viewmodel.ScopedViewModel;

import com.apollographql.apollo.api.Input;
import com.bumptech.glide.Glide;

import lib.common.android.core.network.GraphqlClient;
import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ItemDetailsActivity extends BaseActivity {
    /**
     * Property reference for the viewModel delegate, built once in the static block below.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Maps view ids to views; it stays null until the first findView call creates it.
     */
    public HashMap viewCache;
    public final String tag = "ItemDetailsActivity";
    /**
     * Holds the view model initializer; Kotlin's lazy runs it once and returns the same instance
     * after that.
     */
    public final Lazy viewModelLazy;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemDetailsActivity.class), "viewModel", "getViewModel()Lcom/fenvovan/putul_ghor/ui/itemdetails/ItemDetailsViewModel;");
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
    }

    public ItemDetailsActivity() {
        // Creates the view model on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoping the provider to this activity keeps one view model in the activity's
                // ViewModelStore, which survives configuration changes.
                return new ViewModelProvider(ItemDetailsActivity.this).get(ItemDetailsViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * History, form data and cache are cleared before loading, so nothing from an earlier page
     * carries over. LOAD_NO_CACHE makes the WebView skip its cache.
     */
    public final void loadContent(String content) {
        WebView webView = (WebView) this.findView(ViewIds.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript, automatic image loading and DOM storage are switched on so the HTML content
        // can run scripts, show images and use local storage.
        settings.setJavaScriptEnabled(true);
        webView = (WebView) this.findView(ViewIds.webView);
        settings = webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        ((WebView) this.findView(ViewIds.webView)).clearHistory();
        ((WebView) this.findView(ViewIds.webView)).clearFormData();
        ((WebView) this.findView(ViewIds.webView)).clearCache(true);
        WebSettings webSettings = ((WebView) this.findView(ViewIds.webView)).getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ((WebView) this.findView(ViewIds.webView)).loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
    }

    // Looks up a view by id, caching the result.
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key for the map.
        View view = (View) this.viewCache.get(id);
        // A null result from findViewById is stored as well, but get returns null again next time,
        // so a missing view is looked up again on every call. A view that was found is reused: for
        // example, once webView is found, the further lookups in loadContent take it straight from
        // the map.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public ScopedViewModel getViewModel() {
        // Gives the base activity the same lazily created instance that the rest of this class
        // uses.
        ItemDetailsViewModel viewModel = this.getItemDetailsViewModel();
        return viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding from this layout is cast to ToolbarWebViewBinding; a layout that generates
        // another binding type would make the cast throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.PutulGhor.app.R.layout.activity_item_details);
        ToolbarWebViewBinding toolbarBinding = (ToolbarWebViewBinding) binding;
        // With a lifecycle owner set, bound observable data can update the layout while this
        // activity is active.
        toolbarBinding.setLifecycleOwner(this);
        this.getItemDetailsViewModel();
        // The first getter call creates the view model through the lazy, and start is then called
        // on that same instance before any view is filled in.
        this.getItemDetailsViewModel().start();
        // key_title is read twice, once for the toolbar and once for the title text view; a
        // missing extra gives null in both places.
        String title = this.getIntent().getStringExtra("key_title");
        Toolbar toolbar = (Toolbar) this.findView(ViewIds.toolbar);
        this.setupToolbar(title, toolbar, true);
        TextView titleView = (TextView) this.findView(ViewIds.tvTitle);
        titleView.setText(this.getIntent().getStringExtra("key_title"));
        ImageView coverView = (ImageView) this.findView(ViewIds.ivCover);
        String imageUrl = this.getIntent().getStringExtra("key_image");
        // Glide crops the image to fill the cover view and shows the placeholder drawable until
        // the image arrives.
        Glide.with(coverView.getContext()).load(imageUrl).centerCrop()
                .placeholder(com.PutulGhor.app.R.drawable.ic_image_placeholder).into(coverView);
        // The intent's HTML content is rendered at once, before the details query is sent.
        this.loadContent(this.getIntent().getStringExtra("key_content"));
        String id = this.getIntent().getStringExtra("key_id");
        // The progress bar is shown and the WebView hidden while the details query runs.
        ProgressBar progressBar = (ProgressBar) this.findView(ViewIds.progress);
        progressBar.setVisibility(View.VISIBLE);
        WebView webView = (WebView) this.findView(ViewIds.webView);
        webView.setVisibility(View.GONE);
        LanguageCode language;
        // The flag defaults to true, so with no stored preference the query asks for EN; only a
        // stored false selects BN.
        if (PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, true)) {
            language = LanguageCode.EN;
        } else {
            language = LanguageCode.BN;
        }

        // The callback is built with this activity and gets the query's response through enqueue.
        ItemDetailsCallback callback = new ItemDetailsCallback(this);
        FeaturesDetailsQuery.Builder builder = FeaturesDetailsQuery.builder();
        // Both values pass through Input.fromNullable, so a null id or language does not throw
        // here.
        builder.featureId = Input.fromNullable(id);
        builder.lang = Input.fromNullable(language);
        FeaturesDetailsQuery query = new FeaturesDetailsQuery(builder.featureId, builder.lang);
        // enqueue runs the query asynchronously, so onCreate returns without waiting for the
        // result.
        GraphqlClient.getApolloClientDefault(GraphqlClient.INSTANCE, 0L, 1).<FeaturesDetailsQuery.Data>query(query).enqueue(callback);
    }

    public final ItemDetailsViewModel getItemDetailsViewModel() {
        // Reading the lazy's value runs the initializer only on the first call; later calls return
        // the cached view model.
        Lazy lazy = this.viewModelLazy;
        KProperty property = delegatedProperties[0];
        return (ItemDetailsViewModel) lazy.getValue();
    }
}
