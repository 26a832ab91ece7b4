package unnamed;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
public final class g10 {
    public final ud type;
    public final Supplier<Object> store, factory, extras;

    public g10(ud type, Supplier<Object> store, Supplier<Object> factory, Supplier<Object> extras) {
        this.type = type;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object getValue() {
        Map<String, Object> models = (Map<String, Object>) store.get();
        return models.computeIfAbsent(type.a.getName(),
                key -> ((BiFunction<Class<?>, Object, Object>) factory.get()).apply(type.a, extras.get()));
    }
}
