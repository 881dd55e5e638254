/*
 * Contract for objects that can give a String form through asString.
 */
package printer;

public interface Describable {
    String asString();
}
