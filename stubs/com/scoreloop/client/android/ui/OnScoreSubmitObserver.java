// Stand-in for the Scoreloop leaderboard's score-submit observer (the leaderboard is not rebuilt).
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
    void onScoreSubmit(int status, Exception error);
}
