/*
 * Persists JournalLine objects in the JournalLine table of a Room database and reads them back,
 * filtered by journal, employee and either a warehouse location or a destination location. Writes
 * use two kinds of object built once in the constructor: one insertion adapter, and four shared
 * statements for the fixed deletes and updates. Reads build a pooled query on each call, map every
 * cursor row by column name into the 31-argument JournalLine constructor, and close the cursor in
 * finally. Each write runs in its own transaction on __db. The update methods change the
 * itemPlaced, quantity and ReasonId columns, and later reads and counts then return the changed
 * values.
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

import com.ellavio.mstock.di.room.converter.DateConverter;
import com.ellavio.mstock.di.room.converter.ListConverter;
import com.ellavio.mstock.journal.model.JournalLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of JournalLineDao over the JournalLine table. All methods except
 * getJournalLine scope rows by both journalId and empId. Booleans, the document date and the
 * barcode list are converted in both directions in this class, so the write path in bind and the read
 * paths must change together.
 */
public final class JournalLineDao_Impl implements JournalLineDao {
  /**
   * Database that every statement, query and transaction in this class runs against. It is handed
   * in once by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: dateToTimestamp in bind and timestampToDate in
   * every row reader. Whatever the first writes is what the second must be able to read back for
   * rows already stored.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * Turns itemBarcodes into a single text value with listToJson when writing, and back with
   * jsonToList when reading. The column holds only that text, so changing the converter's format
   * also changes how existing rows read back.
   */
  private final ListConverter listConverter = new ListConverter();

  /**
   * Holds the INSERT OR REPLACE text and the bind logic that maps one JournalLine onto the 31
   * placeholders. insertJournalLine is its only caller in this class.
   */
  private final EntityInsertionAdapter<JournalLine> __insertionAdapterOfJournalLine;

  /**
   * Shared statement that deletes one location's lines within a journal and employee.
   * deleteJournalLines acquires it and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteJournalLines;

  /**
   * Shared statement that deletes every line of one journal and employee, whatever the location or
   * destination. Used by deleteJournalLinesByKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteJournalLinesByKey;

  /**
   * Shared statement that zeroes quantity and blanks ReasonId for one location's lines. Used by
   * updateJournalLines.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePutAwayJournalLines;

  /**
   * Shared statement that writes itemPlaced for lines matched by destination location. Used by
   * updateJournalLineStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePutAwayJournalLineStatus;

  /**
   * Each anonymous subclass below only supplies its SQL text through createQuery. Each is given
   * __db, so every statement runs against the same database as the queries.
   */
  public JournalLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding is by position, so bind below is the single place that decides which JournalLine
    // getter feeds which column of the INSERT.
    this.__insertionAdapterOfJournalLine = new EntityInsertionAdapter<JournalLine>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that if the new row clashes with an existing row on a primary
        // key or unique constraint, the old row is deleted and this one is stored in full. Every
        // column is rewritten, so a field that is null on the object becomes NULL in the stored
        // row. The 31 column names, the 31 placeholders and bind positions 1 to 31 in bind must stay
        // in the same order.
        return "INSERT OR REPLACE INTO `JournalLine` (`columnId`,`id`,`$type`,`isQuantityCounted`,`isCounted`,`isStockTransferred`,`documentDate`,`itemId`,`itemBarcodes`,`description`,`ReasonId`,`destinationWarehouseId`,`destinationWarehouseCode`,`quantityInStock`,`pickupStock`,`journalId`,`empId`,`timeStamp`,`quantity`,`unitOfMeasureId`,`unitOfMeasureCode`,`itemGroupId`,`itemGroupCode`,`itemCode`,`warehouseId`,`warehouseCode`,`warehouseLocationId`,`warehouseLocationCode`,`destinationWarehouseLocationId`,`destinationWarehouseLocationCode`,`itemPlaced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called with the compiled statement for each insert. Every position from 1 to 31 is bound
      // on every call, by either a value or NULL, so nothing from a previous insert stays in a
      // placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, JournalLine value) {
        // Nullable text fields all follow one pattern. A null getter result binds SQL NULL, and
        // anything else binds the string as is, so an empty string stays distinct from NULL in the
        // row.
        if (value.getColumnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnId());
        }
        // id is a text column separate from columnId. getJournalLine looks rows up by columnId,
        // not by id.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // The $type column name is quoted with backticks in the INSERT. Its value is bound here
        // like any other nullable string.
        if (value.get$type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get$type());
        }
        // Booleans are stored as integers in two steps: null stays null, true becomes 1 and false
        // becomes 0, and then a null Integer binds NULL. isCounted, isStockTransferred and
        // itemPlaced use the same three-way mapping, and the readers reverse it.
        final Integer _tmp;
        if (value.isQuantityCounted() == null) {
          _tmp = null;
        } else {
          // The ternary unboxes the Boolean. This branch is reached only after the getter returned
          // non-null, so the unboxing does not meet a null here.
          _tmp = value.isQuantityCounted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isCounted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCounted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isStockTransferred() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isStockTransferred() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // The document date passes through dateConverter, and the Long it returns is bound. If the
        // converter returns null, the column gets NULL.
        final Long _tmp_3 = dateConverter.dateToTimestamp(value.getDocumentDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getItemId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemId());
        }
        // The barcode list is stored as the single string that listToJson returns, and a null
        // return binds NULL. The readers pass the stored text, or null, back through jsonToList.
        final String _tmp_4 = listConverter.listToJson(value.getItemBarcodes());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // ReasonId keeps its capitalised column name in every statement. updateJournalLines later
        // writes "" to this column, not NULL.
        if (value.getReasonId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReasonId());
        }
        if (value.getDestinationWarehouseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDestinationWarehouseId());
        }
        if (value.getDestinationWarehouseCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDestinationWarehouseCode());
        }
        // quantityInStock and pickupStock are bound with no null branch. This path therefore never
        // writes NULL to these columns, and each value is widened to long.
        stmt.bindLong(14, value.getQuantityInStock());
        stmt.bindLong(15, value.getPickupStock());
        // journalId and empId are the keys that every delete, update, count and list method
        // matches with =. A line stored with either of them null is never returned or changed by
        // those methods; only getJournalLine can still find it, by columnId.
        if (value.getJournalId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJournalId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmpId());
        }
        // timeStamp is a nullable Long and is bound as is. getJournalLinesByWarehouse sorts on
        // this column.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTimeStamp());
        }
        // quantity, like the stock fields, is bound without a null branch. updateJournalLines
        // later sets it to 0 in place, without reinserting the row.
        stmt.bindLong(19, value.getQuantity());
        if (value.getUnitOfMeasureId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitOfMeasureId());
        }
        if (value.getUnitOfMeasureCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUnitOfMeasureCode());
        }
        if (value.getItemGroupId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getItemGroupId());
        }
        if (value.getItemGroupCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getItemGroupCode());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItemCode());
        }
        // warehouseId and warehouseLocationId are separate columns. Only warehouseLocationId is
        // used as a filter: by the location-scoped delete, by the location-scoped update and by
        // getJournalLinesByWarehouse.
        if (value.getWarehouseId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWarehouseId());
        }
        if (value.getWarehouseCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWarehouseCode());
        }
        if (value.getWarehouseLocationId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWarehouseLocationId());
        }
        if (value.getWarehouseLocationCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWarehouseLocationCode());
        }
        // destinationWarehouseLocationId decides whether getJournalLines shows the line. It is
        // also the filter for updateJournalLineStatus and countJournalLines.
        if (value.getDestinationWarehouseLocationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDestinationWarehouseLocationId());
        }
        if (value.getDestinationWarehouseLocationCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDestinationWarehouseLocationCode());
        }
        // itemPlaced fills the last placeholder. The two count methods compare it with 1 or 0, so
        // a line inserted with itemPlaced null is counted by neither until updateJournalLineStatus
        // writes a value to it.
        final Integer _tmp_5;
        if (value.isItemPlaced() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isItemPlaced() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_5);
        }
      }
    };
    // The delete and update statements below take their values only through ? placeholders. The
    // order of the ? marks in each SQL string fixes the bind positions used in the matching
    // method.
    this.__preparedStmtOfDeleteJournalLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions use =. A null argument is bound as NULL, which matches no row, so
        // in that case the delete removes nothing.
        final String _query = "DELETE FROM JournalLine WHERE warehouseLocationId = ? AND journalId = ? AND empId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJournalLinesByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the lines of the journal and employee at every location. This includes lines
        // that have a destination set.
        final String _query = "DELETE FROM JournalLine WHERE journalId = ? AND empId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePutAwayJournalLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ReasonId is set to the empty string, not NULL, so readers get "" back for these rows.
        // timeStamp, itemPlaced and the destination columns are left as they were.
        final String _query = "UPDATE JournalLine SET quantity = 0, ReasonId = '' WHERE warehouseLocationId = ? AND journalId = ? AND empId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePutAwayJournalLineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // itemPlaced is placeholder 1, because the SET value comes before the WHERE terms. Rows
        // are picked by destinationWarehouseLocationId, not by warehouseLocationId.
        final String _query = "UPDATE JournalLine SET itemPlaced = ? WHERE destinationWarehouseLocationId = ? AND journalId = ? AND empId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections. A caller that tries to add to it
   * gets UnsupportedOperationException.
   */
  public static <T> List<T> __emptyList() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one row inside its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back.
   */
  @Override
  public void insertJournalLine(final JournalLine journalLine) {
    // The check runs before beginTransaction, so if it throws, no transaction has been opened and
    // nothing needs undoing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds journalLine through the adapter's bind and executes the INSERT OR REPLACE. An
      // existing row that clashes on a key is replaced in full by this one.
      __insertionAdapterOfJournalLine.insert(journalLine);
      // Marks the work for commit. Without this call, endTransaction in finally would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the lines of one warehouse location for a journal and employee. Matching zero rows is
   * not an error, and the number of rows removed is not reported.
   */
  @Override
  public void deleteJournalLines(final String warehouseLocationId, final String journalId,
      final String empId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The bind calls below overwrite all three
    // slots, so values left from an earlier call are never used.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJournalLines.acquire();
    // _argIndex follows the order of the ? marks in the DELETE: location is 1, journal is 2 and
    // employee is 3. Binding these in another order would delete a different set of rows without
    // any error.
    int _argIndex = 1;
    if (warehouseLocationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, warehouseLocationId);
    }
    _argIndex = 2;
    if (journalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, journalId);
    }
    _argIndex = 3;
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    // The statement is bound before the transaction opens, and only executeUpdateDelete runs
    // inside it. A failure therefore rolls back just this one delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This sits in finally after endTransaction, so it runs whether _stmt.executeUpdateDelete()
      // succeeds or throws.
      __preparedStmtOfDeleteJournalLines.release(_stmt);
    }
  }

  /**
   * Looks up one line by columnId, the first column written by the insert, and returns it or null.
   */
  @Override
  public JournalLine getJournalLine(final String observedId) {
    // LIMIT 1 stops after the first match. When nothing matches, the cursor is empty and the
    // method returns null rather than throwing.
    final String _sql = "SELECT * FROM JournalLine WHERE columnId = ? LIMIT 1";
    // The 1 is the number of ? placeholders. acquire takes a pooled query object that release
    // gives back in finally, so the object is not used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null observedId binds NULL. Because columnId = NULL is never true, the result is then
    // null.
    if (observedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, observedId);
    }
    // No transaction is opened for this read; the query runs directly on __db.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as it comes rather than a copy, and null means no
    // cancellation signal is passed for this query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The mapping therefore
      // does not depend on the column order that SELECT * returns, and any missing column makes
      // getColumnIndexOrThrow throw straight away.
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf$type = CursorUtil.getColumnIndexOrThrow(_cursor, "$type");
      final int _cursorIndexOfIsQuantityCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuantityCounted");
      final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
      final int _cursorIndexOfIsStockTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockTransferred");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcodes");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonId");
      final int _cursorIndexOfDestinationWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseId");
      final int _cursorIndexOfDestinationWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseCode");
      final int _cursorIndexOfQuantityInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInStock");
      final int _cursorIndexOfPickupStock = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStock");
      final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitOfMeasureId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureId");
      final int _cursorIndexOfUnitOfMeasureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureCode");
      final int _cursorIndexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupId");
      final int _cursorIndexOfItemGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseCode");
      final int _cursorIndexOfWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationId");
      final int _cursorIndexOfWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationCode");
      final int _cursorIndexOfDestinationWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationId");
      final int _cursorIndexOfDestinationWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationCode");
      final int _cursorIndexOfIsItemPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPlaced");
      final JournalLine _result;
      // moveToFirst is false only when no row matched; that case leads to the null result below.
      if (_cursor.moveToFirst()) {
        final String _tmpColumnId;
        // Each nullable text column is checked with isNull first. A stored NULL becomes a Java
        // null, and a stored "" stays "".
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp$type;
        if (_cursor.isNull(_cursorIndexOf$type)) {
          _tmp$type = null;
        } else {
          _tmp$type = _cursor.getString(_cursorIndexOf$type);
        }
        // Stored booleans are read back in the reverse of bind: NULL gives null, 0 gives false and
        // any other integer gives true. A stored 2, for example, reads back as true.
        final Boolean _tmpIsQuantityCounted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsQuantityCounted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsQuantityCounted);
        }
        if (_tmp == null) {
          _tmpIsQuantityCounted = null;
        } else {
          _tmpIsQuantityCounted = _tmp != 0;
        }
        final Boolean _tmpIsCounted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCounted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCounted);
        }
        if (_tmp_1 == null) {
          _tmpIsCounted = null;
        } else {
          _tmpIsCounted = _tmp_1 != 0;
        }
        final Boolean _tmpIsStockTransferred;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsStockTransferred)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStockTransferred);
        }
        if (_tmp_2 == null) {
          _tmpIsStockTransferred = null;
        } else {
          _tmpIsStockTransferred = _tmp_2 != 0;
        }
        // documentDate is read as a Long, with NULL giving null. That value, null included, is
        // passed to timestampToDate, and what comes back for null depends on DateConverter.
        final Long _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getLong(_cursorIndexOfDocumentDate);
        }
        final Date _tmpDocumentDate_1 = dateConverter.timestampToDate(_tmpDocumentDate);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        // The barcode text, or null for a NULL column, goes to jsonToList. The list the row gets
        // back is whatever ListConverter builds from it.
        final List<String> _tmpItemBarcodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemBarcodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemBarcodes);
        }
        _tmpItemBarcodes = listConverter.jsonToList(_tmp_3);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpReasonId;
        if (_cursor.isNull(_cursorIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        }
        final String _tmpDestinationWarehouseId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseId)) {
          _tmpDestinationWarehouseId = null;
        } else {
          _tmpDestinationWarehouseId = _cursor.getString(_cursorIndexOfDestinationWarehouseId);
        }
        final String _tmpDestinationWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseCode)) {
          _tmpDestinationWarehouseCode = null;
        } else {
          _tmpDestinationWarehouseCode = _cursor.getString(_cursorIndexOfDestinationWarehouseCode);
        }
        // The three int fields (quantityInStock, pickupStock and quantity) are read with getInt
        // and no isNull check, unlike the nullable columns around them.
        final int _tmpQuantityInStock;
        _tmpQuantityInStock = _cursor.getInt(_cursorIndexOfQuantityInStock);
        final int _tmpPickupStock;
        _tmpPickupStock = _cursor.getInt(_cursorIndexOfPickupStock);
        final String _tmpJournalId;
        if (_cursor.isNull(_cursorIndexOfJournalId)) {
          _tmpJournalId = null;
        } else {
          _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
        }
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        // timeStamp keeps its null: a NULL column yields a null Long rather than a number.
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpUnitOfMeasureId;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureId)) {
          _tmpUnitOfMeasureId = null;
        } else {
          _tmpUnitOfMeasureId = _cursor.getString(_cursorIndexOfUnitOfMeasureId);
        }
        final String _tmpUnitOfMeasureCode;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureCode)) {
          _tmpUnitOfMeasureCode = null;
        } else {
          _tmpUnitOfMeasureCode = _cursor.getString(_cursorIndexOfUnitOfMeasureCode);
        }
        final String _tmpItemGroupId;
        if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
          _tmpItemGroupId = null;
        } else {
          _tmpItemGroupId = _cursor.getString(_cursorIndexOfItemGroupId);
        }
        final String _tmpItemGroupCode;
        if (_cursor.isNull(_cursorIndexOfItemGroupCode)) {
          _tmpItemGroupCode = null;
        } else {
          _tmpItemGroupCode = _cursor.getString(_cursorIndexOfItemGroupCode);
        }
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseCode)) {
          _tmpWarehouseCode = null;
        } else {
          _tmpWarehouseCode = _cursor.getString(_cursorIndexOfWarehouseCode);
        }
        final String _tmpWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationId)) {
          _tmpWarehouseLocationId = null;
        } else {
          _tmpWarehouseLocationId = _cursor.getString(_cursorIndexOfWarehouseLocationId);
        }
        final String _tmpWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationCode)) {
          _tmpWarehouseLocationCode = null;
        } else {
          _tmpWarehouseLocationCode = _cursor.getString(_cursorIndexOfWarehouseLocationCode);
        }
        final String _tmpDestinationWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationId)) {
          _tmpDestinationWarehouseLocationId = null;
        } else {
          _tmpDestinationWarehouseLocationId = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationId);
        }
        final String _tmpDestinationWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationCode)) {
          _tmpDestinationWarehouseLocationCode = null;
        } else {
          _tmpDestinationWarehouseLocationCode = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationCode);
        }
        final Boolean _tmpIsItemPlaced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsItemPlaced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsItemPlaced);
        }
        if (_tmp_4 == null) {
          _tmpIsItemPlaced = null;
        } else {
          _tmpIsItemPlaced = _tmp_4 != 0;
        }
        // Arguments are positional and follow the same order as the insert's column list. A new
        // field must go in the matching position here, in bind, in the INSERT column list and in
        // every other reader.
        _result = new JournalLine(_tmpColumnId,_tmpId,_tmp$type,_tmpIsQuantityCounted,_tmpIsCounted,_tmpIsStockTransferred,_tmpDocumentDate_1,_tmpItemId,_tmpItemBarcodes,_tmpDescription,_tmpReasonId,_tmpDestinationWarehouseId,_tmpDestinationWarehouseCode,_tmpQuantityInStock,_tmpPickupStock,_tmpJournalId,_tmpEmpId,_tmpTimeStamp,_tmpQuantity,_tmpUnitOfMeasureId,_tmpUnitOfMeasureCode,_tmpItemGroupId,_tmpItemGroupCode,_tmpItemCode,_tmpWarehouseId,_tmpWarehouseCode,_tmpWarehouseLocationId,_tmpWarehouseLocationCode,_tmpDestinationWarehouseLocationId,_tmpDestinationWarehouseLocationCode,_tmpIsItemPlaced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls are in finally, so the cursor is closed and _statement.release() runs even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every line of a journal and employee in one statement, at all locations.
   */
  @Override
  public void deleteJournalLinesByKey(final String journalId, final String empId) {
    __db.assertNotSuspendingTransaction();
    // The two keys fill placeholders 1 and 2 in the order journal, then employee, matching the
    // DELETE text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJournalLinesByKey.acquire();
    int _argIndex = 1;
    if (journalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, journalId);
    }
    _argIndex = 2;
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    // As in deleteJournalLines, only the execute runs inside the transaction, so a failure rolls
    // back this delete and nothing else.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This sits in finally after endTransaction, so it runs whether _stmt.executeUpdateDelete()
      // succeeds or throws.
      __preparedStmtOfDeleteJournalLinesByKey.release(_stmt);
    }
  }

  /**
   * Returns the journal and employee lines that have no destination location. Lines with a
   * destination set are skipped here but are returned by getPendingJournalLines.
   */
  @Override
  public List<JournalLine> getJournalLines(final String journalId, final String empId) {
    // NULLIF turns an empty string into NULL, so the last test keeps rows whose
    // destinationWarehouseLocationId is NULL or "". For example, a row with "" or NULL there is
    // returned, and a row with a location id there is not.
    final String _sql = "SELECT * from JournalLine WHERE journalId = ? AND empId = ? AND NULLIF(destinationWarehouseLocationId, '') IS NULL";
    // 2 matches the two ? placeholders; the NULLIF test takes no argument.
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
      // Indexes are fetched once per query rather than once per row. The same 31 names appear in
      // every reader in this class and must all follow any column rename.
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf$type = CursorUtil.getColumnIndexOrThrow(_cursor, "$type");
      final int _cursorIndexOfIsQuantityCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuantityCounted");
      final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
      final int _cursorIndexOfIsStockTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockTransferred");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcodes");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonId");
      final int _cursorIndexOfDestinationWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseId");
      final int _cursorIndexOfDestinationWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseCode");
      final int _cursorIndexOfQuantityInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInStock");
      final int _cursorIndexOfPickupStock = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStock");
      final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitOfMeasureId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureId");
      final int _cursorIndexOfUnitOfMeasureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureCode");
      final int _cursorIndexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupId");
      final int _cursorIndexOfItemGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseCode");
      final int _cursorIndexOfWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationId");
      final int _cursorIndexOfWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationCode");
      final int _cursorIndexOfDestinationWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationId");
      final int _cursorIndexOfDestinationWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationCode");
      final int _cursorIndexOfIsItemPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPlaced");
      // The list is sized to the row count up front. With no matching rows it stays empty and is
      // returned, never null.
      final List<JournalLine> _result = new ArrayList<JournalLine>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. The query has
      // no ORDER BY, so the rows come in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final JournalLine _item;
        final String _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp$type;
        if (_cursor.isNull(_cursorIndexOf$type)) {
          _tmp$type = null;
        } else {
          _tmp$type = _cursor.getString(_cursorIndexOf$type);
        }
        final Boolean _tmpIsQuantityCounted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsQuantityCounted)) {
          _tmp = null;
        } else {
          // Same reverse mapping as in getJournalLine: 0 gives false, any other stored integer
          // gives true, and NULL gives null.
          _tmp = _cursor.getInt(_cursorIndexOfIsQuantityCounted);
        }
        if (_tmp == null) {
          _tmpIsQuantityCounted = null;
        } else {
          _tmpIsQuantityCounted = _tmp != 0;
        }
        final Boolean _tmpIsCounted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCounted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCounted);
        }
        if (_tmp_1 == null) {
          _tmpIsCounted = null;
        } else {
          _tmpIsCounted = _tmp_1 != 0;
        }
        final Boolean _tmpIsStockTransferred;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsStockTransferred)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStockTransferred);
        }
        if (_tmp_2 == null) {
          _tmpIsStockTransferred = null;
        } else {
          _tmpIsStockTransferred = _tmp_2 != 0;
        }
        final Long _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getLong(_cursorIndexOfDocumentDate);
        }
        final Date _tmpDocumentDate_1 = dateConverter.timestampToDate(_tmpDocumentDate);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final List<String> _tmpItemBarcodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemBarcodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemBarcodes);
        }
        // jsonToList is called for every row, including rows whose itemBarcodes column is NULL.
        _tmpItemBarcodes = listConverter.jsonToList(_tmp_3);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpReasonId;
        if (_cursor.isNull(_cursorIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        }
        final String _tmpDestinationWarehouseId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseId)) {
          _tmpDestinationWarehouseId = null;
        } else {
          _tmpDestinationWarehouseId = _cursor.getString(_cursorIndexOfDestinationWarehouseId);
        }
        final String _tmpDestinationWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseCode)) {
          _tmpDestinationWarehouseCode = null;
        } else {
          _tmpDestinationWarehouseCode = _cursor.getString(_cursorIndexOfDestinationWarehouseCode);
        }
        final int _tmpQuantityInStock;
        _tmpQuantityInStock = _cursor.getInt(_cursorIndexOfQuantityInStock);
        final int _tmpPickupStock;
        _tmpPickupStock = _cursor.getInt(_cursorIndexOfPickupStock);
        final String _tmpJournalId;
        if (_cursor.isNull(_cursorIndexOfJournalId)) {
          _tmpJournalId = null;
        } else {
          _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
        }
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpUnitOfMeasureId;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureId)) {
          _tmpUnitOfMeasureId = null;
        } else {
          _tmpUnitOfMeasureId = _cursor.getString(_cursorIndexOfUnitOfMeasureId);
        }
        final String _tmpUnitOfMeasureCode;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureCode)) {
          _tmpUnitOfMeasureCode = null;
        } else {
          _tmpUnitOfMeasureCode = _cursor.getString(_cursorIndexOfUnitOfMeasureCode);
        }
        final String _tmpItemGroupId;
        if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
          _tmpItemGroupId = null;
        } else {
          _tmpItemGroupId = _cursor.getString(_cursorIndexOfItemGroupId);
        }
        final String _tmpItemGroupCode;
        if (_cursor.isNull(_cursorIndexOfItemGroupCode)) {
          _tmpItemGroupCode = null;
        } else {
          _tmpItemGroupCode = _cursor.getString(_cursorIndexOfItemGroupCode);
        }
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseCode)) {
          _tmpWarehouseCode = null;
        } else {
          _tmpWarehouseCode = _cursor.getString(_cursorIndexOfWarehouseCode);
        }
        final String _tmpWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationId)) {
          _tmpWarehouseLocationId = null;
        } else {
          _tmpWarehouseLocationId = _cursor.getString(_cursorIndexOfWarehouseLocationId);
        }
        final String _tmpWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationCode)) {
          _tmpWarehouseLocationCode = null;
        } else {
          _tmpWarehouseLocationCode = _cursor.getString(_cursorIndexOfWarehouseLocationCode);
        }
        final String _tmpDestinationWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationId)) {
          _tmpDestinationWarehouseLocationId = null;
        } else {
          _tmpDestinationWarehouseLocationId = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationId);
        }
        final String _tmpDestinationWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationCode)) {
          _tmpDestinationWarehouseLocationCode = null;
        } else {
          _tmpDestinationWarehouseLocationCode = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationCode);
        }
        final Boolean _tmpIsItemPlaced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsItemPlaced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsItemPlaced);
        }
        if (_tmp_4 == null) {
          _tmpIsItemPlaced = null;
        } else {
          _tmpIsItemPlaced = _tmp_4 != 0;
        }
        // Each row becomes a new JournalLine through the same positional constructor call as
        // getJournalLine, so both calls must change together.
        _item = new JournalLine(_tmpColumnId,_tmpId,_tmp$type,_tmpIsQuantityCounted,_tmpIsCounted,_tmpIsStockTransferred,_tmpDocumentDate_1,_tmpItemId,_tmpItemBarcodes,_tmpDescription,_tmpReasonId,_tmpDestinationWarehouseId,_tmpDestinationWarehouseCode,_tmpQuantityInStock,_tmpPickupStock,_tmpJournalId,_tmpEmpId,_tmpTimeStamp,_tmpQuantity,_tmpUnitOfMeasureId,_tmpUnitOfMeasureCode,_tmpItemGroupId,_tmpItemGroupCode,_tmpItemCode,_tmpWarehouseId,_tmpWarehouseCode,_tmpWarehouseLocationId,_tmpWarehouseLocationCode,_tmpDestinationWarehouseLocationId,_tmpDestinationWarehouseLocationCode,_tmpIsItemPlaced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts lines whose itemPlaced equals the flag and whose destination location equals response,
   * within one journal and employee.
   */
  @Override
  public int countJournalLines(final boolean itemPlaced, final String response,
      final String journalId, final String empId) {
    // COUNT(itemPlaced) skips NULL itemPlaced values, which the WHERE clause already excludes, so
    // the result is the number of matching rows. For example, with three lines at destination D
    // for journal J and employee E, calling updateJournalLineStatus(true, D, J, E) and then
    // countJournalLines(true, D, J, E) returns 3, while countJournalLines(false, D, J, E) returns
    // 0.
    final String _sql = "SELECT COUNT(itemPlaced) FROM JournalLine WHERE itemPlaced = ? AND destinationWarehouseLocationId = ? AND journalId = ? AND empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, the values bind stores for true and false. A stored integer
    // other than 1 reads back as true in the list readers, but it does not match true here.
    _statement.bindLong(_argIndex, itemPlaced ? 1 : 0);
    _argIndex = 2;
    // A null response binds NULL, which no row can equal, so the count is then 0. Lines with "" as
    // their destination are matched only when "" is passed.
    if (response == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, response);
    }
    _argIndex = 3;
    if (journalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, journalId);
    }
    _argIndex = 4;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query without GROUP BY returns one row, so column 0 of that row holds the
      // count. The 0 branch covers a cursor that has no row.
      if (_cursor.moveToFirst()) {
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

  /**
   * Returns every line of the journal and employee, with no location or destination filter, in the
   * order SQLite returns them.
   */
  @Override
  public List<JournalLine> getPendingJournalLines(final String journalId, final String empId) {
    // Unlike getJournalLines, this query has no destinationWarehouseLocationId test, so lines with
    // a destination set are included together with those without one.
    final String _sql = "SELECT * FROM JournalLine WHERE journalId = ? AND empId = ?";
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
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf$type = CursorUtil.getColumnIndexOrThrow(_cursor, "$type");
      final int _cursorIndexOfIsQuantityCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuantityCounted");
      final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
      final int _cursorIndexOfIsStockTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockTransferred");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcodes");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonId");
      final int _cursorIndexOfDestinationWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseId");
      final int _cursorIndexOfDestinationWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseCode");
      final int _cursorIndexOfQuantityInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInStock");
      final int _cursorIndexOfPickupStock = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStock");
      final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitOfMeasureId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureId");
      final int _cursorIndexOfUnitOfMeasureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureCode");
      final int _cursorIndexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupId");
      final int _cursorIndexOfItemGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseCode");
      final int _cursorIndexOfWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationId");
      final int _cursorIndexOfWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationCode");
      final int _cursorIndexOfDestinationWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationId");
      final int _cursorIndexOfDestinationWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationCode");
      final int _cursorIndexOfIsItemPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPlaced");
      // Presized from getCount. The method returns an empty list, not null, when the journal and
      // employee have no lines.
      final List<JournalLine> _result = new ArrayList<JournalLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JournalLine _item;
        final String _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp$type;
        if (_cursor.isNull(_cursorIndexOf$type)) {
          _tmp$type = null;
        } else {
          _tmp$type = _cursor.getString(_cursorIndexOf$type);
        }
        final Boolean _tmpIsQuantityCounted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsQuantityCounted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsQuantityCounted);
        }
        if (_tmp == null) {
          _tmpIsQuantityCounted = null;
        } else {
          _tmpIsQuantityCounted = _tmp != 0;
        }
        final Boolean _tmpIsCounted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCounted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCounted);
        }
        if (_tmp_1 == null) {
          _tmpIsCounted = null;
        } else {
          _tmpIsCounted = _tmp_1 != 0;
        }
        final Boolean _tmpIsStockTransferred;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsStockTransferred)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStockTransferred);
        }
        if (_tmp_2 == null) {
          _tmpIsStockTransferred = null;
        } else {
          _tmpIsStockTransferred = _tmp_2 != 0;
        }
        final Long _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getLong(_cursorIndexOfDocumentDate);
        }
        final Date _tmpDocumentDate_1 = dateConverter.timestampToDate(_tmpDocumentDate);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final List<String> _tmpItemBarcodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemBarcodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemBarcodes);
        }
        // As in the other readers, the barcode text is converted row by row through the shared
        // listConverter.
        _tmpItemBarcodes = listConverter.jsonToList(_tmp_3);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpReasonId;
        if (_cursor.isNull(_cursorIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        }
        final String _tmpDestinationWarehouseId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseId)) {
          _tmpDestinationWarehouseId = null;
        } else {
          _tmpDestinationWarehouseId = _cursor.getString(_cursorIndexOfDestinationWarehouseId);
        }
        final String _tmpDestinationWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseCode)) {
          _tmpDestinationWarehouseCode = null;
        } else {
          _tmpDestinationWarehouseCode = _cursor.getString(_cursorIndexOfDestinationWarehouseCode);
        }
        final int _tmpQuantityInStock;
        _tmpQuantityInStock = _cursor.getInt(_cursorIndexOfQuantityInStock);
        final int _tmpPickupStock;
        _tmpPickupStock = _cursor.getInt(_cursorIndexOfPickupStock);
        final String _tmpJournalId;
        if (_cursor.isNull(_cursorIndexOfJournalId)) {
          _tmpJournalId = null;
        } else {
          _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
        }
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpUnitOfMeasureId;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureId)) {
          _tmpUnitOfMeasureId = null;
        } else {
          _tmpUnitOfMeasureId = _cursor.getString(_cursorIndexOfUnitOfMeasureId);
        }
        final String _tmpUnitOfMeasureCode;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureCode)) {
          _tmpUnitOfMeasureCode = null;
        } else {
          _tmpUnitOfMeasureCode = _cursor.getString(_cursorIndexOfUnitOfMeasureCode);
        }
        final String _tmpItemGroupId;
        if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
          _tmpItemGroupId = null;
        } else {
          _tmpItemGroupId = _cursor.getString(_cursorIndexOfItemGroupId);
        }
        final String _tmpItemGroupCode;
        if (_cursor.isNull(_cursorIndexOfItemGroupCode)) {
          _tmpItemGroupCode = null;
        } else {
          _tmpItemGroupCode = _cursor.getString(_cursorIndexOfItemGroupCode);
        }
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseCode)) {
          _tmpWarehouseCode = null;
        } else {
          _tmpWarehouseCode = _cursor.getString(_cursorIndexOfWarehouseCode);
        }
        final String _tmpWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationId)) {
          _tmpWarehouseLocationId = null;
        } else {
          _tmpWarehouseLocationId = _cursor.getString(_cursorIndexOfWarehouseLocationId);
        }
        final String _tmpWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationCode)) {
          _tmpWarehouseLocationCode = null;
        } else {
          _tmpWarehouseLocationCode = _cursor.getString(_cursorIndexOfWarehouseLocationCode);
        }
        final String _tmpDestinationWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationId)) {
          _tmpDestinationWarehouseLocationId = null;
        } else {
          _tmpDestinationWarehouseLocationId = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationId);
        }
        final String _tmpDestinationWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationCode)) {
          _tmpDestinationWarehouseLocationCode = null;
        } else {
          _tmpDestinationWarehouseLocationCode = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationCode);
        }
        final Boolean _tmpIsItemPlaced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsItemPlaced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsItemPlaced);
        }
        if (_tmp_4 == null) {
          _tmpIsItemPlaced = null;
        } else {
          _tmpIsItemPlaced = _tmp_4 != 0;
        }
        // Rows are mapped with the same 31-argument call as the other readers, so a column change
        // must be applied here as well.
        _item = new JournalLine(_tmpColumnId,_tmpId,_tmp$type,_tmpIsQuantityCounted,_tmpIsCounted,_tmpIsStockTransferred,_tmpDocumentDate_1,_tmpItemId,_tmpItemBarcodes,_tmpDescription,_tmpReasonId,_tmpDestinationWarehouseId,_tmpDestinationWarehouseCode,_tmpQuantityInStock,_tmpPickupStock,_tmpJournalId,_tmpEmpId,_tmpTimeStamp,_tmpQuantity,_tmpUnitOfMeasureId,_tmpUnitOfMeasureCode,_tmpItemGroupId,_tmpItemGroupCode,_tmpItemCode,_tmpWarehouseId,_tmpWarehouseCode,_tmpWarehouseLocationId,_tmpWarehouseLocationCode,_tmpDestinationWarehouseLocationId,_tmpDestinationWarehouseLocationCode,_tmpIsItemPlaced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one source location's lines for a journal and employee, sorted by timeStamp.
   */
  @Override
  public List<JournalLine> getJournalLinesByWarehouse(final String warehouseLocationId,
      final String journalId, final String empId) {
    // ORDER BY timeStamp sorts ascending, and SQLite places NULL before any number. Lines stored
    // without a timeStamp therefore come first, and lines with equal timestamps have no defined
    // order among themselves.
    final String _sql = "SELECT * FROM JournalLine WHERE warehouseLocationId = ? AND journalId = ? AND empId = ? ORDER BY timeStamp";
    // 3 matches the three ? placeholders, which are bound in the order location, journal,
    // employee.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (warehouseLocationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, warehouseLocationId);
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
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf$type = CursorUtil.getColumnIndexOrThrow(_cursor, "$type");
      final int _cursorIndexOfIsQuantityCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuantityCounted");
      final int _cursorIndexOfIsCounted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCounted");
      final int _cursorIndexOfIsStockTransferred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockTransferred");
      final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentDate");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcodes");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReasonId");
      final int _cursorIndexOfDestinationWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseId");
      final int _cursorIndexOfDestinationWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseCode");
      final int _cursorIndexOfQuantityInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInStock");
      final int _cursorIndexOfPickupStock = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStock");
      final int _cursorIndexOfJournalId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitOfMeasureId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureId");
      final int _cursorIndexOfUnitOfMeasureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasureCode");
      final int _cursorIndexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupId");
      final int _cursorIndexOfItemGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemGroupCode");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfWarehouseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseCode");
      final int _cursorIndexOfWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationId");
      final int _cursorIndexOfWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseLocationCode");
      final int _cursorIndexOfDestinationWarehouseLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationId");
      final int _cursorIndexOfDestinationWarehouseLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationWarehouseLocationCode");
      final int _cursorIndexOfIsItemPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPlaced");
      // The list keeps the cursor's timeStamp order, because rows are appended as the loop reads
      // them.
      final List<JournalLine> _result = new ArrayList<JournalLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JournalLine _item;
        final String _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp$type;
        if (_cursor.isNull(_cursorIndexOf$type)) {
          _tmp$type = null;
        } else {
          _tmp$type = _cursor.getString(_cursorIndexOf$type);
        }
        final Boolean _tmpIsQuantityCounted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsQuantityCounted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsQuantityCounted);
        }
        if (_tmp == null) {
          _tmpIsQuantityCounted = null;
        } else {
          _tmpIsQuantityCounted = _tmp != 0;
        }
        final Boolean _tmpIsCounted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCounted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCounted);
        }
        if (_tmp_1 == null) {
          _tmpIsCounted = null;
        } else {
          _tmpIsCounted = _tmp_1 != 0;
        }
        final Boolean _tmpIsStockTransferred;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsStockTransferred)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStockTransferred);
        }
        if (_tmp_2 == null) {
          _tmpIsStockTransferred = null;
        } else {
          _tmpIsStockTransferred = _tmp_2 != 0;
        }
        final Long _tmpDocumentDate;
        if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
          _tmpDocumentDate = null;
        } else {
          _tmpDocumentDate = _cursor.getLong(_cursorIndexOfDocumentDate);
        }
        final Date _tmpDocumentDate_1 = dateConverter.timestampToDate(_tmpDocumentDate);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final List<String> _tmpItemBarcodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemBarcodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemBarcodes);
        }
        _tmpItemBarcodes = listConverter.jsonToList(_tmp_3);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpReasonId;
        if (_cursor.isNull(_cursorIndexOfReasonId)) {
          _tmpReasonId = null;
        } else {
          _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        }
        final String _tmpDestinationWarehouseId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseId)) {
          _tmpDestinationWarehouseId = null;
        } else {
          _tmpDestinationWarehouseId = _cursor.getString(_cursorIndexOfDestinationWarehouseId);
        }
        final String _tmpDestinationWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseCode)) {
          _tmpDestinationWarehouseCode = null;
        } else {
          _tmpDestinationWarehouseCode = _cursor.getString(_cursorIndexOfDestinationWarehouseCode);
        }
        final int _tmpQuantityInStock;
        _tmpQuantityInStock = _cursor.getInt(_cursorIndexOfQuantityInStock);
        final int _tmpPickupStock;
        _tmpPickupStock = _cursor.getInt(_cursorIndexOfPickupStock);
        final String _tmpJournalId;
        if (_cursor.isNull(_cursorIndexOfJournalId)) {
          _tmpJournalId = null;
        } else {
          _tmpJournalId = _cursor.getString(_cursorIndexOfJournalId);
        }
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpUnitOfMeasureId;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureId)) {
          _tmpUnitOfMeasureId = null;
        } else {
          _tmpUnitOfMeasureId = _cursor.getString(_cursorIndexOfUnitOfMeasureId);
        }
        final String _tmpUnitOfMeasureCode;
        if (_cursor.isNull(_cursorIndexOfUnitOfMeasureCode)) {
          _tmpUnitOfMeasureCode = null;
        } else {
          _tmpUnitOfMeasureCode = _cursor.getString(_cursorIndexOfUnitOfMeasureCode);
        }
        final String _tmpItemGroupId;
        if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
          _tmpItemGroupId = null;
        } else {
          _tmpItemGroupId = _cursor.getString(_cursorIndexOfItemGroupId);
        }
        final String _tmpItemGroupCode;
        if (_cursor.isNull(_cursorIndexOfItemGroupCode)) {
          _tmpItemGroupCode = null;
        } else {
          _tmpItemGroupCode = _cursor.getString(_cursorIndexOfItemGroupCode);
        }
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpWarehouseCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseCode)) {
          _tmpWarehouseCode = null;
        } else {
          _tmpWarehouseCode = _cursor.getString(_cursorIndexOfWarehouseCode);
        }
        final String _tmpWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationId)) {
          _tmpWarehouseLocationId = null;
        } else {
          _tmpWarehouseLocationId = _cursor.getString(_cursorIndexOfWarehouseLocationId);
        }
        final String _tmpWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfWarehouseLocationCode)) {
          _tmpWarehouseLocationCode = null;
        } else {
          _tmpWarehouseLocationCode = _cursor.getString(_cursorIndexOfWarehouseLocationCode);
        }
        final String _tmpDestinationWarehouseLocationId;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationId)) {
          _tmpDestinationWarehouseLocationId = null;
        } else {
          _tmpDestinationWarehouseLocationId = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationId);
        }
        final String _tmpDestinationWarehouseLocationCode;
        if (_cursor.isNull(_cursorIndexOfDestinationWarehouseLocationCode)) {
          _tmpDestinationWarehouseLocationCode = null;
        } else {
          _tmpDestinationWarehouseLocationCode = _cursor.getString(_cursorIndexOfDestinationWarehouseLocationCode);
        }
        final Boolean _tmpIsItemPlaced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsItemPlaced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsItemPlaced);
        }
        if (_tmp_4 == null) {
          _tmpIsItemPlaced = null;
        } else {
          _tmpIsItemPlaced = _tmp_4 != 0;
        }
        _item = new JournalLine(_tmpColumnId,_tmpId,_tmp$type,_tmpIsQuantityCounted,_tmpIsCounted,_tmpIsStockTransferred,_tmpDocumentDate_1,_tmpItemId,_tmpItemBarcodes,_tmpDescription,_tmpReasonId,_tmpDestinationWarehouseId,_tmpDestinationWarehouseCode,_tmpQuantityInStock,_tmpPickupStock,_tmpJournalId,_tmpEmpId,_tmpTimeStamp,_tmpQuantity,_tmpUnitOfMeasureId,_tmpUnitOfMeasureCode,_tmpItemGroupId,_tmpItemGroupCode,_tmpItemCode,_tmpWarehouseId,_tmpWarehouseCode,_tmpWarehouseLocationId,_tmpWarehouseLocationCode,_tmpDestinationWarehouseLocationId,_tmpDestinationWarehouseLocationCode,_tmpIsItemPlaced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the three keys and executes the statement held in
   * __preparedStmtOfUpdatePutAwayJournalLines.
   */
  @Override
  public void updateJournalLines(final String warehouseLocationId, final String journalId,
      final String empId) {
    // The UPDATE resets quantity to 0 and ReasonId to "" for the matching rows but keeps the rows.
    // The same lines still come back from getJournalLinesByWarehouse afterwards, now with the
    // reset values.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePutAwayJournalLines.acquire();
    // Location, journal and employee fill placeholders 1, 2 and 3 in that order, matching the
    // WHERE clause.
    int _argIndex = 1;
    if (warehouseLocationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, warehouseLocationId);
    }
    _argIndex = 2;
    if (journalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, journalId);
    }
    _argIndex = 3;
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed-row count, which this method drops. Callers cannot
      // tell from the return value whether any line matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This sits in finally after endTransaction, so it runs whether _stmt.executeUpdateDelete()
      // succeeds or throws.
      __preparedStmtOfUpdatePutAwayJournalLines.release(_stmt);
    }
  }

  /**
   * Sets itemPlaced to status for every line with the given destination location, journal and
   * employee, in one transaction.
   */
  @Override
  public void updateJournalLineStatus(final boolean status, final String destinationLocationId,
      final String journalId, final String empId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePutAwayJournalLineStatus.acquire();
    int _argIndex = 1;
    // status goes in slot 1 because the SET value comes before the WHERE terms. true binds 1 and
    // false binds 0, the same values the two count methods compare against.
    _stmt.bindLong(_argIndex, status ? 1 : 0);
    _argIndex = 2;
    // A null destinationLocationId binds NULL, which matches no row, so nothing is updated. Lines
    // whose destination is "" are matched only by passing "".
    if (destinationLocationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, destinationLocationId);
    }
    _argIndex = 3;
    if (journalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, journalId);
    }
    _argIndex = 4;
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    __db.beginTransaction();
    try {
      // Inside the transaction, either all matching rows get the new itemPlaced value or, if the
      // execute throws, none of them do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This sits in finally after endTransaction, so it runs whether _stmt.executeUpdateDelete()
      // succeeds or throws.
      __preparedStmtOfUpdatePutAwayJournalLineStatus.release(_stmt);
    }
  }

  /**
   * Counts lines with the given itemPlaced flag across all destinations of one journal and
   * employee. countJournalLines narrows the same count to a single destination.
   */
  @Override
  public int countJournalLinesByJournal(final boolean itemPlaced, final String journalId,
      final String empId) {
    // Same as countJournalLines but without the destination term. For example, if placed lines sit
    // at destinations A and B, this returns their total, while countJournalLines for A counts only
    // A's lines.
    final String _sql = "SELECT COUNT(itemPlaced) FROM JournalLine WHERE itemPlaced = ? AND journalId = ? AND empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Only 1 or 0 is ever bound here, so a row whose itemPlaced is NULL is counted for neither
    // true nor false.
    _statement.bindLong(_argIndex, itemPlaced ? 1 : 0);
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
      if (_cursor.moveToFirst()) {
        // getInt(0) reads the single COUNT column by position, because the result has no entity
        // columns to look up by name.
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
}
