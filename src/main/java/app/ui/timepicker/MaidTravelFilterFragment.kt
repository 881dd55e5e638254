/*
 * Bottom sheet that lets the user pick an area and a clinic type from two dropdowns, then reports
 * both through onFilterChanged. The "locateType" argument decides which lists the view model
 * loads. The "filters" argument preselects earlier choices once those lists arrive. Clicks on
 * dropdown items write into viewModel.selectedArea and selectedType through the two click
 * listeners. Reset and submit read those same view model fields.
 */
package app.ui.timepicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.DropdownBinding
import app.ui.AnalyticsTracker
import com.belrelin.codigo.models.filter.MaidTravelFilters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class MaidTravelFilterFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: MaidTravelFilterViewModel by viewModels { viewModelFactory }

    private val filters: MaidTravelFilters?
        by lazy { arguments?.getParcelable("filters") }
    /**
     * A missing argument becomes "", which the view model treats like any non-"clinic-maid" value
     * and loads the travel lists.
     */
    private val locateType: String by lazy { arguments?.getString("locateType") ?: "" }

    lateinit var binding: DropdownBinding

    /**
     * Must be assigned by the caller before submit is tapped; reading an unassigned lateinit
     * property throws.
     */
    lateinit var onFilterChanged: (String, String) -> Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before viewModel is first read, because the viewModels factory
        // lambda reads viewModelFactory when the view model is first created.
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DropdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analytics.setScreen(requireActivity(), "LOCATE_FILTERS", this::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading can start before the observers below are registered, because LiveData hands its
        // latest value to an observer when it starts observing.
        viewModel.loadFilters(locateType)

        val bindingFirstDropdown: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.dropdown_item, ArrayList<String>())
        binding.firstDropdown.setAdapter(bindingFirstDropdown)
        binding.firstDropdown.onItemClickListener = FilterDropdownClickListener(this, bindingFirstDropdown)
        viewModel.areas.observe(this.viewLifecycleOwner) { list: List<String> ->
            val area: String? = filters?.areaIds?.firstOrNull()
            // The areas list always begins with "All", so the default area is "All".
            viewModel.defaultArea = list.first()
            // A non-blank first area id from the arguments wins. For example, areaIds ["X"] shows
            // and selects "X", while a null, empty or blank value falls back to the default.
            // Passing false to setText stops the text from filtering the dropdown.
            if (area != null && !area.isBlank()) {
                binding.firstDropdown.setText(area, false)
                viewModel.selectedArea = area
            } else {
                binding.firstDropdown.setText(viewModel.defaultArea, false)
                viewModel.selectedArea = viewModel.defaultArea
            }
            bindingFirstDropdown.addAll(list)
            bindingFirstDropdown.notifyDataSetChanged()
        }

        val adapter1 = ArrayAdapter<String>(requireContext(), R.layout.dropdown_item, ArrayList<String>())
        binding.secondDropdown.setAdapter(adapter1)
        binding.secondDropdown.onItemClickListener = TypeDropdownClickListener(this, adapter1)
        viewModel.clinicTypes.observe(this.viewLifecycleOwner) { list: List<String> ->
            val type: String? = filters?.filterType
            viewModel.defaultType = list.first()
            // Same precedence as for areas: a non-blank filterType from the arguments beats the
            // first clinic type in the list.
            if (type != null && !type.isBlank()) {
                binding.secondDropdown.setText(type, false)
                viewModel.selectedType = type
            } else {
                binding.secondDropdown.setText(viewModel.defaultType, false)
                viewModel.selectedType = viewModel.defaultType
            }
            adapter1.addAll(list)
            adapter1.notifyDataSetChanged()
        }
        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Reset restores both defaults in the view model and the text fields, but reports nothing
        // until submit is tapped.
        binding.helperText.setOnClickListener {
            viewModel.selectedArea = viewModel.defaultArea
            viewModel.selectedType = viewModel.defaultType
            binding.firstDropdown.setText(viewModel.selectedArea, false)
            binding.secondDropdown.setText(viewModel.selectedType, false)
        }
        binding.submitButton.setOnClickListener {
            // Sends the selections currently held in the view model. These come from a
            // preselection, a default, a reset or the last dropdown click.
            onFilterChanged(viewModel.selectedArea, viewModel.selectedType)
            dismissAllowingStateLoss()
        }
    }
}
