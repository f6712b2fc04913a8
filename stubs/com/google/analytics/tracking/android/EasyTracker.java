// Stand-in for Google Analytics' EasyTracker (the analytics server can't be had): dispatch writes
// the queued hits to the log.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

public class EasyTracker {
    static final String TAG = "EasyTracker";
    private static final EasyTracker instance = new EasyTracker();
    private static final Tracker tracker = new Tracker();

    public static EasyTracker getInstance() {
        return instance;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public void dispatch() {
        for (String hit : tracker.hits) {
            Log.i(TAG, hit);
        }
        tracker.hits.clear();
    }

    public void activityStart(Activity activity) {
        Log.i(TAG, "start " + activity.getLocalClassName());
    }

    public void activityStop(Activity activity) {
        Log.i(TAG, "stop " + activity.getLocalClassName());
    }
}
