package org.telvaria.nouto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telvaria.nouto.ui.fragments.NoteFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsBlankNewNote() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.findViewById(android.R.id.content);
        NoteFragment fragment = (NoteFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("", fragment.binding.noteTitle.getText().toString());
        assertTrue(fragment.binding.noteTitle.isFocused());
        for (int id : new int[]{R.id.note_title, R.id.note_content, R.id.style_bold, R.id.style_italic, R.id.style_underline,
                R.id.button_menu}) {
            assertTrue(root.findViewById(id).isShown());
        }
    }
}
