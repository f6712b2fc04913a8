// Stand-in for the Scoreloop leaderboard's callback (the leaderboard is not rebuilt).
package com.scoreloop.client.android.core.model;

public interface Continuation<T> {
    void withValue(T value, Exception error);
}
