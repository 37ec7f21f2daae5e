/*
 * Declares the database type with two abstract DAO accessors and a lazily created process-wide
 * instance. getInstance builds ChallengeDb_Impl once and initialises it with the application
 * context, the name challenge.db and a g4.c_2.Factory.
 */
package com.android.module.challenge.db;

import android.content.Context;

import roomcompat.RoomDatabase;

import app.challenge.db.ChallengeJoinDao;
import app.challenge.db.SchemeHistoryDao;

public abstract class ChallengeDb extends RoomDatabase {

    public abstract SchemeHistoryDao challengeDao();
    public abstract ChallengeJoinDao progressDao();

    public static volatile ChallengeDb INSTANCE;

    public static final Companion Companion = new Companion();

    public static ChallengeDb getInstance(Context context) {
        ChallengeDb db = INSTANCE;
        if (db == null) {
            synchronized (ChallengeDb.class) {
                // The check is repeated under the class lock, so only the first caller builds the
                // instance and any context passed by a later caller is ignored.
                if (INSTANCE == null) {
                    ChallengeDb_Impl impl = new ChallengeDb_Impl();
                    impl.init(new androidx.room.a_2(context.getApplicationContext(), "challenge.db", new g4.c_2.Factory()));
                    INSTANCE = impl;
                }
                db = INSTANCE;
            }
        }
        return db;
    }

    public static final class Companion {}
}
