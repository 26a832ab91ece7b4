package unnamed;

/** A rich-text format; c is HTML. */
public final class el0 {
    public static final el0 c = new el0();
}
