/*
 * Holds two final LinkedHashMaps, a and b, created empty with each instance.
 */
package ui.ripple;

import java.util.LinkedHashMap;

public final class m_2 {
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
}
