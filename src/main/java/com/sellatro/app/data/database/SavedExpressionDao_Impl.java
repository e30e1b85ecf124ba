/*
 * Stores, removes and lists saved expressions in the saved_expressions table through one shared
 * RoomDatabase. The constructor builds two statement adapters once, and insert and delete reuse
 * them, each inside its own transaction run by CoroutinesRoom.execute, which suspends the caller
 * until the write completes. getAll returns a Flow whose query Room runs again whenever it sees
 * saved_expressions change, and each run maps every row into a new SavedExpression.
 */
package com.sellatro.app.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellatro.app.data.model.SavedExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedExpressionDao_Impl implements SavedExpressionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedExpression> __insertionAdapterOfSavedExpression;

  private final EntityDeletionOrUpdateAdapter<SavedExpression> __deletionAdapterOfSavedExpression;

  public SavedExpressionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedExpression = new EntityInsertionAdapter<SavedExpression>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new entity with id 0 does not collide on
        // id; an entity whose nonzero id already exists, say 7, has that row replaced by OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `saved_expressions` (`id`,`name`,`expression`,`description`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedExpression entity) {
        // Bind positions 1 to 5 must follow the column order written in createQuery; reordering
        // either side would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getExpression());
        statement.bindString(4, entity.getDescription());
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfSavedExpression = new EntityDeletionOrUpdateAdapter<SavedExpression>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `saved_expressions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedExpression entity) {
        // Only the id is bound, so a delete matches on id alone and ignores the entity's other
        // fields.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final SavedExpression expression,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transactional write; the Unit it returns resumes the
    // suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back instead of committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedExpression.insert(expression);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SavedExpression expression,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this entity's id; when no row has that id, the table is
          // left unchanged and no error is raised.
          __deletionAdapterOfSavedExpression.handle(expression);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SavedExpression>> getAll() {
    final String _sql = "SELECT * FROM saved_expressions ORDER BY createdAt DESC";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a new query run and a new
    // emitted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_expressions"}, new Callable<List<SavedExpression>>() {
      @Override
      @NonNull
      public List<SavedExpression> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row; a
          // missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "expression");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sizing the list to the row count avoids regrowth; an empty table yields an empty list,
          // not null.
          final List<SavedExpression> _result = new ArrayList<SavedExpression>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedExpression _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExpression;
            _tmpExpression = _cursor.getString(_cursorIndexOfExpression);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new SavedExpression(_tmpId,_tmpName,_tmpExpression,_tmpDescription,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every run of the flow, so it is released back to Room only
        // when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO uses no type converters.
    return Collections.emptyList();
  }
}
