/*
 * Shows one policy as a two-page pager: page 0 lists insured persons and page 1 is e-card
 * activation. onCreate reads the policy details from the fragment arguments, and onViewCreated
 * passes them on as arguments to both child fragments. A progress bar above the pager animates to
 * match the current page. Picking a person on page 0 stores their NRIC and name here and moves to
 * page 1, and a back press goes from page 1 to page 0 before it leaves the screen.
 */
package policy.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.ImagePagerBaseBinding
import app.ecard.activation.EcardActivationFragment
import app.ecard.activation2.InsuredPersonListFragment
import app.session.SessionStorage
import app.ui.StatusBarColorController
import app.ui.click.SwitchClickListener
import base.BackPressHandler
import base.BaseFragment
import co.obsatix.domain.models.customer.policy.Policy
import lanlaria.FamilyPagerAdapter
import javax.inject.Inject
import logging.AppLogger

class PolicyDetailFragment : BaseFragment(), BackPressHandler {

    private lateinit var binding: ImagePagerBaseBinding
    private lateinit var pagerAdapter: FamilyPagerAdapter
    @Inject
    lateinit var preferenceStorage: SessionStorage
    /**
     * Chooses the first page shown: true opens on activation, which is page 1.
     */
    private var isActivation = false
    /**
     * Must be set from the POLICY argument in onCreate, because onViewCreated reads it; if that
     * argument is missing or is not a Policy, the field stays uninitialised and that read throws.
     */
    lateinit var policy: Policy
        private set
    var policyName: String = ""
        private set
    var policyNo: String = ""
        private set
    /**
     * Stays -1 only when arguments is null, because Bundle.getInt returns 0 for a missing key.
     */
    var policyType: Int = -1
        private set
    /**
     * Public and writable; set from the arguments or the stored profile, and overwritten when an
     * insured person is selected.
     */
    var nric:String = ""
    var fullName:String = ""

    var endDate: String = ""
        private set

    companion object {
        const val INITIAL_PAGE: Int = 0
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before onCreate, which reads preferenceStorage for the profile
        // fallbacks.
        getFragmentAppComponent().inject(this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("POLICY_NAME")?.let { policyName = it }
        arguments?.getString("POLICY_NO")?.let { policyNo = it }
        arguments?.getInt("POLICY_TYPE")?.let { policyType = it }
        arguments?.getBoolean("IS_ACTIVATION")?.let { isActivation = it }
        arguments?.getString("END_DATE")?.let { endDate = it }
        // An empty name or NRIC argument falls back to the stored profile
        arguments?.getString("FULL_NAME")?.let { name ->
            fullName = name.takeIf { it.isNotEmpty() }
                ?: run {
                    preferenceStorage.getProfile()?.name ?: ""
                }
        }
        // As with the name, the profile fallback applies only when the key is present with an
        // empty value; an absent key leaves nric empty.
        arguments?.getString("POLICY_NRIC")?.let { policyNric ->
            nric = policyNric.takeIf { it.isNotEmpty() }
                ?: run {
                    preferenceStorage.getProfile()?.nric ?: ""
                }
        }

        (arguments?.getSerializable("POLICY") as? Policy)?.let {policy=it }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ImagePagerBaseBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .apply { lifecycleOwner = this@PolicyDetailFragment.viewLifecycleOwner }
            .root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.gray2,
        )
        // Progress moves in steps of 25000 out of 100000, so page index i maps to (i+1)*25000;
        // this first animation shows the page 0 value.
        binding.progressView.max = 100000  // set max progress to 100000

// Animate progress to 25000
        ObjectAnimator.ofInt(binding.progressView, "progress", binding.progressView.progress, 25000).apply {
            interpolator = AccelerateDecelerateInterpolator() // smooth start & end
            duration = 700 // animation duration in ms
            start()
        }
        binding.subtitleView.text = policyName
        // Child pages use childFragmentManager, so this fragment owns them; page indexes follow
        // the order in which they are added below.
        pagerAdapter = FamilyPagerAdapter(childFragmentManager);

        val lanlaRiaFragment = InsuredPersonListFragment()
        Bundle().apply {
            putString("POLICY_NO", policyNo)
            putInt("POLICY_TYPE", policyType)
            putString("END_DATE", endDate)
            putString("GROUP_PLAN", this@PolicyDetailFragment.policy.groupPlan)
            // IS_ANNUAL is put only when true, so for other policies the child finds no such key.
            if (this@PolicyDetailFragment.policy.isAnnual()) {
                putBoolean("IS_ANNUAL", true)
            }
            putSerializable("POLICY", this@PolicyDetailFragment.policy)
            lanlaRiaFragment.arguments = this
        }
        // A selection changes this fragment's nric and fullName and moves to page 1; the
        // activation page's arguments below are built with the values held during onViewCreated.
        lanlaRiaFragment.onInsuredSelected = { person ->
            nric = person.nric
            fullName = person.fullName
            scrollToPage(1)
        }
        pagerAdapter.fragments.add(lanlaRiaFragment)
        val ecardActivationFragment = EcardActivationFragment()
        Bundle().apply {
            putString("POLICY_NO", policyNo)
            putInt("POLICY_TYPE", policyType)
            putString("NRIC", nric)
            putSerializable("POLICY", this@PolicyDetailFragment.policy)
            putString("NAME", fullName)
            ecardActivationFragment.arguments = this
        }
        pagerAdapter.fragments.add(ecardActivationFragment)

        binding.titleView.adapter = pagerAdapter;

        // The first page is also shown through scrollToPage, so the 500 ms delay and the progress
        // animation apply on first display too; for page 0 the bar animates to 25000, the value it
        // already reached.
        if (isActivation) {
            scrollToPage(1)
        } else {
            scrollToPage(0)
        }
        binding.closeView.setOnClickListener(SwitchClickListener(this, 2))

    }

/**
 * Posts to the main looper with a 500 ms delay, then smooth-scrolls to the page and animates
 * progress over 700 ms from its current value to (index+1)*25000; for example, index 1 gives
 * 50000. The runnable reads binding, so it depends on the view still existing when it fires.
 */
fun scrollToPage(index: Int) {
    val preqQ = (index+1)*25000
    val duration: Long = 700

    Handler(Looper.getMainLooper()).postDelayed({

        val page = PolicyDetailFragment.INITIAL_PAGE

        binding.titleView.setCurrentItem(index, true)

        ObjectAnimator.ofInt(
            binding.progressView, "progress",
            binding.progressView.progress,
            preqQ
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }

    }, 500)
}

    // ---- Back press ----
    override fun onBackPressed(): Boolean {
        AppLogger.d("Pager count ${pagerAdapter.fragments.size}")
        if (binding.titleView.currentItem == 1){
            scrollToPage(0)
        } else {
            navigateBack()
        }
        return true
    }
}
