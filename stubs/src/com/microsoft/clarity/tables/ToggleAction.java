// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// A font table entry: its tag, offset and length in the font file.
package com.microsoft.clarity.tables;

public class ToggleAction {
    public String tag;
    public long offset;
    public long length;
}
