package policy.seedoctor.dialog

/**
 * What the "see a doctor" sheet of a policy offers: find a clinic, reload the policy's insured
 * details (to check the e-card activation), or show the e-card.
 */
interface PolicyAction {
    fun locateDoctor()

    fun refreshPolicy()

    fun showEcard()
}
