/*
 * Shows terms and conditions HTML in a web view. After the view is created, it sets up progress
 * and HTML observers, then starts a coroutine that fetches the text through the repository's
 * getContactAddress. Around that call it sets isLoading and hasError. A successful result goes
 * into termsHtml, and that observer loads it into the web view. inject must run before the view
 * model is first read, because the model is built with the injected factory.
 */
package app.doctor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment2
import base.BaseViewModel
import app.databinding.FragmentTermsAndConditionsWebViewBinding
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.claim.ui.ClickDispatcher2
import logging.AppLogger
import app.ui.progress.ProgressHelper
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.ui.viewBinding
import com.belrelin.codigo.R

// 2131558601: fragment_terms_and_conditions_web_view layout
class TermsWebViewFragment : BaseFragment2<TermsEvent>(R.layout.fragment_terms_and_conditions_web_view) {
  @Inject
  lateinit var progressHelper: ProgressHelper

  private val binding by viewBinding(FragmentTermsAndConditionsWebViewBinding::bind)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * This is created lazily on first access, so viewModelFactory must already be injected at that
   * point.
   */
  private val viewModel by viewModels<TermsAndConditionsWebViewViewModel> { viewModelFactory }

  override fun getTitle(): String = TermsWebViewFragment::class.java.name

  override fun getSubtitle(): String = "terms_conditions_web_view"

  override fun getStateHolder(): BaseViewModel<TermsEvent> = viewModel

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.imageView.setOnClickListener(ClickDispatcher2(this, 26))
    progressHelper.observe(this, viewModel.isLoading)
    viewModel.let {
      it.termsHtml.observe(viewLifecycleOwner) { html ->
        AppLogger.debug("Terms: $html")
        // Both the base URL and the history URL are null, and the string is rendered as HTML
        // decoded as UTF-8.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
      }
      // The fetch runs in viewModelScope, so it is cancelled only when the view model is cleared,
      // not when this view is destroyed.
      it.viewModelScope.launch {
        viewModel.apply {
          isLoading.value = true
          hasError.value = false

          // fold runs the failure branch first and the success branch second, and both branches
          // reset isLoading to false.
          viewModel.contentRepository.getContactAddress()
            .fold(
              { error ->
                /**
                 * Map Throwable to an event/view state.
                 */
                isLoading.value = false
                hasError.value = true
                error.printStackTrace()
              },
              {
                /**
                 * Map success result to a View State
                 */
                isLoading.value = false
                hasError.value = false
                termsHtml.value = it
              }
            )
        }
      }
    }

    binding.containerLayout.setOnClickListener(ViewClickListener())

    showForFragment(R.color.white, this)
  }

  override fun inject() {
    // Fills the @Inject fields from this fragment's app component.
    getFragmentAppComponent(this).inject(this)
  }

  /**
   * This fragment does not act on any terms event.
   */
  override fun onEvent(event: TermsEvent) {
  }
}
