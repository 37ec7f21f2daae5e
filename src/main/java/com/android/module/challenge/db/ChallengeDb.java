package com.android.module.challenge.db;

import androidx.room.RoomDatabase;

import app.challenge.db.ChallengeJoinDao;
import app.challenge.db.SchemeHistoryDao;

public abstract class ChallengeDb extends RoomDatabase {

    public abstract SchemeHistoryDao challengeDao();
    public abstract ChallengeJoinDao progressDao();

    public static volatile ChallengeDb INSTANCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
