/*
 * Screen that lists referral history. It inflates ListSectionBinding, gives the layout the
 * ReferralHistoryViewModel, and pushes each historyList update into a ReferralHistoryAdapter on a
 * vertical list. Tapping an item whose statusGroup is "error" opens a dialog built from that
 * item's dialog fields, and other taps do nothing. Dependencies come from inject(), which has to
 * run before viewModel is first read because its factory is the injected viewModelFactory.
 */
package app.referral.history

import com.belrelin.codigo.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewModel
import app.databinding.ListSectionBinding
import di.getFragmentAppComponent
import app.util.date.DateFormatter
import app.security.ui.SecureBaseFragment
import javax.inject.Inject
import app.ui.StatusBarColorController
import app.ui.toTitleCase

class ReferralHistoryFragment : SecureBaseFragment<Void>() {

    /**
     * The delegate is lazy: the factory lambda runs on first access, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel by viewModels<ReferralHistoryViewModel> { viewModelFactory }
    private lateinit var binding: ListSectionBinding
    private lateinit var referralHistoryAdapter: ReferralHistoryAdapter


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListSectionBinding.inflate(inflater, container, false)
        binding.category = viewModel
        // Lets LiveData bound in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconView.setOnClickListener {
            // Skips navigation when the fragment no longer has a context.
            context?.run {
                navigator.navigateUp()
            }
        }

        referralHistoryAdapter = ReferralHistoryAdapter(dateFormatter) { history, _ ->
            if (history.statusGroup == "error") {
                showDialog(
                        if (history.dialogHeader.isBlank()) getString(R.string.something_went_wrong)
                        else history.dialogHeader.toTitleCase(),
                        history.dialogMessage,
                        actionPrimary = history.dialogButtonLabel.toTitleCase() to { }
                ).show(childFragmentManager, "ErrorDialog")
            }
        }

        // Registered after the adapter is assigned, because this observer reads the lateinit
        // property.
        viewModel.historyList.observe(viewLifecycleOwner) {
            referralHistoryAdapter.updateItems(it)
        }

        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = referralHistoryAdapter

        StatusBarColorController(requireActivity(), this, R.color.color_900)
    }

    override fun handleEvent(event: Void) {
        TODO("Not yet implemented")
    }

    override fun fragmentName(): String = "ReferralHistoryFragment"

    override fun screenName(): String = "referral_history"

}
