/*
 * Writes the note on screen to the document the user chose, as a UTF-8 JSON object holding the
 * title and content in HTML, then reports the outcome to the fragment.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;
import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
public final class ExportResultCallback implements Consumer<Uri> {
    public final NoteFragment fragment;

    public ExportResultCallback(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Uri uri) {
        // A null URI means the request was cancelled or returned no data, so nothing is written
        // and nothing is reported.
        if (uri == null) {
            return;
        }
        try (OutputStream out = fragment.getContext().getContentResolver().openOutputStream(uri)) {
            // Both editors are read as HTML, so formatting survives in the exported title and
            // content.
            JSONObject json = new JSONObject().put("title", fragment.binding.noteTitle.getText(RTFormat.HTML))
                    .put("content", fragment.binding.noteContent.getText(RTFormat.HTML));
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // On any failure the message goes to showExportResult, and String.valueOf turns a null
            // message into the text "null", so only success passes null.
            fragment.showExportResult(String.valueOf(e.getMessage()));
            return;
        }
        fragment.showExportResult(null);
    }
}
