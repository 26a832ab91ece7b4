/*
 * Producers for a lazily created view model, each resolving the lazy owner as a Fragment on every
 * call. The store comes from the fragment's store field and the extras from its application
 * context. The factory builds the model reflectively.
 */
package unnamed;

import android.content.Context;

import java.util.function.BiFunction;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** From the lazy owner, kind 3 gives its view model store, 4 the creation extras (the application), 5 the factory. */
public final class OwnerLazyProducer implements Function0<Object> {
    public final Lazy<Object> owner;
    public final int kind;

    public OwnerLazyProducer(Lazy<Object> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Fragment fragment = (Fragment) owner.getValue();
        if (kind == 3) {
            return fragment.store;
        }
        if (kind == 4) {
            return fragment.getContext().getApplicationContext();
        }
        // Any kind other than 3 or 4 yields this factory.
        return (BiFunction<Class<?>, Object, Object>) (type, application) -> {
            try {
                // Only classes with a public constructor taking one Context work, such as
                // NoteViewModel. A missing constructor or one that throws surfaces as
                // IllegalStateException naming the type.
                return type.getConstructor(Context.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type, e);
            }
        };
    }
}
