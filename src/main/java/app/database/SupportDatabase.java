/*
 * Database connection contract: compileStatement yields an SqlStatement to bind and run, the query
 * methods return a Cursor, and the transaction methods begin, mark successful and end a
 * transaction.
 */
package app.database;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * A database connection that runs statements, queries and transactions.
 */
public interface SupportDatabase extends Closeable {

   SqlStatement compileStatement(String sql);
   void beginTransaction();

   void endTransaction();

   void setTransactionSuccessful();

   boolean inTransaction();

   boolean isDbLockedByCurrentThread();

   boolean isOpen();

   void execSQL(String sql) throws SQLException;

   void yieldIfContended();

   Cursor query(SqlQuery query);

   /**
    * Same as query, but takes a CancellationSignal that can cancel the running query.
    */
   Cursor queryWithSignal(SqlQuery query, CancellationSignal cancellationSignal);
}
