package android.module.cholesterol.db

import androidx.compose.foundation.gestures.w0_2

// Holds the cholesterol Room database, opened on first use.
object CholesterolDbHolder {

    @JvmStatic
    val database: Lazy<CholesterolDb> = lazy {
        val db = CholesterolDb_Impl()
        db.init(androidx.room.a_2(w0_2.r(), "cholesterol.db", g4.c_2.Factory()))
        CholesterolDb.INSTANCE = db
        db
    }
}
