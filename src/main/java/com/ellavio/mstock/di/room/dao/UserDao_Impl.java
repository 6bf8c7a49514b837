/*
 * Persists the User through Room as a single row. insertUser writes it with INSERT OR REPLACE
 * inside a transaction, getUser reads back the row whose id is 0, and deleteUsers empties the
 * table. Write and read use the same column-to-field pairing, set out in bind and in getUser, so
 * both must change together when a column does.
 */
package com.ellavio.mstock.di.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellavio.mstock.login.model.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Reusable DELETE FROM User statement with no arguments; acquire and release bracket each use in
  // deleteUsers.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound in this order: id from getAttempts, UId from getUserId, Username from
        // getName, Password from getToken, LastLoginTime from getRawLastLogin, CurrentLoginTime
        // from getSessionKey and rcxUniqueKey from getRefreshToken.
        return "INSERT OR REPLACE INTO `User` (`id`,`UId`,`Username`,`Password`,`LastLoginTime`,`CurrentLoginTime`,`rcxUniqueKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is written from getAttempts, and getUser reads only id 0. A User saved with attempts
        // 3 is stored, but getUser will not return it.
        stmt.bindLong(1, value.getAttempts());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        // The raw last-login string is stored here, and getUser hands the stored text to
        // setLastLogin.
        if (value.getRawLastLogin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawLastLogin());
        }
        if (value.getSessionKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionKey());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefreshToken());
        }
      }
    };
    this.__preparedStmtOfDeleteUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // The insert and its success flag share one transaction. An exception before
    // setTransactionSuccessful makes endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsers.acquire();
    // Deletes every row, not only id 0. The statement is released in finally, so it returns for
    // reuse even if the delete fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsers.release(_stmt);
    }
  }

  @Override
  public User getUser() {
    // LIMIT 1 with id = 0 reads at most one row. The result is null when the table is empty or
    // holds no id 0 row.
    final String _sql = "SELECT * FROM User WHERE id = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "LastLoginTime");
      final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLoginTime");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rcxUniqueKey");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpAttempts;
        // The id column comes back into attempts, so any User returned here has attempts 0.
        _tmpAttempts = _cursor.getInt(_cursorIndexOfId);
        _result.setAttempts(_tmpAttempts);
        final String _tmpUserId;
        // Each string column is tested with isNull, so a SQL NULL stays a Java null on the
        // returned User.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        }
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpSessionKey;
        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
          _tmpSessionKey = null;
        } else {
          _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
        }
        _result.setSessionKey(_tmpSessionKey);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        _result.setRefreshToken(_tmpRefreshToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run whether or not reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections' immutable empty list under a raw List type. Adding to it throws
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
