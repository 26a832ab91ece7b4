/*
 * Keeps the note fragment that a menu handler acts on and adds no behaviour.
 */
package unnamed;

import org.telvaria.nouto.ui.fragments.NoteFragment;

public final class NoteMenuHandler {
    public final NoteFragment fragment;

    public NoteMenuHandler(NoteFragment fragment) {
        this.fragment = fragment;
    }
}
