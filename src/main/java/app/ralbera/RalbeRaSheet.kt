/*
 * Bottom sheet that lists workshop areas as selectable filters, preselected from the area ids in
 * the "filters" argument, and hands the chosen ids back through onAreasSelected. Dependencies are
 * injected in onAttach, so the view model factory exists before viewModel is first read in
 * onViewCreated. The view model loads and owns the filter list and gives the adapter a copy. Row
 * toggles return through FilterToggleHandler, and changes to selectedCount rewrite the title
 * through FilterObserver.
 */
package app.ralbera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.getFragmentAppComponent
import app.databinding.ScrollListBinding
import app.locate2.LocateFilterAdapter
import co.obsatix.domain.models.locate.LocateFilter
import com.belrelin.codigo.models.filter.WorkshopFilters
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class RalbeRaSheet : BottomSheetDialogFragment() {

    companion object {

        // bottom sheet height
        const val HEIGHT = 0.88

    }

    // ui binding
    internal lateinit var binding: ScrollListBinding

    // click callback
    var onAreasSelected: ((List<String>) -> Unit)? = null

    // view model
    val viewModel: RalbeRaViewModel by viewModels { viewModelFactory }

    // vm factory
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    // adapter
    internal lateinit var workshopFiltersAdapter: LocateFilterAdapter

    // view argument
    private val filtersArgument: WorkshopFilters? by lazy {
        // Read once, on first access. A missing argument yields null, and then no area is
        // preselected.
        arguments?.getParcelable("filters")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ScrollListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //expand view
        val metrics = requireActivity().resources.displayMetrics
        // On a screen 2000 px tall, the sheet opens 1760 px high.
        val height = (metrics.heightPixels * HEIGHT).toInt()
        // The behavior is attached to the container that holds this view, so the view's parent is
        // used for the lookup.
        val bottomSheetBehavior =
                BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = height

        with(binding) {

            //setup adapter
            workshopFiltersAdapter = LocateFilterAdapter(FilterToggleHandler(this@RalbeRaSheet))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = workshopFiltersAdapter

            // Tapping the subtitle does the same as the action button: report the selection and
            // close.
            subtitleView.setOnClickListener { applySelection() }
            imageView.setOnClickListener { dismiss() }
            actionButton.setOnClickListener { applySelection() }
        }

        with(viewModel) {

            //selected area ids from arguments
            val areaIds: List<String> = filtersArgument?.areaIds
                    ?: emptyList()

            //update list
            val onResult: (List<LocateFilter>) -> Unit = {
                workshopFiltersAdapter.updateItems(it)
            }

            //load area list
            getAreaList(onResult, areaIds)

            // Observer kind 0 writes the count into the title, so the title follows every select
            // or deselect.
            selectedCount.observe(viewLifecycleOwner, FilterObserver(0, this@RalbeRaSheet))
        }

    }

    // passes the selected area ids back and closes the sheet
    private fun applySelection() {
        // Ids are read from the view model's list, which toggles update in place, not from the
        // adapter's items.
        onAreasSelected?.invoke(viewModel.filters.filter { it.selected }.map { it.id })
        dismiss()
    }

}
