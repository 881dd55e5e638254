/*
 * Routes focus changes to one of four behaviours, picked by the id given at construction, after
 * casting target to the type that id expects. Id 0 expands a bottom sheet when it gains focus, id
 * 1 swaps a highlight background between two drawables, id 2 re-applies an input field's current
 * text, and every other id passes the focus state to a claim-details composable. A target of the
 * wrong type for its id throws ClassCastException at the first focus change.
 */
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
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (id) {
            0 -> {
                val sheet = target as RenmeLixBottomSheet;
                if (hasFocus) {
                    sheet.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            };
            1 -> {
                val fragment = target as EditProfileFragment;
                if (hasFocus) {
                    fragment.binding.highlightView.background = ResourcesCompat.getDrawable(
                        fragment.requireContext().getResources(),
                        R.drawable.profile_focus_bg,
                        fragment.requireContext().getTheme()
                    );
                } else {
                    fragment.binding.highlightView.background = ResourcesCompat.getDrawable(
                        fragment.requireContext().getResources(),
                        R.drawable.profile_bg_image,
                        fragment.requireContext().getTheme()
                    );
                }
            };
            2 -> {
                val field = target as InputField;
                // Runs on both focus gain and focus loss, since hasFocus is not checked here.
                field.update(field.currentText());
            };
            else -> {
                val composable = target as ClaimDetailsComposable;
                composable.isPasswordFocused = hasFocus;
                composable.updatePublic();
                if (!hasFocus) {
                    composable.ErrorLabel(false);
                    composable.isErrorLabelVisible = false;
                }
            };
        }
    }
}
