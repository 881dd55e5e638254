/* Stand-in for an outside name: Kotlin's enum entries list (kotlin.enums.EnumEntries) under a renamed package. */
package enumentries;

public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
