/*
 * Reads and writes usergps rows through DatebaseHelper. Each method opens the database, runs its
 * statements and closes it again. Every method is synchronized on the instance, so calls through
 * one DatebaseService never overlap. Rows are written by save and returned as ManyInfo lists by
 * querySQLData and queryUndone. They are removed by id, by marking them in UpdateDate, or all at
 * once by delDB.
 */
package com.ralmerex.ruhu.dao.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralmerex.ruhu.modle.ManyInfo;
import com.ralmerex.ruhu.modle.MobileData;
import com.ralmerex.ruhu.modle.SCell;

import java.util.ArrayList;
import java.util.List;

public class DatebaseService {

	private DatebaseHelper dbHelper;

	public DatebaseService(Context context) {
		dbHelper = new DatebaseHelper(context);
	}

	// 添加到数据库
	public synchronized void save(MobileData mMbiledata, SCell receCell,
			String address, String mLong, String mLati, String state,
			String satelliteNum, String source, String rad, String speed,
			String gprsValue, String gpsSwitch, String electricity) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The twenty placeholders bind in the order of the column list, and GPSID is left out so
		// autoincrement fills it. mMbiledata and receCell are dereferenced, so neither may be
		// null.
		db.execSQL(
				"insert into usergps(mLong,mLati,mImei,mTelnum,mSimnumber,mImsi,mTime,mCid,mLac,mMcc,mMnc,mLocation,gpsState,mSatelliteNum,"
						+ "source,rad,speed,gprsValue,gpsSwitch,electricity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] { mLong, mLati, mMbiledata.IMEI,
						mMbiledata.TELNUM, mMbiledata.SIMNUMBER,
						mMbiledata.IMSI, mMbiledata.CURRENTTIME, receCell.CID,
						receCell.LAC, receCell.MCC, receCell.MNC, address,state,satelliteNum,source,rad,speed,
						gprsValue,gpsSwitch,electricity });
		db.close();
	}

	// 删除数据库中的 id
	public synchronized void delete(Integer id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 删除数据库中的数据
		db.execSQL("delete from usergps where GPSID = ?", new Object[] { id });
		db.close();
	}

	// 删除取出的数据
	public synchronized void deleteSQL(Integer id) {
		// Runs the same statement as delete, and an id that matches no row deletes nothing and
		// raises no error.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// 删除数据库中的数据
		db.execSQL("delete from usergps where GPSID = ?", new Object[] { id });
		db.close();
	}

	/**
	 * 更新数据
	 */

	public synchronized void UpdateDate(List<ManyInfo> pathBasics) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		for (int i = 0; i < pathBasics.size(); i++) {
			ContentValues cv = new ContentValues();
			// gpsState is a text column, so the integer 1 is stored as '1', which the string
			// argument of the delete below matches.
			cv.put("gpsState", 1);
			String[] args = { String.valueOf(pathBasics.get(i).getId()) };
			db.update("usergps", cv, "GPSID=?", args);

		}

		// 删除数据
		String[] args = { String.valueOf(1) };
		// Removes every row whose gpsState is '1', not only the rows just marked. For example,
		// with rows 3 and 5 passed in and row 8 already '1', rows 3, 5 and 8 are all deleted. An
		// empty list still runs this delete.
		db.delete("usergps", "gpsState=?", args);

		db.close();
	}

	/**
	 * 取出数据库的内容
	 */

	public synchronized List<ManyInfo> querySQLData() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// There is no ORDER BY, so SQLite decides which ten rows come back. With fewer than ten
		// rows all of them are returned, and an empty table gives an empty list.
		String sql = "Select * From usergps Limit 10 Offset 0";
		Cursor c = db.rawQuery(sql, null);
		List<ManyInfo> pathList = new ArrayList<ManyInfo>();
		while (c.moveToNext()) {
			ManyInfo userChoose = new ManyInfo();
			// Indexes 0 to 14 follow the CREATE TABLE order in DatebaseHelper, while the last six
			// columns are looked up by name instead.
			userChoose.setId(c.getInt(0));
			userChoose.setmLong(c.getString(1));
			userChoose.setmLati(c.getString(2));
			userChoose.setmImei(c.getString(3));
			userChoose.setmTelnum(c.getString(4));
			userChoose.setmSimnumber(c.getString(5));
			userChoose.setmImsi(c.getString(6));
			userChoose.setmTime(c.getString(7));
			userChoose.setmCid(c.getString(8));
			userChoose.setmLac(c.getString(9));
			userChoose.setmMcc(c.getString(10));
			userChoose.setmMnc(c.getString(11));
			userChoose.setmLocation(c.getString(12));
			userChoose.setmState(c.getString(13));
			userChoose.setmSatelliteNum(c.getString(14));
			userChoose.setSource(c.getString(c.getColumnIndex("source")));
			userChoose.setRad(c.getString(c.getColumnIndex("rad")));
			userChoose.setSpeed(c.getString(c.getColumnIndex("speed")));
			userChoose.setGprsValue(c.getString(c.getColumnIndex("gprsValue")));
			userChoose.setGpsSwitch(c.getString(c.getColumnIndex("gpsSwitch")));
			userChoose.setElectricity(c.getString(c.getColumnIndex("electricity")));
			pathList.add(userChoose);
		}
		c.close();
		db.close();
		return pathList;
	}
	/**
	 * 取出数据库中全部内容
	 */
	public synchronized List<ManyInfo> queryUndone() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Reads all twenty-one columns by position, so any change to the column order in
		// DatebaseHelper must be mirrored here and in querySQLData.
		Cursor c = db.rawQuery("SELECT * FROM usergps", null);
		List<ManyInfo> pathList = new ArrayList<ManyInfo>();
		while (c.moveToNext()) {
			ManyInfo userChoose = new ManyInfo();
			userChoose.setId(c.getInt(0));
			userChoose.setmLong(c.getString(1));
			userChoose.setmLati(c.getString(2));
			userChoose.setmImei(c.getString(3));
			userChoose.setmTelnum(c.getString(4));
			userChoose.setmSimnumber(c.getString(5));
			userChoose.setmImsi(c.getString(6));
			userChoose.setmTime(c.getString(7));
			userChoose.setmCid(c.getString(8));
			userChoose.setmLac(c.getString(9));
			userChoose.setmMcc(c.getString(10));
			userChoose.setmMnc(c.getString(11));
			userChoose.setmLocation(c.getString(12));
			userChoose.setmState(c.getString(13));
			userChoose.setmSatelliteNum(c.getString(14));
			userChoose.setSource(c.getString(15));
			userChoose.setRad(c.getString(16));
			userChoose.setSpeed(c.getString(17));
			userChoose.setGprsValue(c.getString(18));
			userChoose.setGpsSwitch(c.getString(19));
			userChoose.setElectricity(c.getString(20));
			pathList.add(userChoose);
		}
		c.close();
		db.close();
		return pathList;
	}

	/**
	 * 删除数据库中的全部内容
	 */

	public synchronized int delDB() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int i = db.delete("usergps", null, null);
		db.close();
		return i;
	}

	/**
	 * 查询数据库中的总的条数
	 */
	public synchronized int query() {

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Counts by loading every row into a cursor, and an empty table gives 0.
		Cursor c = db.rawQuery("SELECT * FROM usergps", null);
		int count = c.getCount();
		c.close();
		db.close();
		return count;
	}
}
