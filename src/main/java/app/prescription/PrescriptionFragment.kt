/*
 * Shows one consultation's prescriptions as a list above three buttons. It reads everything from a
 * view model it shares with the parent fragment. onCreateView inflates the layout and points its
 * data binding at that view model. onViewCreated then creates the adapter, wires the buttons,
 * observes the consultation detail and starts a fetch, so the list fills whenever the detail
 * arrives. The binding must exist before onViewCreated runs, because every step there goes through
 * it.
 */
package app.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.consultation.document.FetchConsultDetailJob
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.getFragmentAppComponent
import app.consultation.document.ConsultationDocumentViewModel
import app.consultation.document.ConsultationEvent
import app.databinding.ButtonPanelBinding
import app.security.ui.SecureBaseFragment
import app.ui.click.ClickHandler
import app.ui.click.DispatchingClickListener
import app.ui.timer.ActionClickDispatcher
import base.BaseViewModel

class PrescriptionFragment : SecureBaseFragment<ConsultationEvent>() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: ButtonPanelBinding

    /**
     * Null until onViewCreated, so the observer reaches it with a safe call.
     */
    private var adapter: PrescriptionAdapter? = null

    // Shared with the parent fragment
    val viewModel: ConsultationDocumentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Hands the base fragment the shared parent-scoped view model, not one owned by this fragment.
     */
    override fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() = getFragmentAppComponent().inject(this)

    override fun getTitle(): String = ""

    override fun getSubtitle(): String = ""

    /**
     * Every ConsultationEvent is ignored here.
     */
    override fun handleEvent(event: ConsultationEvent): Unit = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PrescriptionAdapter()
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // Each button gets a different click class, and each is created with this fragment and its
        // own integer code.
        binding.tertiaryButton.setOnClickListener(ActionClickDispatcher(this, 25))
        binding.primaryButton.setOnClickListener(DispatchingClickListener(this, 24))
        binding.secondaryButton.setOnClickListener(ClickHandler(this, 26))

        // Each emitted detail replaces the whole item list. The observer is bound to the view
        // lifecycle, so it is removed when the view is destroyed.
        viewModel.consultationDetail.observe(viewLifecycleOwner) { detail -> adapter?.setItems(detail.prescriptions) }
        // The fetch runs in the shared view model's scope, so it can outlive this view, and a new
        // one starts each time the view is created.
        viewModel.viewModelScope.launch { FetchConsultDetailJob(viewModel).run() }
    }

    companion object {

        const val INITIAL_STATE: Int = 0
    }
}
