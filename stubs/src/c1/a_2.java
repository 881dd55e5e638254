// Stand-in for androidx.core.content.ContextCompat under an obfuscated name: getColor hands on to
// ContextCompat.
package c1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
