/*
 * Runs the FAQ search screen. Each edit of the search field goes into the view model's
 * searchQuery. Each FAQ list the view model's view state emits is narrowed by the topic name from
 * the fragment arguments, then handed to the adapter. The keyboard opens when the screen starts
 * and again after the field is cleared. Tapping the error text sends the current text again, and
 * the clear icon navigates back.
 */
package app.faq.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.FragmentSearchFaqBinding
import app.ui.viewBinding
import base.BaseFragment
import javax.inject.Inject
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment

class SearchFaqFragment : BaseFragment(R.layout.fragment_search_faq) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  val binding by viewBinding(FragmentSearchFaqBinding::bind)
  /**
   * viewModels is lazy, so viewModelFactory is only read when viewModel is first used.
   */
  private val viewModel by viewModels<SearchFaqViewModel> { viewModelFactory }
  override fun provideViewModel() = viewModel
  override fun screenName() = "SearchFaqFragment"
  override fun analyticsName() = "faq_question"
  override fun inject() = getFragmentAppComponent().inject(this)
  private lateinit var questionListAdapter: FaqQuestionAdapter
  private var topicName = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The topic id is read but not kept.
    arguments?.getString(TOPIC_ID)
    // A missing argument becomes an empty name, and an empty name turns off the topic filter
    // below.
    topicName = arguments?.getString(TOPIC_NAME).orEmpty()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.clearIcon.setOnClickListener { navigator.back() }

    binding.errorText.setOnClickListener {
      val query = binding.etSearch.text.toString()
      viewModel.searchQuery.value = query
    }

    binding.inputLayout.setEndIconOnClickListener {
      // Clearing fires doAfterTextChanged with an empty query, which FilteredStringFlow drops, so
      // the list keeps its last results.
      binding.etSearch.setText("")
      binding.etSearch.requestFocus()

      val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    questionListAdapter = FaqQuestionAdapter()

    binding.suggestionList.apply {
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(LastItemSpacingDecoration(requireContext()))
      adapter = questionListAdapter
    }

    binding.etSearch.apply {
      // Each change, including the empty text after clearing, is written to searchQuery, and the
      // view model debounces it.
      doAfterTextChanged { query ->
        viewModel.searchQuery.value = query?.toString().orEmpty()
      }
      requestFocus()
    }

    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)

    // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids a
    // second observer when the view is recreated.
    viewModel.viewState.state.observe(viewLifecycleOwner) { data ->
      var faqs = data

      // Keeps an FAQ only when its topic or subTopic contains topicName.
      if (topicName.isNotEmpty()) {
        faqs = faqs.filter { it.topic.contains(topicName)
          || it.subTopic.contains(topicName)}
      }
      questionListAdapter.updateItems(faqs)
    }

    // Called last, once the list and listeners are set up.
    showForFragment(R.color.search_faq, this)
  }

  // This screen has no events to handle.
  override fun handleEvent(event: Any) {
  }

  companion object {
    private const val TOPIC_ID = "TOPIC_ID"
    private const val TOPIC_NAME = "TOPIC_NAME"
  }
}
