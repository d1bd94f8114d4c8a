/*
 * Shows a searchable list of features loaded with a GraphQL FeaturesQuery and opens a detail
 * screen for a tapped item. Each edit to the search field reschedules SearchRunnable 500 ms ahead
 * on the shared handler, so a burst of typing ends in one performSearch call with the final text.
 * performSearch swaps the list for a progress bar, cancels the call held in searchCall and
 * enqueues a query filtered by that text, the stored language preference and the optional section
 * in language. SearchCallback switches back to the UI thread to rebuild the adapter, or to restore
 * the list with a failure toast.
 */
package com.fenvovan.putul_ghor.ui.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import app.viewmodel.BaseActivity;
import app.viewmodel.ScopedViewModel;
import app.databinding2.HomeBinding;
import app.feature.query.FeaturesQuery;
import app.navigation.LanguageCode;
import app.navigation.MenuSection;
import app.ui.home.BlogListAdapter;
import app.ui.home.LanguageChangeListener;
import app.ui.home.NavigationItemListener;
import app.ui.home.MainViewModel;
import app.ui.home.SearchEditorActionListener;
import com.app.core.ui.home.listener.OnItemClickListener;
import com.fenvovan.putul_ghor.ui.itemdetails.ItemDetailsActivity;
import com.tbuonomo.morphbottomnavigation.MorphBottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lib.common.android.core.network.GraphqlClient;
import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class MainActivity extends BaseActivity implements OnItemClickListener {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "viewModel", "getViewModel()Lcom/fenvovan/putul_ghor/ui/home/MainViewModel;"))};
    /**
     * Maps view ids to views already looked up; it is created on the first lookup and filled by
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Builds the MainViewModel on first access only, so every getViewModel call returns the same
     * instance, scoped to this activity.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    public final TextWatcher textWatcher = new SearchTextWatcher();
    /**
     * Created while the activity is constructed, so posted runnables run on the main thread's
     * looper, where the search field may be read.
     */
    public final Handler handler = new Handler();
    public final Runnable searchRunnable = new SearchRunnable();
    public BlogListAdapter adapter;
    /**
     * Most recent query handed to Apollo; performSearch cancels it before starting another, and it
     * stays set after that call has finished.
     */
    public ApolloCall<FeaturesQuery.Data> searchCall;
    /**
     * Section sent as the query's category; while it is null, performSearch leaves the category
     * out of the query.
     */
    public MenuSection language;
    public final String tag = "MainActivity";
    /**
     * Shared by startVoiceRecognition and onActivityResult, so that only the speech screen's
     * result is read.
     */
    public final int speechRequestCode = 101;

    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Called once by the lazy delegate; ViewModelProvider hands back the MainViewModel
            // already held for this activity if one exists, for example across a rotation.
            return new ViewModelProvider(MainActivity.this).get(MainViewModel.class);
        }
    }

    /**
     * Exposes the same lazily created MainViewModel under the generic ScopedViewModel type.
     */
    public ScopedViewModel getBaseViewModel() {
        MainViewModel viewModel = getViewModel();
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "viewModel");
        return viewModel;
    }

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onItemClick(FeaturesQuery.Feature item) {
        String imageUrl = null;
        // A null item fails the parameter check, which throws, so the lines below always work on a
        // non-null item.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        Intent intent = new Intent(this, ItemDetailsActivity.class);

        String title;

        // The title is chosen in order: English text, then Bengali text, then null when the item
        // has no title; a title with English null and Bengali set puts the Bengali text into
        // key_title.
        FeaturesQuery.Title t = item.title;
        if(t!=null && t.english!=null){
            title = t.english;
        }
        else {
            if(item.title!=null){
                title = item.title.bengali;
            }
            else{
                title = null;
            }
        }
        intent.putExtra("key_title", title);


        // The image extra is the icon's second field, or null when the item has no icon.
        FeaturesQuery.Icon icon = item.icon;
        if(icon!=null){
            imageUrl = icon.second;
        }
        else{
            imageUrl = null;
        }
        intent.putExtra("key_image", imageUrl);


        // With the two extras above, the id is all the item data the Intent carries; the feature
        // object itself is not passed on.
        intent.putExtra("key_id", item.id);

        startActivity(intent);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing beyond rejecting null text.
     */
    public final class SearchTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable e) {
            if (e == null) {
                Intrinsics.checkParameterIsNotNull(e, "s");
                throw null;
            }
            // restart the search delay on every edit
            handler.removeCallbacks(searchRunnable);
            // Example: typing a then b 200 ms apart removes the first pending run, so one search
            // for ab starts 500 ms after the second key.
            handler.postDelayed(searchRunnable, 500);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (s == null) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                throw null;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                throw null;
            }
        }
    }

    public final class SearchRunnable implements Runnable {
        @Override
        public final void run() {
            // Reads the field when the delay ends, not when the edit happened, so the search uses
            // whatever text is there at that moment.
            EditText etSearch = (EditText) _$_findCachedViewById(R.id.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(etSearch, "etSearch");
            performSearch(etSearch.getText().toString());
        }
    }

    /**
     * Holds the activity and posts all view changes through runOnUiThread, because Apollo can
     * deliver these callbacks off the main thread.
     */
    public static final class SearchCallback extends ApolloCall.Callback<FeaturesQuery.Data> {
        public final MainActivity activity;

        @Override
        public void onResponse(Response<FeaturesQuery.Data> response) {
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }
            FeaturesQuery.Data data = response.data();
            // An answer without data or features shows as an empty result.
            List<FeaturesQuery.Feature> items = null;
            if (data != null) {

                if(data.getFeatures!=null){
                    if(data.getFeatures.result!=null){
                        items = data.getFeatures.result.features;
                    }
                }

            }
            // A fresh empty list replaces a null one, so showResults always gets a list and an
            // answer with no features clears the rows shown.
            activity.runOnUiThread( new SearchCallback.ShowResultsRunnable(items != null ? items : new ArrayList(), this));
        }


        @Override
        public void onFailure(ApolloException e) {
            if (e == null) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                throw null;
            }
            Log.e(activity.tag, "Error: " + String.valueOf(e.getMessage()));
            e.printStackTrace();
            // The list comes back as it was, and a toast says that loading failed.
            activity.runOnUiThread(() -> {
                activity._$_findCachedViewById(R.id.progress).setVisibility(View.GONE);
                activity._$_findCachedViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
            });
        }

        public SearchCallback(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * Runs on the UI thread: shows the list again, hides the progress bar that performSearch
         * showed, then passes the results to showResults.
         */
        public static final class ShowResultsRunnable implements Runnable {
            public final List results;
            public final SearchCallback callback;

            @Override
            public final void run() {
                RecyclerView recyclerView = (RecyclerView) callback.activity._$_findCachedViewById(R.id.recyclerView);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                ProgressBar progress = (ProgressBar) callback.activity._$_findCachedViewById(R.id.progress);
                Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
                progress.setVisibility(View.GONE);
                MainActivity activity = callback.activity;
                List it = results;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                activity.showResults(it);
            }

            public ShowResultsRunnable(List list, SearchCallback searchCallback) {
                this.results = list;
                this.callback = searchCallback;
            }
        }
    }

    /**
     * Detaching the watcher while blanking the field keeps setText from scheduling a search for
     * the empty text; reattaching it lets later typing search again.
     */
    public final void clearSearch() {
        ((EditText) _$_findCachedViewById(R.id.etSearch)).removeTextChangedListener(textWatcher);
        ((EditText) _$_findCachedViewById(R.id.etSearch)).setText("");
        ((EditText) _$_findCachedViewById(R.id.etSearch)).addTextChangedListener(textWatcher);
    }

    public final MenuSection getLanguage() {
        return language;
    }

    public final void setLanguage(MenuSection section) {
        language = section;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final Runnable getSearchRunnable() {
        return searchRunnable;
    }

    // default-argument bridge: bit 1 of the mask means no key was given
    public static void loadItems(MainActivity mainActivity, String str, int mask) {
        if ((mask & (1)) != 0) {
            str = "";
        }
        mainActivity.performSearch(str);
    }

    /**
     * Must run on the UI thread because it changes view visibility; the list stays hidden and the
     * progress bar shown until SearchCallback swaps them back on success or failure.
     */
    public final void performSearch(String str) {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        progressBar.setVisibility(View.VISIBLE);
        MenuSection category = getLanguage();
        // The language is read from the stored preference on every search, with English as the
        // default: an unset preference gives LanguageCode.EN, a stored false gives
        // LanguageCode.BN.
        LanguageCode language = PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, true) ? LanguageCode.EN : LanguageCode.BN;
        SearchCallback callback = new SearchCallback(this);
        FeaturesQuery.Builder builder = FeaturesQuery.builder();
        builder.key = Input.fromNullable(str);
        builder.lang = Input.fromNullable(language);
        // the category is only sent when one is selected
        if (category != null) {
            builder.category = Input.fromNullable(category);
        }
        // Each call cancels the query still in flight, so an older answer cannot replace the
        // results of the current search.
        if (searchCall != null) {
            searchCall.cancel();
        }
        // The query takes its three inputs from the builder, and the new call is stored before it
        // is enqueued so it becomes the one the next performSearch cancels.
        ApolloCall<FeaturesQuery.Data> apolloCall = GraphqlClient.getApolloClientDefault(GraphqlClient.INSTANCE, 0, 1).query(new FeaturesQuery(builder.key, builder.category, builder.lang));
        searchCall = apolloCall;
        apolloCall.enqueue(callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other request codes, a cancelled recognition and a missing result
        // Intent.
        if (requestCode == this.speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A result Intent without this extra fails the null check on the next line.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Intrinsics.checkExpressionValueIsNotNull(stringArrayListExtra, "result");
            // An empty match list leaves the field unchanged; otherwise the first match replaces
            // the text, which fires the text watcher and so starts the delayed search.
            if (!stringArrayListExtra.isEmpty()) {
                EditText etSearch = (EditText) _$_findCachedViewById(R.id.etSearch);
                etSearch.setText(stringArrayListExtra.get(0));
                EditText etSearch2 = (EditText) _$_findCachedViewById(R.id.etSearch);
                EditText etSearch3 = (EditText) _$_findCachedViewById(R.id.etSearch);
                Intrinsics.checkExpressionValueIsNotNull(etSearch3, "etSearch");
                // Moves the cursor to the end of the inserted text.
                etSearch2.setSelection(etSearch3.getText().length());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets activity_main as the content view; every view looked up by id below comes from this
        // layout.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte\u2026, R.layout.activity_main)");
        HomeBinding homeBinding = (HomeBinding) binding;
        homeBinding.setLifecycleOwner(this);
        // creates the lazily initialized view model
        getViewModel();
        getViewModel().setupViews();
        ((LinearLayout) _$_findCachedViewById(R.id.layoutCAll)).setOnClickListener(new unnamed.ActionClickListener(0, this));
        ((LinearLayout) _$_findCachedViewById(R.id.layoutMail)).setOnClickListener(new unnamed.ActionClickListener(1, this));
        ((LinearLayout) _$_findCachedViewById(R.id.layoutFbPage)).setOnClickListener(new unnamed.ActionClickListener(2, this));
        ((ImageView) _$_findCachedViewById(R.id.ivMic)).setOnClickListener(new unnamed.ActionClickListener(3, this));

        // The radio button for the stored language is checked before the group's listener is
        // attached, so this first check never reaches LanguageChangeListener.
        RadioButton button;
        String buttonName;
        if (PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, true)) {
            button = (RadioButton) _$_findCachedViewById(R.id.radioEn);
            buttonName = "radioEn";
        } else {
            button = (RadioButton) _$_findCachedViewById(R.id.radioBn);
            buttonName = "radioBn";
        }
        Intrinsics.checkExpressionValueIsNotNull(button, buttonName);
        button.setChecked(true);

        ((RadioGroup) _$_findCachedViewById(R.id.radioLanguage)).setOnCheckedChangeListener(new LanguageChangeListener(this));
        ((EditText) _$_findCachedViewById(R.id.etSearch)).addTextChangedListener(this.textWatcher);
        ((EditText) _$_findCachedViewById(R.id.etSearch)).setOnEditorActionListener(new SearchEditorActionListener(this));
        // Starts on the search view: layoutContract is hidden while the list and the search bar
        // are shown.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layoutContract);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "layoutContract");
        linearLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.layoutSearch);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "layoutSearch");
        linearLayout2.setVisibility(View.VISIBLE);
        ((MorphBottomNavigationView) _$_findCachedViewById(R.id.bottomBar)).setOnNavigationItemSelectedListener(new NavigationItemListener(this));


        // Loads the list with an empty search key once at start-up, before any text has been
        // typed.
        performSearch("");

    }

    /**
     * Builds a new adapter and layout manager for each result set, so the previous rows are
     * replaced entirely rather than merged.
     */
    public final void showResults(List<FeaturesQuery.Feature> list) {
        adapter = new BlogListAdapter(list, true, this, this);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public View _$_findCachedViewById(int i) {
        // A null from findViewById is stored too, but get then returns null for it, so such an id
        // is looked up again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    public static final void launchVoiceRecognition(MainActivity mainActivity) {
        mainActivity.startVoiceRecognition();
    }

    /**
     * Asks the platform speech recognizer for free-form speech in the device's default language;
     * the answer comes back in onActivityResult under speechRequestCode.
     */
    public final void startVoiceRecognition() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.PROMPT", "Need to speak");
        try {
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
        }
    }
}
