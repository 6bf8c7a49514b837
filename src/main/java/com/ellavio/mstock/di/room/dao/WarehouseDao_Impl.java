/*
 * Stores warehouse rows per journal and employee through Room. insertWarehouse writes one row with
 * INSERT OR REPLACE inside a transaction, deleteWarehouse removes every row for a journalId and
 * empId pair, and getWarehouse reads one row for that pair back into a Warehouse. The insertion
 * adapter and the delete statement are built once in the constructor and reused. Column order in
 * createQuery must match the bind positions, and the names must match those read in getWarehouse.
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

import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WarehouseDao_Impl implements WarehouseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Warehouse> __insertionAdapterOfWarehouse;

  // Shared compiled delete statement; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWarehouse;

  public WarehouseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarehouse = new EntityInsertionAdapter<Warehouse>(__db) {
      @Override
      public String createQuery() {
        // All six columns are strings. A conflict on a unique constraint replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Warehouse` (`columnId`,`id`,`code`,`name`,`empId`,`journalId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Warehouse value) {
        // A null getter binds SQL NULL. Rows are later matched with journalId = ? and empId = ?,
        // so a warehouse saved with a null journalId or empId cannot be found or deleted by these
        // methods.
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmpId());
        }
        if (value.getJournalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJournalId());
        }
      }
    };
    this.__preparedStmtOfDeleteWarehouse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Warehouse WHERE journalId = ? AND empId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWarehouse(final Warehouse warehouse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWarehouse.insert(warehouse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWarehouse(final String journalId, final String empId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWarehouse.acquire();
    // Binding happens before the transaction opens. A null journalId binds NULL, which matches no
    // row, so the call deletes nothing.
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
    // If executeUpdateDelete throws, the success flag is never set and endTransaction rolls back;
    // release still runs in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWarehouse.release(_stmt);
    }
  }

  @Override
  public Warehouse getWarehouse(final String journalId, final String empId) {
    // There is no LIMIT or ORDER BY. When several rows share the pair, only the first row the
    // cursor returns is mapped, and SQL leaves unspecified which row that is.
    final String _sql = "SELECT * FROM Warehouse WHERE journalId = ? AND empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (journalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journalId);
    }
    _argIndex = 2;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their position in the table does not matter. A missing
      // column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
      final Warehouse _result;
      // No matching row gives null, and that includes any call with a null journalId or empId.
      if(_cursor.moveToFirst()) {
        _result = new Warehouse();
        final String _tmpColumnId;
        // Every field is a nullable string, so each goes through isNull before getString, and a
        // stored NULL stays null on the Warehouse.
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        _result.setColumnId(_tmpColumnId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        _result.setEmpId(_tmpEmpId);
        final String _tmpJournalId;
        if (_cursor.isNull(_cursorIndexOfJournalId)) {
          _tmpJournalId = null;
        } else {
          _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
        }
        _result.setJournalId(_tmpJournalId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections' shared immutable empty list under a raw List type.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
