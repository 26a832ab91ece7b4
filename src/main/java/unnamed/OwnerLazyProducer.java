package unnamed;

import android.content.Context;

import java.util.function.BiFunction;
import java.util.function.Supplier;

/** From the lazy owner, kind 3 gives its view model store, 4 the creation extras (the application), 5 the factory. */
public final class OwnerLazyProducer implements Supplier<Object> {
    public final zv0 owner;
    public final int kind;

    public OwnerLazyProducer(zv0 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ja fragment = (ja) owner.get();
        if (kind == 3) {
            return fragment.store;
        }
        if (kind == 4) {
            return fragment.M().getApplicationContext();
        }
        return (BiFunction<Class<?>, Object, Object>) (type, application) -> {
            try {
                return type.getConstructor(Context.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type, e);
            }
        };
    }
}
