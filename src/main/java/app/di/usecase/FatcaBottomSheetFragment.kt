/*
 * Presents a bottom-sheet form with three parts: a country dropdown, a list of country/TIN pairs
 * whose rows can each be removed, and a list of residential reasons. When the view is created, it
 * reads the dropdown countries and any saved pairs from the view model's fatcaRepository. Reason
 * rows reach reasonAdapter through the view model's reasons LiveData, and choosing a reason
 * rewrites that LiveData. Buttons, container and checkbox delegate to listener objects built from
 * this fragment or its binding.
 */
package app.di.usecase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.BaseViewModel
import app.claim.form.ClickHandler
import app.compose.util.getFragmentAppComponent
import app.databinding.FormFieldsBinding2
import app.fatca.view.DialogShowListener
import app.security.ui.BaseFragment
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.timepicker.FilterDropdownClickListener
import app.widget.CheckedChangeListener
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.CountryTin
import co.obsatix.domain.models.fatca.FatcaReason
import co.obsatix.domain.models.fatca.NoTinReason
import com.google.android.material.bottomsheet.BottomSheetDialog
import fatca.reason.FatcaReasonAdapter
import javax.inject.Inject

class FatcaBottomSheetFragment : BaseFragment<FatcaEvent>() {

    lateinit var binding: FormFieldsBinding2
    var onCountriesChanged: ((List<CountryTin>) -> Unit)? = null
    var isDirty: Boolean = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel by viewModels<FatcaReasonViewModel> {
        viewModelFactory
    }
    /**
     * Reassigned in onViewCreated, and again when saved pairs exist; the remove callback reads
     * this property, so it always acts on the current list.
     */
    lateinit var countryTinList : ArrayList<CountryTin>
    lateinit var mAdapter: CountryTinAdapter
    lateinit var reasonAdapter: FatcaReasonAdapter
    var selectedReason: FatcaReason? = null
    var noTinReason: NoTinReason? = null
    var selectedCountry: CountryIH? = null

    override fun baseViewModel(): BaseViewModel<FatcaEvent> {
        return viewModel
    }

    override fun inject() {
        val component = getFragmentAppComponent()
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(DialogShowListener(this, 3))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormFieldsBinding2.inflate(inflater,container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty and is filled after being attached; the click listener gets the same
        // adapter so it can look up the chosen CountryIH.
        val arrayAdapter = ArrayAdapter<CountryIH>(
                requireContext(),
                R.layout.filter_item, mutableListOf()
        )
        binding.dropdown.setAdapter(arrayAdapter)
        arrayAdapter.clear()
        arrayAdapter.addAll(viewModel.fatcaRepository.getCountries())
        arrayAdapter.notifyDataSetChanged()
        binding.dropdown.onItemClickListener = FilterDropdownClickListener(this, arrayAdapter)

        countryTinList = ArrayList()
        // Removal matches by equality, so with duplicates only the first equal entry goes. An
        // emptied list hides the table and footer and disables cancelButton.
        mAdapter = CountryTinAdapter {
            countryTinList.remove(it)
            mAdapter.setItems(countryTinList)
            if (countryTinList.isEmpty()) {
                binding.footer.visibility = View.GONE
                binding.itemList.visibility = View.GONE
            }
            binding.cancelButton.isEnabled = countryTinList.isNotEmpty()
        }
        binding.itemList.setAdapter(mAdapter)
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // LiveData delivers only once the view lifecycle is STARTED, after reasonAdapter is
        // assigned below; a null list is ignored.
        viewModel.reasons.observe(viewLifecycleOwner) { reasons ->
            reasons?.let { reasonAdapter.setReasons(it) }
        }
        // Nothing is restored when the saved state is null or holds no pairs.
        val reasons = viewModel.fatcaRepository.getNoSgPersonState()
        if (reasons!= null) {
            if (reasons.countryAndTin.isNotEmpty()) {
                countryTinList = ArrayList()
                countryTinList.addAll(reasons.countryAndTin)
                mAdapter.setItems(countryTinList)
                mAdapter.notifyDataSetChanged()
                if (countryTinList.isNotEmpty()) {
                    binding.footer.visibility = View.VISIBLE
                    binding.itemList.visibility = View.VISIBLE
                }
            }
        }

        binding.saveButton.setOnClickListener(ClickDispatcher3(this, 19))
        binding.container.setOnClickListener(ClickHandler(3, binding, this))
        binding.cancelButton.setOnClickListener(ClickDispatcher4(this, 19))
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(binding, 1))
        // Every row is copied with the chosen reason text, and isSelected is true only where the
        // title matches; for titles A, B, C, picking B gives false, true, false. Setting the
        // LiveData makes the observer above refresh the adapter.
        reasonAdapter = FatcaReasonAdapter(onSelected = { reason ->
            selectedReason = reason
            val reasons = viewModel.reasons.value?.map {value->
                value.copy(reason = reason.reason, isSelected = value.title == reason.title)
            }
            viewModel.reasons.value = reasons
        }, onTextBoxChanged = { reasonTxt ->
            selectedReason?.let {
                // Text is stored only on the selected reason, matched by title and changed in
                // place; it is ignored if no reason has been chosen yet.
                if(it.title == reasonTxt.title) it.reason = reasonTxt.reason
            }
        })
        binding.secondList.adapter = reasonAdapter
        binding.secondList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        val isTextChanged: MutableList<Boolean> = ArrayList()

    }


    override fun onEvent(event: FatcaEvent) {

    }
}
