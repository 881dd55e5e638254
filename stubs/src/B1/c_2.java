// Stand-in for the data binding library's view adapters under an obfuscated name: a sets a
// TextView's text (androidx.databinding.adapters.TextViewBindingAdapter.setText), b attaches a
// click listener.
package B1;

import android.view.View;
import android.widget.TextView;

public final class c_2 {
    private c_2() {
    }

    public static void a(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    public static void b(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
