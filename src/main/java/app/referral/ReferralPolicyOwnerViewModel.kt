package app.referral

import app.base.BaseViewModel

/**
 * The policy owner's referral page shows the ReferralLink handed over in its arguments, so its
 * view model loads nothing and sends no events; it carries the page's loading state.
 */
class ReferralPolicyOwnerViewModel : BaseViewModel<Nothing>()
