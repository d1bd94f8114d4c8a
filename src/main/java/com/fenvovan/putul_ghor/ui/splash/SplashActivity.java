/*
 * Shows the splash layout, starts the splash view model and waits for its go-home signal. onCreate
 * binds the layout, creates the view model lazily on its first access and calls start on it. It
 * then registers an observer on the go-home value, and a true value opens MainActivity.
 * getViewModel hands the same lazily created instance to the base activity.
 */
package com.fenvovan.putul_ghor.ui.splash;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.LottieBinding;
import app.ui.splash.SplashViewModel;
import app.viewmodel.BaseActivity;
import app.viewmodel.ScopedViewModel;

import com.fenvovan.putul_ghor.ui.home.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SplashActivity extends BaseActivity {
    /**
     * Property reference for the viewModel delegate, set once when the class is initialized.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Lazy holder for the view model; the initializer runs on the first getSplashViewModel call,
     * and its result is reused after that.
     */
    public final Lazy viewModelLazy;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "viewModel", "getViewModel()Lcom/fenvovan/putul_ghor/ui/splash/SplashViewModel;");
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
    }

    public SplashActivity() {
        // Creates the view model on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A provider scoped to this activity keeps one SplashViewModel for the activity's
                // lifetime, including across configuration changes.
                return new ViewModelProvider(SplashActivity.this).get(SplashViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public ScopedViewModel getViewModel() {
        SplashViewModel viewModel = this.getSplashViewModel();
        return viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.PutulGhor.app.R.layout.activity_splash);
        LottieBinding lottieBinding = (LottieBinding) binding;
        // With a lifecycle owner set, the bound layout can observe data within this activity's
        // lifecycle.
        lottieBinding.setLifecycleOwner(this);
        this.getSplashViewModel();
        this.getSplashViewModel().start();
        this.observeGoHome();
    }

    public final SplashViewModel getSplashViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = delegatedProperties[0];
        // Only the first call creates the view model; every later call returns the cached
        // instance.
        return (SplashViewModel) lazy.getValue();
    }

    // Opens the home screen once the view model signals it.
    public final void observeGoHome() {
        // Observation is tied to this activity as its lifecycle owner, so the callback stops once
        // the activity is destroyed.
        this.getSplashViewModel().getIsGoHome().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Boolean isGoHome = (Boolean) value;
                // Only a true value opens the home screen; false leaves the splash screen showing.
                if (isGoHome) {
                    SplashActivity.this.openActivity(MainActivity.class, true);
                }
            }
        });
    }
}
