// Stand-in for the Scoreloop leaderboard and its sign-in (a game's server, not rebuilt): it asks no
// terms of service, takes them as accepted, keeps each submitted score in memory, logs it and reports it kept.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;
import java.util.List;

public class ScoreloopManagerSingleton {
    public static final int STATUS_SCORE_KEPT = 1;
    private static ScoreloopManagerSingleton manager;
    private final List<Score> scores = new ArrayList<>();
    private OnScoreSubmitObserver observer;

    public static void init(Context context, String gameSecret) {
        manager = new ScoreloopManagerSingleton();
    }

    public static ScoreloopManagerSingleton get() {
        return manager;
    }

    public static void destroy() {
        manager = null;
    }

    public void askUserToAcceptTermsOfService(Activity activity, Continuation<Boolean> continuation) {
        continuation.withValue(true, null);
    }

    public boolean userRejectedTermsOfService(Continuation<Boolean> continuation) {
        continuation.withValue(false, null);
        return false;
    }

    public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
        this.observer = observer;
    }

    public void onGamePlayEnded(Score score, Boolean challenge) {
        scores.add(score);
        Log.i("Scoreloop", "score kept: " + score.getResult());
        if (observer != null) {
            observer.onScoreSubmit(STATUS_SCORE_KEPT, null);
        }
    }
}
