/*
 * A process-wide registry of subscribers by event type. It keeps two maps that register fills
 * together: one from each event type to its subscriptions, and one from each subscriber to the
 * types it registered for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventBus {
    public static final class Log {
        /**
         * Writes through the java.util.logging logger named EventBus.
         */
        public void log(Level level, String message) {
            Logger.getLogger("EventBus").log(level, message);
        }
    }

    static EventBus defaultInstance;
    public final Map<Class<?>, List<Subscription>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Log logger = new Log();

    /**
     * A lazy singleton; the method is synchronized so that two first callers get the same
     * instance.
     */
    public static synchronized EventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new EventBus();
        }
        return defaultInstance;
    }

    /**
     * Duplicates are not filtered, so registering the same pair twice adds a second Subscription
     * and lists the type twice.
     */
    public synchronized void register(Object subscriber, Class<?> eventType) {
        subscriptionsByEventType.computeIfAbsent(eventType, type -> new ArrayList<>()).add(new Subscription(subscriber));
        typesBySubscriber.computeIfAbsent(subscriber, key -> new ArrayList<>()).add(eventType);
    }
}
