/*
 * Static helpers that describe the running device. generateUserId hashes a random UUID string into
 * lowercase hex and saves it through SpUtils under KEY_USER_ID, but it does not assign the static
 * userId field. isAdbEnabled and isDevelopmentEnabled read system settings flags. isEmulator tests
 * build properties, the network operator name and whether any activity handles a dial intent.
 * Every check reaches the system through Utils.app, so that must be set before any call.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.meldelor.admodule.someutils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Construction always throws, so every member is used statically. Each digest byte is masked with
 * 0xFF and padded to two hex digits, so 0x0A becomes "0a" and 0xF3 becomes "f3". If the algorithm
 * is missing, the stack trace is printed and the initial key value is still stored and returned.
 * isEmulator stops at the first test that matches.
 */
public final class DeviceUtils{public DeviceUtils(){throw new UnsupportedOperationException("u can't instantiate me...");}public static volatile String userId;/* hex digest of a random UUID, stored as the user id */public static String generateUserId(){String uUid="uuid-"+UUID.randomUUID().toString();String aKey="";String key="";try{MessageDigest md=MessageDigest.getInstance(aKey);md.update(uUid.getBytes());byte[]digest=md.digest();StringBuilder hex=new StringBuilder();for(byte bval:digest){String hexString=Integer.toHexString(0x00FF&bval);if(hexString.length()==1){hex.append('0');}hex.append(hexString);}key=hex.toString();}catch(NoSuchAlgorithmException nsae){nsae.printStackTrace();}SpUtils.getInstance().putString("KEY_USER_ID",key);return key;}public static boolean isAdbEnabled(){return Settings.Secure.getInt(Utils.app.getContentResolver(),Settings.Global.ADB_ENABLED,0)>0;}public static boolean isDevelopmentEnabled(){return Settings.Global.getInt(Utils.app.getContentResolver(),Settings.Global.DEVELOPMENT_SETTINGS_ENABLED ,0)>0;}public static boolean isEmulator(){String fingerprint=Build.FINGERPRINT;String all="";if(fingerprint.startsWith("generic")||fingerprint.toLowerCase().contains(all)||fingerprint.toLowerCase().contains("test-keys")){return true;}String model=Build.MODEL;if(model.contains("google_sdk")||model.contains("Emulator")||model.contains("Android SDK built for x86")){return true;}if(Build.MANUFACTURER.contains("Genymotion")){return true;}if((Build.BRAND.startsWith("generic")&&Build.DEVICE.startsWith("generic"))||"google_sdk".equals(Build.PRODUCT)){return true;}TelephonyManager tm=(TelephonyManager)Utils.app.getSystemService(Context.TELEPHONY_SERVICE);String operator;operator=tm!=null?tm.getNetworkOperatorName():null;if(operator==null){operator=all;}if(operator.toLowerCase().equals("android")){return true;}/* a device that cannot handle the dial intent counts as an emulator */Intent intent=new Intent();intent.setData(Uri.parse(all));intent.setAction(Intent.ACTION_DIAL);if(intent.resolveActivity(Utils.app.getPackageManager())==null){return true;}return false;}}
