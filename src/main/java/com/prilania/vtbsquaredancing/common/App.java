/*
 * Application that records each activity when it is created and drops it when it is destroyed, so
 * that exit can finish every screen still open. The static instance is set in onCreate, so
 * getInstance returns null until the application's onCreate has run.
 */
package com.prilania.vtbsquaredancing.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open screens so that exit can close them all.
 */
public class App extends Application {

    private static App instance;
    private final List<Activity> activities = new ArrayList<>();
    private boolean showRewardAD;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation and destruction change the list, so the other lifecycle callbacks
                // are left empty.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Closes every open screen.
     */
    public void exit() {
        // Walks over a copy, so that removals made by onActivityDestroyed never change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Marks that a reward ad is on its way.
     */
    public void showRewardAD(boolean show) {
        showRewardAD = show;
    }
}
