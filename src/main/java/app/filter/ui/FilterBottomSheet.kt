/*
 * Shows a bottom sheet of four dropdowns for country, region or state, type and city, seeded from
 * the parcelable filters in the arguments. Injection in onAttach supplies the factory that the
 * view model delegate reads, and onCreateView inflates the binding. onViewCreated then builds an
 * empty adapter per dropdown, wires the click listeners and observes the view model. Selections go
 * into the view model, and its lists come back through the observers. The adapters, binding and
 * view model are public because the listener classes in this package read them through the
 * fragment.
 */
package app.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.filter.ih.FilterTypeHintUpdater
import com.belrelin.codigo.feature.locate.filter.ih.IHFilterViewModel
import com.belrelin.codigo.models.filter.IHFilters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AbstractSettingsBinding
import di.getFragmentAppComponent
import dispatcher.KindClickListener
import event.Event
import javax.inject.Inject
import listener.MultiClickListener
import app.ui.click.SwitchClickListener
import app.claim.form.SelectionClickListener

class FilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Backs secondDropdown; lateinit, so a listener that reads it before onViewCreated assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var countryAdapter: ArrayAdapter<String>

    lateinit var typeAdapter: ArrayAdapter<String>

    lateinit var regionOrStateAdapter: ArrayAdapter<String>

    lateinit var cityAdapter: ArrayAdapter<String>

    /**
     * Injected in onAttach; the viewModels factory lambda reads it only on the first viewModel
     * access, so that access must come after onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: AbstractSettingsBinding

    /**
     * Null when there are no arguments or no "filters" entry, in which case every state below
     * holds an empty string.
     */
    private val filters by lazy {
        arguments?.getParcelable<IHFilters>("filters")
    }

    val viewModel: IHFilterViewModel by viewModels { viewModelFactory }

    /**
     * Callback for time, country, region or state, city and an optional type; defaults to a no-op
     * so callers may leave it unset.
     */
    var onFilterChanged: (time: String, country: String, regionOrState: String, city: String, type: String?) -> Unit =
        { _, _, _, _, _ ->
        }

    // Falls back to the state when no region was passed in.
    val regionState = lazy {
        when {
            // Region wins only when it is present and non-blank: region "North" gives
            // Event("North"), while a null or "  " region gives the state, or "" if the state is
            // null too.
            filters?.region?.isBlank() == false -> Event(filters?.region.orEmpty())
            else -> Event(filters?.state.orEmpty())
        }
    }

    val countryState = lazy {
        Event(filters?.country.orEmpty())
    }

    val cityState = lazy {
        Event(filters?.city.orEmpty())
    }

    val typeState = lazy {
        Event(filters?.type.orEmpty())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the framework, not by
        // the inflater.
        binding = AbstractSettingsBinding.`inflate`(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each adapter starts from its own empty mutable list so addAll can grow it later; all
        // four are created before any observer is registered.
        countryAdapter = ArrayAdapter(
            requireContext(), R.layout.claim_item_dropdown_menu_popup, ArrayList()
        )
        binding.secondDropdown.setAdapter(countryAdapter)
        typeAdapter = ArrayAdapter(
            requireContext(), R.layout.claim_item_dropdown_menu_popup, ArrayList()
        )
        binding.fourthDropdown.setAdapter(typeAdapter)
        regionOrStateAdapter = ArrayAdapter(
            requireContext(), R.layout.claim_item_dropdown_menu_popup, ArrayList()
        )
        binding.thirdDropdown.setAdapter(regionOrStateAdapter)
        cityAdapter = ArrayAdapter(
            requireContext(), R.layout.claim_item_dropdown_menu_popup, ArrayList()
        )
        binding.firstDropdown.setAdapter(cityAdapter)
        // These listener classes serve other screens too; kind 0 picks their FilterBottomSheet
        // branch, which casts owner back to this fragment, and the same holds for thirdDropdown
        // below.
        binding.secondDropdown.onItemClickListener =
            MultiItemClickListener(kind = 0, owner = this)
        binding.fourthDropdown.onItemClickListener =
            SelectionClickListener(
                target = this,
                listenerType = 1
            )
        binding.thirdDropdown.onItemClickListener =
            RegionDateClickListener(kind = 0, owner = this)
        // The city is stored straight on the view model; a null item at that index keeps the
        // previous city.
        binding.firstDropdown.setOnItemClickListener { _, _, index, _ ->
            cityAdapter.getItem(index)?.let {
                viewModel.selectedCity = it
            }
        }
        binding.button.setOnClickListener(SwitchClickListener(target = this, action = 9))
        binding.icon.setOnClickListener(MultiClickListener(owner = this, kind = 9))
        binding.footerView.setOnClickListener(KindClickListener(owner = this, kind = 8))
        // Runs on each countries emission while the view is alive.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            val country = countryState.value.getContentIfNotHandled()
            // A non-blank country from the arguments is selected together with the incoming region
            // or state; otherwise the default country is shown with an empty region. Passing false
            // to setText sets the text without filtering the dropdown.
            when {
                !country.isNullOrBlank() -> {
                    binding.secondDropdown.setText(country, false)
                    viewModel.selectCountry(country, regionState.value.content)
                }

                else -> {
                    binding.secondDropdown.setText(viewModel.defaultCountry, false)
                    viewModel.selectCountry(viewModel.defaultCountry, "")
                }
            }
            // Items are appended only after selectCountry has run for this emission.
            countryAdapter.addAll(countries)
            countryAdapter.notifyDataSetChanged()
        }
        // The remaining lists are handed to observer classes that receive this fragment.
        viewModel.clinicTypes.observe(
            viewLifecycleOwner,
            Observer(TypeOptionsObserver(filterFragment = this))
        )
        viewModel.filterType.observe(
            viewLifecycleOwner,
            Observer(FilterTypeHintUpdater(fragment = this))
        )
        viewModel.currentOptions.observe(
            viewLifecycleOwner,
            Observer(RegionOptionsObserver(filterFragment = this))
        )
        viewModel.cities.observe(
            viewLifecycleOwner,
            Observer(CityOptionsObserver(filterFragment = this))
        )
    }
}
