package unnamed;

import android.app.Fragment;
public final class ro0 {
    public final Fragment fragment;

    ro0(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ro0 r(Fragment fragment) {
        return new ro0(fragment);
    }

    public boolean b() {
        fragment.getActivity().finish();
        return true;
    }
}
