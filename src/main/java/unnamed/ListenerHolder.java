/*
 * A mutable box for one listener, filled after construction, as NoteClickListener does.
 */
package unnamed;

public final class ListenerHolder {
    public Object listener;
}
