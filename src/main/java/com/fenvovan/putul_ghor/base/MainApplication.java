/*
 * Keeps a static reference to the application object, set in its constructor, so code that has no
 * Context of its own can reach the application context through companion.getContext().
 */
package com.fenvovan.putul_ghor.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends MultiDexApplication {

    public static MainApplication instance;
    public static final Companion companion = new Companion(null);

    public MainApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Fails with a NullPointerException if no MainApplication has been constructed yet;
         * otherwise returns the application context, not the application object itself.
         */
        public final Context getContext() {
            MainApplication mainApplication = MainApplication.instance;
            if (mainApplication == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Context applicationContext = mainApplication.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "instance!!.applicationContext");
            return applicationContext;
        }
    }
}
