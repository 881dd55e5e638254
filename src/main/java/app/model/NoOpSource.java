/*
 * Single shared instance of a FieldValueComposable subclass, whose constructor passes null upward.
 */
package app.model;

public final class NoOpSource extends FieldValueComposable {

   public final static NoOpSource instance = new NoOpSource();
   private NoOpSource() { super(null); }

}
