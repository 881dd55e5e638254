// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
package com.microsoft.clarity.tables;

public class CmapTable extends ToggleAction {
}
