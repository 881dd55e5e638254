package app.renmelix

import com.belrelin.codigo.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.editprofile.EditProfileFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import textinput.ClaimDetailsComposable
import textinput.InputField

/**
 * Focus listener shared by several screens; [id] selects the target's behaviour.
 */
class FocusChangeListener(val target: Any, val id: Int) :
    View.OnFocusChangeListener {
    /**
     * The target's type must match id: 0, 1 and 2 expect the types cast below, and any other id
     * expects ClaimDetailsComposable. A mismatch throws ClassCastException.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (id) {
            0 -> {
                val d = target as RenmeLixBottomSheet;
                if (hasFocus) {
                    // Gaining focus expands the sheet. Losing focus leaves its state unchanged.
                    d.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            };
            1 -> {
                val n = target as EditProfileFragment;
                if (hasFocus) {
                    n.binding.highlightView.background = ResourcesCompat.getDrawable(
                        n.requireContext().getResources(),
                        R.drawable.profile_focus_bg,
                        n.requireContext().getTheme()
                    );
                } else {
                    n.binding.highlightView.background = ResourcesCompat.getDrawable(
                        n.requireContext().getResources(),
                        R.drawable.profile_bg_image,
                        n.requireContext().getTheme()
                    );
                }
            };
            2 -> {
                val e = target as InputField;
                // This runs on both gaining and losing focus, re-applying the current text.
                e.update(e.currentText());
            };
            else -> {
                val l = target as ClaimDetailsComposable;
                l.isPasswordFocused = hasFocus;
                l.updatePublic();
                // The error label is hidden only when focus leaves. Gaining focus does not show
                // it.
                if (!hasFocus) {
                    l.ErrorLabel(false);
                    l.isErrorLabelVisible = false;
                }
            };
        }
    }
}
