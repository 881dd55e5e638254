/*
 * Shows the insured profile: builds the view model through the injected factory, binds its
 * profileResult to the layout, copies each loaded profile into the inputs and regroups the mobile
 * number after every edit. viewModelFactory is lateinit and is read only on the view model's first
 * use, so injection must be done by then.
 */
package app.di.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentInsuredProfileBinding
import app.ui.StatusBarColorController
import app.ui.viewBinding
import base.BaseFragment2
import com.belrelin.codigo.R
import javax.inject.Inject

class InsuredProfileFragment :
    BaseFragment2<BindingHelper>(R.layout.fragment_insured_profile) {
    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access and scoped to this fragment, so every call to getViewModelBase
     * returns the same instance.
     */
    private val insuredProfileViewModel: InsuredProfileViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    fun getViewModelBase(): InsuredProfileViewModel {
        return insuredProfileViewModel
    }

    /**
     * Binder object reference.
     */
    private val binding by viewBinding(FragmentInsuredProfileBinding::bind)


    override fun getScreenId(): String = ""
    fun getSheetTag(): String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets LiveData used by the layout's expressions update while the
        // view is alive.
        binding.apply {
            viewModel = getViewModelBase().profileResult
            lifecycleOwner = viewLifecycleOwner
            avatarImage.setOnClickListener { }
        }
        StatusBarColorController(requireActivity(), this, R.color.white)
        // The observer stops when the view is destroyed, and each emitted profile overwrites all
        // four inputs.
        getViewModelBase().profileResult.data.observe(viewLifecycleOwner) { profile ->
            binding.run {
                lastNameInput.setText(profile.name)
                phoneInput.setText(profile.nric)
                firstNameInput.setText(profile.email)
                etMobileNumber.setText(profile.mobile)
            }
        }
        val v: TextView = binding.etMobileNumber
        // Groups the mobile number into blocks of four digits separated by spaces
        v.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Editing s here calls this watcher again, but already grouped text goes through both
            // loops unchanged, so the nesting ends.
            override fun afterTextChanged(s: Editable?) {
                var separator = ' '
                if (s != null) {
                    run {
                        var c = 0
                        // The first pass deletes every space except one at index 4, 9, … that is
                        // not the last character. c is not advanced after a delete, since the next
                        // character shifts into it; for example, "1234 " becomes "1234".
                        while (c < s.length) {
                            if (separator == s[c]) {
                                val value = c + 1
                                if (value % 5 != 0 || value == s.length) {
                                    s.delete(c, value)
                                    continue
                                }
                            }

                            c++
                        }
                    }
                    // The second pass puts a space before a digit at index 4, 9, 14 and so on; for
                    // example, "12345678" becomes "1234 5678".
                    var i = 4
                    while (i < s.length) {
                        val digit = s[i]
                        if (Character.isDigit(digit)) {
                            s.insert(i, "$separator")
                        }
                        i += 5
                    }
                }
            }
        })
    }

    override fun handleEvent(event: BindingHelper) {
    }

}
