// Stand-in for the ChartBoost ad service (not rebuilt): it shows no ad, but logs what it would show.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Keeps one lazily made shared instance; caching an interstitial sets a flag that showing clears,
 * and ad calls just log.
 */
public class ChartBoost {
    private static final String TAG = "ChartBoost";
    private static ChartBoost shared;
    private String appId;
    private String appSignature;
    private boolean interstitialCached;

    public static ChartBoost getSharedChartBoost(Context context) {
        if (shared == null) {
            shared = new ChartBoost();
        }
        return shared;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }

    public void cacheInterstitial() {
        interstitialCached = true;
        Log.i(TAG, "interstitial cached for " + appId);
    }

    public boolean hasCachedInterstitial() {
        return interstitialCached;
    }

    public void showInterstitial() {
        interstitialCached = false;
        Log.i(TAG, "interstitial shown");
    }

    public void cacheMoreApps() {
        Log.i(TAG, "more apps cached for " + appId);
    }

    public void showMoreApps() {
        Log.i(TAG, "more apps shown");
    }
}
