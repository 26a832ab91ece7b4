/*
 * launch$default hands the task to the given executor to run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BuildersKt {
    public static void launch$default(Executor scope, Object context, Runnable task, int mask) {
        scope.execute(task);
    }
}
