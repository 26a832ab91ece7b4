package unnamed;

import java.io.Serializable;
public final class or0 implements Serializable {
    public int a;
    public int b;
}
