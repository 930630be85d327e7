// Stand-in for Room's generated CrashDao implementation (no annotation processor runs in this build); getCrash gives null when no crash is stored.
package com.ixvoza.lib.seclibng.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

class CrashDao_Impl implements CrashDao {
    private final EventDatabase_Impl db;

    CrashDao_Impl(EventDatabase_Impl db) {
        this.db = db;
    }

    @Override
    public Object getCrash(Continuation<? super String> continuation) {
        // In this stub the query runs with no CancellationSignal, so cancelling the coroutine
        // cannot interrupt the query; Room's generated suspend queries pass one.
        return CoroutinesRoom.execute(db, false, () -> {
            try (Cursor c = db.query("SELECT crash FROM crashes ORDER BY id DESC LIMIT 1", null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }, continuation);
    }

    @Override
    public Object insertCrash(CrashString crash, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, false, () -> {
            ContentValues values = new ContentValues();
            if (crash.getId() != 0) values.put("id", crash.getId());
            values.put("crash", crash.getCrash());
            db.write(d -> d.insert("crashes", SQLiteDatabase.CONFLICT_ABORT, values));
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, false, () -> {
            db.write(d -> {
                d.execSQL("DELETE FROM crashes");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, continuation);
    }
}
