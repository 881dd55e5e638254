// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under a renamed package; a is
// setText.
package B1;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void a(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
