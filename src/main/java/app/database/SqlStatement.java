/*
 * Compiled statement that, once its parameters are bound, runs an update, delete or insert.
 */
package app.database;

public interface SqlStatement extends SqlBinder {

   int executeUpdateDelete();

   long executeInsert();
}
