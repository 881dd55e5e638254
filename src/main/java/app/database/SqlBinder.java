/*
 * Binds parameter values by position into a compiled statement, and can be closed as a Closeable.
 */
package app.database;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
   void bindNull(int index);

   void bindLong(int index, long value);

   void bindDouble(int index, double value);

   void bindString(int index, String value);

   void bindBlob(int index, byte[] value);
}
