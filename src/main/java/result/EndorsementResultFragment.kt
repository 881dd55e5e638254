package result

/**
 * The end of the policy-change flow is the policy status page, [app.policystatus.PolicyStatusFragment],
 * which shows the outcome named by its "status" argument (cancel_stp, cancel_man, other_man,
 * other_stp).
 */
typealias EndorsementResultFragment = app.policystatus.PolicyStatusFragment
