/*
 * Stand-in for Umeng analytics' MobclickAgent. Analytics is an outside service: the events the app
 * reports are kept in memory (the last ones first out) and sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    /** One reported event: its id and attributes. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;

        Event(String id, Map<String, ?> attributes) {
            this.id = id;
            this.attributes = attributes == null ? Collections.<String, Object>emptyMap()
                    : new LinkedHashMap<String, Object>(attributes);
        }
    }

    /**
     * This list only grows; the SDK sends its events off and keeps none for the app to read.
     */
    private static final List<Event> EVENTS = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onEvent(Context context, String eventId) {
        EVENTS.add(new Event(eventId, null));
    }

    public static synchronized void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add(new Event(eventId, attributes));
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        EVENTS.add(new Event(eventId, attributes));
    }

    /** The events reported so far, oldest first. */
    public static synchronized List<Event> events() {
        return new ArrayList<>(EVENTS);
    }
}
