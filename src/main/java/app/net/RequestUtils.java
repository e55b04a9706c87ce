/*
 * Builds request payloads. toRequestBody serialises any object to JSON with Gson and wraps it as
 * an application/json UTF-8 body, returning null for a null object. getBaseParams gathers the
 * device id from DeviceInfo, the package name, brand, model and other app and OS fields into a
 * string map. getCommonParams builds the same fields and adds OAID, ANID and SSOAID. Utils.app
 * must be set before either map is built.
 */
package app.net;

import android.os.Build;

import com.google.gson.Gson;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.someutils.AppUtils;
import com.meldelor.admodule.someutils.Utils;

import device.DeviceInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * In generateNonce the UTC calendar does not change the epoch milliseconds; integer division drops
 * the fraction, so 1700000000123 ms gives the suffix 1700000000 after the ten random digits.
 */
public final class RequestUtils{public static RequestBody toRequestBody(Object obj){if(obj==null){return null;}Gson gson=new Gson();String jsonStr=gson.toJson(obj);return jsonStr==null?null:RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr);}public static Map getCommonParams(){HashMap<String,String>map=new HashMap<>();map.put("",generateNonce());map.put("DEVID",DeviceInfo.getUserId());map.put("PKG",Utils.app.getPackageName());String appVer=AppUtils.getAppVersionName();map.put("",appVer);map.put("BRAND",Build.BRAND);map.put("MODEL",Build.MODEL);map.put("",Build.VERSION.RELEASE);map.put("OAID",ControlManager.getOaid());map.put("ANID","");map.put("SSOAID",DeviceInfo.getUserId());return map;}/* ten random digits followed by the current UTC time in seconds */public static String generateNonce(){StringBuilder sb=new StringBuilder("");Random random=new Random();for(int i=0;i<10;i++){sb.append(random.nextInt(10));}Calendar cal=Calendar.getInstance(TimeZone.getTimeZone("UTC"));long timestamp=(cal.getTimeInMillis())/1000;sb.append("").append(timestamp);return sb.toString();}public static Map getBaseParams(){HashMap<String,String>map=new HashMap<>();map.put("",generateNonce());map.put("DEVID",DeviceInfo.getUserId());map.put("PKG",Utils.app.getPackageName());String appVer=AppUtils.getAppVersionName();map.put("",appVer);map.put("BRAND",Build.BRAND);map.put("MODEL",Build.MODEL);map.put("",Build.VERSION.RELEASE);return map;}}
