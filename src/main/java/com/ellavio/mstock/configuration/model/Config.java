/*
 * Holds the app's connection and display settings as a Room entity, and Gson can also fill its
 * three annotated web service fields. Instances are duplicated with copy or overwritten in place
 * with copyFrom. isReady decides whether the web service settings are usable. Four static flags
 * live outside any instance and are shared by the whole process. forceDefaults pins
 * refreshInterval to 1 in both its getter and its setter.
 */
package com.ellavio.mstock.configuration.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.utils.enums.ScreenTimeOutValues;

@Entity()
public class Config {

    /**
     * Static, so Room does not store these flags and every Config in the process sees the same
     * value.
     */
    public static boolean scanningEnabled = true;
    public static boolean cacheEnabled = true;
    public static boolean logEnabled = true;
    // when set, the refresh interval is always 1
    public static boolean forceDefaults = true;

    @SerializedName("webServiceUrl")
    @ColumnInfo
    private String webServiceUrl;
    @SerializedName("webServicePassword")
    @ColumnInfo
    private String webServicePassword;
    @SerializedName("webShopId")
    @ColumnInfo
    private String webShopId;
    private String apiKey;
    private String dateFormat;
    private String timeZone;
    private String language;
    private String branchCode;
    /**
     * Starts at the value ScreenTimeOutValues.NEVER supplies. refreshInterval, maxRetries and
     * syncLevel start at 1, the other ints at 0 and the Strings at null.
     */
    private int screenTimeout = ScreenTimeOutValues.NEVER.getValue();
    private int refreshInterval = 1;
    private int maxRetries = 1;
    private int syncLevel = 1;
    private int pollInterval = 0;
    private int offlineMode = 0;
    /**
     * Package-private, unlike the other fields, so code in this package can read and write mode
     * directly.
     */
    int mode = 0;
    private String sessionKey;
    private int activeFlag = 0;
    private String backupUrl;


    /**
     * Writes maxRetries, which getSound reads back.
     */
    public void setSound(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Writes pollInterval, which getAppTracing reads back.
     */
    public void setAppTracing(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    /**
     * Writes syncLevel, which getVibration reads back.
     */
    public void setVibration(int syncLevel) {
        this.syncLevel = syncLevel;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Writes offlineMode, which getAppTourStatus reads back.
     */
    public void setAppTourStatus(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Overwrites each listed field from src, nulls included, and leaves this object's mode as it
     * was. A null src throws NullPointerException on the first read.
     */
    public void copyFrom(Config src) {
        this.webServiceUrl = src.webServiceUrl;
        this.webServicePassword = src.webServicePassword;
        this.webShopId = src.webShopId;
        this.apiKey = src.apiKey;
        this.dateFormat = src.dateFormat;
        this.timeZone = src.timeZone;
        this.language = src.language;
        this.branchCode = src.branchCode;
        this.screenTimeout = src.screenTimeout;
        this.maxRetries = src.maxRetries;
        this.refreshInterval = src.refreshInterval;
        this.syncLevel = src.syncLevel;
        this.pollInterval = src.pollInterval;
        this.offlineMode = src.offlineMode;
        this.sessionKey = src.sessionKey;
        this.activeFlag = src.activeFlag;
        this.backupUrl = src.backupUrl;
    }

    public void setActiveFlag(int isActive) {
        this.activeFlag = isActive;
    }

    public void setWebServicePassword(String password) {
        this.webServicePassword = password;
    }

    public void setWebServiceUrl(String serviceUrl) {
        this.webServiceUrl = serviceUrl;
    }

    public void setWebShopId(String webShopId) {
        this.webShopId = webShopId;
    }

    /**
     * Returns 1 whatever refreshInterval holds while forceDefaults is true. Otherwise it returns
     * the stored value.
     */
    public int getAlphaNumKeyboard() {
        return forceDefaults ? 1 : refreshInterval;
    }

    /**
     * Copies field by field into a new Config and, unlike copyFrom, also carries mode. String
     * fields share the same immutable objects, so reassigning a field on one copy leaves the other
     * unchanged.
     */
    public Config copy() {
        Config config = new Config();
        config.webServiceUrl = this.webServiceUrl;
        config.webServicePassword = this.webServicePassword;
        config.webShopId = this.webShopId;
        config.apiKey = this.apiKey;
        config.dateFormat = this.dateFormat;
        config.timeZone = this.timeZone;
        config.language = this.language;
        config.branchCode = this.branchCode;
        config.screenTimeout = this.screenTimeout;
        config.maxRetries = this.maxRetries;
        config.refreshInterval = this.refreshInterval;
        config.syncLevel = this.syncLevel;
        config.pollInterval = this.pollInterval;
        config.offlineMode = this.offlineMode;
        config.sessionKey = this.sessionKey;
        config.activeFlag = this.activeFlag;
        config.backupUrl = this.backupUrl;
        config.mode = this.mode;
        return config;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public int getScreenTimeout() {
        return this.screenTimeout;
    }

    public int getSound() {
        return maxRetries;
    }

    public int getAppTracing() {
        return pollInterval;
    }

    public int getVibration() {
        return syncLevel;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getAppTourStatus() {
        return offlineMode;
    }

    public int getMode() {
        return mode;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public String getWebServicePassword() {
        return webServicePassword;
    }

    public String getWebServiceUrl() {
        return webServiceUrl;
    }

    public String getWebShopId() {
        return webShopId;
    }

    /**
     * Needs a URL that is non-blank after trimming and an activeFlag of exactly 1. A URL of "  "
     * with flag 1 gives false, and a real URL with flag 0 or 2 also gives false.
     */
    public boolean isReady() {
        return this.webServiceUrl != null && this.webServiceUrl.trim().length() > 0 && this.activeFlag == 1;
    }

    /**
     * Stores 1 instead of interval while forceDefaults is true, so setAlphaNumKeyboard(5) followed
     * by getAlphaNumKeyboard() yields 1. With the flag false, both store and return 5.
     */
    public void setAlphaNumKeyboard(int interval) {
        this.refreshInterval = forceDefaults ?1:interval;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setApiKey(String key) {
        this.apiKey = key;
    }

    public void setScreenTimeout(int screenTimeout) {
        this.screenTimeout = screenTimeout;
    }

}
