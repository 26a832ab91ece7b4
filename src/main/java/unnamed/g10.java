package unnamed;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
public final class g10 {
    public final KClass type;
    public final Supplier<Object> store, factory, extras;

    public g10(KClass type, Supplier<Object> store, Supplier<Object> factory, Supplier<Object> extras) {
        this.type = type;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object getValue() {
        Map<String, Object> models = (Map<String, Object>) store.get();
        return models.computeIfAbsent(JvmClassMappingKt.getJavaClass(type).getName(),
                key -> ((BiFunction<Class<?>, Object, Object>) factory.get()).apply(JvmClassMappingKt.getJavaClass(type), extras.get()));
    }
}
