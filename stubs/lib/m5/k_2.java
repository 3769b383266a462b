// Stand-in for an obfuscated Google data transport library class (library internal, not available).
package m5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class k_2 implements c_2 {
    public Clock c;
    public Config e;

    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    public static final class Config {
        public long d;
    }

    public SQLiteDatabase b() {
        throw new UnsupportedOperationException();
    }

    public Object d(Object function) {
        throw new UnsupportedOperationException();
    }

    public void j(long count, i5.c_2 reason, String logSource) {
    }

    public static Object F(Cursor cursor, Object function) {
        throw new UnsupportedOperationException();
    }

    public static String y(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(')').toString();
    }
}
