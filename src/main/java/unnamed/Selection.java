/*
 * Start and end offsets of a text selection. It is Serializable so that it can be saved in a
 * Bundle.
 */
package unnamed;

import java.io.Serializable;
public final class Selection implements Serializable {
    public int start;
    public int end;
}
