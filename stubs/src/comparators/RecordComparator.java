// Stand-in for an obfuscated library internal (outside code): orders font table records by offset.
package comparators;

import com.microsoft.clarity.fonts.FontParser;
import com.microsoft.clarity.fonts.TableRecord;

import java.util.Comparator;

public final class RecordComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return FontParser.compareRecords((TableRecord) a, (TableRecord) b);
    }
}
