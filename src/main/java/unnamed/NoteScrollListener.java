/*
 * Scroll listener that drives the fragment's edit button. Any downward scroll calls
 * performMotion(1), which shrinks the button, and reaching the top calls performMotion(0), which
 * extends it again.
 */
package unnamed;

import android.view.View;

import org.telvaria.nouto.ui.fragments.NoteFragment;

/** Scrolling down shrinks the edit button; back at the top it extends again. */
public final class NoteScrollListener implements View.OnScrollChangeListener {
    public final NoteFragment fragment;

    public NoteScrollListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        if (y > oldY) {
            fragment.binding.buttonEditNote.performMotion(1);
        } else if (y == 0) {
            fragment.binding.buttonEditNote.performMotion(0);
        }
    }
}
