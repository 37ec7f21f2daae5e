/*
 * Declares Cholesterol record storage: insert, update, lookups by record time range or latest, and
 * a row count.
 */
package app.cholesterol.db;

import android.module.cholesterol.db.Cholesterol;

import java.util.ArrayList;

public interface CholesterolDao {
    void insert(Cholesterol entity);

    void update(Cholesterol entity);

    ArrayList<Cholesterol> getBetween(long start, long end);

    Cholesterol getLatest();

    Cholesterol getLatestBetween(long start, long end);

    int count();
}
