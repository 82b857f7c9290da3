/*
 * Opens the conversion-history SQLite database. The framework calls onCreate to build _table on
 * first use and onUpgrade when DATABASE_VERSION rises.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The converter's history: one row of _table per conversion (input, output and the two formats).
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "converted_text.db";
    /**
     * Raising this number makes existing databases run onUpgrade, which empties the history.
     */
    public static final int DATABASE_VERSION = 1;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE _table (_id INTEGER PRIMARY KEY AUTOINCREMENT, _inputtext TEXT, _outputtext TEXT, inputFormat TEXT, outputFormat TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every saved conversion, since the table is dropped and rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS _table");
        onCreate(db);
    }
}
