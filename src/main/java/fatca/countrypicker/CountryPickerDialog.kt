/*
 * Shows a country list as a full-height bottom sheet and reports the chosen country through
 * onItemSelected. The fragment gets its view model factory by injection and builds a
 * BottomSheetDialog whose show listener expands it. It then inflates a recycler layout and fills
 * the adapter from the view model's countries LiveData. Tapping a row invokes the callback and
 * then dismisses the sheet.
 */
package fatca.countrypicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemRecyclerButtonBinding
import app.security.ui.BaseFragment
import app.ui.click.ClickHandler
import base.BaseViewModel
import co.obsatix.domain.models.fatca.CountryIH
import com.google.android.material.bottomsheet.BottomSheetDialog
import di.getFragmentAppComponent
import javax.inject.Inject

class CountryPickerDialog : BaseFragment<CountryPickerEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by
     * injectDependencies by then.
     */
    private val viewModel: CountryPickerViewModel by viewModels(factoryProducer = { viewModelFactory })


    lateinit var binding: ItemRecyclerButtonBinding
    /**
     * Set by the caller before showing; when it is null, a tap still dismisses the sheet but
     * reports nothing.
     */
    var onItemSelected: ((CountryIH) -> Unit)? = null

    override fun getViewModel(): BaseViewModel<CountryPickerEvent> {
        return viewModel
    }

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun handleEvent(event: CountryPickerEvent) {

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    lateinit var mAdapter: CountryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemRecyclerButtonBinding.inflate(
            inflater,
            container
        )
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CountryAdapter {
            onItemSelected?.invoke(it)
            dismiss()
        }
        binding.actionButton.setOnClickListener (ClickHandler(this, 13))
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each emitted
        // list is passed to updateItems.
        viewModel.countries.observe(viewLifecycleOwner) {
            mAdapter.updateItems(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
