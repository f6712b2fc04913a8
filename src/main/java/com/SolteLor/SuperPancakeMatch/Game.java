/*
 * Hosts the game's native library in a Cocos2d-x activity and exposes static entry points that
 * hand leaderboard, ad, rating and analytics work to the UI thread through the shared mActivity
 * reference. onCreate sets that reference, starts Scoreloop and pre-caches Chartboost content, and
 * onDestroy clears it, so the static methods work only while an instance is alive. Score
 * submission runs as a loop: submitScore shows a progress dialog and submits, and Scoreloop calls
 * back into onScoreSubmit, which dismisses it.
 */
package com.SolteLor.SuperPancakeMatch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.ChartBoost;
import com.google.analytics.tracking.android.EasyTracker;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.EntryScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Game extends Cocos2dxActivity implements OnScoreSubmitObserver{
	private static final int DIALOG_PROGRESS = 0;
	/**
	 * Equals DIALOG_PROGRESS (0 + 0 = 0), so showDialog(POST_SCORE) reaches the DIALOG_PROGRESS
	 * case in onCreateDialog and gets the progress dialog.
	 */
	private static final int POST_SCORE = DIALOG_PROGRESS + 0;
	private static final int SHOW_RESULT = POST_SCORE + 1;
	private int _submitStatus;
	
	public static Game mActivity = null;
	public boolean mMayShowAds = true;
	/**
	 * Becomes true only once the user accepts or has not rejected the Scoreloop terms of service.
	 */
	public static boolean mScoreLoopActive = false;
	
	static {
        System.loadLibrary("game");
    }
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		//get the previous game state.
		super.onCreate(savedInstanceState);
		// Must be set before any static method runs, because each one dereferences mActivity.
		mActivity = this;
		//Register For Leaderboard Services
		initLeaderboard();
		
		//initialize ads
		String appId = "YOUR_CHARTBOOST_APP_ID"; 
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE"; 
         ChartBoost cb = ChartBoost.getSharedChartBoost(this);
         cb.setAppId(appId); 
         cb.setAppSignature(appSignature);
         // Caching now lets the first showAd call display an interstitial at once instead of only
         // starting a fetch.
         cb.cacheInterstitial();
         cb.cacheMoreApps();
	}
	
	@Override
    public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    mActivity = null;
	    ScoreloopManagerSingleton.destroy();
	}
	
	private void initLeaderboard(){
		//Init Leaderboard
		ScoreloopManagerSingleton.init(this, "YOUR_SCORELOOP_GAME_SECRET");
		// Registers this activity so that Scoreloop reports each submission result to
		// onScoreSubmit.
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
		ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(this, new Continuation<Boolean>() {			
			@Override
			public void withValue(Boolean termsOfServiceAccepted, Exception e) {
				if (termsOfServiceAccepted != null && termsOfServiceAccepted){
					mScoreLoopActive = true;
				}
			}
		});
		// Seeds the flag from the synchronous answer; the callback may correct it later when a
		// non-null result arrives, and a null result leaves it unchanged.
		mScoreLoopActive = !ScoreloopManagerSingleton.get().userRejectedTermsOfService(new Continuation<Boolean>() {
			@Override
			public void withValue(Boolean userRejectedTOS, Exception error) {
				if (userRejectedTOS != null){
					mScoreLoopActive = !userRejectedTOS;
				}
			}
		});
	}
	
	public static void openLeaderBoard(){
		mActivity.runOnUiThread(new Runnable() {
	    @Override
	    public void run() {
		   mActivity.startActivity(new Intent(mActivity, EntryScreenActivity.class));
	    }
	    });
		// Analytics runs on the calling thread, so the event can be sent before the UI runnable
		// has started the activity.
		EasyTracker.getTracker().sendEvent("Clicks", "Button", "openLeaderBoard", 1l);
		EasyTracker.getInstance().dispatch();
	}
	
	public static void submitScore(double score, int currentLevel){
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	final Score sScore = new Score(score,  null);
		    	// The dialog is shown before submitting so that onScoreSubmit has a shown dialog
		    	// to dismiss.
		    	mActivity.showDialog(POST_SCORE);
		    	ScoreloopManagerSingleton.get().onGamePlayEnded(sScore, null);
		    }
		});
	}

	public static void showAd(){
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    		// When nothing is cached, this call shows nothing and only starts a fetch for
		    		// a later call.
		    		if(ChartBoost.getSharedChartBoost(mActivity).hasCachedInterstitial()){
		    			ChartBoost.getSharedChartBoost(mActivity).showInterstitial();
		    		}else{
		    			ChartBoost.getSharedChartBoost(mActivity).cacheInterstitial();
		    		}
		    }
		    });
	}
	
	public static void showMoreGames(){
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	ChartBoost.getSharedChartBoost(mActivity).showMoreApps();
		    }
		    });
		
		EasyTracker.getTracker().sendEvent("Clicks", "Button", "showMoreGames", 1l);
		EasyTracker.getInstance().dispatch();
	}
	
	public static void rate(){
		mActivity.runOnUiThread(new Runnable() {
	    @Override
	    public void run() {
	    	Intent intent = new Intent(Intent.ACTION_VIEW);
	    	String packageName = mActivity.getPackageName();
	    	intent.setData(Uri.parse("market://details?id=" + packageName));
	    	mActivity.startActivity(intent);
	    }
	    });
		EasyTracker.getTracker().sendEvent("Clicks", "Button", "rate", 1l);
		EasyTracker.getInstance().dispatch();
	}
	
	public static void mayShowAds(){
		Log.i("FPG", "mayShowAds");
		mActivity.mMayShowAds = true;
	}
	
	public static void mayNotShowAds(){
		Log.i("FPG", "mayNotShowAds");
		mActivity.mMayShowAds = false;
	}
	
	public static void buttonClicked(String buttonName){
		EasyTracker.getTracker().sendEvent("Clicks", "Button", buttonName, 1l);
		EasyTracker.getInstance().dispatch();
	}

	@Override
	public void onBackPressed(){
		
	}

	public void onScoreSubmit(int status, Exception error) {
		_submitStatus = status;
		// Runs for both success and failure; the status is kept in _submitStatus, and the error
		// argument is not examined.
		dismissDialog(POST_SCORE);
		
	}
	 @Override
	  protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
	    switch (requestCode) {
	      default:
	        break;
	    }
	   }

	/**
	 * Not cancelable, so the user cannot dismiss it while the submission is running.
	 */
	private Dialog createProgressDialog() {
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage("Submitting your score to the Leaderboard.");
		return dialog;
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		default:
			// An id other than 0 yields no dialog.
			dialog = null;
			break;
		case DIALOG_PROGRESS:
			dialog = createProgressDialog();
			break;
		}

		return dialog;
	}
	
	@Override protected void onStart() {
	    super.onStart();
	    // Paired with activityStop in onStop so the tracker sees the activity's visible period.
	    EasyTracker.getInstance().activityStart(this);
	  }

	  @Override protected void onStop() {
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	  }
	  
	  @Override
		protected void onPause() {
			super.onPause();
		}
		
		@Override
		protected void onResume() {
			super.onResume();
		}

}
