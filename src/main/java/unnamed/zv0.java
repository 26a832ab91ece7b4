package unnamed;

import java.util.function.Supplier;
public final class zv0 implements Supplier<Object> {
    public final Supplier<Object> producer;
    public Object value;

    public zv0(Supplier<Object> producer) {
        this.producer = producer;
    }

    @Override
    public Object get() {
        if (value == null) {
            value = producer.get();
        }
        return value;
    }
}
