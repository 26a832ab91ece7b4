package unnamed;

/** A subscription of subscriber a to the event bus; c while active. */
public final class iv0 {
    public final Object a;
    public boolean c = true;

    public iv0(Object a) {
        this.a = a;
    }
}
