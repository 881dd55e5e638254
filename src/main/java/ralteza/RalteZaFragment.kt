/*
 * Hosts the cyber redeem family screen as Compose UI inside a fragment. It shares an
 * activity-scoped CyberRedeemViewModel with the click handlers in this package. RalteZaContent
 * turns those handlers into the screen's delegate, and the view model's state flow drives what is
 * drawn. Events handled in onEvent push the verification fragment, submit the redeem or show a
 * single error dialog. Back presses and destruction both reset view-model state: the first hides
 * an open bottom sheet, the second clears the add-on unless the activity is changing
 * configuration.
 */
package ralteza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel
import com.belrelin.codigo.R
import app.ui.click.MessageDialog
import javax.inject.Inject
import app.cyber.redeem.CyberRedeemEvent
import app.cyber.redeem.CyberRedeemViewModel
import app.ui.StatusBarColorController
import app.theme.ThemeWrapper
import app.compose.util.getFragmentAppComponent
import kotlinx.coroutines.flow.update
import app.cyber.verify.CyberVerifyFragment

class RalteZaFragment : BaseFragment2<Any>(),BackPressHandler {

  override fun baseViewModel(): BaseViewModel<*> = viewModel

  override fun screenName(): String = "RalteZaFragment"


  override fun getPageId(): String = "travel_product_page"

    /**
     * Consumes the back press only when the bottom sheet is open. In that case it closes the sheet
     * and returns true; otherwise it returns false.
     */
    override fun onBackPressed(): Boolean {
        val expand = viewModel.uiStateFlow.value.showBottomSheet
        if (expand) {
            viewModel.uiState.update { it.copy(showBottomSheet = false) }
            return true
        }
        return false
    }


  override fun injectDependencies() {
    getFragmentAppComponent(this).inject(this)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to the activity's ViewModelStore, so the instance outlives this fragment and is shared
   * with the activity's other fragments. The factory lambda runs on first access, so
   * injectDependencies must already have set viewModelFactory.
   */
  internal val viewModel: CyberRedeemViewModel by createViewModelLazy(
    CyberRedeemViewModel::class,
    { requireActivity().viewModelStore },
    { requireActivity().defaultViewModelCreationExtras },
    {
      viewModelFactory
    })


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition once the view detaches from its window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent {
        ThemeWrapper {
          RalteZaContent(fragment = this@RalteZaFragment).invoke()
        }
      }
    }
  }

    override fun onDestroy() {
        // The view model lives on, so the add-on is cleared when the fragment is destroyed,
        // except across a configuration change where the fragment is recreated.
        if (activity?.isChangingConfigurations != true) {
            viewModel.clearRalteZa()
        }
        super.onDestroy()
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    StatusBarColorController(requireActivity(), this, R.color.mud)

  }


  /**
   * Holds the most recent error dialog, so that a new failure dismisses the old one before its
   * replacement is shown.
   */
  private var errorDialog: MessageDialog? = null


  override fun onEvent(event: Any) {
    when (event) {
      is CyberRedeemEvent.Error -> {
      }

      is CyberRedeemEvent.Next ->
          navigator.pushFragment(
                  CyberVerifyFragment().apply{
                      // CyberVerifyFragment receives the content and the payload as Serializable
                      // arguments under these two keys.
                      arguments = Bundle().apply {
                          putSerializable("key-cyber-content-data", event.cyberInsuranceContent)
                          putSerializable("key-cyber-payload-data", event.cyberPayloadData)
                      }
                  }, null)


      CyberRedeemEvent.DoneEvent -> {
        viewModel.submitRedeem()
      }

      is CyberRedeemEvent.InquiryTransactionFailed -> {
        val header = event.error
        errorDialog?.dismiss()
        val builder = MessageDialog.Builder()
        builder.setTitle(header.title)
        builder.setMessage(header.message)
        builder.hideNegative = true
        val ok = getString(R.string.ok)
        builder.setPositive(ok, EmptyLambda)
        errorDialog = builder.build()
        errorDialog?.show(childFragmentManager, "ErrorDialog")
      }


      else -> {
      }
    }
  }
}
