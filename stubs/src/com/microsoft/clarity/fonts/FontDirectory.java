// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// The tables of one font, by tag.
package com.microsoft.clarity.fonts;

import com.microsoft.clarity.tables.ToggleAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FontDirectory {
    public Set filter;
    public final Map<String, ToggleAction> tables = new HashMap<>();
}
