/*
 * Shows a two-chip choice that sets the nrcOrFin flag, plus a TIN input that is visible only when
 * labelOne is selected. On view creation the fragment first selects labelTwo with the input
 * hidden. It then applies any SgPersonState stored in the view model's fatcaRepository. Chip
 * clicks flip the flag and the input's visibility. The primary button stores the flag and text
 * back through submitState, reports them to onResult and dismisses. A text watcher and the
 * secondary button toggle whether the two buttons are enabled.
 */
package app.di.repository2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.EditFormBinding2
import app.security.ui.BaseFragment
import co.obsatix.domain.models.fatca.states.SgPersonState
import base.BaseViewModel
import di.fragmentAppComponent
import javax.inject.Inject

/**
 * Fragment for choosing the FATCA person state and entering a TIN.
 */
class FatcaStatusFragment : BaseFragment<FatcaEvent>() {


  /**
   * Filled by inject(). It must be set before viewModel is first read, because the viewModels
   * delegate calls this factory lazily on first access.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Set by the caller. It receives the current flag and the raw field text, even when the TIN
   * input is hidden.
   */
  var onResult: ((success: Boolean, message: String) -> Unit)? = null

  private val viewModel: FatcaViewModel by viewModels { viewModelFactory }

  /**
   * True while labelTwo is selected (input hidden), false while labelOne is selected (input
   * shown). submitState and the primary click read it.
   */
  var nrcOrFin = false

  /**
   * Hands BaseFragment the same lazily created view model that this fragment uses.
   */
  override fun provideViewModel(): BaseViewModel<FatcaEvent> = viewModel

  override fun inject() {
    fragmentAppComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding has to be assigned here, because onViewCreated and every listener dereference the
    // lateinit property.
    binding = EditFormBinding2.inflate(inflater, container)

    return binding.root
  }

  lateinit var binding: EditFormBinding2

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Default selection, which stays in place when no stored state exists.
    nrcOrFin = true
    binding.labelTwo.background = ResourcesCompat.getDrawable(
        requireContext().resources,
        R.drawable.bg_selected_chip,
        requireContext().theme
    )
    binding.labelTwo.setTextColor(resources.getColor(R.color.black))

    binding.labelOne.background = ResourcesCompat.getDrawable(
        requireContext().resources,
        R.drawable.bg_chip,
        requireContext().theme
    )
    binding.labelOne.setTextColor(resources.getColor(R.color.gray))
    binding.labelThree.visibility = View.GONE
    binding.inputLayout.visibility = View.GONE

    // A null result leaves the default above. A stored state replaces it with the matching chip
    // styling.
    val sgPersonState = viewModel.fatcaRepository.getSgPersonState()

    if (sgPersonState != null) {

      if (sgPersonState.nrcOrFin) {
        nrcOrFin = true
        binding.labelTwo.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.bg_selected_chip,
            requireContext().theme
        )
        binding.labelTwo.setTextColor(resources.getColor(R.color.black))

        binding.labelOne.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.bg_chip,
            requireContext().theme
        )
        binding.labelOne.setTextColor(resources.getColor(R.color.gray))
        binding.labelThree.visibility = View.GONE
        binding.inputLayout.visibility = View.GONE
      } else {
        nrcOrFin = false

        binding.labelTwo.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.bg_chip,
            requireContext().theme
        )
        binding.labelTwo.setTextColor(resources.getColor(R.color.gray))

        binding.labelOne.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.bg_selected_chip,
            requireContext().theme
        )
        binding.labelOne.setTextColor(resources.getColor(R.color.black))
        binding.labelThree.visibility = View.VISIBLE
        binding.inputLayout.visibility = View.VISIBLE
        // Only the false branch restores the saved tin. When the flag is true, the field is left
        // as it is.
        binding.inputField.setText(sgPersonState.tin)
      }


    }


    // The state is stored before onResult runs, so the repository and the callback see the same
    // flag and text. Both read the binding before dismiss() is called.
    binding.primaryButton.setOnClickListener {
      submitState()
      onResult?.invoke(nrcOrFin, binding.inputField.text.toString())
      dismiss()


    }
    // Hiding the input does not clear its text, so a value typed earlier is still stored by
    // submitState.
    binding.labelTwo.setOnClickListener {
      nrcOrFin = true
      binding.labelTwo.background = ResourcesCompat.getDrawable(
          requireContext().resources,
          R.drawable.bg_selected_chip,
          requireContext().theme
      )
      binding.labelTwo.setTextColor(resources.getColor(R.color.black))

      binding.labelOne.background = ResourcesCompat.getDrawable(
          requireContext().resources,
          R.drawable.bg_chip,
          requireContext().theme
      )
      binding.labelOne.setTextColor(resources.getColor(R.color.gray))
      binding.labelThree.visibility = View.GONE
      binding.inputLayout.visibility = View.GONE

    }
    // Selecting labelOne sets the flag to false and reveals the TIN input.
    binding.labelOne.setOnClickListener {
      nrcOrFin = false
      binding.labelTwo.background = ResourcesCompat.getDrawable(
          requireContext().resources,
          R.drawable.bg_chip,
          requireContext().theme
      )
      binding.labelTwo.setTextColor(resources.getColor(R.color.gray))

      binding.labelOne.background = ResourcesCompat.getDrawable(
          requireContext().resources,
          R.drawable.bg_selected_chip,
          requireContext().theme
      )
      binding.labelOne.setTextColor(resources.getColor(R.color.black))
      binding.labelThree.visibility = View.VISIBLE
      binding.inputLayout.visibility = View.VISIBLE
    }

    // Both buttons are re-evaluated when this button is clicked, and enabled again once the text
    // becomes non-empty. With an empty field, this click also disables the button itself.
    binding.inputField.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      // This only ever enables the buttons. Clearing the field does not disable them here.
      override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
          binding.primaryButton.isEnabled = true
          binding.secondaryButton.isEnabled = true
        }
      }
    })
    binding.secondaryButton.setOnClickListener {
      // Both buttons follow the current text. For example, an empty field disables both, the
      // secondary button included, so after that only typing re-enables them through the watcher.
      binding.primaryButton.isEnabled = binding.inputField.text.toString().isNotEmpty()
      binding.secondaryButton.isEnabled = binding.inputField.text.toString().isNotEmpty()
    }


  }

  /**
   * No FATCA events are handled. The override exists only to satisfy BaseFragment.
   */
  override fun onEvent(event: FatcaEvent) {
  }

  /**
   * Builds a fresh SgPersonState from the flag and the field text and replaces the stored one. The
   * text is saved even while the input is hidden.
   */
  fun submitState() {
    viewModel.fatcaRepository.setSgPersonState(
        SgPersonState(
            nrcOrFin = nrcOrFin,
            tin = binding.inputField.text.toString()
        )
    )
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
