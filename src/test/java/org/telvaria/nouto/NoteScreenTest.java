/*
 * Robolectric tests that drive MainActivity's note screen and then check the notes table directly
 * with SQL. Each test builds the activity from an Intent: a noteId extra opens a stored note, a
 * content extra or data Uri opens an import, and no extra opens a new note. It then works the
 * NoteFragment's bound views, popup menu, dialogs and activity results through Robolectric
 * shadows. Most tests end with leave, which requires the screen to be finishing and pauses it, and
 * only then read rows. controller and f always refer to the screen from the latest start call.
 */
package org.telvaria.nouto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.Note;
import unnamed.NoteViewModel;
import unnamed.RTManager;

@RunWith(RobolectricTestRunner.class)
public class NoteScreenTest {
    final Context app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    NoteFragment f;

    /**
     * setup() takes the activity through create, start and resume, so the fragment is attached
     * before the lookup. getFragmentManager is the framework manager, so the cast needs
     * NoteFragment to be a framework fragment.
     */
    void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        f = (NoteFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    Intent note(int id) {
        return new Intent(app, MainActivity.class).putExtra("noteId", id);
    }

    /**
     * Writes a row straight through the DAO, bypassing the screen, with date 1 and isFavorite
     * false. The id that insert returns is narrowed to int for the noteId extra.
     */
    int store(String title, String content, boolean deleted) {
        return (int) new NoteViewModel(app).repository.noteDao.insert(new Note(0, title, content, 1L, deleted, false));
    }

    /**
     * Each row becomes id|title|content|date|isDeleted|isFavorite; for example, a new note titled
     * Hi with empty content and date d gives 1|Hi||d|0|0. In SQLite a NULL joined with || makes
     * the whole string NULL, so a NULL column gives a null entry. There is no ORDER BY, so tests
     * call get(0) only when one row is stored.
     */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = unnamed.NoteDatabase.get(app).getReadableDatabase().rawQuery(
                "SELECT id||'|'||title||'|'||content||'|'||date||'|'||isDeleted||'|'||isFavorite FROM notes", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0));
            }
        }
        return rows;
    }

    /**
     * Every exit in these tests must finish the activity, and the row checks that follow run after
     * this pause.
     */
    void leave() {
        assertTrue(controller.get().isFinishing());
        controller.pause();
    }

    /**
     * The navigation button is found by scanning topAppBar for ImageButton children, so any other
     * ImageButton in the toolbar would be clicked too.
     */
    void tapNavigation() {
        for (int i = 0; i < f.binding.topAppBar.getChildCount(); i++) {
            if (f.binding.topAppBar.getChildAt(i) instanceof android.widget.ImageButton) {
                f.binding.topAppBar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * findViewsWithText matches case-insensitively by substring. Only the first match is checked,
     * and isShown needs it and all its ancestors to be visible and attached.
     */
    static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    @Test
    public void newBlankNoteIsStoredOnceOnLeavingAndNotWhenBlank() {
        start(new Intent(app, MainActivity.class));
        assertTrue(f.binding.noteTitle.isFocused() && f.binding.noteContent.isFocusable());
        f.binding.noteTitle.setText("Hi");
        tapNavigation();
        // A single row after stop and destroy shows that leaving stored the note once, and the
        // later lifecycle steps did not store it again.
        leave();
        controller.stop().destroy();
        assertEquals(1, rows().size());
        // The row has id 1, title Hi, empty content, any date, and is neither deleted nor pinned;
        // id 1 needs the table to start empty.
        assertTrue(rows().get(0).matches("1\\|Hi\\|\\|\\d+\\|0\\|0"));

        start(new Intent(app, MainActivity.class));
        // A title whose HTML renders as only breaks and a space, plus whitespace-only content,
        // counts as blank. Save still closes the screen, but no second row is written.
        f.binding.noteTitle.setRichTextEditing(true, "<br> <br>");
        f.binding.noteContent.setText("  ");
        f.binding.buttonSave.performClick();
        leave();
        assertEquals(1, rows().size());
    }

    @Test
    public void preferencesPutFocusOnContentAndHideTitle() {
        // Written to the default preferences file before start, so the new screen reads it; mode 0
        // is MODE_PRIVATE.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("is_show_title", false).apply();
        start(new Intent(app, MainActivity.class));
        assertTrue(f.binding.noteContent.isFocused());
        assertEquals(View.GONE, f.binding.noteTitle.getVisibility());
        assertEquals(View.VISIBLE, f.binding.noteContentSpacing.getVisibility());
    }

    @Test
    public void storedNoteOpensViewOnlyAndSavesAnEditAsUpdate() {
        int id = store("<b>Title</b>", "Body", false);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("is_view_only_mode", true).apply();
        start(note(id));
        assertEquals("Title", f.binding.noteTitle.getText().toString());
        assertFalse(f.binding.noteTitle.isFocusable());
        assertEquals(View.INVISIBLE, f.binding.buttonSave.getVisibility());
        f.binding.buttonEditNote.performClick();
        assertTrue(f.binding.noteContent.isFocusable());
        f.binding.noteContent.append(" more");
        assertEquals(View.VISIBLE, f.binding.buttonSave.getVisibility());
        f.binding.buttonSave.performClick();
        leave();
        // The id is unchanged and there is still one row, so Save updated the note rather than
        // adding one. The title keeps its <b> markup through the editor.
        assertTrue(rows().get(0).matches(id + "\\|<b>Title</b>\\|Body more\\|\\d+\\|0\\|0"));
        assertEquals(1, rows().size());
    }

    @Test
    public void unchangedStoredNoteIsNotWritten() {
        int id = store("<i>T</i>", "a&nbsp; b<br>c", false);
        start(note(id));
        tapNavigation();
        leave();
        // Leaving without an edit must keep the row exactly as stored, date 1 included.
        assertEquals(id + "|<i>T</i>|a&nbsp; b<br>c|1|0|0", rows().get(0));
    }

    @Test
    public void styleButtonsFormatTheActiveEditorAndFollowTheCursor() {
        start(new Intent(app, MainActivity.class));
        f.binding.noteContent.setText("Hello world");
        f.binding.noteContent.requestFocus();
        f.binding.noteContent.setSelection(0, 5);
        // Save is hidden first, so the check after the clicks shows that formatting alone reveals
        // it.
        f.binding.buttonSave.setVisibility(View.INVISIBLE);
        f.binding.styleBold.performClick();
        f.binding.styleUnderline.performClick();
        assertEquals(View.VISIBLE, f.binding.buttonSave.getVisibility());
        // A cursor reads the character before it: at 8 that is the o of world, which was never
        // made bold.
        f.binding.noteContent.setSelection(8);
        assertFalse(f.binding.styleBold.checked);
        f.binding.buttonSave.setVisibility(View.INVISIBLE);
        // At 3 the character before is an l of Hello, so bold and underline read as on and italic
        // as off. Moving the cursor alone must not reveal Save.
        f.binding.noteContent.setSelection(3);
        assertTrue(f.binding.styleBold.checked && f.binding.styleUnderline.checked && !f.binding.styleItalic.checked);
        assertEquals(View.INVISIBLE, f.binding.buttonSave.getVisibility());
        // With el (1..3) selected, bold reads as on, so this click turns bold off there. That
        // splits the bold run into H and lo, giving the HTML checked below.
        f.binding.noteContent.setSelection(1, 3);
        f.binding.styleBold.performClick();
        f.binding.buttonSave.performClick();
        leave();
        assertTrue(rows().get(0).contains("|<b><u>H</u></b><u>el</u><b><u>lo</u></b> world|"));
    }

    void menu(int item) {
        f.binding.buttonMenu.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void menuPinsExportsAndDeletes() throws Exception {
        int id = store("<b>My</b> list", "x", false);
        start(note(id));
        menu(R.id.pin);
        assertTrue(f.isFavorite && shows(f.binding.root, "Note pinned"));
        menu(R.id.export);
        // Export asks for a document to be created, with the title's markup stripped plus .json as
        // the suggested name and a JSON MIME type.
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals("My list.json", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("application/json", request.intent.getType());
        File file = new File(app.getCacheDir(), "out.json");
        // Result code -1 is RESULT_OK, and the returned file Uri in the cache dir is where the
        // screen writes the note.
        shadowOf(controller.get()).receiveResult(request.intent, -1, new Intent().setData(Uri.fromFile(file)));
        // Title and content are written as stored, HTML included, with the slash in </b> escaped
        // as <\/b>.
        assertEquals("{\"title\":\"<b>My<\\/b> list\",\"content\":\"x\"}", new String(Files.readAllBytes(file.toPath())));
        assertTrue(shows(f.binding.root, "Note exported"));
        // A Uri into a directory that does not exist makes the write fail, and the exception
        // message is shown in the error text.
        shadowOf(controller.get()).receiveResult(request.intent, -1, new Intent().setData(Uri.fromFile(new File("/no/such/dir/x"))));
        assertTrue(shows(f.binding.root, "An error occurred: /no/such/dir/x (No such file or directory)"));
        menu(R.id.delete);
        assertEquals(id, ((Note) f.getNoteViewModel().deletedNotes.value).id);
        leave();
        // The row is kept, flagged isDeleted 1, with isFavorite 0.
        assertTrue(rows().get(0).endsWith("|1|0"));
    }

    /**
     * Idling the main looper runs the work the click posted before the next assertion.
     */
    void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingAnUnsavedNoteAsksAndStoresNothing() {
        start(new Intent(app, MainActivity.class));
        f.binding.noteTitle.setText("Draft");
        menu(R.id.delete);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(controller.get().isFinishing());
        menu(R.id.delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        leave();
        assertTrue(rows().isEmpty());
    }

    @Test
    public void deletedNoteIsRestoredOrDeletedPermanently() {
        int id = store("Old", "", true);
        start(note(id));
        assertFalse(f.binding.noteTitle.isEnabled() || f.binding.buttonMenu.isShown() || f.binding.buttonEditNote.isShown());
        f.binding.buttonRestore.performClick();
        // Restore writes at once, before the screen is left: isDeleted goes back to 0 and editing
        // returns.
        assertTrue(rows().get(0).endsWith("|0|0") && f.binding.noteTitle.isEnabled() && f.binding.buttonMenu.isShown());
        store("Gone", "", true);
        start(note(id + 1));
        f.binding.buttonDeletePermanently.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        leave();
        assertEquals(1, rows().size());
    }

    @Test
    public void importedNoteIsImportedOrLeftUnstored() throws Exception {
        File json = new File(app.getCacheDir(), "in.json");
        Files.write(json.toPath(), "{\"title\":\"\",\"content\":\"<i>Hi</i>\"}".getBytes());
        start(new Intent(app, MainActivity.class).setData(Uri.fromFile(json)));
        assertEquals("No title", f.binding.noteTitle.getHint().toString());
        assertEquals(R.drawable.close_24px, shadowOf(f.binding.topAppBar.getNavigationIcon()).getCreatedFromResId());
        // Import mode shows the close icon for navigation and the import buttons, hides the
        // formatting toolbar and makes the content uneditable.
        assertTrue(f.binding.buttonGroupImport.isShown() && !f.binding.floatingToolbar.isShown() && !f.binding.noteContent.isFocusable());
        f.binding.buttonBack.performClick();
        leave();
        assertTrue(rows().isEmpty());
        // A content extra also opens an import. Import stores it with an empty title, as id 1
        // because nothing was stored before.
        start(new Intent(app, MainActivity.class).putExtra("content", "<i>Hi</i>"));
        f.binding.buttonImport.performClick();
        leave();
        assertTrue(rows().get(0).matches("1\\|\\|<i>Hi</i>\\|\\d+\\|0\\|0"));
    }

    @Test
    public void screenStateIsRestoredAndUnusedMediaDeleted() throws Exception {
        File image = new File(app.getCacheDir(), "a.png");
        assertTrue(image.createNewFile());
        start(note(store("T", "x<img src=\"" + image.getPath() + "\">", false)));
        f.binding.noteContent.requestFocus();
        Bundle state = new Bundle();
        // The saved state records the focused editor's id, which a new RTManager reads back from
        // the Bundle.
        f.onSaveInstanceState(state);
        assertEquals(R.id.note_content, new RTManager(null, state).mActiveEditor);
        RTManager manager = f.rtManager;
        // Recreating must unregister the old manager from EventBus, keep the image file and
        // restore the content editor as the active one.
        controller.recreate();
        f = (NoteFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
        assertFalse(EventBus.getDefault().typesBySubscriber.containsKey(manager));
        assertTrue(image.exists() && f.rtManager.mActiveEditor == R.id.note_content);
        // Replacing the content drops the image reference, so once the activity finishes and is
        // destroyed the unused file is deleted.
        f.binding.noteContent.setText("x");
        controller.get().finish();
        controller.pause().stop().destroy();
        assertFalse(image.exists());
    }
}
