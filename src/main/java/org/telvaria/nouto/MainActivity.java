/*
 * Starts the note screen by building NoteFragment's arguments from the launching intent and adding
 * the fragment as the whole content view. Extras supply noteId, title and content. When the intent
 * carries a data URI, that document is read as UTF-8 JSON, and its title and content replace the
 * extras' values.
 */
package org.telvaria.nouto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows the note screen with the arguments of the launching intent: extras noteId, title and content, or the
 * title and content of the exported JSON document that the intent opens.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already added, so adding
        // another here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle args = new Bundle();
        // A noteId of -1 is stored when the intent sent no noteId extra.
        args.putInt("noteId", intent.getIntExtra("noteId", -1));
        args.putString("title", intent.getStringExtra("title"));
        args.putString("content", intent.getStringExtra("content"));
        if (intent.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                JSONObject note = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // optString gives an empty string for a missing key, so a document without a title
                // or content still opens, with that field empty.
                args.putString("title", note.optString("title"));
                args.putString("content", note.optString("content"));
            } catch (Exception e) {
                // Any failure to read or parse the document ends the launch with this exception,
                // so nothing is shown for a file that is not a JSON object.
                throw new IllegalArgumentException("Not an exported note: " + intent.getData(), e);
            }
        }
        NoteFragment fragment = new NoteFragment();
        fragment.setArguments(args);
        // commitNow adds the fragment before onCreate returns.
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
