/*
 * Stores and reads the app's configuration as a single Config row through Room. The constructor
 * builds an insertion adapter whose bind step maps Config getters to the eighteen columns in
 * order. saveConfig runs that adapter in a transaction with INSERT OR REPLACE, and getConfig reads
 * the row whose id is 0 back through the matching setters. The write mapping and the read mapping
 * live in separate methods, so adding, removing or reordering a column means changing createQuery,
 * bind and getConfig together.
 */
package com.ellavio.mstock.di.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellavio.mstock.configuration.model.Config;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Both saveConfig and getConfig check that this database is not inside a suspending transaction
  // before using it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveConfig call.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing row on a unique constraint
        // overwrite it instead of failing. If id is constrained that way, saving again with the
        // same id replaces the stored configuration.
        return "INSERT OR REPLACE INTO `Config` (`id`,`webServiceUrl`,`webServicePassword`,`webShopId`,`SelectedLanguage`,`currentLocationId`,`currentJournalId`,`currentEmployeeId`,`currentEmployeeName`,`dimDisplayDurationIndex`,`alphaNumericKeyboard`,`enableSound`,`enableVibration`,`enableTracing`,`helpPresented`,`webServiceConnected`,`eventLogFilePath`,`rcxVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // The id column is written from getMode, and getConfig reads only id 0. A Config saved
        // with any other mode is stored, but getConfig never returns it.
        stmt.bindLong(1, value.getMode());
        if (value.getWebServiceUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebServiceUrl());
        }
        if (value.getWebServicePassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWebServicePassword());
        }
        if (value.getWebShopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebShopId());
        }
        // From here the column names and getters differ: SelectedLanguage takes getBranchCode,
        // currentLocationId takes getApiKey, currentJournalId takes getLanguage, currentEmployeeId
        // takes getTimeZone and currentEmployeeName takes getDateFormat. getConfig reads them back
        // through the same pairing.
        if (value.getBranchCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchCode());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiKey());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeZone());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateFormat());
        }
        // Int fields are bound without a null check. Positions 10 to 16 hold
        // dimDisplayDurationIndex through webServiceConnected, in the same order getConfig reads
        // them.
        stmt.bindLong(10, value.getScreenTimeout());
        stmt.bindLong(11, value.getAlphaNumKeyboard());
        stmt.bindLong(12, value.getSound());
        stmt.bindLong(13, value.getVibration());
        stmt.bindLong(14, value.getAppTracing());
        stmt.bindLong(15, value.getAppTourStatus());
        stmt.bindLong(16, value.getActiveFlag());
        // A null string binds SQL NULL rather than an empty string, so getConfig's isNull checks
        // can hand the null back unchanged.
        if (value.getSessionKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSessionKey());
        }
        if (value.getBackupUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBackupUrl());
        }
      }
    };
  }

  @Override
  public void saveConfig(final Config config) {
    // The transaction makes the insert all or nothing. setTransactionSuccessful is reached only if
    // insert returns, so an exception leaves the flag unset and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Config getConfig() {
    // A fixed id of 0 with LIMIT 1 means at most one row is read, whatever else the table holds.
    final String _sql = "SELECT * FROM Config WHERE id = 0 LIMIT 1";
    // The query comes from Room's pool with zero bind arguments. It must be released in the
    // finally block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result. A table lacking any
      // of these eighteen columns therefore fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webServiceUrl");
      final int _cursorIndexOfWebServicePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "webServicePassword");
      final int _cursorIndexOfWebShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "webShopId");
      // Index variable names follow the Config setters, not the columns. The index for
      // SelectedLanguage feeds setBranchCode, and so on down to rcxVersion feeding setBackupUrl.
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SelectedLanguage");
      final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentJournalId");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEmployeeId");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEmployeeName");
      final int _cursorIndexOfScreenTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "dimDisplayDurationIndex");
      final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaNumericKeyboard");
      final int _cursorIndexOfMaxRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSound");
      final int _cursorIndexOfSyncLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVibration");
      final int _cursorIndexOfPollInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTracing");
      final int _cursorIndexOfOfflineMode = CursorUtil.getColumnIndexOrThrow(_cursor, "helpPresented");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "webServiceConnected");
      final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLogFilePath");
      final int _cursorIndexOfBackupUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rcxVersion");
      final Config _result;
      // An empty table, or one with no id 0 row, skips this branch and makes getConfig return
      // null, so callers must handle a missing configuration.
      if(_cursor.moveToFirst()) {
        _result = new Config();
        final int _tmpMode;
        // The id column is read back into mode, mirroring bind. Since only id 0 is selected, any
        // Config returned here has mode 0.
        _tmpMode = _cursor.getInt(_cursorIndexOfId);
        _result.setMode(_tmpMode);
        final String _tmpWebServiceUrl;
        // Each nullable string is checked with isNull first, so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfWebServiceUrl)) {
          _tmpWebServiceUrl = null;
        } else {
          _tmpWebServiceUrl = _cursor.getString(_cursorIndexOfWebServiceUrl);
        }
        _result.setWebServiceUrl(_tmpWebServiceUrl);
        final String _tmpWebServicePassword;
        if (_cursor.isNull(_cursorIndexOfWebServicePassword)) {
          _tmpWebServicePassword = null;
        } else {
          _tmpWebServicePassword = _cursor.getString(_cursorIndexOfWebServicePassword);
        }
        _result.setWebServicePassword(_tmpWebServicePassword);
        final String _tmpWebShopId;
        if (_cursor.isNull(_cursorIndexOfWebShopId)) {
          _tmpWebShopId = null;
        } else {
          _tmpWebShopId = _cursor.getString(_cursorIndexOfWebShopId);
        }
        _result.setWebShopId(_tmpWebShopId);
        final String _tmpBranchCode;
        if (_cursor.isNull(_cursorIndexOfBranchCode)) {
          _tmpBranchCode = null;
        } else {
          _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        }
        _result.setBranchCode(_tmpBranchCode);
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        _result.setApiKey(_tmpApiKey);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _result.setDateFormat(_tmpDateFormat);
        final int _tmpScreenTimeout;
        // Int columns are read directly with getInt and no null check, matching the unchecked
        // bindLong calls in bind.
        _tmpScreenTimeout = _cursor.getInt(_cursorIndexOfScreenTimeout);
        _result.setScreenTimeout(_tmpScreenTimeout);
        final int _tmpRefreshInterval;
        _tmpRefreshInterval = _cursor.getInt(_cursorIndexOfRefreshInterval);
        _result.setAlphaNumKeyboard(_tmpRefreshInterval);
        final int _tmpMaxRetries;
        _tmpMaxRetries = _cursor.getInt(_cursorIndexOfMaxRetries);
        _result.setSound(_tmpMaxRetries);
        final int _tmpSyncLevel;
        _tmpSyncLevel = _cursor.getInt(_cursorIndexOfSyncLevel);
        _result.setVibration(_tmpSyncLevel);
        final int _tmpPollInterval;
        _tmpPollInterval = _cursor.getInt(_cursorIndexOfPollInterval);
        _result.setAppTracing(_tmpPollInterval);
        final int _tmpOfflineMode;
        _tmpOfflineMode = _cursor.getInt(_cursorIndexOfOfflineMode);
        _result.setAppTourStatus(_tmpOfflineMode);
        final int _tmpActiveFlag;
        _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        _result.setActiveFlag(_tmpActiveFlag);
        final String _tmpSessionKey;
        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
          _tmpSessionKey = null;
        } else {
          _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
        }
        _result.setSessionKey(_tmpSessionKey);
        final String _tmpBackupUrl;
        if (_cursor.isNull(_cursorIndexOfBackupUrl)) {
          _tmpBackupUrl = null;
        } else {
          _tmpBackupUrl = _cursor.getString(_cursorIndexOfBackupUrl);
        }
        _result.setBackupUrl(_tmpBackupUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections' shared immutable empty list under a raw List type. Adding to it throws
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
