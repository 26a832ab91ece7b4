package unnamed;

import java.io.Serializable;

/** A selected link's range. */
public final class or0 implements Serializable {
    public int a;
    public int b;
}
