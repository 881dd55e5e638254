/*
 * Shows the FAQ screen as three lists: popular topics in a two-column grid, top questions, and all
 * topics. All three are filled from the view model's faqResult state. Tapping a topic records it
 * through updateClickForFaq and opens SubTopicFragment with the topic id under "TOPIC_ID".
 * Expanding a question reports its id and isGood flag the same way. viewModelFactory and
 * progressHelper are lateinit, so injectDependencies must set them before the view model or
 * progress helper is first used.
 */
package faq2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import help.adapters.FaqAdapter
import help.adapters.TopicAdapter
import help.adapters.TopicListAdapter
import analytics.Analytics
import base.BaseFragment2
import base.BaseViewModel
import com.belrelin.codigo.R
import app.databinding.FragmentFaqBinding
import com.microsoft.clarity.Clarity
import app.compose.util.dpToPxFromDensityDpi
import di.requireFragmentAppComponent
import app.ui.progress.ProgressHelper
import app.injection.provider.SubTopicFragment
import app.ui.GridSpacingDecoration
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.ui.click.SwitchClickListener

class FaqFragment : BaseFragment2<FaqEvent>(R.layout.fragment_faq) {
    private val binding by viewBinding(FragmentFaqBinding::bind)
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily from viewModelFactory on first access; touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: FaqViewModel by viewModels { viewModelFactory }
    lateinit var progressHelper: ProgressHelper
    override fun baseViewModel(): BaseViewModel<FaqEvent> =
        this.viewModel

    override fun analyticsName(): String =
        "faq"
    override fun screenName(): String =
        "FaqFragment"

    lateinit var popularTopicsListAdapter: TopicAdapter
    lateinit var topQuestionListAdapter: FaqAdapter
    lateinit var allTopicsListAdapter: TopicListAdapter

    override fun injectDependencies() {
        requireFragmentAppComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("FAQ");
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        StatusBarColorController(requireActivity(), this, R.color.white)
        progressHelper.show(this, viewModel.faqResult.loading)
        // All three adapters must be assigned before the state observer below is registered,
        // because its callback submits lists to each lateinit adapter.
        popularTopicsListAdapter =
            TopicAdapter(
                onClick = { topic, position ->
                    Analytics.track("FAQ topic on tap",
                        "Topic", topic.name)
                    viewModel.updateClickForFaq(topic.id, true)
                    navigator().navigate(SubTopicFragment::class.java, Bundle().apply {
                        // Same key the all-topics list passes through bundleOf, so
                        // SubTopicFragment gets the id the same way from either list.
                        putString("TOPIC_ID", topic.id)
                    })
                }
            )
        // The span count of 2 matches the GridLayoutManager set next, and 10dp is converted to
        // pixels for the device density.
        binding.listTwo.addItemDecoration(
            GridSpacingDecoration(
                2,
                requireContext().dpToPxFromDensityDpi(10f)
            )
        )
        binding.listTwo.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.listTwo.adapter = popularTopicsListAdapter
        // The adapter supplies isGood before faqId; the lambda reorders them into
        // updateClickForFaq's id-first order.
        topQuestionListAdapter =
            FaqAdapter(
                onExpandFAQ = { isGood, faqId ->
                    viewModel.updateClickForFaq(faqId, isGood)
                }
            )
        binding.listThree.layoutManager = LinearLayoutManager(requireContext())
        binding.listThree.adapter = topQuestionListAdapter
        // Keeps the vertical dividers between questions but adds no offset after the last one.
        binding.listThree.addItemDecoration(LastItemSpacingDecoration(requireContext()))
        // A tap on a topic the view model has already recorded still navigates, but sends no
        // second update.
        allTopicsListAdapter =
            TopicListAdapter(
                onItemClick = {
                    viewModel.updateClickForFaq(it.id, true)

                    navigator().navigate(SubTopicFragment::class.java, bundleOf("TOPIC_ID" to it.id))
                }
            )
        binding.listOne.layoutManager = LinearLayoutManager(requireContext())
        binding.listOne.adapter = allTopicsListAdapter
        // The title and the avatar both act as back buttons.
        binding.title.setOnClickListener {
            navigateBack()
        }
        binding.avatar.setOnClickListener {
            navigateBack()
        }
        binding.faqSearch.setOnClickListener(SwitchClickListener(this, 12))
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again on the next onViewCreated; each new state replaces all three lists
        // together.
        viewModel.faqResult.state.observe(viewLifecycleOwner) { data ->
            popularTopicsListAdapter.submitList(data.popularTopics)
            topQuestionListAdapter.submitList(data.popularFaqs)
            allTopicsListAdapter.submitList(data.topics)

        }
    }

    /**
     * Both event types are matched, but neither changes the UI; the lists come only from
     * faqResult.state.
     */
    override fun handleEvent(event: FaqEvent) {
        when (event) {
            is FaqEvent.GetAllTopicsSuccessEvent -> {
            }

            is FaqEvent.Error -> {
            }
        }
    }
}
