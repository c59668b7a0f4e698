package com.selbetec.choose;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 省市区数据库操作
 * 
 * The division data ships as assets/city.txt, one line per parent id: "parent id name id name ...",
 * provinces under "86". It is loaded into SQLite when the database is first made. Each query runs
 * on its own thread and posts a Cursor of (id, name) rows, already on its first row, to
 * eventMessage; the cursor is closed when post returns.
 */
public class City_Database_OP {

	private static final String DB_Name = "city.db";
	private static final String CITY_FILE = "city.txt";
	/* 省份的上级id */
	private static final String COUNTRY_ID = "86";

	private EventMessage eventMessage;
	private SQLiteOpenHelper helper;

	public City_Database_OP(final Context context, EventMessage eventMessage) {
		this.eventMessage = eventMessage;
		helper = new SQLiteOpenHelper(context, DB_Name, null, 1) {

			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE city (id TEXT, name TEXT, parent TEXT)");
				SQLiteStatement insert = db.compileStatement("INSERT INTO city (id, name, parent) VALUES (?, ?, ?)");
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							context.getAssets().open(CITY_FILE), "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						String[] items = line.split(" ");
						for (int i = 1; i + 1 < items.length; i += 2) {
							insert.bindString(1, items[i]);
							insert.bindString(2, items[i + 1]);
							insert.bindString(3, items[0]);
							insert.executeInsert();
						}
					}
					reader.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * 查询省份
	 */
	public void getProvinces() {
		query(COUNTRY_ID);
	}

	/**
	 * 查询省份下的城市
	 */
	public void getCities(String provinceId) {
		query(provinceId);
	}

	/**
	 * 查询城市下的县区
	 */
	public void getArea(String cityId) {
		query(cityId);
	}

	private void query(final String parent) {
		new Thread() {
			@Override
			public void run() {
				// One query at a time, so no thread closes the database under another.
				synchronized (helper) {
					Cursor cursor = helper.getReadableDatabase().rawQuery(
							"SELECT id, name FROM city WHERE parent = ? ORDER BY rowid", new String[] { parent });
					cursor.moveToFirst();
					// Posted from this thread, the cursor is read in onMessageBackgroundThread
					// before post returns.
					eventMessage.post(cursor);
					cursor.close();
					helper.close();
				}
			}
		}.start();
	}
}
