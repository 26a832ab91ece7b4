/*
 * Navigation for a fragment with no back stack to walk: going up finishes the hosting activity.
 */
package unnamed;

import android.app.Fragment;
public final class NavController {
    public final Fragment fragment;

    NavController(Fragment fragment) {
        this.fragment = fragment;
    }

    public static NavController findNavController(Fragment fragment) {
        return new NavController(fragment);
    }

    /**
     * Always returns true; the fragment must be attached, because getActivity is used without a
     * null check.
     */
    public boolean navigateUp() {
        fragment.getActivity().finish();
        return true;
    }
}
