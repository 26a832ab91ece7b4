/*
 * Lazy view model lookup. getValue reads a map-backed store, keys it by the model class's name,
 * and only on a miss asks the factory to build a model from the class and the extras.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy {
    public final KClass type;
    public final Function0<Object> store, factory, extras;

    public ViewModelLazy(KClass type, Function0<Object> store, Function0<Object> factory, Function0<Object> extras) {
        this.type = type;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object getValue() {
        Map<String, Object> models = (Map<String, Object>) store.invoke();
        Class<?> modelClass = JvmClassMappingKt.getJavaClass(type);
        // computeIfAbsent keeps one instance per class name per store. Repeated calls return that
        // instance, and the factory and extras producers run only when it is first created.
        return models.computeIfAbsent(modelClass.getName(),
                key -> ((BiFunction<Class<?>, Object, Object>) factory.invoke()).apply(modelClass, extras.invoke()));
    }
}
