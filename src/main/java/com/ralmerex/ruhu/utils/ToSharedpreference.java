/*
 * Keeps the app's shared state and preference access in static members: logged-in user fields in
 * the "user_info" file, server address and port in "url", per-task inspection cache in a file
 * named by the task id, and the last cell reading in "SCell_info". It also holds a single loading
 * dialog, date reformatting, Baidu coordinate conversion, and device and traffic queries. Methods
 * without a Context parameter read through mContext, so init must run before getAddress,
 * getPortNumber or the no-argument getidSharedPrefernces. Other code reads the public static
 * fields, such as pushId1 and timea, directly.
 */
package com.ralmerex.ruhu.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.SCell;
import com.ralmerex.ruhu.modle.XiazaiData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToSharedpreference {
    private static final String fileName = "user_info";
private static final String ANJIAN_CACHE ="anjian_cache";
    public static String id;
    public static String paidan;
    public static TelephonyManager mTelNet;
    public static Context mContext;
    public static List<XiazaiData> list = new ArrayList<XiazaiData>();
    /**
     * Only one loading dialog exists at a time; showProgressDialog reuses it and
     * dismissProgressDialog drops it.
     */
    protected static LoadingProgressDialog progressdialog;
    public static int pushId1;
    public static int pushId2;
    public static int pushId3;
    public static int pushId4;
    public static int pushId5;

    /**
     * Output of the date reformatting methods; getDataTime1 also returns it.
     */
    public static String timea;

    /**
     * Must be called before any method that reads mContext, or those methods throw on a null
     * context.
     */
    public static void init(Context context) {

        mContext = context;
    }

    /**
     * Does nothing if the dialog is already showing. A hidden existing dialog is shown again;
     * otherwise a new one is built for this activity. In both cases it is shown only when Utils
     * reports the activity is on top of the stack. Any exception is swallowed, so a failure just
     * leaves no dialog.
     */
    public static void showProgressDialog(Activity activity) {
        try {
            if (progressdialog != null && progressdialog.isShowing()) {
                return;
            }
            if (progressdialog != null && !progressdialog.isShowing()) {// 存在且没有显示中，则显示出来

                if (Utils.ifCurrentActivityTopStack(activity)) {
                    progressdialog.setCancelable(true);
                    progressdialog.show();
                }

            } else {
                if (Utils.ifCurrentActivityTopStack(activity)) {
                    progressdialog = new LoadingProgressDialog(activity, R.style.LoadingProgressDialog);

                    progressdialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                    progressdialog.setCanceledOnTouchOutside(false);
                    progressdialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clearing the reference after dismissing makes the next showProgressDialog build a new dialog
     * tied to the activity passed then, rather than reusing one owned by an older activity.
     */
    static public void dismissProgressDialog() {
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
        if (progressdialog != null) {
            progressdialog = null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void getDataTime(String time) {

        // Input must start with year and month such as "yyyy-MM"; the output replaces the dash
        // with the year character. On a parse failure timea is not changed.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM");
        try {
            Date date=simpleDateFormat.parse(time);

            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy年MM");

            timea = outFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new converter is built on each call, so calls share no state.
     */
    public static LatLng zuobiao(LatLng sourceLatLng){
        //将常用坐标(COMMON)转换成百度坐标
        CoordinateConverter converter  = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;

    }

    @SuppressLint("SimpleDateFormat")
    public static String getDataTime1(String time) {

        // Input must match "yyyy-MM-dd HH:mm:ss"; the output adds Chinese year and month markers
        // and drops the seconds. If parsing fails, timea keeps its earlier value, so that earlier
        // value is returned.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date=simpleDateFormat.parse(time);

            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy年MM月dd HH:mm");

            timea = outFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timea;
    }
















    /**
     * Returns true only when both "ip" and "dk" are non-empty in "user_info"; the
     * non-short-circuit & still evaluates both checks.
     */
    public static boolean getSharedPreference(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("user_info",0);
        String username = userInfo.getString("ip", "");
        String pass = userInfo.getString("dk", "");
        return !TextUtils.isEmpty(username) & !TextUtils.isEmpty(pass);
    }
    //存入端口地址
    public static void savePort(BaseURL baseURL, Context context) {
        // Writes the "url" file that getId, getAddress, getDk, getPortNumber, getPort1 and getPort
        // all read.
        SharedPreferences mPreferencesInfo = context.getSharedPreferences("url", 0);
        SharedPreferences.Editor editor = mPreferencesInfo.edit();
        editor.putString("address", baseURL.getAddress());
        editor.putString("port", baseURL.getPort());
        editor.commit();
    }
    //地址
    public static String getId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("url",
                0);
        // Logs only the length of the stored address, then returns it, or "" if none is stored.
        Log.e("sp.getStr", ""
                + sp.getString("address", "").length());
        return sp.getString("address",
                "");
    }
    //地址
    public static String getAddress() {


        SharedPreferences sp = mContext.getSharedPreferences("url", 0);
        Log.e("sp.getStr", sp.getString("address", "").length() + "");
        return sp.getString("address", "");
    }


    private static int i = 0;
    /**
     * Plain static getter and setter pair for typea, shared across the process; setaa returns the
     * value it stored.
     */
    public static int getaa() {
        return typea;
    }
    public static int setaa(int type) {
        typea = type;
        return typea;
    }

    private static int typea = 0;
    //端口号
    public static String getDk(Context context) {
        SharedPreferences sp = context.getSharedPreferences("url",
                0);
        Log.e("sp.port", sp.getString("port", ""));
        return sp.getString("port", "");
    }
//端口号
    public static String getPortNumber() {

        SharedPreferences sp =   mContext.getSharedPreferences("url", 0);

        return sp.getString("port", "");
    }

    //地址和端口号
    public static BaseURL getPort1(Context context) {
        SharedPreferences mPreferencesInfo = context
                .getSharedPreferences("url", 0);
        BaseURL url = new BaseURL();
        String address = mPreferencesInfo.getString("address", "");
        url.setAddress(address);
        String port = mPreferencesInfo.getString("port", "");
        url.setPort(port);
        return url;
    }


    public static String getPort(Context context) {
        SharedPreferences mPreferencesInfo = context
                .getSharedPreferences("url", 0);
        BaseURL url = new BaseURL();
        String address = mPreferencesInfo.getString("address", "");
        url.setAddress(address);
        String port = mPreferencesInfo.getString("port", "");
        url.setPort(port);
        // Returns null if either part is missing; for example, address "host" and port "8080" give
        // "host:8080".
        if (("".equals(address)) || ("".equals(port))) {
            return null;
        }
        return address + ":" + port;
    }


    /**
     * Writes every field to "user_info" in one commit. postId is written only when it is non-null;
     * when no postId is stored, getpostIdNoSharedPrefernces returns 0.
     */
    public static void setSharedPreference(String DepartId, String DepartName, String PostName, Context context, int id, String userName, String userPwd, String name, String memo, Long postId, String telephone, String mobile, String address, String sex, int delFlag, String imsi, boolean hasSent, String jobNumber, String headUrl) {
        SharedPreferences userInfo = context.getSharedPreferences("user_info",0);
        userInfo.edit().clear();
        SharedPreferences.Editor editor=userInfo.edit();
        editor.putInt("id", id);
        editor.putString("userName", userName);
        editor.putString("userPwd", userPwd);
        editor.putString("name", name);
        editor.putString("memo", memo);
        if(postId!=null)
            editor.putLong("postId", postId);
        editor.putString("telephone", telephone);
        editor.putString("mobile", mobile);
        editor.putString("address", address);
        editor.putString("sex", sex);
        editor.putInt("delFlag", delFlag);
        editor.putString("imsi", imsi);
        editor.putBoolean("hasSent", hasSent);
        editor.putString("jobNumber", jobNumber);
        editor.putString("headUrl", headUrl);
        editor.putString("DepartId", DepartId);
        editor.putString("DepartName", DepartName);
        editor.putString("PostName", PostName);
        editor.commit();
    }


    /**
     * Generic string store in "user_info"; get reads it back with "" as the default.
     */
    public static void save(Context context , String key , String value){
        SharedPreferences sp = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     *根据任务id以及key清除缓存
     */
    public static void remove(Context context  , String taskId ,String key){
        // Each task id names its own preferences file, so this removes one key from one task's
        // cache only.
        SharedPreferences sp = context.getSharedPreferences(taskId, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }
    /**
     *保存安检任务的缓存
     * */
    public static  void anjianCache(Context context  , String taskId,String key, String value){
        // Writes one key to the task's own file; getAnjianCache reads it back and returns "" when
        // the key is missing.
        SharedPreferences sp = context.getSharedPreferences(taskId, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
        editor.apply();

    }
    /**
     *获取安检任务的缓存
     */
    public static  String getAnjianCache(Context context  , String taskId,String key){
        SharedPreferences sp = context.getSharedPreferences(taskId, 0);
        return  sp.getString(key, "");
    }

    /**
     *清空安检任务缓存
     * */
    public static void clearAnjianTaskCache(Context context  , String taskId){
        // Clears every key in this task's file and leaves other tasks' files untouched.
        SharedPreferences sp = context.getSharedPreferences(taskId, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.clear();
        editor.commit();
        editor.apply();


    }


    public static String get(Context context , String key){
        SharedPreferences sp = context.getSharedPreferences(fileName, 0);
        return sp.getString(key, "");
    }

    /**
     * 从共享偏好中 获取部门id
     */
    public static String getDepartIdSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("DepartId", "");
    }

	    /*
	     * 从共享偏好中 获取部门名称
	     */
	public static String getDepartNameSharedPrefernces(Context con) {
		SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
		return userInfo.getString("DepartName", "");
	}

    /**
     * 从共享偏好中 获取岗位名称
     */
    public static String getPostNameSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("PostName", "");
    }

    /*
     * 获取id  sharedPrefernces.
     */
    public static int getidSharedPrefernces(Context con) {
        SharedPreferences sp = con.getSharedPreferences("user_info",
                0);
        // Returns the default i, which is 0, when no id has been stored.
        return sp.getInt("id", i);
    }
  /*
     * 获取id  sharedPrefernces.
     */
    public static int getidSharedPrefernces() {
        // Same as the Context version but uses mContext, so init must have been called.
        SharedPreferences sp =  mContext.getSharedPreferences("user_info", 0);
        return sp.getInt("id", i);
    }
    /*
     * 获取userName  sharedPrefernces.
     */
    public static String getuserNameSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("userName", "");
    }
  	public static String getuserPwdSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("userPwd", "");
    }
    public static String getnameNoSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("name", "");
    }
    public static String getmemoSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("memo", "");
    }
    public static Long getpostIdNoSharedPrefernces(Context con) {
    	Long defaultPostId = 0l;
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getLong("postId", defaultPostId);
    }
    public static  String gettelephoneNoSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("telephone", "");
    }
    public static String getmobileSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("mobile", "");
    }
    public static  String getaddressSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("address", "");
    }
    public static String getsexNoSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("sex", "");
    }
    public static int getdelFlagSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getInt("delFlag", 0);
    }
    public static String getimsiSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("imsi", "");
    }
    public static Boolean gethasSentSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        // Defaults to true when no value has been saved.
        return userInfo.getBoolean("hasSent", true);
    }
    public static String getjobNumberSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("jobNumber", "");
    }
    public static String getheadUrlSharedPrefernces(Context con) {
        SharedPreferences userInfo = con.getSharedPreferences("user_info",0);
        return userInfo.getString("headUrl", "");
    }

    // 获取当前所在蜂窝网的信息
    public static SCell getCellInfo(Context ctxt) throws Exception {
        // Fields start unset, so a failure partway through returns whatever fields were set before
        // the exception.
        SCell cell = new SCell();
        try {
            mTelNet = (TelephonyManager) ctxt
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // 获得位置信息
            GsmCellLocation location = (GsmCellLocation) mTelNet.getCellLocation();

            // A null location is reported as all four fields "0".
            if (location == null) {
                cell.MCC = "0";
                cell.MNC = "0";
                cell.LAC = "0";
                cell.CID = "0";
            } else {
                // 移动国家码(MCC)和移动网络码(MNC)永远是成对出现的，并且是连在一起的，例如：
                // 46000(mcc=460,mnc=00,代表中国移动)；46001(mcc=460,mnc=01,代表中国联通)
                String operator = mTelNet.getNetworkOperator(); // 获得移动国家码、移动网络码
                // For operator "46000", mcc becomes 460 and mnc becomes 0, because parseInt drops
                // the leading zeros of "00".
                int mcc = Integer.parseInt(operator.substring(0, 3)); // 获得前三位数字（移动国家码）
                int mnc = Integer.parseInt(operator.substring(3)); // 获得其余数字（移动网络码）

                int cid = location.getCid(); // 获取基站ID
                int lac = location.getLac(); // 获取位置区码

                SharedPreferences SCell_info = ctxt.getSharedPreferences(
                        "SCell_info", 0);
                // The values are stored in "SCell_info" and then read back, so the returned SCell
                // matches what is saved. Each put is committed separately after the file is
                // cleared.
                SCell_info.edit().clear().commit();
                SCell_info.edit().putString("MCC", String.valueOf(mcc).toString())
                        .commit();
                SCell_info.edit().putString("MNC", String.valueOf(mnc).toString())
                        .commit();
                SCell_info.edit().putString("LAC", String.valueOf(lac).toString())
                        .commit();
                SCell_info.edit().putString("CID", String.valueOf(cid).toString())
                        .commit();

                cell.MCC = SCell_info.getString("MCC", "");
                cell.MNC = SCell_info.getString("MNC", "");
                cell.LAC = SCell_info.getString("LAC", "");
                cell.CID = SCell_info.getString("CID", "");
            }
        } catch (Exception e) {
        }
        // Exceptions, including a failed cast to GsmCellLocation or a short operator string, are
        // caught here. The method therefore returns normally despite its throws clause.
        return cell;
    }

    //当前本软件的版本
    // 获取当前软件版本号
    public static String getLocalVersion(Context ctx) {

        int versionCode = 0;
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = ctx.getApplicationContext()
                    .getPackageManager();
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(
                    ctx.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            Log.d("TAG", "本软件的版本。。" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns "0" when the package lookup fails.
        return versionCode + "";
    }

    //获取总流量 单位为字节，1MB=1024 * 1024B
    public static Long liuliang(){

        TrafficStats.getMobileTxBytes();
        TrafficStats.getMobileRxBytes();
        TrafficStats.getTotalTxBytes();
        TrafficStats.getTotalRxBytes();
        // Sends plus receives in bytes across all interfaces since boot. For example, 3,000 bytes
        // sent and 7,000 received return 10,000.
        return TrafficStats.getTotalTxBytes()+ TrafficStats.getTotalRxBytes();

    }

    public static String mobileban(){ //手机品牌 例HUAWEI
        return Build.BRAND ;
    }
    public static String mobilexitong(){ //系统版本号
        return Build.VERSION.RELEASE ;
    }
    public static long mobilecunshu(){ //手机可用存储空间，单位为字节
       // Measures free space on the data partition via getAvailSpace.
       long romSize= getAvailSpace(Environment.getDataDirectory().getAbsolutePath());
        return romSize;
    }
    /**
     * Counts blocks available to the app, not all free blocks. For example, 1,000 blocks of 4,096
     * bytes give 4,096,000 bytes.
     */
    public static long getAvailSpace(String path) {
        StatFs statfs = new StatFs(path);
        // 获取block的SIZE
        long blocSize = statfs.getBlockSize();
        // 获取可用BLOCK数量
        long totalBlocks = statfs.getAvailableBlocks();
        // 空闲空间大小
        long availSize = totalBlocks * blocSize;
        return availSize;
    }
}
