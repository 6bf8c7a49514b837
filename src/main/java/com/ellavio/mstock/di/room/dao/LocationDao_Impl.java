/*
 * Keeps Location rows per journal and employee through Room. insertLocation writes one row with
 * INSERT OR REPLACE, and deleteLocation clears every row for a journalId and empId pair.
 * countLocations counts that pair's rows with a given statusValue, and locationExists returns the
 * statusValue of a row matched by id and pair. The insertion adapter and the delete statement are
 * built once in the constructor and reused, and each method checks that it is not inside a
 * suspending transaction before using the database.
 */
package com.ellavio.mstock.di.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellavio.mstock.location_list.model.Location;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Shared delete statement: acquire hands out the compiled statement, and release must follow so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Location` (`columnId`,`id`,`journalId`,`empId`,`statusValue`,`stockTransferred`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getColumnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJournalId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmpId());
        }
        // The Boolean archived flag is stored in statusValue as 1 for true, 0 for false and NULL
        // for null. The closed flag goes into stockTransferred the same way.
        final Integer _tmp;
        if (value.getArchived() == null) {
          _tmp = null;
        } else {
          _tmp = value.getArchived() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getClosed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getClosed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Location WHERE journalId = ? AND empId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLocation(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocation(final String journalId, final String empId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocation.acquire();
    // A null argument binds SQL NULL, and journalId = NULL is never true in SQL, so a null
    // journalId or empId deletes nothing.
    if (journalId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, journalId);
    }
    if (empId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, empId);
    }
    // Binding runs before the transaction opens. The release in finally returns the statement to
    // the shared slot even if the delete throws and is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocation.release(_stmt);
    }
  }

  @Override
  public int countLocations(final boolean value, final String journalId, final String empId) {
    final String _sql = "SELECT COUNT(statusValue) FROM Location WHERE statusValue = ? AND journalId = ? AND empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // value is stored as 1 or 0 to match how insertLocation writes statusValue. For example,
    // countLocations(true, "J1", "E1") counts archived rows for journal J1 and employee E1.
    _statement.bindLong(_argIndex, value ? 1 : 0);
    _argIndex = 2;
    if (journalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journalId);
    }
    _argIndex = 3;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT without GROUP BY yields exactly one row, so the 0 fallback is reached only if the
      // cursor is empty. With a null journalId or empId the count is 0, because nothing equals
      // NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean locationExists(final String id, final String journalId, final String empId) {
    final String _sql = "SELECT statusValue FROM Location WHERE id = ? AND journalId = ? AND empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (journalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journalId);
    }
    _argIndex = 3;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // The result carries the stored statusValue rather than presence alone. It is null when no
      // row matches or statusValue is NULL, false when a matching row holds 0, and true for any
      // other value. With several matches, only the first row the cursor returns is read.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections' immutable empty list under a raw List type.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
