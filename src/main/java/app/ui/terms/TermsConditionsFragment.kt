/*
 * Shows terms content as HTML text with clickable links and a back icon. The view model comes from
 * the injected factory. Its termsContent supplies the loading flag, which is handed to
 * progressHelper. It also supplies the state LiveData, whose HTML string fills tvTerms.
 */
package app.ui.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.ui.UrlUnderlineRemover
import app.ui.viewBinding
import base.BaseFragment2
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentTermsAndConditionBinding
import javax.inject.Inject
import app.ui.progress.ProgressHelper

internal class TermsConditionsFragment : BaseFragment2<TermsConditionsEvent>(R.layout.fragment_terms_and_condition) {

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName(): String =
        "TermsAndConditionFragment"

    override fun getAnalyticsName(): String =
        "terms_conditions"

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModelDelegate: TermsConditionsViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): TermsConditionsViewModel =
        viewModelDelegate


    private val binding by viewBinding(FragmentTermsAndConditionBinding::bind)

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun handleEvent(event: TermsConditionsEvent) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding termsContent as item lets the layout read it directly; with the view lifecycle
        // owner set just above, LiveData in the binding updates with the view.
        binding.item = viewModelDelegate.termsContent
        binding.icon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModelDelegate.termsContent.apply {
            progressHelper.observeLoading(this@TermsConditionsFragment, loading)
            // Each new value replaces the text; underlines are stripped after parsing, and
            // LinkMovementMethod makes the links in the parsed HTML respond to taps.
            state.observe(getViewLifecycleOwner()) { content ->
                binding.tvTerms.text = content.parseAsHtml()
                UrlUnderlineRemover.removeUrlUnderlines(binding.tvTerms)
                binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

            }

        }



        binding.content.setOnClickListener(AcceptTermsClickListener())

        showForFragment(R.color.background, this)

    }
}
