/*
 * Starts a create-document request on behalf of a fragment and keeps the callback that
 * Fragment.onActivityResult feeds with the chosen URI.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Consumer;
public final class ActivityResultLauncher {
    public final Fragment fragment;
    public final CreateDocument contract;
    public final Consumer<Uri> callback;

    public ActivityResultLauncher(Fragment fragment, CreateDocument contract, Consumer<Uri> callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * input must be a String, the suggested file name, or the cast throws; request code 1 is
     * always used.
     */
    public void launch(Object input) {
        fragment.startActivityForResult(contract.createIntent((String) input), 1);
    }
}
