/*
 * Carries the notes database across runs. The kept file is copied into the app's database path
 * before the activity opens it. The live file is copied back only after the activity is destroyed
 * and the database closed, so the copy holds every write of the run. The Intent is built from
 * system properties, print shows the screen as an indented tree of shown views, and the optional
 * tap is found by its resource id name.
 */
package org.telvaria.nouto;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.NoteDatabase;

/**
 * The start (left out of the test run): runs MainActivity with the system properties noteId, title and content,
 * prints the screen, taps the control whose id is in press, if any, and prints the stored notes, which are kept
 * in target/start-notes.db from one start to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        File kept = new File("target/start-notes.db");
        File db = RuntimeEnvironment.getApplication().getDatabasePath("notes.db");
        // The databases folder may not exist yet in a fresh app dir, hence mkdirs. The copy has no
        // REPLACE_EXISTING, so it fails if notes.db is already there.
        if (kept.exists()) {
            db.getParentFile().mkdirs();
            Files.copy(kept.toPath(), db.toPath());
        }
        // noteId defaults to -1 and must parse as an int, while an absent title or content gives a
        // null extra.
        Intent intent = new Intent().putExtra("noteId", Integer.parseInt(System.getProperty("noteId", "-1")))
                .putExtra("title", System.getProperty("title")).putExtra("content", System.getProperty("content"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        View root = controller.get().findViewById(android.R.id.content);
        print(root, "");
        String press = System.getProperty("press", "");
        if (!press.isEmpty()) {
            // press names an id resource in this package. getIdentifier returns 0 for an unknown
            // name, and then no view is found to click.
            root.findViewById(root.getResources().getIdentifier(press, "id", "org.telvaria.nouto")).performClick();
            System.out.println("After pressing " + press + (controller.get().isFinishing() ? ", the screen was left." : ":"));
            if (!controller.get().isFinishing()) {
                print(root, "");
            }
        }
        // Running the lifecycle to the end before reading lets pausing and destroying make any
        // writes they do.
        controller.pause().stop().destroy();
        NoteDatabase notes = NoteDatabase.get(RuntimeEnvironment.getApplication());
        System.out.println("Stored notes (id, title, content, deleted, pinned):");
        try (Cursor c = notes.getReadableDatabase().rawQuery("SELECT id, title, content, isDeleted, isFavorite FROM notes", null)) {
            while (c.moveToNext()) {
                System.out.println("  " + c.getInt(0) + " | " + c.getString(1) + " | " + c.getString(2) + " | " + c.getInt(3) + " | " + c.getInt(4));
            }
        }
        // Closing first makes the copied file complete, and REPLACE_EXISTING lets each run
        // overwrite the last kept copy.
        notes.close();
        Files.copy(db.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Walks the tree depth-first and skips a view that is not shown, along with its whole subtree.
     * A line holds the id's entry name, or the class name when the view has no id. A TextView adds
     * its text with newlines escaped, the hint when the text is empty, and disabled or focused
     * flags. An ImageButton adds the resource name its drawable came from.
     */
    static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String line = indent + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += ": \"" + text.getText().toString().replace("\n", "\\n") + "\"" + (text.length() == 0 ? " hint \"" + text.getHint() + "\"" : "")
                    + (text.isEnabled() ? "" : " disabled") + (view.isFocused() ? " focused" : "");
        } else if (view instanceof ImageButton) {
            line += ": " + view.getResources().getResourceEntryName(Shadows.shadowOf(((ImageButton) view).getDrawable()).getCreatedFromResId());
        }
        System.out.println(line);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
