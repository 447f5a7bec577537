// Stand-in for LitePal's DataSupport: one table per class, made on first use from the class's
// declared int, double and String fields, with a row id that keeps insertion order.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void open(Context context) {
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> kind = field.getType();
            // Only non-static int, double and String fields become columns; LitePal also stores
            // types such as boolean, long, float and Date.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
                    && (kind == int.class || kind == double.class || kind == String.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    private static synchronized SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The table is made on first use and never altered later, so a field added to a class
        // whose table already exists gets no column; LitePal upgrades tables from its
        // configuration.
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", ").append(field.getName())
                        .append(field.getType() == String.class ? " TEXT" : field.getType() == int.class ? " INTEGER" : " REAL");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Each call inserts a new row, and the object never learns its id, so saving it again adds
        // another row where LitePal would update the saved one.
        return table(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }

    public static int count(Class<?> type) {
        try (Cursor cursor = table(type).rawQuery("SELECT COUNT(*) FROM " + type.getSimpleName(), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public static <T> List<T> findAll(Class<T> type) {
        return find(type, "");
    }

    /** The newest row, or null when there is none. */
    public static <T> T findLast(Class<T> type) {
        List<T> last = find(type, " DESC LIMIT 1");
        return last.isEmpty() ? null : last.get(0);
    }

    private static <T> List<T> find(Class<T> type, String order) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(type).rawQuery("SELECT * FROM " + type.getSimpleName() + " ORDER BY id" + order, null)) {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(index));
                    } else if (field.getType() == double.class) {
                        field.setDouble(row, cursor.getDouble(index));
                    } else {
                        field.set(row, cursor.getString(index));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static int deleteAll(Class<?> type) {
        return table(type).delete(type.getSimpleName(), null, null);
    }

    public static <T> T max(Class<?> type, String column, Class<T> resultType) {
        return aggregate("MAX", type, column, resultType);
    }

    public static <T> T min(Class<?> type, String column, Class<T> resultType) {
        return aggregate("MIN", type, column, resultType);
    }

    @SuppressWarnings("unchecked")
    private static <T> T aggregate(String function, Class<?> type, String column, Class<T> resultType) {
        boolean known = false;
        for (Field field : columns(type)) {
            known |= field.getName().equalsIgnoreCase(column);
        }
        if (!known) {
            throw new IllegalArgumentException("no column " + column + " in " + type.getSimpleName());
        }
        try (Cursor cursor = table(type).rawQuery("SELECT " + function + "(" + column + ") FROM " + type.getSimpleName(), null)) {
            cursor.moveToFirst();
            if (resultType == int.class || resultType == Integer.class) {
                return (T) Integer.valueOf(cursor.getInt(0));
            }
            return (T) Double.valueOf(cursor.getDouble(0));
        }
    }
}
