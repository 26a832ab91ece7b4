package unnamed;

import java.util.concurrent.Executor;

public final class ry {
    /** The view model's scope: its tasks run at once on the calling (main) thread. */
    public static Executor u(NoteViewModel viewModel) {
        return Runnable::run;
    }
}
