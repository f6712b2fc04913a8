// Stand-in for the Scoreloop leaderboard screen (the leaderboard is not rebuilt): a plain Activity.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class EntryScreenActivity extends Activity {
}
