/*
 * Creates and upgrades the local SQLite database that holds one table, usergps, whose rows store a
 * location fix together with phone, SIM, cell and device-state values as text. The column order
 * set here is the order in which DatebaseService reads columns back by index. Raising VERSION
 * makes onUpgrade drop the table and rebuild it through onCreate, so all stored rows are lost.
 */
package com.ralmerex.ruhu.dao.datebase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatebaseHelper extends SQLiteOpenHelper {

	public static final int VERSION = 1;
	public static final String NAME = "MyDB";

	public DatebaseHelper(Context context) {
		super(context, NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			Cursor cursor = null;
			Log.d("哈哈哈","leixun");
			// onUpgrade also calls onCreate, so the table is created only when sqlite_master lists
			// no table named usergps.
			String sql = "SELECT * FROM sqlite_master WHERE type = ? AND name = ?"; // 查询是否已存在此表
			cursor = db.rawQuery(sql, new String[] { "table", "usergps" });
			if (cursor.moveToNext()) {
				Log.d("DatabaseHelper", "该表已经存在");
			} else {
				Log.d("DatabaseHelper", "该表不存在 ，马上建立");

				// GPSID is column 0 and electricity is column 20, and reads rely on these
				// positions. Adding or reordering columns shifts the indexes that DatebaseService
				// uses.
				db.execSQL("CREATE TABLE usergps (GPSID integer primary key autoincrement, mLong varchar(1024), mLati varchar(1024),mImei varchar(1024),mTelnum varchar(1024),mSimnumber varchar(1024),mImsi varchar(1024),mTime varchar(1024),mCid varchar(1024),mLac varchar(1024),mMcc varchar(1024),mMnc varchar(1024),mLocation Varchar(1024),gpsState varchar(10), mSatelliteNum varchar(1024), source varchar(5),rad varchar(50),speed varchar(50),gprsValue varchar(50),gpsSwitch varchar(50),electricity varchar(50))");
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS usergps");
		onCreate(db);

	}

}
