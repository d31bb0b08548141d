/*
 * A single shared instance posts EventModel messages on the LiveEventBus channel keyed by the
 * EventModel class. Every subscriber to that class gets all eight event kinds and must branch on
 * getType. Each sender fills only the fields its kind needs: TURN_TAB and ACCESS_POINTS carry an
 * int in number, FOLLOW_MEDIA carries an id and the follow flag, and the rest carry a fixed string
 * in id. Fields a sender leaves out stay null, false or 0.
 */
package com.lorronex.common.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class EventFactory {
    private EventFactory() {
    }

    /**
     * Created eagerly when the class loads, so getEventFactory always returns this one instance.
     */
    private static final EventFactory EVENT_FACTORY = new EventFactory();

    public static EventFactory getEventFactory() {
        return EVENT_FACTORY;
    }

    public void getTabMain(int position) {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.TURN_TAB, position));
    }

    public void refreshFontSize() {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.FONT_SIZE, "FONT_SIZE"));
    }

    public void refreshCommentEvent() {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.REFRESH_COMMENT, "REFRESH_COMMENT"));
    }

    public void sendAccessPoints(int type) {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.ACCESS_POINTS, type));
    }

    public void sendHideMain() {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.HIDE_MAIN, "hide"));
    }

    public void sendShowMain() {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.SHOW_MAIN, "show"));
    }

    public void refreshFollowMedia(String id, boolean isFollow) {
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.FOLLOW_MEDIA, id, isFollow));
    }

    public void refreshFollow() {
        // Posts REFRESH with an empty id, where the other string events carry a word.
        LiveEventBus.get(EventModel.class)
                .post(new EventModel(EventType.REFRESH, ""));
    }

    public enum EventType {
        TURN_TAB, FONT_SIZE, FOLLOW_MEDIA, REFRESH, ACCESS_POINTS, HIDE_MAIN, SHOW_MAIN, REFRESH_COMMENT
    }

    /**
     * An inner, non-static class, so each event holds a reference to the outer singleton. Its
     * constructors are private, so only EventFactory builds events.
     */
    public class EventModel implements LiveEvent {
        private EventModel(EventType type, String id, boolean isFollow) {
            this(type, id, null, isFollow);
        }

        private EventModel(EventType type, String id) {
            // The null selects the (type, id, String value) overload, because the int overload
            // cannot take null. As a result value stays null.
            this(type, id, null);
        }

        private EventModel(EventType type, int number) {
            // The int argument picks the (type, id, int) overload, which leaves id and value null
            // and follow false.
            this(type, null, number);
        }

        private EventModel(EventType type, String id, int number) {
            this(type, id, null, false, number);
        }

        private EventModel(EventType type, String id, String value) {
            this(type, id, value, false);
        }

        private EventModel(EventType type, String id, String value, boolean follow) {
            this(type, id, value, follow, 0);
        }

        /**
         * Every other constructor ends here, so defaults come only from the values the chain
         * passes in, for example number 0 for FOLLOW_MEDIA.
         */
        private EventModel(EventType type, String id, String value, boolean follow, int number) {
            this.type = type;
            this.id = id;
            this.value = value;
            this.follow = follow;
            this.number = number;
        }

        private final EventType type;
        private final String id;
        private final String value;
        private final boolean follow;
        private final int number;

        public EventType getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getNumber() {
            return number;
        }
    }
}
