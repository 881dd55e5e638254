package referral;

import javax.inject.Provider;

/**
 * Builds a new ReferralPolicyOwnerViewModel on every get(); it takes nothing from the component.
 */
public final class ReferralIntroViewModelFactory implements dagger.internal.Factory<app.referral.ReferralPolicyOwnerViewModel> {

    @Override
    public app.referral.ReferralPolicyOwnerViewModel get() {
        return new app.referral.ReferralPolicyOwnerViewModel();
    }

    public static final class InstanceHolder {
        public static final ReferralIntroViewModelFactory INSTANCE = new ReferralIntroViewModelFactory();

        private InstanceHolder() {
        }
    }
}
