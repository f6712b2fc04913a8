/*
 * Robolectric tests that build the Game activity through its full startup and then call its static
 * entry points. Each test checks the effects through what the library stubs write to the log, the
 * intents the activity starts and the dialogs it creates. A call counts as handled when an exact
 * log message appears. Analytics events show up as "category action label value" hits, such as
 * "Clicks Button rate 1".
 */
package com.SolteLor.SuperPancakeMatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.scoreloop.client.android.ui.EntryScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<Game> controller;
    private Game game;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate and onStart have already logged
        // before any test body runs.
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
    }

    private static boolean logged(String message) {
        // Only an exact match of the whole message counts, whatever the log tag.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void onCreateSetsUpLeaderboardAndCachesAds() {
        assertNotNull(ScoreloopManagerSingleton.get());
        assertTrue(Game.mScoreLoopActive);
        // The ChartBoost stub logs whatever app id Game set, so this text is the id Game passes to
        // setAppId.
        assertTrue(logged("interstitial cached for YOUR_CHARTBOOST_APP_ID"));
        assertTrue(logged("more apps cached for YOUR_CHARTBOOST_APP_ID"));
    }

    @Test
    public void openLeaderBoardStartsItsScreen() {
        Game.openLeaderBoard();
        // Tracker queues hits and EasyTracker writes them to the log only on dispatch, so this
        // line appears only if Game both sends the event and dispatches it.
        assertTrue(logged("Clicks Button openLeaderBoard 1"));
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(EntryScreenActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void submitScoreReachesLeaderboard() {
        Game.submitScore(1250.5, 3);
        // The 1250.5 shows up through Double's string form; the 3 never reaches this log.
        assertTrue(logged("score kept: 1250.5"));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The stub calls the submit observer before onGamePlayEnded returns, so the progress
        // dialog is expected to be closed already.
        assertFalse(progress.isShowing());
    }

    @Test
    public void showAdShowsCachedInterstitialThenCaches() {
        Game.showAd();
        assertTrue(logged("interstitial shown"));
        // Clearing the log means the next checks see only the second call's messages.
        ShadowLog.clear();
        Game.showAd();
        // The first show cleared the stub's cached flag, so this call is expected to cache a new
        // interstitial instead of showing one.
        assertFalse(logged("interstitial shown"));
        assertTrue(logged("interstitial cached for YOUR_CHARTBOOST_APP_ID"));
    }

    @Test
    public void showMoreGames() {
        Game.showMoreGames();
        assertTrue(logged("more apps shown"));
        assertTrue(logged("Clicks Button showMoreGames 1"));
    }

    @Test
    public void rateOpensMarketPageOfThisPackage() {
        Game.rate();
        assertTrue(logged("Clicks Button rate 1"));
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.SolteLor.SuperPancakeMatch", started.getDataString());
    }

    @Test
    public void mayShowAdsAndMayNot() {
        Game.mayNotShowAds();
        assertFalse(game.mMayShowAds);
        Game.mayShowAds();
        assertTrue(game.mMayShowAds);
    }

    @Test
    public void buttonClickedSendsEvent() {
        Game.buttonClicked("play");
        assertTrue(logged("Clicks Button play 1"));
    }

    @Test
    public void backKeyDoesNotFinish() {
        game.onBackPressed();
        assertFalse(game.isFinishing());
    }

    @Test
    public void onCreateDialog() {
        // Id 0 is expected to give a ProgressDialog that cannot be cancelled, and any other id,
        // such as 7, gives null.
        ProgressDialog dialog = (ProgressDialog) game.onCreateDialog(0);
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(game.onCreateDialog(7));
    }

    @Test
    public void onStartAndOnStopTrackVisiblePeriod() {
        // Nothing here calls start; the message comes from setup().
        assertTrue(logged("start Game"));
        controller.stop();
        assertTrue(logged("stop Game"));
    }

    @Test
    public void onDestroyClearsActivity() {
        // Pausing and stopping first keeps the lifecycle order that destroy expects.
        controller.pause().stop().destroy();
        assertNull(Game.mActivity);
    }
}
