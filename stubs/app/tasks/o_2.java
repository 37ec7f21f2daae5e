// Stand-in for Room's obfuscated InvalidationTracker: tells the observers of a database's tables that
// a write transaction has ended.
package app.tasks;

import roomcompat.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class o_2 {
    public final RoomDatabase database;
    public final String[] tableNames;
    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public o_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public final void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public final void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** Called when a write transaction ends. */
    public final void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
