/*
 * Shows the sub-topics of one topic. onCreate reads the topic id from the arguments. onViewCreated
 * then sets up the click handlers and the list, starts collecting the view model's topic flow, and
 * only after that sends the id into its request channel. Each emitted Topic fills the subtitle,
 * the stored name and the list, and switches to the empty-state view when the topic has no
 * sub-topics. Tapping a row reports the click and opens the FAQ list for that sub-topic.
 */
package app.injection.provider

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.databinding.FragmentSubTopicBinding
import app.ui.viewBinding
import b9.BaseFragment2
import faqlist.FaqListFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubTopicFragment : BaseFragment2<SubTopicEvent>(R.layout.fragment_sub_topic) {
    val binding by viewBinding(FragmentSubTopicBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var topicCategoryListAdapter: SubTopicAdapter

    @get:JvmName("viewModelLazy")
    private val viewModel: SubTopicViewModel by viewModels { viewModelFactory }

    override fun getTitle(): String = "SubTopicFragment"
    override fun getSubtitle(): String {
        return "faq_subtopics"
    }

    var topicId = ""
    /**
     * Filled from each emitted Topic and empty until the first one arrives, so an image tap before
     * that passes just "?".
     */
    var topicName = ""

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getViewModel(): SubTopicViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing TOPIC_ID argument fails here, before any view or request is set up.
        topicId = arguments?.getString("TOPIC_ID") ?: throw IllegalArgumentException("Unknown topic id")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setOnClickListener {
            safeNav(
                SubTopicFragmentDirections.forwardToChatQuestionFragment("$topicName?"),
                R.id.subTopicFragment
            )
        }

        binding.title.setOnClickListener {
            findNavController().navigateUp()
        }

        topicCategoryListAdapter = SubTopicAdapter { subTopic ->
            viewModel.updateClickForFaq(subTopic.id, true)
            // The sub-topic's id is passed under the same TOPIC_ID key this fragment reads its own
            // id from.
            navigator.navigate(FaqListFragment::class.java, Bundle().apply {
                putString("TOPIC_ID", subTopic.id)
            })
        }
        binding.list.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicCategoryListAdapter
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts fresh when the view is recreated.
        viewModel.topics.onEach {
            binding.subtitle.text = it.name
            topicName = it.name
            topicCategoryListAdapter.setItems(it.faqSubTopics)
            val empty = it.faqSubTopics.isEmpty()
            binding.list.isVisible = !empty
            binding.state.root.isVisible = empty
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The channel buffers one id, so trySend succeeds without suspending while the buffer is
        // empty.
        viewModel.topicIdRequests.trySend(topicId)

        showForFragment(R.color.white, this)
    }

    /**
     * Both event cases are left empty; the screen is driven by the topics flow.
     */
    override fun onEvent(event: SubTopicEvent) {
        when(event) {
            is SubTopicEvent.GetSubTopicCategoryListSuccessEvent -> {
            }
            is SubTopicEvent.Error -> {
            }
        }
    }
}
