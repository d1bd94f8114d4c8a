package androidx.multidex;

import android.app.Application;

/**
 * Stand-in for androidx.multidex.MultiDexApplication: on this host every class is on one class
 * path, so it is a plain Application.
 */
public class MultiDexApplication extends Application {
}
