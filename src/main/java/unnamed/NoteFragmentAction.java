/*
 * Runnable bound to a note fragment that, for kind 2, marks the fragment read-only and leaves the
 * note; every other kind flips its favorite flag.
 */
package unnamed;

import org.telvaria.nouto.ui.fragments.NoteFragment;

/** Kind 2 leaves a note that was never stored without storing it; kind 3 undoes pinning or unpinning. */
public final class NoteFragmentAction implements Runnable {
    public final NoteFragment fragment;
    public final int kind;

    public NoteFragmentAction(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // Set before exitNote, so the exit already sees the fragment as read-only.
            fragment.isReadOnly = true;
            fragment.exitNote();
        } else {
            fragment.isFavorite ^= true;
        }
    }
}
