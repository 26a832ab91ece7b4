package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.function.Consumer;

/** Fragment base: y, G, F, D and z are its onCreateView, onViewCreated, onPause, onSaveInstanceState and onDestroyView. */
public abstract class ja extends Fragment {
    public boolean F;
    public final HashMap<String, Object> store = new HashMap<>();
    public final int layout;
    public ew viewOwner;
    public bu launcher;

    public ja(int layout) {
        this.layout = layout;
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layout, container, false);
    }

    public abstract void G(View view, Bundle bundle);

    public abstract void F();

    public abstract void D(Bundle bundle);

    public abstract void z();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        viewOwner = new ew();
        return y(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        G(view, bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
        F();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        D(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewOwner.b();
        z();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (launcher != null) {
            launcher.callback.accept(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }

    public final Context M() {
        return getContext();
    }

    public final Activity L() {
        return getActivity();
    }

    public final Resources l() {
        return getResources();
    }

    public final String m(int id) {
        return getString(id);
    }

    public final ew o() {
        return viewOwner;
    }

    public final bu K(Consumer<Uri> callback, z1 contract) {
        launcher = new bu(this, contract, callback);
        return launcher;
    }
}
