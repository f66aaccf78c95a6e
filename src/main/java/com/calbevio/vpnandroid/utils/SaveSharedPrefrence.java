/*
 * Stores the app's account, location, VPN and startup settings as key/value pairs in one private
 * SharedPreferences file. Every setter puts a single value through one shared editor and commits
 * it synchronously before returning. Each getter reads straight from the preferences with a fixed
 * default. Instances built from any Context see the same file, because the file name is constant.
 */
package com.calbevio.vpnandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.IntRange;

import com.calbevio.vpnandroid.base.ProtocolType;

import java.util.HashSet;
import java.util.Set;

public class SaveSharedPrefrence {
    /**
     * Every instance opens this same file, so values written through one instance are visible to
     * all others.
     */
    private static final String PREFS_NAME = "MyPref";

    private static final String KEY_DEVICE_TOKEN = "key_device_token";
    private static final String KEY_SERVER_NAME = "key_server_name";

    private static final String KEY_USER_SECURITY_TOKEN = "key_user_security_token";
    private static final String KEY_U_PLAN = "key_u_plan";
    private static final String KEY_IS_LOGGED_IN = "key_isLoggedIn";
    private static final String KEY_U_ID = "key_u_id";
    private static final String KEY_USER_FNAME = "key_user_fname";
    private static final String KEY_USER_LNAME = "key_user_lname";
    private static final String KEY_USER_EMAIL = "key_user_email";
    private static final String KEY_USER_VPN_PASSWORD = "key_user_vpn_password";

    private static final String KEY_IS_PLAN_ACTIVE = "key_is_plan_active";

    /**
     * The auto-prefixed keys hold the automatically chosen location, kept separate from the
     * manually chosen flag, country, state and city.
     */
    private static final String KEY_IS_AUTOMATIC = "key_is_automatic";
    private static final String KEY_AUTO_FLAG = "key_auto_flag";
    private static final String KEY_AUTO_COUNTRY = "key_auto_country";
    private static final String KEY_AUTO_STATE = "key_auto_state";
    private static final String KEY_AUTO_CITY = "key_auto_city";

    private static final String KEY_FLAG = "key_flag";
    private static final String KEY_COUNTRY = "key_country";
    private static final String KEY_STATE = "key_state";
    private static final String KEY_CITY = "key_city";

    private static final String KEY_PROFILE_TYPE = "key_profile_type";
    private static final String KEY_PROFILE = "key_profile";
    private static final String KEY_DURATION = "key_duration";

    private static final String KEY_IS_VPN_CONNECTED = "key_is_vpn_connected";

    //check user first time login
    private static final String KEY_INTRO = "key_intro";

    //check user applist preference
    private static final String KEY_LISTAPPS = "key_list_apps";

    //automatic 1 click connect
    private static final String KEY_AUTOSTART_ONECLICKCONNECT = "key_autostart_oneclickconnect";

    //connect on boot and keep connected after boot
    private static final String KEY_AUTOSTART_CONNECTONBOOT = "key_autostart_connectonboot";
    private static final String KEY_WAS_CONNECTED_BEFORE_BOOT = "key_was_connected_before_boot";

    //protection
    private static final String KEY_IPV6_LEAK = "key_ipv6_leak";

    /**
     * Package-private and created once per instance; the editor is reused by every setter.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * commit() writes to disk on the calling thread, and its success flag is ignored.
     */
    private void doCommit() {
        editor.commit();
    }

    /**
     * The lint warning about an uncommitted edit() is suppressed, since each setter commits later
     * through doCommit.
     */
    @SuppressLint("CommitPrefEdits")
    public SaveSharedPrefrence(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Removes every key in the file, including login, tokens and settings, so each getter falls
     * back to its default.
     */
    public void DeletePrefrence() {
        editor.clear();
        doCommit();

    }

    /**
     * Writes empty strings rather than removing the keys, so the location getters return "" either
     * way. The six commits run one after another.
     */
    public void clearSharePrefrenceValue() {
        saveAutoCountry("");
        saveAutoCity("");
        saveAutoState("");
        saveCountry("");
        saveCity("");
        saveState("");
    }


    public void saveDeviceToken(String sToken) {
        editor.putString(KEY_DEVICE_TOKEN, sToken);
        doCommit();
    }

    public String getDeviceToken() {
        String sToken = preferences.getString(KEY_DEVICE_TOKEN, "");
        return sToken;
    }

    public void saveSecurityToken(String sToken) {
        editor.putString(KEY_USER_SECURITY_TOKEN, sToken);
        doCommit();
    }

    public String getSecurityToken() {
        String sToken = preferences.getString(KEY_USER_SECURITY_TOKEN, "");
        return sToken;
    }

    public void saveUserPlan(String sUserPlan) {
        editor.putString(KEY_U_PLAN, sUserPlan);
        doCommit();
    }

    public String getUserPlan() {
        String sUserPlan = preferences.getString(KEY_U_PLAN, "");
        return sUserPlan;
    }

    /**
     * The login state is stored as a String, not a boolean, and callers compare text.
     */
    public void saveUserLoggedIn(String sIsLoggedInStatus) {
        editor.putString(KEY_IS_LOGGED_IN, sIsLoggedInStatus);
        doCommit();
    }

    public String getUserLoggedIn() {
        // The default is the text "false", so a fresh install reads as logged out.
        String sIsLoggedInStatus = preferences.getString(KEY_IS_LOGGED_IN, "false");
        return sIsLoggedInStatus;
    }

    public void saveUID(String sUID) {
        editor.putString(KEY_U_ID, sUID);
        doCommit();
    }

    public String getUID() {
        String sUID = preferences.getString(KEY_U_ID, "");
        return sUID;
    }

    public void saveIsPlanActive(boolean bPlanStatus) {
        editor.putBoolean(KEY_IS_PLAN_ACTIVE, bPlanStatus);
        doCommit();
    }

    /**
     * Defaults to false until a plan status is saved.
     */
    public boolean getIsPlanActive() {
        boolean bPlanStatus = preferences.getBoolean(KEY_IS_PLAN_ACTIVE, false);
        return bPlanStatus;
    }


    public void saveUserFName(String sUserFName) {
        editor.putString(KEY_USER_FNAME, sUserFName);
        doCommit();
    }

    public String getUserFName() {
        String sUserFName = preferences.getString(KEY_USER_FNAME, "");
        return sUserFName;
    }

    public void saveUserLName(String sUserLName) {
        editor.putString(KEY_USER_LNAME, sUserLName);
        doCommit();
    }

    public String getUserLName() {
        String sUserLName = preferences.getString(KEY_USER_LNAME, "");
        return sUserLName;
    }

    public void saveUserEmail(String sUserEmail) {
        editor.putString(KEY_USER_EMAIL, sUserEmail);
        doCommit();
    }

    public String getUserEmail() {
        String sUserEmail = preferences.getString(KEY_USER_EMAIL, "");
        return sUserEmail;
    }

    /**
     * Stored as plain text in the preferences file, like every other value here.
     */
    public void saveUserVpnPassword(String sUserVpnPassword) {
        editor.putString(KEY_USER_VPN_PASSWORD, sUserVpnPassword);
        doCommit();
    }

    public String getUserVpnPassword() {
        String sUserVpnPassword = preferences.getString(KEY_USER_VPN_PASSWORD, "");
        return sUserVpnPassword;
    }

    public void saveIsAutomatic(boolean bIsAutomatic) {
        editor.putBoolean(KEY_IS_AUTOMATIC, bIsAutomatic);
        doCommit();
    }

    public boolean getIsAutomatic() {
        boolean bIsAutomatic = preferences.getBoolean(KEY_IS_AUTOMATIC, false);
        return bIsAutomatic;
    }

    public void saveAutoFlag(String sAutoFlag) {
        editor.putString(KEY_AUTO_FLAG, sAutoFlag);
        doCommit();
    }

    public String getAutoFlag() {
        String sAutoFlag = preferences.getString(KEY_AUTO_FLAG, "");
        return sAutoFlag;
    }

    public void saveAutoCountry(String sAutoCountry) {
        editor.putString(KEY_AUTO_COUNTRY, sAutoCountry);
        doCommit();
    }

    public String getAutoCountry() {
        String sAutoCountry = preferences.getString(KEY_AUTO_COUNTRY, "");
        return sAutoCountry;
    }

    public void saveAutoState(String sAutoState) {
        editor.putString(KEY_AUTO_STATE, sAutoState);
        doCommit();
    }

    public String getAutoState() {
        String sAutoState = preferences.getString(KEY_AUTO_STATE, "");
        return sAutoState;
    }

    public void saveAutoCity(String sAutoCity) {
        editor.putString(KEY_AUTO_CITY, sAutoCity);
        doCommit();
    }

    public String getAutoCity() {
        String sAutoCity = preferences.getString(KEY_AUTO_CITY, "");
        return sAutoCity;
    }

    public void saveFlag(String sFlag) {
        editor.putString(KEY_FLAG, sFlag);
        doCommit();
    }

    public String getFlag() {
        String sFlag = preferences.getString(KEY_FLAG, "");
        return sFlag;
    }

    public void saveCountry(String sCountry) {
        editor.putString(KEY_COUNTRY, sCountry);
        doCommit();
    }

    public String getCountry() {
        String sCountry = preferences.getString(KEY_COUNTRY, "");
        return sCountry;
    }

    public void saveState(String sState) {
        editor.putString(KEY_STATE, sState);
        doCommit();
    }

    public String getState() {
        String sState = preferences.getString(KEY_STATE, "");
        return sState;
    }

    public void saveCity(String sCity) {
        editor.putString(KEY_CITY, sCity);
        doCommit();
    }

    public String getCity() {
        String sCity = preferences.getString(KEY_CITY, "");
        return sCity;
    }


    public void saveProfileType(String sProfileType) {
        editor.putString(KEY_PROFILE_TYPE, sProfileType);
        doCommit();
    }

    public String getProfileType() {
        // With nothing saved, the default is ProtocolType.AUTO_LEAK_PROTECTED, not an empty
        // string.
        String sProfileType = preferences.getString(KEY_PROFILE_TYPE, ProtocolType.AUTO_LEAK_PROTECTED);
        return sProfileType;
    }

    public void saveProfile(String sProfile) {
        editor.putString(KEY_PROFILE, sProfile);
        doCommit();
    }

    public String getProfile() {
        String sProfile = preferences.getString(KEY_PROFILE, "");
        return sProfile;
    }

    public void saveDuration(@IntRange(from = 0) int iDuration) {
        editor.putInt(KEY_DURATION, iDuration);
        doCommit();
    }

    /**
     * Returns 5 when nothing is saved.
     */
    @IntRange(from = 0)
    public int getDuration() {
        int iDuration = 5;
        try {
            // getInt throws ClassCastException if this key holds a non-int value. The catch then
            // returns 5 instead of failing.
            iDuration = preferences.getInt(KEY_DURATION, 5);
        } catch (ClassCastException cce) {
            //Default value is 5
            iDuration = 5;
        }
        return iDuration;
    }

    public void saveIsVpnConnected(boolean bConnectionStatus) {
        editor.putBoolean(KEY_IS_VPN_CONNECTED, bConnectionStatus);
        doCommit();
    }

    public boolean getIsVpnConnected() {
        boolean bConnectionStatus = preferences.getBoolean(KEY_IS_VPN_CONNECTED, false);
        return bConnectionStatus;
    }

    public void saveIntroStatus(boolean boo) {
        editor.putBoolean(KEY_INTRO, boo);
        doCommit();
    }

    public boolean getIntroStatus() {
        boolean flag = preferences.getBoolean(KEY_INTRO, false);
        return flag;
    }

    /**
     * putStringSet replaces the whole stored set; it does not merge with the earlier one.
     */
    public void saveAppList(Set<String> apps) {
        editor.putStringSet(KEY_LISTAPPS, apps);
        doCommit();
    }

    public Set<String> getAppList() {
        // The default is a new empty set. SharedPreferences requires that a returned set not be
        // modified, so copy it before changing and saving.
        Set<String> sApps = preferences.getStringSet(KEY_LISTAPPS, new HashSet<String>());
        return sApps;
    }

    public void saveOneClickConnectStatus(boolean boo) {
        editor.putBoolean(KEY_AUTOSTART_ONECLICKCONNECT, boo);
        doCommit();
    }

    public boolean getOneClickConnectStatus() {
        boolean flag = preferences.getBoolean(KEY_AUTOSTART_ONECLICKCONNECT, false);
        return flag;
    }

    public void saveConnectOnBootStatus(boolean boo) {
        editor.putBoolean(KEY_AUTOSTART_CONNECTONBOOT, boo);
        doCommit();
    }

    public boolean getConnectOnBootStatus() {
        boolean flag = preferences.getBoolean(KEY_AUTOSTART_CONNECTONBOOT, false);
        return flag;
    }

    /**
     * Paired with the connect-on-boot flag. It records whether the VPN was up, so startup code can
     * decide whether to reconnect.
     */
    public void saveWasVpnConnectedBeforeBoot(boolean boo) {
        editor.putBoolean(KEY_WAS_CONNECTED_BEFORE_BOOT, boo);
        doCommit();

    }

    public boolean getWasVpnConnectedBeforeBoot() {
        boolean flag = preferences.getBoolean(KEY_WAS_CONNECTED_BEFORE_BOOT, false);
        return flag;
    }

    public void saveIpv6LeakProtectionStatus(boolean boo) {
        editor.putBoolean(KEY_IPV6_LEAK, boo);
        doCommit();
    }

    public boolean getIpv6LeakProtectionStatus() {
        // Unlike the other boolean flags, this defaults to true, so leak protection is on until it
        // is explicitly turned off.
        boolean flag = preferences.getBoolean(KEY_IPV6_LEAK, true); // Protected by default
        return flag;
    }

    public void saveServerName(String sServerName) {
        editor.putString(KEY_SERVER_NAME, sServerName);
        doCommit();
    }

    public String getServerName() {
        // Defaults to "auto" when no server name is saved.
        String sServerName = preferences.getString(KEY_SERVER_NAME, "auto");
        return sServerName;
    }
}
