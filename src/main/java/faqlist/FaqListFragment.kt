/*
 * Displays the FAQs of one sub-topic. The topic id is read from the arguments in onAttach.
 * onViewCreated then wires the binding, click dispatchers and adapter, and starts observing the
 * view model's topic state, which fills the adapter. Only after that does it push the id into the
 * view model and request a refresh. Expanding a FAQ calls the service's refreshFaqs, and ids
 * recorded in the view model's expandedFaqIds suppress repeat calls.
 */
package faqlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.claim.ui.ClickDispatcher2
import app.databinding.FragmentFaqListBinding
import app.ui.timer.ActionClickDispatcher
import app.ui.viewBinding
import base.BaseFragment2
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment

class FaqListFragment : BaseFragment2<Any>(R.layout.fragment_faq_list) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FaqListViewModel> { viewModelFactory }
    private val binding: FragmentFaqListBinding by viewBinding(FragmentFaqListBinding::bind)
    var topicId: String = ""

    var topicName: String = ""
    private lateinit var questionListAdapter: FaqListAdapter

    override fun inject() = getFragmentAppComponent().inject(this)
    override fun getViewModel(): BaseViewModel<Any> = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing TOPIC_ID argument becomes an empty string, and that empty value is still
        // posted to the view model in onViewCreated.
        topicId = arguments?.getString("TOPIC_ID").orEmpty()
    }

    override fun onEvent(event: Any) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FaqListFragment.viewModel
            avatar.setOnClickListener(ActionClickDispatcher(this@FaqListFragment, 11))
            // Ids already in expandedFaqIds are skipped. Otherwise the request runs in
            // viewModelScope, so it is not tied to the view lifecycle. The id is added only in the
            // second fold branch, so a result taken by the first branch leaves the FAQ eligible
            // for another call on the next expand.
            questionListAdapter = FaqListAdapter { expandFaq, faqId ->
                if (faqId !in this@FaqListFragment.viewModel.expandedFaqIds)
                    this@FaqListFragment.viewModel.viewModelScope.launch {
                        this@FaqListFragment.viewModel.faqRepository.refreshFaqs(faqId, expandFaq).fold({}, {
                            this@FaqListFragment.viewModel.expandedFaqIds += faqId
                            AppLogger.d("faq update:$it")
                        })
                    }
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = questionListAdapter
            titleText.setOnClickListener(ClickDispatcher2(this@FaqListFragment, 11))
            // Each emitted SubTopic stores its name and replaces the adapter's whole item list
            // with its faqs.
            this@FaqListFragment.viewModel.topicFlow.state.observe(viewLifecycleOwner) { topic ->
                topicName = topic.name
                questionListAdapter.updateItems(topic.faqs)
            }
            // postValue delivers the id on the main thread later rather than immediately. Through
            // asFlow and distinctUntilChanged in the view model, posting the same id again
            // triggers no new lookup.
            this@FaqListFragment.viewModel.topicIdLiveData.postValue(topicId)
            this@FaqListFragment.viewModel.topicFlow.refresh()
            showForFragment(R.drawable.garden, this@FaqListFragment)
        }
    }

    override fun getTitle(): String = ""
    override fun getSubtitle(): String = ""
}
