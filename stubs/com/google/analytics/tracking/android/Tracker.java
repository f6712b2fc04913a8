// Stand-in for Google Analytics' Tracker: it queues each event as a hit until EasyTracker dispatches it.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    final List<String> hits = new ArrayList<>();

    public void sendEvent(String category, String action, String label, Long value) {
        hits.add(category + " " + action + " " + label + " " + value);
    }
}
