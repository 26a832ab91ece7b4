/*
 * Keeps a value and its observers. A query-backed instance reruns its query on refresh, which
 * NoteDatabase.changed triggers whenever one of its tables is written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/** Live data: observers get each new value; a query's value is read again whenever refresh is called. */
public final class LiveData {
    public final String[] tables;
    public final Callable<?> query;
    public final ArrayList<Consumer<Object>> observers = new ArrayList<>();
    public Object value;

    public LiveData(String[] tables, Callable<?> query) {
        this.tables = tables;
        this.query = query;
    }

    public void observe(LifecycleOwner owner, ObserverAdapter observer) {
        observers.add(observer);
        // The observer is removed when its owner is destroyed, so it stops getting values once its
        // view is gone.
        owner.onDestroy.add(() -> observers.remove(observer));
        // Observing a query-backed instance reruns the query at once, and the result reaches every
        // current observer, not only the new one.
        if (query != null) {
            refresh();
        }
    }

    public void refresh() {
        try {
            setValue(query.call());
        } catch (Exception e) {
            // Query failures are rethrown unchecked to whoever called refresh or observe.
            throw new IllegalStateException(e);
        }
    }

    public void setValue(Object value) {
        this.value = value;
        // A copy is iterated so that an observer may remove itself or others while values are
        // being delivered.
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(value);
        }
    }
}
