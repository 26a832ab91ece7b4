package unnamed;

/** Scale settings: a is the scale that an appearing view starts from; c scales disappearing views too. */
public final class zp0 {
    public float a = 1F;
    public boolean c = true;

    public zp0(boolean growing) {
    }
}
