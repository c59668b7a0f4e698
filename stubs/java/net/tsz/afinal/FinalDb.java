// Replacement standing in for the afinal library (net.tsz.afinal): a small reflective ORM on SQLite.
// A model class maps to the table named by @Table (else its simple name), one column per declared
// non-static field; "id" is an INTEGER PRIMARY KEY given by the database. Fields supported:
// int/Integer, long/Long, String.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.tsz.afinal.annotation.sqlite.Table;

public class FinalDb {
	private final SQLiteDatabase db;
	private final Set<Class<?>> created = new HashSet<Class<?>>();

	private FinalDb(SQLiteDatabase db) {
		this.db = db;
	}

	public static FinalDb create(Context context, String dbName) {
		return new FinalDb(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
	}

	public void save(Object entity) {
		try {
			ContentValues values = new ContentValues();
			Field idField = null;
			for (Field f : fields(entity.getClass())) {
				Object v = f.get(entity);
				if (f.getName().equals("id")) idField = f;
				else if (v == null) values.putNull(f.getName());
				else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
				else values.put(f.getName(), v.toString());
			}
			long id = db.insertOrThrow(table(entity.getClass()), null, values);
			// This stub writes the new row id back into the entity on every save, which afinal
			// does only in saveBindId; afinal's save leaves the id field as it was.
			if (idField != null) {
				Class<?> t = idField.getType();
				idField.set(entity, t == long.class || t == Long.class ? (Object) id : (Object) (int) id);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void delete(Object entity) {
		try {
			Field idField = entity.getClass().getDeclaredField("id");
			idField.setAccessible(true);
			db.delete(table(entity.getClass()), "id=?", new String[] { String.valueOf(idField.get(entity)) });
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void deleteByWhere(Class<?> clazz, String where) {
		db.delete(table(clazz), where, null);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return findAllByWhere(clazz, null);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
		List<T> list = new ArrayList<T>();
		Cursor c = db.query(table(clazz), null, where, null, null, null, null);
		try {
			Constructor<T> ctor = clazz.getDeclaredConstructor();
			ctor.setAccessible(true);
			while (c.moveToNext()) {
				T entity = ctor.newInstance();
				for (Field f : fields(clazz)) {
					int i = c.getColumnIndex(f.getName());
					if (i < 0 || c.isNull(i)) continue;
					Class<?> t = f.getType();
					// This stub reads back only int, long and String fields, while afinal also
					// maps types such as boolean, double and Date; here such a field is handed a
					// String and Field.set throws IllegalArgumentException.
					if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
					else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
					else f.set(entity, c.getString(i));
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
		return list;
	}

	private static List<Field> fields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : clazz.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
			f.setAccessible(true);
			list.add(f);
		}
		return list;
	}

	/** The class's table name; the table is created on its first use. */
	private synchronized String table(Class<?> clazz) {
		Table t = clazz.getAnnotation(Table.class);
		// Without @Table this stub names the table after the simple class name, while afinal uses
		// the full class name with dots turned into underscores.
		String name = t != null ? t.name() : clazz.getSimpleName();
		if (created.add(clazz)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
			String sep = "";
			for (Field f : fields(clazz)) {
				Class<?> type = f.getType();
				sql.append(sep).append(f.getName()).append(f.getName().equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
						: type == int.class || type == Integer.class || type == long.class || type == Long.class ? " INTEGER" : " TEXT");
				sep = ", ";
			}
			db.execSQL(sql.append(")").toString());
		}
		return name;
	}
}
