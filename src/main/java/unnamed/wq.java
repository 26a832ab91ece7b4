package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The event bus: a maps an event type to its subscriptions, b a subscriber to its event types. */
public final class wq {
    public static final class Log {
        public void a(Level level, String message) {
            Logger.getLogger("EventBus").log(level, message);
        }
    }

    static wq instance;
    public final Map<Class<?>, List<iv0>> a = new HashMap<>();
    public final Map<Object, List<Class<?>>> b = new HashMap<>();
    public final Log p = new Log();

    public static synchronized wq b() {
        if (instance == null) {
            instance = new wq();
        }
        return instance;
    }

    public synchronized void register(Object subscriber, Class<?> eventType) {
        a.computeIfAbsent(eventType, type -> new ArrayList<>()).add(new iv0(subscriber));
        b.computeIfAbsent(subscriber, key -> new ArrayList<>()).add(eventType);
    }
}
