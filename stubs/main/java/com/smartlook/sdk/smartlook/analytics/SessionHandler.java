// Stand-in for the Smartlook SDK's session handler (not served here): keeps the session events it
// is told, in memory, in order.
package com.smartlook.sdk.smartlook.analytics;

import java.util.ArrayList;
import java.util.List;

public final class SessionHandler {

    private static final SessionHandler INSTANCE = new SessionHandler();

    private final List<String> events = new ArrayList<>();

    private SessionHandler() {
    }

    public static SessionHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void handleEvent(String event) {
        events.add(event);
    }

    /** A copy of the events handled so far. */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
