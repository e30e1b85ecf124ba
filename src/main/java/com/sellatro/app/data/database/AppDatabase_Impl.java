/*
 * Builds the SQLite open helper and the invalidation tracker behind AppDatabase, for a single
 * table of SavedExpression rows. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and checks the schema at version 1. Once a database is open, onOpen hands it to the
 * invalidation tracker so that observers of saved_expressions learn of writes. savedExpressionDao
 * builds the DAO lazily, once per database instance, and clearAllTables empties the table inside a
 * transaction.
 */
package com.sellatro.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The database that Room.databaseBuilder finds by name at run time, in the form that Room 2.6
 * generates: one table, saved_expressions, for SavedExpression.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the first, unlocked read in savedExpressionDao sees a DAO that another thread
  // has fully built.
  private volatile SavedExpressionDao _savedExpressionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The first string after the delegate equals the identity hash
    // that createAllTables writes into room_master_table, and RoomOpenHelper compares the two when
    // it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must agree exactly with onValidateSchema below. id is the autoincrement
        // primary key, and every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_expressions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `expression` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e8a3f2c7d4e6091a8b3c4d5e6f701')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped. room_master_table stays, and the next createAllTables
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `saved_expressions`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Starts tracking table changes, which the getAll() Flow listens to.
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each entry gives the column name, SQL type, NOT NULL flag, position in the primary key
        // (1 for id, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("expression", new TableInfo.Column("expression", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("saved_expressions", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "saved_expressions");
        // TableInfo.equals compares columns, foreign keys and indices. A missing column or a
        // changed type fails validation, and the message shows the expected and found shapes side
        // by side.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_expressions(com.sellatro.app.data.model.SavedExpression).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e8a3f2c7d4e6091a8b3c4d5e6f701", "a7c3e9d1b5f2084c6e1d3a5b7c9e0f12");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only saved_expressions is tracked. There are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_expressions");
  }

  @Override
  public void clearAllTables() {
    // Refuses a call from the main thread, because the delete below is blocking database I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction runs in finally, so the transaction closes even if the delete throws.
      // Without setTransactionSuccessful, the delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `saved_expressions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SavedExpressionDao savedExpressionDao() {
    // Fast path with no lock once the DAO exists. The second null check inside the lock stops two
    // threads from each building one.
    if (_savedExpressionDao != null) {
      return _savedExpressionDao;
    }
    synchronized (this) {
      if (_savedExpressionDao == null) {
        _savedExpressionDao = new SavedExpressionDao_Impl(this);
      }
      return _savedExpressionDao;
    }
  }
}
