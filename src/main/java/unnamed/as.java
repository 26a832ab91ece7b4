package unnamed;

/** Fade settings: a is the alpha that an appearing view starts from. */
public final class as {
    public float a;
}
