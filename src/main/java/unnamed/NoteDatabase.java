/*
 * Opens the notes.db SQLite file and tracks the live queries built over it. Writes call changed,
 * which reruns every live query that names the written table. One instance is shared per
 * application context.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
public final class NoteDatabase extends SQLiteOpenHelper {
    public static NoteDatabase instance;
    public final Context context;
    public final ArrayList<LiveData> liveQueries = new ArrayList<>();

    NoteDatabase(Context context) {
        super(context, "notes.db", null, 1);
        this.context = context;
    }

    public static synchronized NoteDatabase get(Context context) {
        Context application = context.getApplicationContext();
        // The application context is compared because the instance keeps it, so a different
        // application context replaces the shared instance, and the old one is closed first.
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.close();
            }
            instance = new NoteDatabase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is first created, at version 1; every column is NOT NULL, so a
        // note with a null title or content cannot be stored.
        db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, "
                + "content TEXT NOT NULL, date INTEGER NOT NULL, isDeleted INTEGER NOT NULL, isFavorite INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public NoteDatabase getInvalidationTracker() {
        return this;
    }

    /**
     * Every live query is registered here so that changed can reach it.
     */
    public LiveData createLiveData(String[] tables, Callable<?> query) {
        LiveData live = new LiveData(tables, query);
        liveQueries.add(live);
        return live;
    }

    public void changed(String table) {
        // Live queries with no observers are dropped first, so those whose views were destroyed
        // stop being refreshed.
        liveQueries.removeIf(live -> live.observers.isEmpty());
        // A copy is walked because refresh delivers values to observers, which may create or drop
        // live queries during the loop.
        for (LiveData live : new ArrayList<>(liveQueries)) {
            // Tables are matched by exact name.
            if (java.util.Arrays.asList(live.tables).contains(table)) {
                live.refresh();
            }
        }
    }
}
