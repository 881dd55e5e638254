/*
 * Shows the user's saved payment cards in a list and lets them select or delete one; on confirm it
 * passes the selected token and the save-card checkbox state to cardToggleCallback and dismisses.
 * CardListAdapter reports taps to a CardEventHandler, which writes cardToken and calls
 * resetCardForm and paymentViewModel.deleteCard, so those members are shared with it. The list is
 * refreshed from paymentViewModel.state, while card loading and deletion drive the progress
 * indicator. A failed deletion arrives as a PaymentEvent in handleEvent and opens an error dialog.
 */
package app.payment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.getFragmentAppComponent
import app.security.ui.BaseFragment
import app.ui.AnalyticsTracker
import databinding.DialogManagePaymentOptionsBinding
import javax.inject.Inject
import progress.ProgressHelper
import app.ui.extensions.hide
import com.belrelin.codigo.R

class ManagePaymentOptionsFragment : BaseFragment<Any>() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var progressHelper: ProgressHelper
    @Inject lateinit var analytics: AnalyticsTracker

    lateinit var binding: DialogManagePaymentOptionsBinding
    /**
     * viewModelFactory must be injected before this is first read.
     */
    val paymentViewModel : PaymentMethodViewModel by viewModels { viewModelFactory }
    override fun getViewModel() = paymentViewModel

    lateinit var cardListAdapter: CardListAdapter
    private val accentColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorAccent) }
    val textColor by lazy { ContextCompat.getColor(requireContext(), R.color.black1) }

    /**
     * Token of the selected card; empty when none is selected or after any delete.
     */
    var cardToken : String = ""
    /**
     * Called on confirm with the token and whether the card should be saved; defaults to doing
     * nothing.
     */
    var cardToggleCallback : (String, Boolean) -> Unit = { _, _ -> }
    var selectionPending = false

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogManagePaymentOptionsBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(requireActivity(), "manage_policy_payment_options", this::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            confirmButton.setOnClickListener {
                // With the footer selected, confirm only resets the form instead of returning a
                // card.
                if (footer.isSelected) {
                    resetCardForm()
                } else {
                    cardToggleCallback(cardToken, cbSaveCard.isChecked)
                    dismiss()
                }
            }
            cancelButton.setOnClickListener { dismiss() }
            subtitle.setOnClickListener { showTooltip() }
            footer.setOnClickListener { selectCard() }
        }

        cardListAdapter = CardListAdapter(CardEventHandler(this))
        val cardSpacing = TopSpacingDecoration(this)
        binding.list.addItemDecoration(cardSpacing)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = linearLayoutManager
        binding.list.adapter = cardListAdapter

        // Progress shows while either the card list or a deletion is loading.
        progressHelper.observeLoading(this, paymentViewModel.cards.loading)
        progressHelper.observeLoading(this, paymentViewModel.deleteCard.loading)
        paymentViewModel.state.observe(viewLifecycleOwner) {
            cardListAdapter.setItems(it)
        }
    }

    override fun handleEvent(evenObject: Any) {
        when (val event = evenObject as PaymentEvent) {
            is PaymentEvent.DeleteCardError ->
                createDialog(event.error.title, event.error.message, getString(R.string.ok) to EmptyCallback).show(childFragmentManager, "ErrorDialog")
        }
    }

    /**
     * Restores the footer background and text colour, and hides and unchecks the save-card box, so
     * a later confirm sends false.
     */
    fun resetCardForm() {
        binding.apply {
            footer.setBackgroundResource(R.drawable.modal_card_footer_shape)
            message.setTextColor(textColor)
            cbSaveCard.hide()
            cbSaveCard.isChecked = false
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
