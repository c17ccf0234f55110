// Stand-in for the Smartlook SDK's tracking handler (not served here): keeps the crash traces it
// is given, in memory, in order.
package com.smartlook.sdk.smartlook.analytics.event;

import java.util.ArrayList;
import java.util.List;

public final class TrackingHandler {

    private static final TrackingHandler INSTANCE = new TrackingHandler();

    private final List<String> crashes = new ArrayList<>();

    private TrackingHandler() {
    }

    public static TrackingHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void trackCrash(String stackTrace) {
        crashes.add(stackTrace);
    }

    /** A copy of the crash traces tracked so far. */
    public synchronized List<String> getCrashes() {
        return new ArrayList<>(crashes);
    }
}
