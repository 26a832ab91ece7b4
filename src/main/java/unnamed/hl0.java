package unnamed;

/** A media file; a is its path. */
public final class hl0 implements kl0 {
    public final String a;

    public hl0(String a) {
        this.a = a;
    }
}
