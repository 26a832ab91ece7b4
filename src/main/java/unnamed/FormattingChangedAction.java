/*
 * After a formatting change, shows the edit button unless the save button is already visible.
 */
package unnamed;

import org.telvaria.nouto.ui.fragments.NoteFragment;
public final class FormattingChangedAction implements Runnable {
    public final NoteFragment fragment;
    public final int kind;

    public FormattingChangedAction(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE, so this branch runs whenever the save button is invisible or gone.
        if (fragment.binding.buttonSave.getVisibility() != 0) {
            fragment.setEditButtonVisible(true);
        }
    }
}
