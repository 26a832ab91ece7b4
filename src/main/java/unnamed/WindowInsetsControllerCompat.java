/*
 * Keyboard control in three tiers. Impl20 asks the input method manager to show the keyboard for
 * the controller's view. Impl30 replaces that with the window's insets controller, and Impl35
 * keeps the Impl30 behaviour unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/** Keyboard control: show() shows the keyboard. */
public final class WindowInsetsControllerCompat {
    /** Below API 30, through the input method manager. */
    public static class Impl20 {
        public final Window window;
        public final SoftwareKeyboardControllerCompat controller;

        public Impl20(Window window, SoftwareKeyboardControllerCompat controller) {
            // The window is kept here for the subclasses; Impl20's own show reaches the keyboard
            // through the view's context instead.
            this.window = window;
            this.controller = controller;
        }

        /**
         * Flags 0 request a plain show for that view, with no implicit or forced variant.
         */
        public void show() {
            ((InputMethodManager) controller.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(controller.view, 0);
        }
    }

    /** From API 30, through the window's insets controller. */
    public static class Impl30 extends Impl20 {
        public Impl30(Window window, SoftwareKeyboardControllerCompat controller) {
            super(window, controller);
        }

        @Override
        public void show() {
            // Shows only the IME inset type and leaves the system bars as they are; the
            // controller's view is not consulted.
            window.getInsetsController().show(WindowInsets.Type.ime());
        }
    }

    /**
     * Adds no behaviour of its own; show is the Impl30 version.
     */
    public static class Impl35 extends Impl30 {
        public Impl35(Window window, SoftwareKeyboardControllerCompat controller) {
            super(window, controller);
        }
    }
}
