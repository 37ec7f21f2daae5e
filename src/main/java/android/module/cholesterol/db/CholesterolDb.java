/*
 * Abstract Room-style database exposing the cholesterol DAO; INSTANCE is a volatile slot for a
 * shared database, and Companion holds no members.
 */
package android.module.cholesterol.db;

import roomcompat.RoomDatabase;

import app.cholesterol.db.CholesterolDao;

public abstract class CholesterolDb extends RoomDatabase {

    public abstract CholesterolDao getCholesterolDao();

    public static volatile CholesterolDb INSTANCE;

    public static final CholesterolDb.Companion companion = new CholesterolDb.Companion();

    public static final class Companion {

    }

}
