/*
 * Base class for fragments that inflate one layout, run subclass hooks after the framework's pause
 * and view teardown, and deliver create-document results to one registered callback. Each view
 * gets its own LifecycleOwner, and that owner is destroyed before onViewDestroyed runs, so
 * observers tied to the view are dropped with it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.function.Consumer;

/** Fragment base on the framework's: onPaused and onViewDestroyed run after the framework's onPause and onDestroyView. */
public abstract class Fragment extends android.app.Fragment {
    public boolean mCalled;
    public final HashMap<String, Object> store = new HashMap<>();
    public final int layout;
    public LifecycleOwner viewOwner;
    /**
     * Only the most recently registered launcher receives results.
     */
    public ActivityResultLauncher launcher;

    public Fragment(int layout) {
        this.layout = layout;
    }

    /**
     * Subclasses may override this to build the view another way; the default inflates layout
     * without attaching it to container.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layout, container, false);
    }

    public abstract void onPaused();

    public abstract void onViewDestroyed();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A new owner is made for each view, so observers registered on an earlier view are never
        // tied to this one.
        viewOwner = new LifecycleOwner();
        return onCreateView(inflater, container);
    }

    @Override
    public final void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs the view's destroy actions, such as removing LiveData observers, before the
        // subclass does its own cleanup.
        viewOwner.destroy();
        onViewDestroyed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any result goes to the launcher's callback; a
        // cancelled result, or one without data, arrives as null.
        if (launcher != null) {
            launcher.callback.accept(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        return viewOwner;
    }

    public final ActivityResultLauncher registerForActivityResult(CreateDocument contract, Consumer<Uri> callback) {
        launcher = new ActivityResultLauncher(this, contract, callback);
        return launcher;
    }
}
