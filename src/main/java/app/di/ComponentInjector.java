/*
 * Declares one void method per receiving type, over a hundred classes drawn from many packages. It
 * extends AppComponent, so that interface's declarations belong to the same contract, and
 * AppComponentInjector extends this one in turn. All but two methods share the overloaded name
 * inject, which Java resolves by the argument's declared type at compile time. Several receivers
 * share a simple class name across packages, so imports and qualified parameter types decide which
 * overload a call reaches. The other two methods are inject2 and inject3, and they must be called
 * by those names.
 */
package app.di;

import com.belrelin.codigo.FwdApp;
import com.belrelin.codigo.entry.initial.InitialActivity;
import com.belrelin.codigo.entry.main.MainActivity;
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment;
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment;
import com.belrelin.codigo.feature.products.detail.PopUpActivity;
import com.belrelin.codigo.services.FwdFirebaseMessagingService;
import app.component.AppComponent;
import minevo.MineVoFragment;
import app.doctor.SeeDoctorFragment;
import fatca.FatcaFragment;
import app.oversea.visitdetail.OverseaVisitDetailFragment;
import app.auth.result.StartFragment;
import news.detail.OfferDetailFragment;
import app.injection.provider.SubTopicFragment;
import app.help.HelpFragment;
import app.notification.list.NotificationListFragment;
import app.documents2.DocumentsFragment;
import app.bravoza.DefaultBravoZaFragment;
import app.cyber.redeem.CyberRedeemFragment;
import app.claims.ClaimantSelectionFragment;
import activate.password.ActivatePasswordFragment;
import feature.policy.review.ReviewPolicyFragment;
import app.chat2.ChatNowFragment;
import policy.detail.PolicyDetailFragment;
import feature.managepolicy.ManagePolicyFragment;
import accountselection.BankSelectFragment;
import manage.traveller.ManageSavedTravellersFragment;
import app.visithistory.VisitHistoriesFragment;
import feature.products.pager.ProductPagerFragment;
import app.referral.paynow.ReferralPayNowFragment;
import app.payment.cards.ManagePaymentOptionsFragment;
import app.ralbera.RalbeRaSheet;
import app.consultation.viewmodel.SignupFragment;
import app.ui.manage.ManageMaidPolicyFragment;
import app.dialog.ConfirmationDialog;
import app.myreferral.MyReferralInsuredPersonFragment;
import app.bank.SelectBankFragment;
import cyber.success.CyberSuccessFragment;
import dialog.chooser.ItemChooserFragment;
import app.ui.preferences.WalkthroughLastPageFragment;
import app.notifications.NotificationsFragment;
import app.bravoza.state.MyBravoZaFragment;
import app.locate.LocateFragment;
import app.login.phone.PhoneNumberLoginFragment;
import clinic.visitreceipt.VisitReceiptFragment;
import app.transaction.ui.TransactionHistoryFragment;
import transaction.TransactionConfirmationFragment;
import app.contactus.ContactUsFragment;
import app.sets.MedicalConditionFragment;
import app.cyber.verify.CyberVerifyFragment;
import renewal.car.pdf.WordingPolicyPDFFragment;
import app.onboarding.location.LocationPermissionFragment;
import app.travel.sale.ProductSaleHostFragment;
import forgotpassword.ForgotPasswordV2Fragment;
import app.ui.timepicker.MaidTravelFilterFragment;
import app.filter.ui.FilterBottomSheet;
import joincall.JoinCallFragment;
import app.mypolicy.viewmodel.MyPolicyFragment;
import app.referral.ReferralPolicyOwnerFragment;
import app.card.detail.CardLockBottomSheet;
import app.injection.MonthYearPickerDialog;
import app.ui.timer.CountDownDialog;
import app.security.BankStatementConfirmFragment;
import app.renmelix.RenmeLixBottomSheet;
import app.editprofile.EditProfileUploadSheet;
import app.dialog2.ConfirmDialogFragment;
import app.consult.VideoCallFragment;
import notification.setup.NotificationSetupFragment;
import app.policy.ecard.MyEcardFragment;
import app.garvavo.rate.RateConsultationFragment;
import app.home.offers.GuestV2Fragment;
import app.consultation.document.ConsultationDocumentFragment;
import app.onboarding.otp.OtpFragment;
import app.cardentry.CardEntrySheet;
import app.injection.factory.LoginWithNricFragment;
import app.splash.SplashFragment;
import app.referral.ReferralFragment;
import app.edit.ui.SingpassVerifiedFragment;
import app.policy.ecard.MyEcardMaidFragment;
import app.ui.terms.TermsConditionsFragment;
import account.activation.ActivateAccountV2Fragment;
import wallet.screen.WalletFragment;
import app.wallet.ui.TopUpWalletFragment;
import app.profile.ProfileFragment;
import auth.biometric.permission.BiometricPermissionFragment;
import app.endorsement.EndorsementFragment;
import app.product.list.ProductListFragment;
import app.claim.ClaimSubmittedFragment;
import app.policystatus.PolicyStatusFragment;
import app.claim.attachments.PatientLocalityFragment;
import app.claims.history.ClaimHistoryFragment;
import app.di.repository2.FatcaStatusFragment;
import payment.webview.PaymentWebViewFragment;
import app.changepassword.ChangePasswordFragment;
import app.editprofile.EditProfileFragment;
import app.declaration.base.UpdatePolicyFragment;
import app.faq.search.SearchFaqFragment;
import app.garvavo.insured.InsuredGroupFragment;
import app.myinfo.singpass.MyInfoSingpassFragment;
import app.di.core.InsuredProfileFragment;
import app.patient.detail.PatientDetailFragment;
import policy.download.DownloadPolicyDocumentFragment;
import visitdetail.VisitDetailFragment;
import app.webview.ProductDetailWebViewFragment;
import travel.purchase.TravelProductPageFragment;
import app.referral.history.ReferralHistoryFragment;
import appupdate.UpdateDialogFragment;
import app.travel.repurchase.TravelRepurchaseFragment;
import maintenance.MaintenanceFragment;
import app.ecard.creation.ECardCreationFragment;
import app.travel.selectplan.ProductSelectPlanFragment;
import app.ecard.activation2.InsuredPersonListFragment;
import app.customdaterange.CustomDateRangeFragment;
import faqlist.FaqListFragment;
import app.manage.life.ManageLifePolicyFragment;
import app.searchdoctor.ui.SearchDoctorFragment;
import app.doctor.TermsWebViewFragment;
import ralteza.RalteZaFragment;
import app.home.HomeFragment;
import payout.PaymentFragment;
import app.ecard.activation.EcardActivationFragment;
import app.account.ui.TopUpFragment;
import app.di.repository.CancelPolicyFragment;
import prescription.delivery.PrescriptionDeliveryFragment;
import notification.detail.NotificationDetailFragment;
import promotion.PromotionsFragment;
import mypolicy.all.AllPoliciesFragment;
import fatca.countrypicker.CountryPickerDialog;
import fatca.reason.FatcaReasonBottomSheet;
import app.prescription.PrescriptionFragment;
import app.di.usecase.FatcaBottomSheetFragment;

/**
 * Members-injection methods for the app's screens and services.
 */
public interface ComponentInjector extends AppComponent {

    /**
     * Returns nothing, so any effect of a call lands on the passed object; the caller keeps using
     * its own reference afterwards.
     */
    void inject(MineVoFragment mineVoFragment);

    void inject(SeeDoctorFragment seeDoctorFragment);

    /**
     * Bound through the import from package fatca; app.fatca.view.FatcaFragment shares this simple
     * name and has its own overload further down.
     */
    void inject(FatcaFragment fatcaFragment);

    /**
     * Named inject2 rather than inject, and this interface declares no inject overload for
     * OverseaVisitDetailFragment, so callers must use this exact name.
     */
    void inject2(OverseaVisitDetailFragment overseaVisitDetailFragment);

    void inject(StartFragment startFragment);

    /**
     * Named inject3, so a plain inject call with an OfferDetailFragment argument never reaches it;
     * such a call binds to an inject overload matching a supertype, or fails to compile if none
     * does.
     */
    void inject3(OfferDetailFragment offerDetailFragment);

    void inject(SubTopicFragment subTopicFragment);

    void inject(HelpFragment helpFragment);

    void inject(NotificationListFragment notificationListFragment);

    void inject(DocumentsFragment documentsFragment);

    /**
     * Only the parameter type takes part in choosing the overload; the parameter name can differ
     * from the class name without effect.
     */
    void inject(DefaultBravoZaFragment memberCardFragment);

    void inject(CyberRedeemFragment cyberRedeemFragment);

    void inject(ClaimantSelectionFragment claimantSelectionFragment);

    void inject(ActivatePasswordFragment activatePasswordFragment);

    void inject(ReviewPolicyFragment reviewPolicyFragment);

    void inject(ChatNowFragment chatNowFragment);

    void inject(PolicyDetailFragment policyDetailFragment);

    void inject(ManagePolicyFragment managePolicyFragment);

    void inject(BankSelectFragment bankSelectFragment);

    void inject(ManageSavedTravellersFragment manageSavedTravellersFragment);

    void inject(VisitHistoriesFragment visitHistoriesFragment);

    /**
     * Java picks the overload from the argument's declared type, so a subclass of a listed
     * receiver passed through a parent-typed variable runs the parent's overload.
     */
    void inject(ProductPagerFragment productPagerFragment);

    void inject(ReferralPayNowFragment referralPayNowFragment);

    void inject(ManagePaymentOptionsFragment managePaymentOptionsFragment);

    /**
     * Classes named as sheets and dialogs are passed the same way as the fragment classes; their
     * parameter types share no declared bound here.
     */
    void inject(RalbeRaSheet ralbeRaSheet);

    void inject(SignupFragment signupFragment);

    void inject(ManageMaidPolicyFragment manageMaidPolicyFragment);

    /**
     * Separate from both ConfirmDialogFragment types declared below; the similar names map to
     * three distinct overloads.
     */
    void inject(ConfirmationDialog confirmationDialog);

    void inject(MyReferralInsuredPersonFragment myReferralInsuredPersonFragment);

    void inject(SelectBankFragment selectBankFragment);

    void inject(CyberSuccessFragment cyberSuccessFragment);

    void inject(ItemChooserFragment itemChooserFragment);

    void inject(WalkthroughLastPageFragment walkthroughLastPageFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(MyBravoZaFragment myMemberCardFragment);

    void inject(LocateFragment locateFragment);

    void inject(PhoneNumberLoginFragment phoneNumberLoginFragment);

    void inject(VisitReceiptFragment visitReceiptFragment);

    void inject(TransactionHistoryFragment transactionHistoryFragment);

    void inject(TransactionConfirmationFragment transactionConfirmationFragment);

    /**
     * Declares no checked exceptions, so calls need no try block; any failure during the call can
     * only surface as an unchecked exception.
     */
    void inject(ContactUsFragment contactUsFragment);

    void inject(MedicalConditionFragment medicalConditionFragment);

    void inject(CyberVerifyFragment cyberVerifyFragment);

    void inject(WordingPolicyPDFFragment wordingPolicyPDFFragment);

    void inject(LocationPermissionFragment locationPermissionFragment);

    void inject(ProductSaleHostFragment productSaleHostFragment);

    /**
     * Takes forgotpassword.ForgotPasswordV2Fragment through the import; the same-named class in
     * app.forgotpassword needs the fully qualified overload declared later.
     */
    void inject(ForgotPasswordV2Fragment forgotPasswordV2Fragment);

    void inject(MaidTravelFilterFragment maidTravelFilterFragment);

    void inject(FilterBottomSheet filterBottomSheet);

    void inject(JoinCallFragment joinCallFragment);

    void inject(MyPolicyFragment myPolicyFragment);

    void inject(ReferralPolicyOwnerFragment referralPolicyOwnerFragment);

    void inject(CardLockBottomSheet cardLockBottomSheet);

    void inject(MonthYearPickerDialog monthYearPickerDialog);

    void inject(CountDownDialog countDownDialog);

    void inject(BankStatementConfirmFragment bankStatementConfirmFragment);

    void inject(RenmeLixBottomSheet renmeLixBottomSheet);

    void inject(EditProfileUploadSheet editProfileUploadSheet);

    /**
     * Written fully qualified because the simple name FatcaFragment already resolves to package
     * fatca through the import; the two overloads coexist because their parameter types differ.
     */
    void inject(app.fatca.view.FatcaFragment fatcaFragment);

    void inject(VideoCallFragment videoCallFragment);

    void inject(NotificationSetupFragment notificationSetupFragment);

    void inject(MyEcardFragment myEcardFragment);

    void inject(RateConsultationFragment rateConsultationFragment);

    /**
     * Receivers named as activities share the overloaded name with the fragment receivers; only
     * the parameter type tells these overloads apart.
     */
    void inject(PopUpActivity popUpActivity);

    void inject(GuestV2Fragment guestDashboardFragment);

    void inject(ConsultationDocumentFragment consultationDocumentFragment);

    void inject(OtpFragment otpFragment);

    void inject(CardEntrySheet cardEntrySheet);

    void inject(LoginWithNricFragment loginWithNricFragment);

    void inject(SplashFragment splashFragment);

    void inject(ReferralFragment referralFragment);

    void inject(SingpassVerifiedFragment singpassVerifiedFragment);

    void inject(MyEcardMaidFragment myEcardMaidFragment);

    void inject(TermsConditionsFragment termsConditionsFragment);

    /**
     * Qualified for the same reason as the second FatcaFragment overload: the unqualified name
     * already means the forgotpassword package here.
     */
    void inject(app.forgotpassword.ForgotPasswordV2Fragment forgotPasswordV2Fragment);

    void inject(ActivateAccountV2Fragment activateAccountV2Fragment);

    /**
     * This is one of three FaqFragment types (faq, app.faq.ui, faq2); the call site's
     * import or qualified name decides which overload runs.
     */
    void inject(faq.FaqFragment faqFragment);

    void inject(WalletFragment walletFragment);

    void inject(TopUpWalletFragment topUpWalletFragment);

    void inject(ProfileFragment profileFragment);

    void inject(FwdFirebaseMessagingService fwdFirebaseMessagingService);

    void inject(BiometricPermissionFragment biometricPermissionFragment);

    void inject(EndorsementFragment endorsementFragment);

    void inject(ProductListFragment productListFragment);

    void inject(ClaimSubmittedFragment claimSubmittedFragment);

    /**
     * Qualified because ConfirmDialogFragment is imported from app.dialog2 and bound by the
     * overload near the end; a caller gets this method when its argument's declared type is this
     * class or a subclass.
     */
    void inject(app.ui.click.ConfirmDialogFragment confirmDialogFragment);

    /**
     * Chosen when the argument's declared type is app.faq.ui.FaqFragment; among several applicable
     * overloads, Java binds the most specific one at compile time.
     */
    void inject(app.faq.ui.FaqFragment faqFragment);

    /**
     * Like ClaimHdbDialog, GuestClaimFragment and ManageCardFragment, written with its package
     * instead of an import, though no other parameter type here shares its simple name.
     */
    void inject(app.claim.vehicle.ClaimVehicleDialog claimVehicleDialog);

    void inject(app.claim.hdb.ClaimHdbDialog claimHdbDialog);

    void inject(app.claims.GuestClaimFragment guestClaimFragment);

    void inject(PolicyStatusFragment policyStatusFragment);

    void inject(PatientLocalityFragment patientLocalityFragment);

    void inject(ClaimHistoryFragment claimHistoryFragment);

    /**
     * Imported from the app.di.repository2 subpackage; Java does not treat subpackages as part of
     * app.di, so the import is required despite the shared prefix.
     */
    void inject(FatcaStatusFragment fatcaStatusFragment);

    void inject(PaymentWebViewFragment paymentWebViewFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(UpdatePolicyFragment updatePolicyFragment);

    void inject(SearchFaqFragment searchFaqFragment);

    void inject(InsuredGroupFragment insuredGroupFragment);

    void inject(MyInfoSingpassFragment myInfoSingpassFragment);

    void inject(InsuredProfileFragment insuredProfileFragment);

    void inject(PatientDetailFragment patientDetailFragment);

    void inject(DownloadPolicyDocumentFragment downloadPolicyDocumentFragment);

    void inject(VisitDetailFragment visitDetailFragment);

    void inject(ProductDetailWebViewFragment productDetailWebViewFragment);

    void inject(TravelProductPageFragment travelProductPageFragment);

    void inject(ReferralHistoryFragment referralHistoryFragment);

    void inject(UpdateDialogFragment updateDialogFragment);

    void inject(app.cards.ManageCardFragment manageCardFragment);

    void inject(TravelRepurchaseFragment travelRepurchaseFragment);

    void inject(MaintenanceFragment maintenanceFragment);

    /**
     * Imported from the same package tree as MainActivity and InitialActivity; moving any of these
     * classes means updating the imports at the top.
     */
    void inject(LocateDetailFragment locateDetailFragment);

    void inject(MakeClaimFragment makeClaimFragment);

    void inject(ECardCreationFragment eCardCreationFragment);

    void inject(ProductSelectPlanFragment productSelectPlanFragment);

    void inject(InsuredPersonListFragment insuredPersonListFragment);

    void inject(CustomDateRangeFragment customDateRangeFragment);

    void inject(FaqListFragment faqListFragment);

    void inject(ManageLifePolicyFragment manageLifePolicyFragment);

    /**
     * Deleting an overload does not always break callers: a call may then bind to another overload
     * whose parameter is a supertype of the argument.
     */
    void inject(InitialActivity initialActivity);

    void inject(SearchDoctorFragment searchDoctorFragment);

    void inject(TermsWebViewFragment termsWebViewFragment);

    void inject(RalteZaFragment ralteZaFragment);

    /**
     * Declaring another inject with this same parameter type is a compile error, so each receiver
     * type can have at most one inject overload here.
     */
    void inject(HomeFragment homeFragment);

    void inject(PaymentFragment paymentFragment);

    /**
     * Third FaqFragment overload; none of the three is imported here, so each parameter is written
     * with its package.
     */
    void inject(faq2.FaqFragment faqFragment);

    void inject(EcardActivationFragment ecardActivationFragment);

    void inject(TopUpFragment topUpFragment);

    void inject(CancelPolicyFragment cancelPolicyFragment);

    void inject(PrescriptionDeliveryFragment prescriptionDeliveryFragment);

    void inject(NotificationDetailFragment notificationDetailFragment);

    void inject(PromotionsFragment promotionsFragment);

    void inject(AllPoliciesFragment allPoliciesFragment);

    void inject(CountryPickerDialog countryPickerDialog);

    void inject(FatcaReasonBottomSheet fatcaReasonBottomSheet);

    /**
     * Binds app.dialog2.ConfirmDialogFragment through the import, not the app.ui.click class of
     * the same name declared earlier.
     */
    void inject(ConfirmDialogFragment confirmDialogFragment);

    /**
     * MainActivity is also the parameter type of AndroidApiHelper.registerExportedReceiver, which
     * calls registerReceiver on it.
     */
    void inject(MainActivity mainActivity);

    void inject(PrescriptionFragment prescriptionFragment);

    /**
     * One of four receivers from app.di subpackages (repository, repository2, core and usecase),
     * each reached through its own import.
     */
    void inject(FatcaBottomSheetFragment fatcaBottomSheetFragment);

    /**
     * Last overload; any receiver added to this interface needs a matching import unless its
     * parameter type is written with its package.
     */
    void inject(FwdApp fwdApp);
}
