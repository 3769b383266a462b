// Stand-in for androidx.sqlite's SupportSQLiteDatabase (not in the build).
package sqlite;

import android.database.Cursor;

public interface SupportDatabase {
    Cursor query(String query);

    void execSQL(String sql);
}
