/*
 * Supplies view models an executor with no queue: each task finishes inside the execute call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewModelKt {
    /** The view model's scope: its tasks run at once on the calling (main) thread. */
    public static Executor getViewModelScope(NoteViewModel viewModel) {
        return Runnable::run;
    }
}
