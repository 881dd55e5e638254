// Stand-in for an obfuscated Material text-field end-icon delegate (the clear-text icon): it holds
// the field's edit text and a hook that runs after the text is cleared.
package rc;

import android.widget.EditText;

public class e_2 {
    public EditText i;

    public void q() {
    }
}
