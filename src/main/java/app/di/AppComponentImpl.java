/*
 * Builds the app's whole dependency graph by hand and hands pieces of it to screens, a messaging
 * service and the FwdApp object. The constructor runs once per component and assigns each provider
 * and view model factory in dependency order: first the session storage, then three HTTP stacks
 * (main, policy and consult) that share one logging interceptor, then remote and local data
 * sources, the repositories built over them, and last the view model factories that take those
 * repositories. One cycle, from the main client's RetrofitModule back to the auth API built on
 * that client, is broken by the placeholder in delegateFactory, which is bound once inside the
 * constructor. viewModelFactory() builds a new class-to-factory map on each call and wraps it in a
 * ViewModelFactory. Most inject methods put that factory, the session storage or a new
 * AnalyticsTracker into fields of the object they receive.
 */
package app.di;

import travel.purchase.BaseOverlayBinding;

import app.travel.repurchase.TravelRepurchaseViewModel;
import app.travel.repurchase.TravelRepurchaseViewModelFactory;

import app.travel.sale.TravelSaleViewModel;

import android.content.Context;

import com.belrelin.codigo.FwdApp;
import com.belrelin.codigo.entry.initial.InitialActivity;
import com.belrelin.codigo.entry.main.MainActivity;
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel;
import com.belrelin.codigo.feature.locate.filter.ih.IHFilterViewModel;
import com.belrelin.codigo.feature.products.detail.PopUpActivity;
import com.belrelin.codigo.services.FwdFirebaseMessagingService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * All state sits in final fields set by the private constructor, so no field is reassigned after
 * construction and every inject method reads the same wiring.
 */
public final class AppComponentImpl implements AppComponentInjector {
    /**
     * Holds the FwdApp passed to the public constructor, typed as Context. analyticsTracker()
     * reads this field directly, while the factories built in the constructor get contextProvider
     * instead.
     */
    public final Context context;
    /**
     * Made from context through d_2.a as the constructor's first step. The session storage, error
     * helper, ContextFactory, policy remote source, policy API, consult service, session expiry,
     * renewal service, logout helper and card dependency factories all take it, so it must be
     * assigned before any of them.
     */
    public final dagger.internal.d_2 contextProvider;
    /**
     * Built from contextProvider and two singleton holders, this is the most widely passed
     * dependency here: the main client setup, many repositories and view model factories take it,
     * and many inject methods read it. RetrofitModule and RetrofitFactory take it, so it has to
     * exist before the main HTTP client is built.
     */
    public final Ce.a_2<app.session.SessionStorage> sessionStorageProvider;
    /**
     * Starts empty and stands in for the auth API while the main client is wired. RetrofitModule
     * and AuthRemoteDataSourceFactory receive it. Its a field is filled once in the constructor
     * with the AuthApiFactory provider, and inject(FwdApp) reads it back and casts the result to
     * app.api.AuthApi.
     */
    public final dagger.internal.a_2 delegateFactory;
    /**
     * Takes sessionStorageProvider, delegateFactory and apiDependency. It feeds only the main
     * OkHttp client, not the policy or consult clients.
     */
    public final network.RetrofitModule retrofitModule;
    /**
     * Built over sessionStorageProvider alone and read only by OkHttpClientFactory for the main
     * client. The policy and consult clients are built from their own config singletons instead.
     */
    public final network.RetrofitFactory retrofitFactory;
    /**
     * Comes from the LoggingInterceptorFactory instance and is passed to all three client
     * factories (main, policy and consult), so a change to it reaches every HTTP stack this
     * component builds.
     */
    public final Ce.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Main client, built from retrofitModule, retrofitFactory and the logging interceptor.
     * retrofitProvider is built on top of it.
     */
    public final Ce.a_2<OkHttpClient> okHttpClientProvider;
    /**
     * Retrofit over the main client. Most API factories here take it: auth, customer, RenmeLix,
     * policy service, FAQ, locate, DalteNix, BravoZa, travel, promo, notification, FATCA and
     * renewal. Many remote source factories also take it next to their own API provider.
     */
    public final Ce.a_2<retrofit2.Retrofit> retrofitProvider;
    /**
     * Built from retrofitProvider, delegateFactory, apiDependency and sessionStorageProvider, so
     * it reaches the auth API only through the placeholder. Its one consumer is AuthFactory behind
     * authServiceProvider2.
     */
    public final Ce.a_2<auth.remote.AuthRemoteDataSource> authRemoteProvider;
    /**
     * Read only by CustomerRemoteSourceFactory, which also takes the main Retrofit itself.
     */
    public final Ce.a_2<app.api.CustomerApi> customerApiProvider;
    /**
     * One instance, made from the shared date formatter, goes to three consumers: the customer
     * remote source, TokenFactory behind userServiceProvider, and the travel product remote
     * source.
     */
    public final CustomerMapperFactory customerMapperFactory;
    /**
     * Both AuthFactory and TokenFactory take this provider, so the auth service and the user
     * service are built over the same customer remote provider.
     */
    public final Ce.a_2<app.customer.remote.CustomerRemoteDataSource> customerRemoteProvider;
    /**
     * AuthFactory over the auth and customer remote sources, session storage and apiDependency.
     * The sign-in, password, OTP and biometric view model factories take it, as do the main,
     * start, splash, session expiry, FATCA intro, profile and change password factories.
     */
    public final Ce.a_2<app.api2.AuthService> authServiceProvider2;
    /**
     * Built from contextProvider only. Almost every view model factory here takes it, and the
     * messaging service injection passes its get() result into a new HasNewNotificationUseCase.
     */
    public final Ce.a_2<app.travel.errors.ErrorHelper> errorHelperProvider;
    /**
     * Wraps contextProvider. The auth form, contact-us, referral pay now, edit profile, change
     * password and several sign-in flow factories take this object, while the LoginWithNric
     * factory gets the method reference contextFactory::get instead.
     */
    public final app.ui.ContextFactory contextFactory;
    public final authhome.AuthViewModelFactory authViewModelFactory;
    /**
     * An API on the main Retrofit, read only by ContentRemoteDataSourceFactory alongside
     * retrofitProvider and the content mapper.
     */
    public final Ce.a_2<app.api.RenmeLixApi> renmeLixApiProvider;
    /**
     * Holds the RenmeLixRemoteSource.
     */
    public final Ce.a_2<app.elretro.RenmeLixRepository> renmeLixRepositoryProvider;
    /**
     * ConfirmationStoreFactory over session storage. Its only consumer is RetryFactory behind
     * contactUsServiceProvider.
     */
    public final Ce.a_2<confirmation.storage.ConfirmationStorage> confirmationStorageProvider;
    /**
     * RetryFactory over the RenmeLix repository, confirmation storage and the content mapper
     * singleton. Locate, content, splash, guest, logout, travel product page, help, item chooser
     * and many other factories take it.
     */
    public final Ce.a_2<app.api2.ContactUsService> contactUsServiceProvider;
    /**
     * Registered for app.locate.LocateViewModel. It takes the contact-us service and the error
     * helper, not the locate service that the detail and filter factories use.
     */
    public final locate.LocateViewModelFactory locateViewModelFactory;
    /**
     * Built from session storage and read only by AppComponentFactory when it assembles the policy
     * API.
     */
    public final Ce.a_2<app.policy2.PolicyStore> policyStoreProvider;
    /**
     * Holds app.api2.PolicyApi. It is built on the main client through
     * retrofitProvider, not on the policy client in policyOkHttpClientProvider.
     */
    public final Ce.a_2<app.api.PolicyService> policyServiceProvider;
    /**
     * Second OkHttp client, built from the PolicyClientConfig singleton and the shared logging
     * interceptor. Unlike the main client, its factory is handed neither retrofitModule nor
     * retrofitFactory.
     */
    public final Ce.a_2<OkHttpClient> policyOkHttpClientProvider;
    /**
     * Retrofit over the policy client. It is read by the policy remote source, EcardApiFactory and
     * the e-card remote source.
     */
    public final Ce.a_2<retrofit2.Retrofit> policyRetrofitProvider;
    public final DateAwareRequestMapperFactory dateAwareRequestMapperFactory;
    public final ClaimTravelRequestMapperFactory claimTravelRequestMapperFactory;
    /**
     * Shared by the policy remote source, the e-card remote source and AppComponentFactory, so all
     * three get the same factory built from the date formatter.
     */
    public final ApiClientFactory apiClientFactory;
    public final DateAwareMapperFactory dateAwareMapperFactory;
    /**
     * Read only by AppComponentFactory, which combines it with the policy store and the e-card
     * remote to form policyApiProvider.
     */
    public final Ce.a_2<policy.remote.PolicyRemote> policyRemoteProvider;
    public final Ce.a_2<app.api.EcardApi> ecardApiProvider;
    /**
     * Built by EcardRemoteSourceFactory over the e-card API on the policy Retrofit. Only
     * policyApiProvider consumes it.
     */
    public final Ce.a_2<mhc.MhcRemote> mhcRemoteProvider;
    /**
     * The combined policy repository from AppComponentFactory. The claims, claim standard, session
     * expiry, product pager, policy summary and download, manage-policy, e-card, cyber, payment
     * and claim history factories take it.
     */
    public final Ce.a_2<app.api2.PolicyApi> policyApiProvider;
    public final claims.ClaimsViewModelFactory claimsFactory;
    /**
     * Wraps session storage and goes only to the claim standard factory.
     */
    public final PreferenceStorageAdapterFactory preferenceStorageFactory;
    public final FieldsCheckerHolderFactory fieldsCheckerAdapterFactory;
    public final PaymentStepCheckerFactory paymentStepCheckerFactory;
    /**
     * TokenFactory over the customer remote source, session storage and customerMapperFactory. The
     * edit profile, referral, saved card, OTP, travel sale and payment factories, among others,
     * take it.
     */
    public final Ce.a_2<app.api2.UserService> userServiceProvider;
    public final claimstandard.ClaimStandardViewModelFactory claimStandardFactory;
    public final Ce.a_2<app.api.FaqApi> faqApiProvider;
    public final Ce.a_2<app.faq.remote.FaqRemote> faqRemoteProvider;
    public final Ce.a_2<app.faq.FaqView> faqViewProvider;
    public final Ce.a_2<app.api2.FaqService> faqServiceProvider;
    public final faq.FaqViewModelFactory faqViewModelFactory;
    public final faqdetail.FaqDetailViewModelFactory faqDetailFactory;
    public final content.ContentViewModelFactory contentViewModelFactory;
    public final fatcaintro.FatcaIntroViewModelFactory fatcaIntroFactory;
    public final Ce.a_2<app.api.LocateApi> locateApiProvider;
    public final Ce.a_2<app.locate.remote.LocateRemote> locateRemoteProvider;
    public final Ce.a_2<app.api2.LocateService> locateServiceProvider;
    public final app.locate3.LocateDetailViewModelFactory locateDetailViewModelFactory;
    /**
     * Third OkHttp client, built from the ConsultClientConfig singleton and the shared logging
     * interceptor. Its only reader is ConsultRetrofitFactory.
     */
    public final Ce.a_2<OkHttpClient> okHttpClientProvider3;
    /**
     * Built by ConsultRetrofitFactory over the consult client. ConsultApi, PatientApi and their
     * remote sources take it. DalteNixApi is built on the main client instead.
     */
    public final Ce.a_2<retrofit2.Retrofit> consultRetrofitProvider;
    public final Ce.a_2<app.api.ConsultApi> consultApiProvider;
    public final Ce.a_2<app.consult.remote.ConsultRemote> consultRemoteProvider;
    /**
     * Comes from the ConsultLocalSourceFactory instance and is read only by ClientFactory, next to
     * the consult remote source.
     */
    public final Ce.a_2<app.consult.local.ConsultLocalSource> consultLocalSourceProvider;
    /**
     * ClientFactory over context, the consult remote and local sources, the consult mapper and
     * session storage. The main, medical condition, doctor search, join call, rating,
     * prescription, delivery slot, documents, visit and oversea visit factories take it.
     */
    public final Ce.a_2<app.api2.ConsultService> consultServiceProvider;
    /**
     * Comes from the ConsultEventChannelFactory instance with no inputs. The main, doctor search,
     * join call and profile chat factories and the messaging service injection all get it from
     * this one provider.
     */
    public final Ce.a_2<app.api2.ConsultEventService> consultEventServiceProvider;
    /**
     * Built from FirebaseDependency and session storage, and read only by NotifierFactory.
     */
    public final Ce.a_2<firebase.remote.FirebaseRemote> firebaseRemoteProvider;
    /**
     * Shared by the main, token store, logout, start, phone login, guest v2 and help factories.
     */
    public final Ce.a_2<app.api2.FirebaseService> firebaseServiceProvider;
    /**
     * Built on the consult Retrofit, not the main one.
     */
    public final Ce.a_2<app.api.PatientService> patientServiceProvider;
    /**
     * The patient remote source and CacheFactory both read this one factory, which is made from
     * the date formatter.
     */
    public final PatientFactory patientFactory;
    public final Ce.a_2<datasource.remote.patient.PatientRemoteDataSource> patientRemoteDataSourceProvider;
    /**
     * CacheFactory over the patient remote source and patientFactory. The main, insured group,
     * patient detail, claim attachments, delivery slot and delivery documents factories take it.
     */
    public final Ce.a_2<app.api2.PatientApi> patientApiProvider;
    public final DalteNixFactory dalteNixFactory;
    public final Ce.a_2<app.api.DalteNixService> dalteNixServiceProvider;
    public final Ce.a_2<app.daltenix.remote.DalteNixRemote> dalteNixRemoteProvider;
    /**
     * SinkFactory over the DalteNix remote and the consult mapper. The main and visit histories
     * factories read it.
     */
    public final Ce.a_2<app.api2.ClinicVisitApi> clinicVisitApiProvider;
    /**
     * Built over session storage. The session expiry, phone login, auth flow and OTP factories
     * share it.
     */
    public final common.UserPropertiesFactory userPropertiesFactory;
    /**
     * Built over context, the auth service, the policy API and user properties. The main, logout,
     * splash and profile factories share it.
     */
    public final session.SessionExpiryUseCaseFactory sessionExpiryFactory;
    /**
     * Built from session storage and the date formatter. Only the main and token store factories
     * take it.
     */
    public final session.SessionExpiryCalculatorFactory sessionExpiryCalculatorFactory;
    /**
     * Read by the notification topic subscriber factory and the token store factory, so both must
     * come after it.
     */
    public final session.PreferenceHolderFactory preferenceHolderFactory;
    /**
     * Only the main and token store factories take it.
     */
    public final session.NotificationTopicSubscriberFactory notificationTopicSubscriberFactory;
    /**
     * Takes only the policy API and goes only to the main factory. The ProductPagerViewModel key
     * in the map is served by travelProductPageFactory instead.
     */
    public final productpager.ProductPagerFactory productPagerFactory;
    /**
     * Built on the main Retrofit and read only by the BravoZa remote source factory.
     */
    public final Ce.a_2<app.api.BravoZaService> bravoZaServiceProvider;
    /**
     * Holds the BravoZaRemoteSource.
     */
    public final Ce.a_2<card.repository.CardRepository> bravoZaRepositoryProvider;
    /**
     * Comes from a singleton factory instance and is read only by HistoryFactory behind
     * doubleValueStoreProvider.
     */
    public final Ce.a_2<amount.local.AmountLocal> bravoZaLocalProvider;
    /**
     * Holds the BravoZaService, combining the card remote and local sources. The main, policy,
     * card, transaction confirmation and top-up wallet view model factories share it.
     */
    public final Ce.a_2<app.api2.DoubleValueStore> doubleValueStoreProvider;
    /**
     * MainViewModelFactory, registered for com.belrelin.codigo.entry.main.MainViewModel.
     */
    public final mainscreen.MainViewModelFactory mainFactory;
    /**
     * Registered for app.initial.InitialViewModel. It takes the firebase service, expiry
     * calculator, topic subscriber and preference holder factories.
     */
    public final app.initial.TokenStoreFactory tokenStoreFactory;
    public final maidtravelfilter.MaidTravelFilterViewModelFactory maidTravelFilterFactory;
    public final maidtravellist.MaidTravelListViewModelFactory maidTravelListFactory;
    /**
     * Registered for IHFilterViewModel. It takes both the locate and the contact-us services.
     */
    public final locatefilter.IHFilterViewModelFactory filterFactory;
    public final Ce.a_2<app.api.TravelService> travelServiceProvider;
    public final Ce.a_2<product.data.remote.ProductRemote> productRemoteProvider;
    public final Ce.a_2<data.local.ProductLocalDataSource> productLocalProvider;
    /**
     * SchedulerFactory over the travel product remote and local sources. The travel product page,
     * product list, guest and policy factories take it, as do the travel purchase, plan, sale,
     * premium and repurchase ones.
     */
    public final Ce.a_2<app.api2.TravelApi> travelApiProvider;
    public final travelproduct.TravelProductPageViewModelFactory travelProductPageFactory;
    public final logout.LogoutViewModelFactory logoutFactory;
    public final faqhome.FaqHomeViewModelFactory faqFactory;
    public final app.injection.provider.SubTopicViewModelFactory subTopicFactory;
    public final faqlist.SessionProviderFactory faqListFactory;
    public final contactus.ContactUsViewModelFactory contactUsFactory;
    public final terms.TermsConditionsViewModelFactory termsConditionsFactory;
    /**
     * Built over the date formatter. Its only consumer is the promotion remote source.
     */
    public final RepurchaseContentFactory repurchaseContent;
    public final Ce.a_2<app.api.PromoService> promoServiceProvider;
    public final Ce.a_2<data.promo.paging.PromotionRemoteDataSource> promotionRemoteDataSourceProvider;
    /**
     * TicketFactory over the promotion remote. The my policy, policy, promotions, latest, guest,
     * guest v2, offer detail and inbox factories take it.
     */
    public final Ce.a_2<app.api2.PromotionApi> promotionApiProvider;
    public final mypolicy.MyPolicyViewModelFactory myPolicyFactory;
    public final session.PolicyDeliveryUseCaseFactory deliveryFactory;
    public final Ce.a_2<app.api.NotificationService> notificationServiceProvider;
    /**
     * Made from the date formatter and given to both the notification remote source and
     * SessionStoreFactory.
     */
    public final ClickInsuredHandlerFactory clickInsuredHandler;
    public final Ce.a_2<app.notification.data.NotificationRepository> notificationRepositoryProvider;
    /**
     * SessionStoreFactory over the notification remote and clickInsuredHandler.
     * NotificationUseCaseFactory and the medical condition, notification list, detail,
     * notifications and splash factories use it. The messaging service injection reads it twice:
     * once for its analyticsTracker field and once inside HasNewNotificationUseCase.
     */
    public final Ce.a_2<app.api2.NotificationService> notificationServiceProvider2;
    /**
     * Taken by the policy, notification list and guest v2 factories, so it must be built before
     * them.
     */
    public final notificationcommon.NotificationUseCaseFactory notificationFactory;
    public final app.mypolicy.viewmodel.PolicyViewModelFactory policyViewModelFactory;
    public final insuredgroup.InsuredGroupViewModelFactory insuredGroupFactory;
    public final patientdetail.PatientDetailViewModelFactory patientDetailFactory;
    /**
     * Typed HomePolicyViewModel_Factory, but placed in the map as the factory for
     * promotion.PromotionsViewModel.
     */
    public final promotion.HomePolicyViewModel_Factory promotionsFactory;
    public final claimattachments.ClaimAttachmentsViewModelFactory claimAttachmentsFactory;
    public final medicalcondition.MedicalConditionViewModelFactory medicalConditionFactory;
    public final consultdoctor.SearchDoctorViewModelFactory searchDoctorFactory;
    public final consultcall.JoinCallViewModelFactory joinCallFactory;
    public final consultrate.RateConsultationViewModelFactory rateConsultationFactory;
    public final prescription.PrescriptionViewModelFactory prescriptionFactory;
    /**
     * Comes from the PrescriptionDeliveryStoreFactory instance. The delivery slot and delivery
     * documents factories both take it together with timeSlotFormatterProvider.
     */
    public final Ce.a_2<app.timeslot.TimeSlotGenerator> timeSlotGeneratorProvider;
    public final Ce.a_2<app.time2.TimeSlotFormatter> timeSlotFormatterProvider;
    public final deliveryslot.DeliverySlotViewModelFactory deliverySlotFactory;
    public final consultdocuments.DocumentsViewModelFactory documentsFactory;
    public final visithistory.VisitHistoriesViewModelFactory visitHistoriesFactory;
    public final visitdetail.VisitDetailViewModelFactory visitDetailFactory;
    public final profilechat.ProfileChatViewModelFactory profileChatFactory;
    public final referralhistory.ReferralHistoryViewModelFactory referralHistoryFactory;
    public final referralpaynow.ReferralPayNowViewModelFactory referralPayNowFactory;
    public final Ce.a_2<app.api.FatcaApi> fatcaApiProvider;
    public final Ce.a_2<app.fatca.remote.FatcaRemote> fatcaRemoteProvider;
    public final Ce.a_2<app.api2.FatcaService> fatcaServiceProvider;
    public final editprofile.EditProfileViewModelFactory editProfileFactory;
    public final savedcard.SavedCardViewModelFactory savedCardFactory;
    public final start.StartViewModelFactory startFactory;
    public final changepassword.ChangePasswordViewModelFactory changePasswordFactory;
    public final phonelogin.PhoneNumberLoginViewModelFactory phoneNumberLoginFactory;
    public final app.injection.factory.LoginWithNricViewModelFactory loginWithNricFactory;
    public final account.activation.TripleProviderFactory activateAccountFactory;
    public final app.forgotpassword.UseCaseFactory forgotPasswordFactory;
    public final setuppassword.SetUpPasswordViewModelFactory setUpPasswordFactory;
    public final login.LoginViewModelFactory loginFactory;
    public final authflow.AuthFlowViewModelFactory authFactory;
    public final biometric.BiometricPermissionViewModelFactory biometricPermissionFactory;
    public final consultation.ConsultationViewModelFactory consultationFactory;
    public final preference.PreferenceViewModelFactory preferenceFactory;
    /**
     * Holds an AuthVerifyViewModelFactory, which the map registers for
     * app.auth.viewmodel.AuthViewModel.
     */
    public final authverify.AuthVerifyViewModelFactory authViewModelFactory2;
    public final authinput.AuthInputViewModelFactory authInputFactory;
    public final searchinput.SearchInputViewModelFactory searchInputFactory;
    public final otp.OtpViewModelFactory otpFactory;
    public final productlist.ProductListViewModelFactory productListFactory;
    public final latest.LatestViewModelFactory latestFactory;
    /**
     * Holds the PolicySummaryViewModelFactory, registered for app.policy.PolicyViewModel.
     */
    public final policysummary.PolicySummaryViewModelFactory policyViewModelFactory2;
    public final app.faq.search.InputViewModelFactory searchFaqFactory;
    public final notificationlist.NotificationListViewModelFactory notificationListFactory;
    public final policydownload.DownloadPolicyViewModelFactory downloadPolicyFactory;
    public final notificationdetail.NotificationDetailViewModelFactory notificationDetailFactory;
    public final guest.GuestViewModelFactory guestFactory;
    public final guestv2.GuestV2ViewModelFactory guestV2Factory;
    public final notifications.NotificationsViewModelFactory notificationsFactory;
    public final splash.SplashViewModelFactory splashFactory;
    public final offerdetail.OfferDetailViewModelFactory offerDetailFactory;
    public final inbox.InboxViewModelFactory inboxFactory;
    public final referral.ReferralViewModelFactory referralFactory;
    public final myreferral.MyReferralViewModelFactory myReferralFactory;
    public final editprofile.EditProfileDetailViewModelFactory editProfileFactory2;
    public final managelifepolicy.ManageLifePolicyViewModelFactory manageLifePolicyFactory;
    /**
     * Registered for app.di.repository.CancelPolicyViewModel. It is built over the policy API, the
     * user service and the error helper.
     */
    public final app.di.repository.RepositoryFactory cancelPolicyFactory;
    public final feature.policy.review.ReviewPolicyViewModel_Factory reviewPolicyFactory;
    public final managemaidpolicy.ManageMaidPolicyViewModelFactory manageMaidPolicyFactory;
    public final ecardactivation.EcardActivationViewModelFactory ecardActivationFactory;
    public final managepolicy.ManagePolicyViewModelFactory managePolicyFactory;
    public final insuredpersonlist.InsuredPersonListViewModelFactory insuredPersonListFactory;
    /**
     * Registered for app.policy.ecard.MyEcardMaidInfoViewModel. The next field serves
     * MyEcardMaidViewModel.
     */
    public final app.policy.ecard.ViewModelFactory myEcardFactory;
    public final app.policy.ecard.ServiceFactory myEcardMaidFactory;
    public final app.endorsement.PresenterFactory endorsementFactory;
    public final paymentmethod.PaymentMethodViewModelFactory paymentMethodFactory;
    public final deliverydocuments.DeliveryDocumentsViewModelFactory deliveryDocumentsFactory;
    /**
     * Registered for app.di.core.InsuredProfileViewModel and built over the user service and the
     * error helper.
     */
    public final app.di.core.CoreServiceFactory insuredProfileFactory;
    public final activatepassword.ActivatePasswordViewModelFactory activatePasswordFactory;
    /**
     * Registered for TermsAndConditionsWebViewViewModel and built over the contact-us service
     * alone.
     */
    public final app.doctor.SingleProviderFactory termsWebViewFactory;
    public final overseavisit.OverseaVisitDetailViewModelFactory overseaVisitDetailFactory;
    public final fatca.FatcaViewModelFactory fatcaFactory;
    public final fatcareason.FatcaReasonViewModelFactory fatcaReasonFactory;
    /**
     * Registered for app.di.usecase.FatcaReasonViewModel. The next field serves
     * app.di.repository2.FatcaViewModel.
     */
    public final app.di.usecase.UseCaseFactory useCaseFactory;
    public final app.di.repository2.RepositoryFactory repositoryFactory;
    public final fatcasummary.FatcaSummaryViewModelFactory fatcaSummaryFactory;
    public final countrypicker.CountryPickerViewModelFactory countryPickerFactory;
    public final Ce.a_2<api.RenewalApi> renewalApiProvider;
    public final Ce.a_2<car.renewal.remote.RenewalRemote> renewalRemoteProvider;
    public final Ce.a_2<car.renewal.local.RenewalLocal> renewalLocalProvider;
    /**
     * FeedFactory over the renewal remote and local sources, session storage and context. The
     * renewal, add-on, review, car renewal and wording policy factories share it.
     */
    public final Ce.a_2<app.api2.RenewalService> renewalServiceProvider;
    public final renewal.RenewalViewModelFactory renewalFactory;
    public final renewaladdon.RenewalAddOnViewModelFactory renewalAddOnFactory;
    public final renewalreview.RenewalReviewViewModelFactory renewalViewModelFactory;
    public final carrenewal.CarRenewalViewModelFactory carRenewalFactory;
    public final wordingpolicy.WordingPolicyViewModelFactory wordingPolicyFactory;
    public final profile.ProfileViewModelFactory profileFactory;
    public final allpolicies.AllPoliciesViewModelFactory allPoliciesFactory;
    public final app.help.HelpViewModelFactory helpFactory;
    public final chooser.ItemChooserViewModelFactory itemChooserFactory;
    public final card.CardViewModelFactory cardViewModelFactory;
    public final transactionconfirm.TransactionConfirmationViewModelFactory transactionConfirmationFactory;
    public final carddetail.CardDetailViewModelFactory cardDetailFactory;
    public final app.cyber.redeem.CyberRedeemViewModelFactory cyberRedeemFactory;
    public final cyberverify.CyberVerifyViewModelFactory cyberVerifyFactory;
    public final topupwallet.TopUpWalletViewModelFactory topUpWalletFactory;
    public final app.cards.ManageCardViewModel_Factory manageCardFactory;
    /**
     * Built over the travel API and shared by the travel purchase, select plan and repurchase
     * factories.
     */
    public final travelcommon.TravelRepurchaseUseCaseFactory travelRepurchaseFactory;
    /**
     * A BaseOverlayBinding built with the date formatter, travel API, session storage, repurchase
     * use case factory and error helper. The map registers it for
     * travel.purchase.TravelProductPageViewModel.
     */
    public final BaseOverlayBinding travelPurchaseFactory;
    public final app.travel.selectplan.ViewModelFactory productSelectPlanFactory;
    /**
     * Built over the travel API and shared by the sale and repurchase factories.
     */
    public final travelcommon.TravelPremiumUseCaseFactory travelPremiumFactory;
    /**
     * Typed TravelSaleViewModel, yet placed in the map as the factory for
     * app.travel.sale.ProductSaleViewModel.
     */
    public final TravelSaleViewModel travelSaleFactory;
    /**
     * Takes seven inputs, including both travel use case factories, and is registered for
     * TravelRepurchaseViewModel.
     */
    public final TravelRepurchaseViewModelFactory travelRepurchaseFactory3;
    public final savedtravellers.SavedTravellersViewModelFactory savedTravellersFactory;
    public final payment.PaymentViewModelFactory paymentFactory;
    /**
     * Registered for app.claims.history.FollowUpClaimSheetViewModel and built over the error
     * helper and the policy API.
     */
    public final app.claims.history.ClaimHistoryPresenter_Factory claimHistoryFactory;

    /**
     * Runs the whole wiring once. Each final field must be assigned exactly once here, and each
     * line may use only fields assigned above it. Moving a line above one of its inputs would not
     * compile, because Java rejects reading a blank final field by simple name before it is
     * assigned.
     */
    private AppComponentImpl(Context context) {
        this.context = context;
        contextProvider = dagger.internal.d_2.a(context);
        // Both InstanceHolder values are read once into locals. The SessionStorage built from them
        // is passed again to LogoutHelperFactory near the end, so the logout helper shares it.
        ApiKeyProvider sessionStorageDependency = ApiKeyProvider.SingletonHolder.INSTANCE;
        ApiVersionProvider storageDependency = ApiVersionProvider.SingletonHolder.INSTANCE;
        sessionStorageProvider = dagger.internal.b_2.b(new app.session.ServiceFactory(contextProvider, sessionStorageDependency, storageDependency));
        // Created before retrofitModule because the module needs a handle on the auth API, which
        // cannot be built yet. AuthApiFactory needs retrofitProvider, which needs the client that
        // the module helps configure.
        delegateFactory = new dagger.internal.a_2<>();
        // Read once. The same instance goes to RetrofitModule, the auth remote source, the
        // customer remote source and AuthFactory.
        AuthMapperProvider apiDependency = AuthMapperProvider.SingletonHolder.INSTANCE;
        retrofitModule = new network.RetrofitModule(sessionStorageProvider, delegateFactory, apiDependency);
        retrofitFactory = new network.RetrofitFactory(sessionStorageProvider);
        loggingInterceptorProvider = dagger.internal.b_2.b(LoggingInterceptorFactory.InstanceHolder.INSTANCE);
        okHttpClientProvider = dagger.internal.b_2.b(new OkHttpClientFactory(retrofitModule, retrofitFactory, loggingInterceptorProvider));
        // Assigned before the placeholder is bound, because AuthApiFactory on the following lines
        // needs it.
        retrofitProvider = dagger.internal.b_2.b(new RetrofitProviderFactory(okHttpClientProvider));
        // The local alias is used by both the null check and the binding, so both act on the one
        // placeholder object that the module already holds.
        dagger.internal.a_2 delegate = delegateFactory;
        // Built from retrofitProvider and kept in a local. Its only holder after the
        // binding below is delegateFactory.
        Ce.a_2 authApiProvider = dagger.internal.b_2.b(new AuthApiFactory(retrofitProvider));
        // the delegate factory may only be bound once
        if (delegate.a != null) {
            // The exception is unchecked and leaves the constructor, so no component is returned
            // when the placeholder already holds a provider.
            throw new IllegalStateException();
        }
        // Closes the loop started at RetrofitModule: module, then client, then
        // retrofitProvider, then auth API, then back into the placeholder the module
        // holds. This runs once per component, and a second run would hit the check above. The
        // only get() on delegateFactory in this class is in inject(FwdApp), which cannot run
        // before the constructor has returned.
        delegate.a = authApiProvider;
        // Receives delegateFactory rather than the local authApiProvider, which is not kept in any
        // field of this class.
        authRemoteProvider = dagger.internal.b_2.b(new auth.remote.AuthRemoteDataSourceFactory(retrofitProvider, delegateFactory, apiDependency, sessionStorageProvider));
        customerApiProvider = dagger.internal.b_2.b(new CustomerApiFactory(retrofitProvider));
        // One dateFormatterDependency is passed to many factories below: mapper and client
        // factories, patient, visit doctor, FATCA mapper, repurchase content, click handler and
        // several view model factories.
        DateFormatterProvider dateFormatterDependency = DateFormatterProvider.SingletonHolder.INSTANCE;
        customerMapperFactory = new CustomerMapperFactory(dateFormatterDependency);
        customerRemoteProvider = dagger.internal.b_2.b(new customerremote.CustomerRemoteSourceFactory(retrofitProvider, sessionStorageProvider, customerApiProvider, customerMapperFactory, apiDependency));
        authServiceProvider2 = dagger.internal.b_2.b(new data.repository.AuthFactory(authRemoteProvider, customerRemoteProvider, sessionStorageProvider, apiDependency));
        errorHelperProvider = dagger.internal.b_2.b(new errors.ErrorHelperFactory(contextProvider));
        contextFactory = new app.ui.ContextFactory(contextProvider);
        authViewModelFactory = new authhome.AuthViewModelFactory(authServiceProvider2, errorHelperProvider, contextFactory);
        renmeLixApiProvider = dagger.internal.b_2.b(new RenmeLixApiFactory(retrofitProvider));
        // One content mapper instance goes to both the RenmeLix repository and RetryFactory.
        ContentMapperProvider contentMapperDependency = ContentMapperProvider.SingletonHolder.INSTANCE;
        renmeLixRepositoryProvider = dagger.internal.b_2.b(new app.elretro.ContentRemoteDataSourceFactory(retrofitProvider, renmeLixApiProvider, contentMapperDependency));
        confirmationStorageProvider = dagger.internal.b_2.b(new callmebacklocal.ConfirmationStoreFactory(sessionStorageProvider));
        // Needs the RenmeLix repository and the confirmation storage from the lines above. The
        // contact-us service built here is passed to more than twenty later factories.
        contactUsServiceProvider = dagger.internal.b_2.b(new data.repository.RetryFactory(renmeLixRepositoryProvider, confirmationStorageProvider, contentMapperDependency));
        locateViewModelFactory = new locate.LocateViewModelFactory(contactUsServiceProvider, errorHelperProvider);
        policyStoreProvider = dagger.internal.b_2.b(new policylocal.PolicyStoreFactory(sessionStorageProvider));
        policyServiceProvider = dagger.internal.b_2.b(new PolicyServiceFactory(retrofitProvider));
        // The policy stack starts here. Its client takes only this config singleton and the shared
        // interceptor, with nothing from the main stack.
        network.PolicyClientConfig policyClientConfig = network.PolicyClientConfig.InstanceHolder.INSTANCE;
        policyOkHttpClientProvider = dagger.internal.b_2.b(new PolicyOkHttpClientFactory(policyClientConfig, loggingInterceptorProvider));
        // Must exist before policyRemoteProvider and the e-card API below, which both read it.
        policyRetrofitProvider = dagger.internal.b_2.b(new PolicyRetrofitFactory(policyOkHttpClientProvider));
        // One claimStructureMapperDependency feeds the three claim mapper factories.
        ClaimStructureMapperProvider claimStructureMapperDependency = ClaimStructureMapperProvider.SingletonHolder.INSTANCE;
        dateAwareRequestMapperFactory = new DateAwareRequestMapperFactory(claimStructureMapperDependency, dateFormatterDependency);
        claimTravelRequestMapperFactory = new ClaimTravelRequestMapperFactory(claimStructureMapperDependency);
        apiClientFactory = new ApiClientFactory(dateFormatterDependency);
        dateAwareMapperFactory = new DateAwareMapperFactory(dateFormatterDependency);
        // Kept as a local because only the policy remote source below reads it.
        ClaimHistoryMapperFactory claimHistoryMapperFactory = new ClaimHistoryMapperFactory(claimStructureMapperDependency);
        // These four singletons are read into locals once and used only by the policy remote
        // source.
        ClaimMapperProvider claimMapperDependency = ClaimMapperProvider.SingletonHolder.INSTANCE;
        ClaimMapperKtProvider cyberMapperDependency = ClaimMapperKtProvider.SingletonHolder.INSTANCE;
        ClaimApiProvider claimApiDependency = ClaimApiProvider.SingletonHolder.INSTANCE;
        LifeChangePayoutMapperProvider lifeChangePayoutMapperDependency = LifeChangePayoutMapperProvider.SingletonHolder.INSTANCE;
        // Fifteen dependencies, drawing on both stacks. The PolicyApi comes from the main client
        // and policyRetrofitProvider from the policy client. Everything it takes must already be
        // assigned above.
        policyRemoteProvider = dagger.internal.b_2.b(new policyremote.PolicyRemoteSourceFactory(policyServiceProvider, retrofitProvider, policyRetrofitProvider, claimMapperDependency, contextProvider, sessionStorageProvider, dateAwareRequestMapperFactory, claimTravelRequestMapperFactory, apiClientFactory, cyberMapperDependency, dateAwareMapperFactory, claimHistoryMapperFactory, claimApiDependency, lifeChangePayoutMapperDependency, dateFormatterDependency));
        // The e-card API sits on the policy Retrofit, unlike PolicyService, which sits on the main
        // one.
        ecardApiProvider = dagger.internal.b_2.b(new EcardApiFactory(policyRetrofitProvider));
        mhcRemoteProvider = dagger.internal.b_2.b(new ecardremote.EcardRemoteSourceFactory(ecardApiProvider, policyRetrofitProvider, apiClientFactory));
        // Must come after both policyRemoteProvider and mhcRemoteProvider. The policy API built
        // here is read on more than thirty later lines.
        policyApiProvider = dagger.internal.b_2.b(new data.repository.AppComponentFactory(policyStoreProvider, policyRemoteProvider, mhcRemoteProvider, sessionStorageProvider, contextProvider, apiClientFactory));
        // Read only by claimsFactory on the next line.
        ClaimsDependency claimsDependency = ClaimsDependency.InstanceHolder.INSTANCE;
        claimsFactory = new claims.ClaimsViewModelFactory(policyApiProvider, errorHelperProvider, claimsDependency, sessionStorageProvider);
        preferenceStorageFactory = new PreferenceStorageAdapterFactory(sessionStorageProvider);
        // The same checker dependency goes to three places: FieldsCheckerHolderFactory,
        // PaymentStepCheckerFactory and the claim standard factory directly.
        StepCompletenessCheckerProvider fieldsCheckerDependency = StepCompletenessCheckerProvider.SingletonHolder.INSTANCE;
        fieldsCheckerAdapterFactory = new FieldsCheckerHolderFactory(fieldsCheckerDependency);
        paymentStepCheckerFactory = new PaymentStepCheckerFactory(fieldsCheckerDependency);
        // Assigned here, before claimStandardFactory, because that factory takes it among its nine
        // inputs.
        userServiceProvider = dagger.internal.b_2.b(new data.repository.TokenFactory(customerRemoteProvider, sessionStorageProvider, customerMapperFactory));
        claimStandardFactory = new claimstandard.ClaimStandardViewModelFactory(errorHelperProvider, policyApiProvider, preferenceStorageFactory, fieldsCheckerAdapterFactory, fieldsCheckerDependency, paymentStepCheckerFactory, authServiceProvider2, userServiceProvider, sessionStorageProvider);
        faqApiProvider = dagger.internal.b_2.b(new FaqApiFactory(retrofitProvider));
        FaqMapperProvider faqDependency = FaqMapperProvider.SingletonHolder.INSTANCE;
        faqRemoteProvider = dagger.internal.b_2.b(new faqremote.FaqRemoteSourceFactory(retrofitProvider, faqApiProvider, faqDependency));
        // The FAQ view comes from a singleton factory and is combined with the FAQ remote in
        // FaqRepositoryFactory on the next line.
        faqViewProvider = dagger.internal.b_2.b(app.faq.FaqFactory.SingletonHolder.INSTANCE);
        // The resulting FAQ service feeds the FAQ, FAQ detail, FAQ home, sub-topic, FAQ list and
        // FAQ search factories, and also the manage maid policy, manage policy and endorsement
        // factories.
        faqServiceProvider = dagger.internal.b_2.b(new data.repository.FaqRepositoryFactory(faqRemoteProvider, faqViewProvider));
        faqViewModelFactory = new faq.FaqViewModelFactory(faqServiceProvider, sessionStorageProvider);
        faqDetailFactory = new faqdetail.FaqDetailViewModelFactory(faqServiceProvider);
        contentViewModelFactory = new content.ContentViewModelFactory(contactUsServiceProvider);
        fatcaIntroFactory = new fatcaintro.FatcaIntroViewModelFactory(authServiceProvider2, errorHelperProvider, sessionStorageProvider);
        locateApiProvider = dagger.internal.b_2.b(new LocateApiFactory(retrofitProvider));
        LocateMapperProvider locateDependency = LocateMapperProvider.SingletonHolder.INSTANCE;
        locateRemoteProvider = dagger.internal.b_2.b(new locateremote.LocateRemoteSourceFactory(retrofitProvider, locateApiProvider, locateDependency));
        // ExporterFactory wraps only the locate remote. The locate detail and IH filter factories
        // take the result.
        locateServiceProvider = dagger.internal.b_2.b(new data.repository.ExporterFactory(locateRemoteProvider));
        locateDetailViewModelFactory = new app.locate3.LocateDetailViewModelFactory(locateServiceProvider, contactUsServiceProvider, errorHelperProvider);
        network.ConsultClientConfig consultClientConfig = network.ConsultClientConfig.InstanceHolder.INSTANCE;
        // The consult client gets its own config singleton plus the shared interceptor.
        okHttpClientProvider3 = dagger.internal.b_2.b(new ConsultOkHttpClientFactory(consultClientConfig, loggingInterceptorProvider));
        consultRetrofitProvider = dagger.internal.b_2.b(new ConsultRetrofitFactory(okHttpClientProvider3));
        // ConsultApi and, further down, PatientService both sit on the consult Retrofit.
        consultApiProvider = dagger.internal.b_2.b(new ConsultApiFactory(consultRetrofitProvider));
        // One consult mapper serves ConsultRemoteFactory, ClientFactory and the clinic visit
        // SinkFactory.
        ConsultMapperProvider consultDependency = ConsultMapperProvider.SingletonHolder.INSTANCE;
        consultRemoteProvider = dagger.internal.b_2.b(new app.consult.remote.ConsultRemoteFactory(consultRetrofitProvider, consultApiProvider, consultDependency));
        consultLocalSourceProvider = dagger.internal.b_2.b(consultlocal.ConsultLocalSourceFactory.InstanceHolder.INSTANCE);
        // Needs both consult sources plus context and session storage, all assigned above.
        consultServiceProvider = dagger.internal.b_2.b(new data.repository.ClientFactory(contextProvider, consultRemoteProvider, consultLocalSourceProvider, consultDependency, sessionStorageProvider));
        consultEventServiceProvider = dagger.internal.b_2.b(data.repository.ConsultEventChannelFactory.SingletonHolder.INSTANCE);
        FirebaseDependency firebaseDependency = FirebaseDependency.InstanceHolder.INSTANCE;
        firebaseRemoteProvider = dagger.internal.b_2.b(new firebaseremote.FirebaseRemoteSourceFactory(firebaseDependency, sessionStorageProvider));
        firebaseServiceProvider = dagger.internal.b_2.b(new data.repository.NotifierFactory(firebaseRemoteProvider));
        patientServiceProvider = dagger.internal.b_2.b(new PatientServiceFactory(consultRetrofitProvider));
        patientFactory = new PatientFactory(dateFormatterDependency);
        patientRemoteDataSourceProvider = dagger.internal.b_2.b(new patientremote.PatientRemoteSourceFactory(consultRetrofitProvider, patientServiceProvider, patientFactory));
        // CacheFactory reads the same patientFactory as the patient remote source.
        patientApiProvider = dagger.internal.b_2.b(new data.repository.CacheFactory(patientRemoteDataSourceProvider, patientFactory));
        dalteNixFactory = new DalteNixFactory(dateFormatterDependency);
        // DalteNixServiceFactory takes the main Retrofit, not the consult one, even though
        // SinkFactory later pairs the DalteNix remote with the consult mapper.
        dalteNixServiceProvider = dagger.internal.b_2.b(new DalteNixServiceFactory(retrofitProvider));
        dalteNixRemoteProvider = dagger.internal.b_2.b(new visitremote.DalteNixRemoteSourceFactory(dalteNixFactory, retrofitProvider, dalteNixServiceProvider));
        clinicVisitApiProvider = dagger.internal.b_2.b(new data.repository.SinkFactory(dalteNixRemoteProvider, consultDependency));
        userPropertiesFactory = new common.UserPropertiesFactory(sessionStorageProvider);
        // Needs the auth service and the policy API assigned above, plus the user properties
        // factory from the previous line.
        sessionExpiryFactory = new session.SessionExpiryUseCaseFactory(contextProvider, authServiceProvider2, policyApiProvider, userPropertiesFactory);
        sessionExpiryCalculatorFactory = new session.SessionExpiryCalculatorFactory(sessionStorageProvider, dateFormatterDependency);
        preferenceHolderFactory = new session.PreferenceHolderFactory(sessionStorageProvider);
        // Built over preferenceHolderFactory, so the line that assigns that factory must stay
        // above this one.
        notificationTopicSubscriberFactory = new session.NotificationTopicSubscriberFactory(preferenceHolderFactory, sessionStorageProvider);
        productPagerFactory = new productpager.ProductPagerFactory(policyApiProvider);
        bravoZaServiceProvider = dagger.internal.b_2.b(new BravoZaServiceFactory(retrofitProvider));
        config.BravoZaConfigDependency bravoZaConfigDependency = config.BravoZaConfigDependency.InstanceHolder.INSTANCE;
        // The BravoZa remote gets its service, the main Retrofit and the config singleton read on
        // the line above.
        bravoZaRepositoryProvider = dagger.internal.b_2.b(new fwdcardremote.BravoZaRemoteSourceFactory(bravoZaServiceProvider, retrofitProvider, bravoZaConfigDependency));
        bravoZaLocalProvider = dagger.internal.b_2.b(fwdcardlocal.BravoZaLocalSourceFactory.InstanceHolder.INSTANCE);
        doubleValueStoreProvider = dagger.internal.b_2.b(new data.repository.HistoryFactory(bravoZaRepositoryProvider, bravoZaLocalProvider));
        // Thirteen inputs from the auth, consult, patient, clinic visit, firebase, session,
        // product pager and card wallet pieces, all of which must be assigned above. The map
        // registers the result for MainViewModel.
        mainFactory = new mainscreen.MainViewModelFactory(authServiceProvider2, consultServiceProvider, consultEventServiceProvider, sessionStorageProvider, firebaseServiceProvider, patientApiProvider, clinicVisitApiProvider, sessionExpiryFactory, sessionExpiryCalculatorFactory, notificationTopicSubscriberFactory, productPagerFactory, errorHelperProvider, doubleValueStoreProvider);
        // Reuses the firebase service and the expiry calculator and topic subscriber factories
        // that the main factory also got, and adds the preference holder factory.
        tokenStoreFactory = new app.initial.TokenStoreFactory(firebaseServiceProvider, sessionExpiryCalculatorFactory, notificationTopicSubscriberFactory, preferenceHolderFactory);
        maidTravelFilterFactory = new maidtravelfilter.MaidTravelFilterViewModelFactory(contactUsServiceProvider);
        // Like the filter factory above it, this takes only the contact-us service. The map
        // registers it for app.ralbera.RalbeRaViewModel.
        maidTravelListFactory = new maidtravellist.MaidTravelListViewModelFactory(contactUsServiceProvider);
        filterFactory = new locatefilter.IHFilterViewModelFactory(locateServiceProvider, contactUsServiceProvider);
        travelServiceProvider = dagger.internal.b_2.b(new TravelServiceFactory(retrofitProvider));
        // The travel mapper singleton goes only to the product remote source.
        TravelMapperProvider productDependency = TravelMapperProvider.SingletonHolder.INSTANCE;
        // Travel product remote source. It receives the same customerMapperFactory as the customer
        // remote source.
        productRemoteProvider = dagger.internal.b_2.b(new travelremote.ProductRemoteSourceFactory(retrofitProvider, travelServiceProvider, productDependency, customerMapperFactory));
        productLocalProvider = dagger.internal.b_2.b(travellocal.ProductLocalSourceFactory.InstanceHolder.INSTANCE);
        // SchedulerFactory combines the remote and local product sources into the travel API.
        travelApiProvider = dagger.internal.b_2.b(new data.repository.SchedulerFactory(productRemoteProvider, productLocalProvider));
        travelProductPageFactory = new travelproduct.TravelProductPageViewModelFactory(contactUsServiceProvider, travelApiProvider, errorHelperProvider);
        // Gets session storage, firebase, contact-us, error helper and session expiry. It does not
        // receive the LogoutHelperFactory made later for the help screen.
        logoutFactory = new logout.LogoutViewModelFactory(sessionStorageProvider, firebaseServiceProvider, contactUsServiceProvider, errorHelperProvider, sessionExpiryFactory);
        faqFactory = new faqhome.FaqHomeViewModelFactory(faqServiceProvider, errorHelperProvider);
        subTopicFactory = new app.injection.provider.SubTopicViewModelFactory(faqServiceProvider);
        faqListFactory = new faqlist.SessionProviderFactory(faqServiceProvider, errorHelperProvider);
        contactUsFactory = new contactus.ContactUsViewModelFactory(contactUsServiceProvider, errorHelperProvider, contextFactory);
        termsConditionsFactory = new terms.TermsConditionsViewModelFactory(contactUsServiceProvider, errorHelperProvider);
        repurchaseContent = new RepurchaseContentFactory(dateFormatterDependency);
        promoServiceProvider = dagger.internal.b_2.b(new PromoServiceFactory(retrofitProvider));
        // The promotion remote takes the repurchase content factory, the promo service, session
        // storage and the main Retrofit.
        promotionRemoteDataSourceProvider = dagger.internal.b_2.b(new promotionremote.PromotionRemoteSourceFactory(repurchaseContent, promoServiceProvider, sessionStorageProvider, retrofitProvider));
        promotionApiProvider = dagger.internal.b_2.b(new data.repository.TicketFactory(promotionRemoteDataSourceProvider));
        // Registered for app.policystatus.MyPolicyViewModel. A different class with the same
        // simple name, in app.mypolicy.viewmodel, goes to policyViewModelFactory.
        myPolicyFactory = new mypolicy.MyPolicyViewModelFactory(userServiceProvider, contactUsServiceProvider, promotionApiProvider, sessionStorageProvider, policyApiProvider, errorHelperProvider, dateFormatterDependency);
        // Takes only the policy API and is shared by the policy and all-policies factories.
        deliveryFactory = new session.PolicyDeliveryUseCaseFactory(policyApiProvider);
        notificationServiceProvider = dagger.internal.b_2.b(new NotificationServiceFactory(retrofitProvider));
        clickInsuredHandler = new ClickInsuredHandlerFactory(dateFormatterDependency);
        notificationRepositoryProvider = dagger.internal.b_2.b(new notificationremote.NotificationRemoteSourceFactory(retrofitProvider, notificationServiceProvider, clickInsuredHandler));
        notificationServiceProvider2 = dagger.internal.b_2.b(new data.repository.SessionStoreFactory(notificationRepositoryProvider, clickInsuredHandler));
        notificationFactory = new notificationcommon.NotificationUseCaseFactory(notificationServiceProvider2, errorHelperProvider, sessionStorageProvider);
        // Eleven inputs, including the travel, promotion, delivery, card wallet and notification
        // pieces, so it has to sit after all of them.
        policyViewModelFactory = new app.mypolicy.viewmodel.PolicyViewModelFactory(userServiceProvider, contactUsServiceProvider, travelApiProvider, promotionApiProvider, sessionStorageProvider, policyApiProvider, deliveryFactory, errorHelperProvider, dateFormatterDependency, doubleValueStoreProvider, notificationFactory);
        insuredGroupFactory = new insuredgroup.InsuredGroupViewModelFactory(patientApiProvider, policyApiProvider, sessionStorageProvider);
        patientDetailFactory = new patientdetail.PatientDetailViewModelFactory(patientApiProvider, sessionStorageProvider);
        promotionsFactory = new promotion.HomePolicyViewModel_Factory(promotionApiProvider, errorHelperProvider);
        claimAttachmentsFactory = new claimattachments.ClaimAttachmentsViewModelFactory(policyApiProvider, patientApiProvider);
        // The medical condition factory takes the notification service as well as the consult
        // service and the policy API.
        medicalConditionFactory = new medicalcondition.MedicalConditionViewModelFactory(consultServiceProvider, notificationServiceProvider2, policyApiProvider, sessionStorageProvider, errorHelperProvider);
        searchDoctorFactory = new consultdoctor.SearchDoctorViewModelFactory(consultServiceProvider, errorHelperProvider, sessionStorageProvider, consultEventServiceProvider);
        joinCallFactory = new consultcall.JoinCallViewModelFactory(consultServiceProvider, sessionStorageProvider, consultEventServiceProvider);
        rateConsultationFactory = new consultrate.RateConsultationViewModelFactory(consultServiceProvider, errorHelperProvider);
        prescriptionFactory = new prescription.PrescriptionViewModelFactory(consultServiceProvider, errorHelperProvider);
        // The generator comes from PrescriptionDeliveryStoreFactory's instance and the formatter
        // on the next line from PrescriptionStoreFactory's instance.
        timeSlotGeneratorProvider = dagger.internal.b_2.b(prescriptionstore.PrescriptionDeliveryStoreFactory.InstanceHolder.INSTANCE);
        timeSlotFormatterProvider = dagger.internal.b_2.b(prescriptioncache.PrescriptionStoreFactory.InstanceHolder.INSTANCE);
        // The delivery documents factory further down takes the same five inputs in the same
        // order.
        deliverySlotFactory = new deliveryslot.DeliverySlotViewModelFactory(consultServiceProvider, patientApiProvider, errorHelperProvider, timeSlotGeneratorProvider, timeSlotFormatterProvider);
        documentsFactory = new consultdocuments.DocumentsViewModelFactory(consultServiceProvider, errorHelperProvider);
        visitHistoriesFactory = new visithistory.VisitHistoriesViewModelFactory(sessionStorageProvider, consultServiceProvider, clinicVisitApiProvider, policyApiProvider, errorHelperProvider);
        visitDetailFactory = new visitdetail.VisitDetailViewModelFactory(consultServiceProvider, errorHelperProvider, dateFormatterDependency);
        profileChatFactory = new profilechat.ProfileChatViewModelFactory(sessionStorageProvider, consultEventServiceProvider);
        referralHistoryFactory = new referralhistory.ReferralHistoryViewModelFactory(userServiceProvider, errorHelperProvider);
        referralPayNowFactory = new referralpaynow.ReferralPayNowViewModelFactory(userServiceProvider, errorHelperProvider, sessionStorageProvider, contextFactory);
        fatcaApiProvider = dagger.internal.b_2.b(new FatcaApiFactory(retrofitProvider));
        // A local mapper factory over the date formatter, read only by the FATCA remote source.
        FatcaMapperFactory fatcaMapperFactory = new FatcaMapperFactory(dateFormatterDependency);
        fatcaRemoteProvider = dagger.internal.b_2.b(new fatcaremote.FatcaRemoteSourceFactory(retrofitProvider, fatcaApiProvider, fatcaMapperFactory));
        // The FATCA service (ReporterFactory over the remote) feeds edit profile and six FATCA
        // factories further down.
        fatcaServiceProvider = dagger.internal.b_2.b(new data.repository.ReporterFactory(fatcaRemoteProvider));
        editProfileFactory = new editprofile.EditProfileViewModelFactory(userServiceProvider, contactUsServiceProvider, policyApiProvider, fatcaServiceProvider, errorHelperProvider, contextFactory);
        savedCardFactory = new savedcard.SavedCardViewModelFactory(userServiceProvider, sessionStorageProvider, errorHelperProvider);
        startFactory = new start.StartViewModelFactory(authServiceProvider2, errorHelperProvider, firebaseServiceProvider, sessionStorageProvider, contactUsServiceProvider);
        changePasswordFactory = new changepassword.ChangePasswordViewModelFactory(authServiceProvider2, policyApiProvider, errorHelperProvider, contextFactory, sessionStorageProvider);
        phoneNumberLoginFactory = new phonelogin.PhoneNumberLoginViewModelFactory(authServiceProvider2, errorHelperProvider, sessionStorageProvider, firebaseServiceProvider, userServiceProvider, userPropertiesFactory);
        // Each get() on this lambda fetches ProviderFactory's singleton, calls its get() and casts
        // the result. A value that is not an OtpTokenMapper fails with ClassCastException at that
        // call, not here. The same lambda goes to nine factories.
        Ce.a_2<app.auth.mapper.OtpTokenMapper> otpTokenMapperDependency = () -> (app.auth.mapper.OtpTokenMapper) app.auth.mapper.ProviderFactory.SingletonHolder.INSTANCE.get();
        // contextFactory::get creates a functional object whose calls forward to
        // contextFactory.get(). The other auth factories receive contextFactory itself.
        loginWithNricFactory = new app.injection.factory.LoginWithNricViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, contextFactory::get);
        activateAccountFactory = new account.activation.TripleProviderFactory(sessionStorageProvider, authServiceProvider2, errorHelperProvider);
        forgotPasswordFactory = new app.forgotpassword.UseCaseFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency);
        setUpPasswordFactory = new setuppassword.SetUpPasswordViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, sessionStorageProvider);
        loginFactory = new login.LoginViewModelFactory(authServiceProvider2, otpTokenMapperDependency, errorHelperProvider, sessionStorageProvider, contextFactory);
        authFactory = new authflow.AuthFlowViewModelFactory(authServiceProvider2, errorHelperProvider, userPropertiesFactory, sessionStorageProvider);
        biometricPermissionFactory = new biometric.BiometricPermissionViewModelFactory(authServiceProvider2, errorHelperProvider, sessionStorageProvider);
        // Read only by consultationFactory on the next line.
        session.ConsultationDependency consultationDependency = session.ConsultationDependency.InstanceHolder.INSTANCE;
        consultationFactory = new consultation.ConsultationViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, contextFactory, consultationDependency);
        preferenceFactory = new preference.PreferenceViewModelFactory(sessionStorageProvider);
        authViewModelFactory2 = new authverify.AuthVerifyViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, contextFactory);
        authInputFactory = new authinput.AuthInputViewModelFactory(authServiceProvider2, errorHelperProvider, contextFactory);
        searchInputFactory = new searchinput.SearchInputViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, contextFactory);
        // Six inputs, including the user service and user properties. The map registers it for
        // app.onboarding.otp.OtpViewModel.
        otpFactory = new otp.OtpViewModelFactory(authServiceProvider2, otpTokenMapperDependency, errorHelperProvider, userServiceProvider, sessionStorageProvider, userPropertiesFactory);
        productListFactory = new productlist.ProductListViewModelFactory(travelApiProvider);
        latestFactory = new latest.LatestViewModelFactory(promotionApiProvider);
        policyViewModelFactory2 = new policysummary.PolicySummaryViewModelFactory(policyApiProvider, errorHelperProvider);
        searchFaqFactory = new app.faq.search.InputViewModelFactory(faqServiceProvider, errorHelperProvider);
        notificationListFactory = new notificationlist.NotificationListViewModelFactory(notificationServiceProvider2, errorHelperProvider, sessionStorageProvider, notificationFactory);
        downloadPolicyFactory = new policydownload.DownloadPolicyViewModelFactory(policyApiProvider, errorHelperProvider);
        notificationDetailFactory = new notificationdetail.NotificationDetailViewModelFactory(notificationServiceProvider2, errorHelperProvider, sessionStorageProvider);
        guestFactory = new guest.GuestViewModelFactory(contactUsServiceProvider, travelApiProvider, promotionApiProvider, errorHelperProvider);
        guestV2Factory = new guestv2.GuestV2ViewModelFactory(promotionApiProvider, contactUsServiceProvider, sessionStorageProvider, firebaseServiceProvider, notificationFactory);
        notificationsFactory = new notifications.NotificationsViewModelFactory(notificationServiceProvider2, errorHelperProvider, sessionStorageProvider);
        // Splash reads the contact-us, auth and notification services, session storage, session
        // expiry and the error helper.
        splashFactory = new splash.SplashViewModelFactory(contactUsServiceProvider, authServiceProvider2, notificationServiceProvider2, sessionStorageProvider, sessionExpiryFactory, errorHelperProvider);
        offerDetailFactory = new offerdetail.OfferDetailViewModelFactory(promotionApiProvider, contactUsServiceProvider, errorHelperProvider);
        inboxFactory = new inbox.InboxViewModelFactory(promotionApiProvider, contactUsServiceProvider, errorHelperProvider);
        referralFactory = new referral.ReferralViewModelFactory(userServiceProvider, errorHelperProvider, sessionStorageProvider);
        myReferralFactory = new myreferral.MyReferralViewModelFactory(sessionStorageProvider, contactUsServiceProvider);
        editProfileFactory2 = new editprofile.EditProfileDetailViewModelFactory(userServiceProvider, policyApiProvider, errorHelperProvider);
        manageLifePolicyFactory = new managelifepolicy.ManageLifePolicyViewModelFactory(policyApiProvider, userServiceProvider, errorHelperProvider);
        cancelPolicyFactory = new app.di.repository.RepositoryFactory(policyApiProvider, userServiceProvider, errorHelperProvider);
        reviewPolicyFactory = new feature.policy.review.ReviewPolicyViewModel_Factory(policyApiProvider, userServiceProvider, errorHelperProvider);
        manageMaidPolicyFactory = new managemaidpolicy.ManageMaidPolicyViewModelFactory(faqServiceProvider, errorHelperProvider, policyApiProvider);
        ecardActivationFactory = new ecardactivation.EcardActivationViewModelFactory(policyApiProvider, sessionStorageProvider, dateFormatterDependency, errorHelperProvider);
        managePolicyFactory = new managepolicy.ManagePolicyViewModelFactory(faqServiceProvider, errorHelperProvider, policyApiProvider);
        // Registered for app.ecard.activation2.EcardActivationViewModel, a second class with that
        // simple name. ecardActivationFactory serves the one in app.ecard.activation.
        insuredPersonListFactory = new insuredpersonlist.InsuredPersonListViewModelFactory(policyApiProvider, sessionStorageProvider, errorHelperProvider, dateFormatterDependency);
        myEcardFactory = new app.policy.ecard.ViewModelFactory(dateFormatterDependency, policyApiProvider);
        myEcardMaidFactory = new app.policy.ecard.ServiceFactory(dateFormatterDependency, policyApiProvider, errorHelperProvider);
        endorsementFactory = new app.endorsement.PresenterFactory(faqServiceProvider, errorHelperProvider, policyApiProvider, dateFormatterDependency, sessionStorageProvider);
        paymentMethodFactory = new paymentmethod.PaymentMethodViewModelFactory(userServiceProvider, errorHelperProvider);
        deliveryDocumentsFactory = new deliverydocuments.DeliveryDocumentsViewModelFactory(consultServiceProvider, patientApiProvider, errorHelperProvider, timeSlotGeneratorProvider, timeSlotFormatterProvider);
        insuredProfileFactory = new app.di.core.CoreServiceFactory(userServiceProvider, errorHelperProvider);
        activatePasswordFactory = new activatepassword.ActivatePasswordViewModelFactory(authServiceProvider2, errorHelperProvider, otpTokenMapperDependency, contextFactory);
        termsWebViewFactory = new app.doctor.SingleProviderFactory(contactUsServiceProvider);
        overseaVisitDetailFactory = new overseavisit.OverseaVisitDetailViewModelFactory(consultServiceProvider, errorHelperProvider, dateFormatterDependency);
        // The six FATCA factories from here down all take errorHelperProvider and
        // fatcaServiceProvider. Only this one also adds userServiceProvider.
        fatcaFactory = new fatca.FatcaViewModelFactory(errorHelperProvider, fatcaServiceProvider, userServiceProvider);
        fatcaReasonFactory = new fatcareason.FatcaReasonViewModelFactory(errorHelperProvider, fatcaServiceProvider);
        useCaseFactory = new app.di.usecase.UseCaseFactory(errorHelperProvider, fatcaServiceProvider);
        repositoryFactory = new app.di.repository2.RepositoryFactory(errorHelperProvider, fatcaServiceProvider);
        fatcaSummaryFactory = new fatcasummary.FatcaSummaryViewModelFactory(errorHelperProvider, fatcaServiceProvider);
        countryPickerFactory = new countrypicker.CountryPickerViewModelFactory(errorHelperProvider, fatcaServiceProvider);
        renewalApiProvider = dagger.internal.b_2.b(new RenewalApiFactory(retrofitProvider));
        // Read only by the renewal remote source.
        RenewalDependency renewalDependency = RenewalDependency.InstanceHolder.INSTANCE;
        renewalRemoteProvider = dagger.internal.b_2.b(new renewalremote.RenewalRemoteSourceFactory(renewalDependency, retrofitProvider, renewalApiProvider));
        renewalLocalProvider = dagger.internal.b_2.b(renewallocal.RenewalLocalSourceFactory.InstanceHolder.INSTANCE);
        // FeedFactory combines the renewal remote and local sources with session storage and
        // context.
        renewalServiceProvider = dagger.internal.b_2.b(new data.repository.FeedFactory(renewalRemoteProvider, renewalLocalProvider, sessionStorageProvider, contextProvider));
        renewalFactory = new renewal.RenewalViewModelFactory(sessionStorageProvider, renewalServiceProvider, errorHelperProvider);
        renewalAddOnFactory = new renewaladdon.RenewalAddOnViewModelFactory(sessionStorageProvider, renewalServiceProvider, errorHelperProvider);
        renewalViewModelFactory = new renewalreview.RenewalReviewViewModelFactory(renewalServiceProvider, errorHelperProvider);
        carRenewalFactory = new carrenewal.CarRenewalViewModelFactory(renewalServiceProvider, sessionStorageProvider, errorHelperProvider);
        wordingPolicyFactory = new wordingpolicy.WordingPolicyViewModelFactory(renewalServiceProvider);
        profileFactory = new profile.ProfileViewModelFactory(authServiceProvider2, errorHelperProvider, sessionStorageProvider, userServiceProvider, sessionExpiryFactory);
        // Takes deliveryFactory, so it must follow the line that assigns it.
        allPoliciesFactory = new allpolicies.AllPoliciesViewModelFactory(deliveryFactory, policyApiProvider, contactUsServiceProvider, errorHelperProvider, dateFormatterDependency, sessionStorageProvider);
        // Receives the SessionStorage built at the top (the helper takes Context and SessionStorage).
        logout.LogoutHelperFactory logoutHelperFactory = new logout.LogoutHelperFactory(contextProvider, sessionStorageProvider);
        // The help factory is the only consumer of the logout helper built on the line above.
        helpFactory = new app.help.HelpViewModelFactory(sessionStorageProvider, logoutHelperFactory, firebaseServiceProvider, contactUsServiceProvider);
        itemChooserFactory = new chooser.ItemChooserViewModelFactory(contactUsServiceProvider);
        cardViewModelFactory = new card.CardViewModelFactory(doubleValueStoreProvider);
        transactionConfirmationFactory = new transactionconfirm.TransactionConfirmationViewModelFactory(doubleValueStoreProvider);
        // Built over contextProvider and read only by the card detail factory.
        session.CardDependencyFactory cardDependency = new session.CardDependencyFactory(contextProvider);
        cardDetailFactory = new carddetail.CardDetailViewModelFactory(cardDependency, sessionStorageProvider);
        cyberRedeemFactory = new app.cyber.redeem.CyberRedeemViewModelFactory(policyApiProvider, userServiceProvider, errorHelperProvider, dateFormatterDependency);
        cyberVerifyFactory = new cyberverify.CyberVerifyViewModelFactory(userServiceProvider, policyApiProvider, errorHelperProvider, dateFormatterDependency);
        topUpWalletFactory = new topupwallet.TopUpWalletViewModelFactory(doubleValueStoreProvider);
        manageCardFactory = new app.cards.ManageCardViewModel_Factory(userServiceProvider, errorHelperProvider);
        // The repurchase use case built here over the travel API is shared by three travel
        // factories below.
        travelRepurchaseFactory = new travelcommon.TravelRepurchaseUseCaseFactory(travelApiProvider);
        // Placed in the map for travel.purchase.TravelProductPageViewModel.
        travelPurchaseFactory = new BaseOverlayBinding(dateFormatterDependency, travelApiProvider, sessionStorageProvider, travelRepurchaseFactory, errorHelperProvider);
        productSelectPlanFactory = new app.travel.selectplan.ViewModelFactory(travelApiProvider, travelRepurchaseFactory, dateFormatterDependency, errorHelperProvider);
        // The premium use case is shared by the sale and repurchase factories.
        travelPremiumFactory = new travelcommon.TravelPremiumUseCaseFactory(travelApiProvider);
        travelSaleFactory = new TravelSaleViewModel(userServiceProvider, sessionStorageProvider, travelApiProvider, errorHelperProvider, dateFormatterDependency, travelPremiumFactory);
        travelRepurchaseFactory3 = new TravelRepurchaseViewModelFactory(dateFormatterDependency, travelApiProvider, travelRepurchaseFactory, userServiceProvider, sessionStorageProvider, errorHelperProvider, travelPremiumFactory);
        savedTravellersFactory = new savedtravellers.SavedTravellersViewModelFactory(userServiceProvider, errorHelperProvider);
        // Registered for payout.LifeChangePaymentViewModel.
        paymentFactory = new payment.PaymentViewModelFactory(policyApiProvider, userServiceProvider, errorHelperProvider);
        // The last field assigned. It goes into the map for FollowUpClaimSheetViewModel.
        claimHistoryFactory = new app.claims.history.ClaimHistoryPresenter_Factory(errorHelperProvider, policyApiProvider);
    }

    /**
     * Fills the view model factory and the progress helper. In the map it gets, MineVoViewModel is
     * bound to its no-argument constructor, so that entry needs nothing from this component.
     */
    @Override
    public final void inject(minevo.MineVoFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * The session storage goes in before the map is built. In that map, app.doctor.PolicyViewModel
     * comes from PolicyViewModelFactory's static instance and TermsAndConditionsWebViewViewModel
     * from termsWebViewFactory.
     */
    @Override
    public final void inject(app.doctor.SeeDoctorFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Progress helper and map. In that map, fatca.FatcaViewModel is created by fatcaFactory, the
     * one FATCA factory that also takes the user service.
     */
    @Override
    public final void inject(fatca.FatcaFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Declared as inject2 rather than inject, and it sets only the map. In that map,
     * OverseaVisitDetailViewModel is built over the consult service, the error helper and the date
     * formatter.
     */
    @Override
    public final void inject2(app.oversea.visitdetail.OverseaVisitDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Sets four fields. analytic gets a new AnalyticsTracker from this call, shared with no other
     * injected object, and StartViewModel in the map uses startFactory.
     */
    @Override
    public final void inject(app.auth.result.StartFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.analytic = analyticsTracker();
        instance.preferenceStorage = sessionStorageProvider.get();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Declared as inject3. eventTracker receives the object from sessionStorageProvider, and
     * OfferDetailViewModel in the map uses the promotion, contact-us and error helper inputs.
     */
    @Override
    public final void inject3(news.detail.OfferDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.eventTracker = sessionStorageProvider.get();
    }

    /**
     * Only the map is set. SubTopicViewModel in it is made by subTopicFactory over the FAQ service
     * alone.
     */
    @Override
    public final void inject(app.injection.provider.SubTopicFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Map plus progress helper. HelpViewModel in the map comes from helpFactory, the only holder
     * of the logout helper built in the constructor.
     */
    @Override
    public final void inject(app.help.HelpFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Map plus progress helper. NotificationListViewModel uses the factory that takes
     * notificationFactory as well as the notification service.
     */
    @Override
    public final void inject(app.notification.list.NotificationListFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Only the map. DocumentsViewModel in it uses the consult service and the error helper.
     */
    @Override
    public final void inject(app.documents2.DocumentsFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the session storage. viewModelFactory() is not called, so no map is built for
     * this fragment.
     */
    @Override
    public final void inject(app.bravoza.DefaultBravoZaFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * The map's CyberRedeemViewModel entry is built over the policy API, the user service, the
     * error helper and the date formatter.
     */
    @Override
    public final void inject(app.cyber.redeem.CyberRedeemFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * The map's ClaimantsViewModel entry uses claimsFactory over the policy API, the error helper,
     * the claims dependency and session storage.
     */
    @Override
    public final void inject(app.claims.ClaimantSelectionFragment instance) {
        analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Progress helper and map. ActivatePasswordViewModel's factory has the OTP token mapper lambda
     * among its inputs.
     */
    @Override
    public final void inject(activate.password.ActivatePasswordFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ReviewPolicyViewModel in the map uses the policy API, the user service and the error helper.
     */
    @Override
    public final void inject(feature.policy.review.ReviewPolicyFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Gets only a progress helper. No viewModelFactory() call happens here, so the map is not
     * built.
     */
    @Override
    public final void inject(app.chat2.ChatNowFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Receives only the session storage.
     */
    @Override
    public final void inject(policy.detail.PolicyDetailFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * ManagePolicyViewModel in the map takes the FAQ service, the error helper and the policy API.
     */
    @Override
    public final void inject(feature.managepolicy.ManagePolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * BankSelectViewModel in the map is a constructor reference that needs no dependencies.
     */
    @Override
    public final void inject(accountselection.BankSelectFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * ManageSavedTravellersViewModel in the map uses the user service and the error helper.
     */
    @Override
    public final void inject(manage.traveller.ManageSavedTravellersFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * VisitHistoriesViewModel's factory has five inputs, including the clinic visit API.
     */
    @Override
    public final void inject(app.visithistory.VisitHistoriesFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ProductPagerViewModel in the map is served by travelProductPageFactory, not
     * productPagerFactory, which only the main factory uses.
     */
    @Override
    public final void inject(feature.products.pager.ProductPagerFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Map plus progress helper. ReferralPayNowViewModel's factory also holds contextFactory.
     */
    @Override
    public final void inject(app.referral.paynow.ReferralPayNowFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Sets three fields, and analytics gets its own new tracker. PaymentMethodViewModel in the map
     * uses the user service and the error helper.
     */
    @Override
    public final void inject(app.payment.cards.ManagePaymentOptionsFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.analytics = analyticsTracker();
    }

    /**
     * Map only. RalbeRaViewModel in it is served by maidTravelListFactory.
     */
    @Override
    public final void inject(app.ralbera.RalbeRaSheet instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ConsultationViewModel's factory includes the consultation dependency singleton and the OTP
     * mapper lambda.
     */
    @Override
    public final void inject(app.consultation.viewmodel.SignupFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * ManageMaidPolicyViewModel in the map takes the FAQ service, the error helper and the policy
     * API.
     */
    @Override
    public final void inject(app.ui.manage.ManageMaidPolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Only the sessionStorage field is filled.
     */
    @Override
    public final void inject(app.dialog.ConfirmationDialog instance) {
        instance.sessionStorage = sessionStorageProvider.get();
    }

    /**
     * MyReferralInsuredPersonViewModel in the map uses session storage and the contact-us service.
     */
    @Override
    public final void inject(app.myreferral.MyReferralInsuredPersonFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Builds a new AnalyticsTracker on every call around
     * AnalyticsProviderFactory.provideFirebaseAnalytics(context). Each injected component gets its own tracker,
     * always built over the application context.
     */
    public final app.ui.AnalyticsTracker analyticsTracker() {
        return new app.ui.AnalyticsTracker(AnalyticsProviderFactory.provideFirebaseAnalytics(context));
    }

    /**
     * SelectBankViewModel in the map is a constructor reference with no inputs.
     */
    @Override
    public final void inject(app.bank.SelectBankFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * Only the session storage is set. viewModelFactory() is not called here.
     */
    @Override
    public final void inject(cyber.success.CyberSuccessFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    // Maps every view model class to the factory that creates it
    public final ViewModelFactory viewModelFactory() {
        // Builds a fresh class-keyed map on each call. 139 equals the number of entries put below,
        // one per view model class, and the same figure is passed to the builder on the next line.
        com.google.common.collect.k_2.a(139, "expectedSize");
        com.google.common.collect.D_2.a_2 builder = new com.google.common.collect.D_2.a_2<>(139);
        builder.b(maintenance.ViewModelHolder.class, maintenance.ViewModelFactory.SingletonHolder.INSTANCE);
        builder.b(app.auth2.AuthFormViewModel.class, authViewModelFactory);
        builder.b(app.locate.LocateViewModel.class, locateViewModelFactory);
        builder.b(app.claims.ClaimantsViewModel.class, claimsFactory);
        builder.b(com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel.class, claimStandardFactory);
        builder.b(faq.FaqViewModel.class, faqViewModelFactory);
        builder.b(app.faq.ui.FaqViewModel.class, faqDetailFactory);
        builder.b(app.content.ContentViewModel.class, contentViewModelFactory);
        builder.b(auth.AuthViewModel.class, fatcaIntroFactory);
        builder.b(LocateDetailViewModel.class, locateDetailViewModelFactory);
        builder.b(com.belrelin.codigo.entry.main.MainViewModel.class, mainFactory);
        builder.b(app.initial.InitialViewModel.class, tokenStoreFactory);
        builder.b(app.ui.timepicker.MaidTravelFilterViewModel.class, maidTravelFilterFactory);
        builder.b(app.ralbera.RalbeRaViewModel.class, maidTravelListFactory);
        builder.b(IHFilterViewModel.class, filterFactory);
        builder.b(feature.products.pager.ProductPagerViewModel.class, travelProductPageFactory);
        builder.b(app.logout.LogoutViewModel.class, logoutFactory);
        builder.b(faq2.FaqViewModel.class, faqFactory);
        builder.b(app.injection.provider.SubTopicViewModel.class, subTopicFactory);
        builder.b(faqlist.FaqListViewModel.class, faqListFactory);
        builder.b(app.contactus.ContactUsViewModel.class, contactUsFactory);
        builder.b(app.ui.terms.TermsConditionsViewModel.class, termsConditionsFactory);
        builder.b(app.policystatus.MyPolicyViewModel.class, myPolicyFactory);
        builder.b(app.mypolicy.viewmodel.MyPolicyViewModel.class, policyViewModelFactory);
        builder.b(app.garvavo.insured.InsuredGroupViewModel.class, insuredGroupFactory);
        builder.b(app.patient.detail.PatientDetailViewModel.class, patientDetailFactory);
        builder.b(promotion.PromotionsViewModel.class, promotionsFactory);
        builder.b(app.claim.attachments.PatientLocalityViewModel.class, claimAttachmentsFactory);
        builder.b(app.sets.MedicalConditionViewModel.class, medicalConditionFactory);
        builder.b(app.searchdoctor.ui.SearchDoctorViewModel.class, searchDoctorFactory);
        builder.b(joincall.JoinCallViewModel.class, joinCallFactory);
        builder.b(app.garvavo.rate.RateConsultationViewModel.class, rateConsultationFactory);
        builder.b(app.prescription.PrescriptionViewModel.class, prescriptionFactory);
        builder.b(prescription.delivery.DeliverySlotViewModel.class, deliverySlotFactory);
        builder.b(app.documents2.DocumentsViewModel.class, documentsFactory);
        builder.b(app.visithistory.VisitHistoriesViewModel.class, visitHistoriesFactory);
        builder.b(visitdetail.VisitDetailViewModel.class, visitDetailFactory);
        builder.b(app.consult.ProfileChatViewModel.class, profileChatFactory);
        builder.b(app.referral.ReferralPolicyOwnerViewModel.class, referral.ReferralIntroViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.referral.history.ReferralHistoryViewModel.class, referralHistoryFactory);
        builder.b(app.referral.paynow.ReferralPayNowViewModel.class, referralPayNowFactory);
        builder.b(app.editprofile.EditProfileViewModel.class, editProfileFactory);
        builder.b(app.savedcard.SavedCardViewModel.class, savedCardFactory);
        builder.b(app.auth.result.StartViewModel.class, startFactory);
        builder.b(app.changepassword.ChangePasswordViewModel.class, changePasswordFactory);
        builder.b(app.login.phone.PhoneNumberLoginViewModel.class, phoneNumberLoginFactory);
        builder.b(app.injection.factory.LoginWithNricViewModel.class, loginWithNricFactory);
        builder.b(account.activation.ActivateAccountV2ViewModel.class, activateAccountFactory);
        builder.b(app.forgotpassword.ForgotPasswordViewModel.class, forgotPasswordFactory);
        builder.b(forgotpassword.SetUpPasswordViewModel.class, setUpPasswordFactory);
        builder.b(feature.login.LoginViewModel.class, loginFactory);
        builder.b(app.auth.viewmodel2.AuthViewModel.class, authFactory);
        builder.b(auth.biometric.permission.BiometricPermissionViewModel.class, biometricPermissionFactory);
        builder.b(app.consultation.viewmodel.ConsultationViewModel.class, consultationFactory);
        builder.b(preferences.PreferenceViewModel.class, preferenceFactory);
        builder.b(app.auth.viewmodel.AuthViewModel.class, authViewModelFactory2);
        builder.b(app.auth.AuthInputViewModel.class, authInputFactory);
        builder.b(app.searchdoctor.viewmodel.SearchInputViewModel.class, searchInputFactory);
        builder.b(app.onboarding.otp.OtpViewModel.class, otpFactory);
        builder.b(app.product.list.ProductListViewModel.class, productListFactory);
        builder.b(app.latest.LatestViewModel.class, latestFactory);
        builder.b(app.policy.PolicyViewModel.class, policyViewModelFactory2);
        builder.b(app.faq.search.SearchFaqViewModel.class, searchFaqFactory);
        builder.b(app.notification.list.NotificationListViewModel.class, notificationListFactory);
        builder.b(policy.download.DownloadPolicyDocumentViewModel.class, downloadPolicyFactory);
        builder.b(notification.detail.NotificationDetailViewModel.class, notificationDetailFactory);
        builder.b(app.ui.guest.GuestViewModel.class, guestFactory);
        builder.b(app.home.offers.GuestV2ViewModel.class, guestV2Factory);
        builder.b(app.notifications.NotificationEditViewModel.class, notificationsFactory);
        builder.b(app.splash.SplashViewModel.class, splashFactory);
        builder.b(news.detail.OfferDetailViewModel.class, offerDetailFactory);
        builder.b(app.notification.domain.InboxInteractor.class, inboxFactory);
        builder.b(app.referral.ReferralViewModel.class, referralFactory);
        builder.b(app.myreferral.MyReferralInsuredPersonViewModel.class, myReferralFactory);
        builder.b(app.editprofile.EditProfileVerificationViewModel.class, editProfileFactory2);
        builder.b(app.manage.life.ManageLifePolicyViewModel.class, manageLifePolicyFactory);
        builder.b(app.di.repository.CancelPolicyViewModel.class, cancelPolicyFactory);
        builder.b(feature.policy.review.ReviewPolicyViewModel.class, reviewPolicyFactory);
        builder.b(app.declaration.base.CardViewModel.class, app.declaration.base.CardViewModel_Factory.SingletonHolder.INSTANCE);
        builder.b(app.ui.manage.ManageMaidPolicyViewModel.class, manageMaidPolicyFactory);
        builder.b(app.ecard.activation.EcardActivationViewModel.class, ecardActivationFactory);
        builder.b(feature.managepolicy.ManagePolicyViewModel.class, managePolicyFactory);
        builder.b(app.ecard.activation2.EcardActivationViewModel.class, insuredPersonListFactory);
        builder.b(clinic.visitreceipt.ViewModelHolder.class, clinic.visitreceipt.ViewModelFactory.ViewModelFactoryHolder.INSTANCE);
        builder.b(app.policy.ecard.MyEcardMaidInfoViewModel.class, myEcardFactory);
        builder.b(app.policy.ecard.MyEcardMaidViewModel.class, myEcardMaidFactory);
        builder.b(app.endorsement.EndorsementViewModel.class, endorsementFactory);
        builder.b(app.payment.cards.PaymentMethodViewModel.class, paymentMethodFactory);
        builder.b(app.doctor.PolicyViewModel.class, app.doctor.PolicyViewModelFactory.InstanceHolder.instance);
        builder.b(app.consultation.document.ConsultationDocumentViewModel.class, deliveryDocumentsFactory);
        builder.b(app.di.core.InsuredProfileViewModel.class, insuredProfileFactory);
        builder.b(activate.password.ActivatePasswordViewModel.class, activatePasswordFactory);
        builder.b(app.doctor.TermsAndConditionsWebViewViewModel.class, termsWebViewFactory);
        builder.b(app.oversea.visitdetail.OverseaVisitDetailViewModel.class, overseaVisitDetailFactory);
        builder.b(fatca.FatcaViewModel.class, fatcaFactory);
        builder.b(fatca.reason.FatcaReasonViewModel.class, fatcaReasonFactory);
        builder.b(app.di.usecase.FatcaReasonViewModel.class, useCaseFactory);
        builder.b(app.di.repository2.FatcaViewModel.class, repositoryFactory);
        builder.b(app.fatca.view.FatcaViewModel.class, fatcaSummaryFactory);
        builder.b(fatca.countrypicker.CountryPickerViewModel.class, countryPickerFactory);
        builder.b(app.renewal.RenewalViewModel.class, renewalFactory);
        builder.b(app.renewal.addon.RenewalAddOnViewModel.class, renewalAddOnFactory);
        builder.b(app.ui.renewal.RenewalViewModel.class, renewalViewModelFactory);
        builder.b(renewal.car.CarRenewalViewModel.class, carRenewalFactory);
        builder.b(renewal.car.pdf.WordingPolicyViewModel.class, wordingPolicyFactory);
        builder.b(app.profile.ProfileViewModel.class, profileFactory);
        builder.b(mypolicy.all.AllPoliciesViewModel.class, allPoliciesFactory);
        builder.b(app.help.HelpViewModel.class, helpFactory);
        builder.b(app.ui.timer.CountDownViewModel.class, chooserintro.ChooserIntroViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(dialog.chooser.FWDItemChooserViewModel.class, itemChooserFactory);
        builder.b(app.ecard.creation.ClaimFormViewModel.class, cardintro.CardIntroViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.myinfo.singpass.SingpassViewModel.class, cardlist.CardListViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(card.CardViewModel.class, cardViewModelFactory);
        builder.b(wallethistory.WalletHistoryViewModel.class, wallethistory.WalletHistoryViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.transaction.ui.TransactionHistoryViewModel.class, transactionlist.TransactionListViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(addcard.AddCardViewModel.class, addcard.AddCardViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(transaction.TransactionConfirmationViewModel.class, transactionConfirmationFactory);
        builder.b(app.card.detail.CardDetailViewModel.class, cardDetailFactory);
        builder.b(wallet.WalletViewModel.class, wallet.WalletViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.customdaterange.CustomDateRangeViewModel.class, app.customdaterange.NoArgFactory.SingletonHolder.instance);
        builder.b(app.injection.MonthSelectorViewModel.class, app.injection.FactoryProvider.SingletonHolder.INSTANCE);
        builder.b(app.edit.ui.SingpassVerifiedViewModel.class, cardsettings.CardSettingsViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.cyber.redeem.CyberRedeemViewModel.class, cyberRedeemFactory);
        builder.b(app.cyber.verify.CyberVerifyViewModel.class, cyberVerifyFactory);
        builder.b(cyber.success.StateViewModel.class, cyber.success.StateViewModelFactory.StateViewModelFactoryHolder.INSTANCE);
        builder.b(walletpin.WalletPinViewModel.class, walletpin.WalletPinViewModelFactory.InstanceHolder.INSTANCE);
        builder.b(app.wallet.ui.TopUpViewModel.class, topUpWalletFactory);
        builder.b(app.cards.ManageCardViewModel.class, manageCardFactory);
        builder.b(travel.purchase.TravelProductPageViewModel.class, travelPurchaseFactory);
        builder.b(app.travel.selectplan.ProductSelectPlanViewModel.class, productSelectPlanFactory);
        builder.b(app.travel.sale.ProductSaleViewModel.class, travelSaleFactory);
        builder.b(TravelRepurchaseViewModel.class, travelRepurchaseFactory3);
        builder.b(manage.traveller.ManageSavedTravellersViewModel.class, savedTravellersFactory);
        builder.b(payout.LifeChangePaymentViewModel.class, paymentFactory);
        builder.b(app.claims.history.FollowUpClaimSheetViewModel.class, claimHistoryFactory);
        builder.b(appupdate.UpdateViewModel.class, appupdate.UpdateViewModelFactory.InstanceHolder.INSTANCE);
        // The bank pickers' and MineVoFragment's view models take no dependency.
        builder.b(app.bank.BankSelectViewModel.class, (javax.inject.Provider<app.bank.BankSelectViewModel>) app.bank.BankSelectViewModel::new);
        builder.b(app.bank.SelectBankViewModel.class, (javax.inject.Provider<app.bank.SelectBankViewModel>) app.bank.SelectBankViewModel::new);
        builder.b(minevo.MineVoViewModel.class, (javax.inject.Provider<minevo.MineVoViewModel>) minevo.MineVoViewModel::new);
        com.google.common.collect.c0_2 map = builder.a(true);
        return new ViewModelFactory(map);
    }

    /**
     * Map plus progress helper. FWDItemChooserViewModel in it uses itemChooserFactory over the
     * contact-us service.
     */
    @Override
    public final void inject(dialog.chooser.ItemChooserFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * The navigator field receives the object from sessionStorageProvider, and that is the only
     * value injected.
     */
    @Override
    public final void inject(app.ui.preferences.WalkthroughLastPageFragment instance) {
        instance.navigator = sessionStorageProvider.get();
    }

    /**
     * NotificationEditViewModel in the map uses notificationsFactory.
     */
    @Override
    public final void inject(app.notifications.NotificationsFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.bravoza.state.MyBravoZaFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * LocateViewModel in the map uses the contact-us service and the error helper.
     */
    @Override
    public final void inject(app.locate.LocateFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Map plus progress helper. PhoneNumberLoginViewModel's factory has six inputs, including the
     * firebase service and user properties.
     */
    @Override
    public final void inject(app.login.phone.PhoneNumberLoginFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        AnalyticsProviderFactory.provideFirebaseAnalytics(context);
    }

    /**
     * The map's clinic.visitreceipt.ViewModelHolder entry comes from a holder singleton, not from
     * a constructor field.
     */
    @Override
    public final void inject(clinic.visitreceipt.VisitReceiptFragment instance) {
        DateFormatterProvider.provideDateFormatter();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * TransactionHistoryViewModel in the map comes from the TransactionListViewModelFactory
     * singleton.
     */
    @Override
    public final void inject(app.transaction.ui.TransactionHistoryFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * TransactionConfirmationViewModel in the map uses the card wallet store.
     */
    @Override
    public final void inject(transaction.TransactionConfirmationFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.claim.vehicle.ClaimVehicleDialog instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.claim.hdb.ClaimHdbDialog instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.claims.GuestClaimFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Progress helper first, then the map. ContactUsViewModel uses the contact-us service, the
     * error helper and contextFactory.
     */
    @Override
    public final void inject(app.contactus.ContactUsFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * MedicalConditionViewModel's factory has five inputs across the consult, notification and
     * policy services.
     */
    @Override
    public final void inject(app.sets.MedicalConditionFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * CyberVerifyViewModel in the map takes the user service, the policy API, the error helper and
     * the date formatter.
     */
    @Override
    public final void inject(app.cyber.verify.CyberVerifyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Three fields, with a new tracker. WordingPolicyViewModel's factory takes only the renewal
     * service.
     */
    @Override
    public final void inject(renewal.car.pdf.WordingPolicyPDFFragment instance) {
        instance.analytics = analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    @Override
    public final void inject(app.onboarding.location.LocationPermissionFragment instance) {
        analyticsTracker();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * tracker receives the object from sessionStorageProvider. ProductSaleViewModel in the map
     * comes from the TravelSaleViewModel-typed field.
     */
    @Override
    public final void inject(app.travel.sale.ProductSaleHostFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.tracker = sessionStorageProvider.get();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * This overload takes forgotpassword.ForgotPasswordV2Fragment. A separate overload handles the
     * class of the same name in app.forgotpassword.
     */
    @Override
    public final void inject(forgotpassword.ForgotPasswordV2Fragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * analytics gets a new tracker. MaidTravelFilterViewModel in the map takes only the contact-us
     * service.
     */
    @Override
    public final void inject(app.ui.timepicker.MaidTravelFilterFragment instance) {
        instance.analytics = analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.filter.ui.FilterBottomSheet instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * JoinCallViewModel in the map uses the consult service, session storage and the consult event
     * service.
     */
    @Override
    public final void inject(joincall.JoinCallFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Map first, then the session storage. app.mypolicy.viewmodel.MyPolicyViewModel uses
     * policyViewModelFactory.
     */
    @Override
    public final void inject(app.mypolicy.viewmodel.MyPolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * ReferralPolicyOwnerViewModel in the map comes from the referral intro singleton.
     */
    @Override
    public final void inject(app.referral.ReferralPolicyOwnerFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.card.detail.CardLockBottomSheet instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * MonthSelectorViewModel in the map comes from the FactoryProvider singleton.
     */
    @Override
    public final void inject(app.injection.MonthYearPickerDialog instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * CountDownViewModel in the map comes from the chooser intro singleton.
     */
    @Override
    public final void inject(app.ui.timer.CountDownDialog instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives the map.
     */
    @Override
    public final void inject(app.security.BankStatementConfirmFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * Three fields, with a new tracker built over the stored context.
     */
    @Override
    public final void inject(app.renmelix.RenmeLixBottomSheet instance) {
        instance.analytics = analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Three fields. EditProfileViewModel's factory takes six inputs, including the FATCA service.
     */
    @Override
    public final void inject(app.editprofile.EditProfileUploadSheet instance) {
        instance.analytics = analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * This overload takes app.fatca.view.FatcaFragment, whose package's FatcaViewModel maps to
     * fatcaSummaryFactory.
     */
    @Override
    public final void inject(app.fatca.view.FatcaFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.consult.VideoCallFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * A new tracker and the session storage; no map is built.
     */
    @Override
    public final void inject(notification.setup.NotificationSetupFragment instance) {
        instance.analytics = analyticsTracker();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.policy.ecard.MyEcardFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * RateConsultationViewModel in the map uses the consult service and the error helper.
     */
    @Override
    public final void inject(app.garvavo.rate.RateConsultationFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * The activity receives only the session storage.
     */
    @Override
    public final void inject(PopUpActivity activity) {
        activity.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * GuestV2ViewModel's factory takes five inputs, including notificationFactory.
     */
    @Override
    public final void inject(app.home.offers.GuestV2Fragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ConsultationDocumentViewModel in the map is created by the delivery documents factory.
     */
    @Override
    public final void inject(app.consultation.document.ConsultationDocumentFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Progress helper, then the map. OtpViewModel's factory takes six inputs.
     */
    @Override
    public final void inject(app.onboarding.otp.OtpFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.cardentry.CardEntrySheet instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * LoginWithNricViewModel's factory holds contextFactory::get instead of contextFactory itself.
     */
    @Override
    public final void inject(app.injection.factory.LoginWithNricFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Map first, then the session storage. SplashViewModel's factory takes six inputs.
     */
    @Override
    public final void inject(app.splash.SplashFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * ReferralViewModel in the map uses the user service, the error helper and session storage.
     */
    @Override
    public final void inject(app.referral.ReferralFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * SingpassVerifiedViewModel in the map comes from the card settings singleton.
     */
    @Override
    public final void inject(app.edit.ui.SingpassVerifiedFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * MyEcardMaidViewModel in the map uses the date formatter, the policy API and the error
     * helper.
     */
    @Override
    public final void inject(app.policy.ecard.MyEcardMaidFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * TermsConditionsViewModel in the map uses the contact-us service and the error helper.
     */
    @Override
    public final void inject(app.ui.terms.TermsConditionsFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ForgotPasswordViewModel in the map uses the auth service, the error helper and the OTP
     * lambda.
     */
    @Override
    public final void inject(app.forgotpassword.ForgotPasswordV2Fragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * ActivateAccountV2ViewModel in the map uses TripleProviderFactory over session storage, the
     * auth service and the error helper.
     */
    @Override
    public final void inject(account.activation.ActivateAccountV2Fragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * A new tracker and the map. faq.FaqViewModel uses faqViewModelFactory.
     */
    @Override
    public final void inject(faq.FaqFragment instance) {
        instance.analytics = analyticsTracker();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * WalletViewModel in the map comes from a singleton factory.
     */
    @Override
    public final void inject(wallet.screen.WalletFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * TopUpViewModel in the map uses the card wallet store.
     */
    @Override
    public final void inject(app.wallet.ui.TopUpWalletFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Three fields. ProfileViewModel's factory takes five inputs, including session expiry.
     */
    @Override
    public final void inject(app.profile.ProfileFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.preferenceStorage = sessionStorageProvider.get();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Fills five fields without using the map. Three come straight from providers, and two are new
     * objects built on each call.
     */
    @Override
    public final void inject(FwdFirebaseMessagingService messagingService) {
        messagingService.analyticsTracker = notificationServiceProvider2.get();
        messagingService.preferenceStorage = sessionStorageProvider.get();
        messagingService.consultEventRepository = consultEventServiceProvider.get();
        // A new PreferenceHolder is made on every injection.
        messagingService.deepLinkHelper = new app.ui.PreferenceHolder(sessionStorageProvider.get());
        // Built here rather than through a factory field, from three separate provider get()
        // calls.
        messagingService.hasNewNotificationUseCase = new app.notification.HasNewNotificationUseCase(notificationServiceProvider2.get(), errorHelperProvider.get(), sessionStorageProvider.get());
    }

    /**
     * BiometricPermissionViewModel in the map uses the auth service, the error helper and session
     * storage.
     */
    @Override
    public final void inject(auth.biometric.permission.BiometricPermissionFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Also sets dateFormatter from DateFormatterProvider.provideDateFormatter().
     */
    @Override
    public final void inject(app.endorsement.EndorsementFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.dateFormatter = DateFormatterProvider.provideDateFormatter();
    }

    /**
     * Session storage first, then the map. ProductListViewModel takes only the travel API.
     */
    @Override
    public final void inject(app.product.list.ProductListFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only a new tracker.
     */
    @Override
    public final void inject(app.claim.ClaimSubmittedFragment instance) {
        instance.analytics = analyticsTracker();
    }

    /**
     * dialogHelper receives the object from sessionStorageProvider.
     */
    @Override
    public final void inject(app.ui.click.ConfirmDialogFragment instance) {
        instance.dialogHelper = sessionStorageProvider.get();
    }

    /**
     * app.faq.ui.FaqViewModel in the map uses faqDetailFactory, and analytics gets a new tracker.
     */
    @Override
    public final void inject(app.faq.ui.FaqFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
        instance.analytics = analyticsTracker();
    }

    /**
     * Receives only a new tracker.
     */
    @Override
    public final void inject(app.policystatus.PolicyStatusFragment instance) {
        instance.analytics = analyticsTracker();
    }

    /**
     * PatientLocalityViewModel in the map uses claimAttachmentsFactory.
     */
    @Override
    public final void inject(app.claim.attachments.PatientLocalityFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.claims.history.ClaimHistoryFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * app.di.repository2.FatcaViewModel in the map uses repositoryFactory.
     */
    @Override
    public final void inject(app.di.repository2.FatcaStatusFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(payment.webview.PaymentWebViewFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ChangePasswordViewModel's factory takes five inputs.
     */
    @Override
    public final void inject(app.changepassword.ChangePasswordFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Map plus progress helper. EditProfileViewModel uses editProfileFactory.
     */
    @Override
    public final void inject(app.editprofile.EditProfileFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(app.declaration.base.UpdatePolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * SearchFaqViewModel in the map uses the FAQ service and the error helper.
     */
    @Override
    public final void inject(app.faq.search.SearchFaqFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Three fields. InsuredGroupViewModel uses the patient API, the policy API and session
     * storage.
     */
    @Override
    public final void inject(app.garvavo.insured.InsuredGroupFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * SingpassViewModel in the map comes from the card list singleton.
     */
    @Override
    public final void inject(app.myinfo.singpass.MyInfoSingpassFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * InsuredProfileViewModel in the map uses insuredProfileFactory.
     */
    @Override
    public final void inject(app.di.core.InsuredProfileFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * PatientDetailViewModel in the map uses the patient API and session storage.
     */
    @Override
    public final void inject(app.patient.detail.PatientDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * DownloadPolicyDocumentViewModel in the map uses the policy API and the error helper.
     */
    @Override
    public final void inject(policy.download.DownloadPolicyDocumentFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * VisitDetailViewModel in the map uses the consult service, the error helper and the date
     * formatter.
     */
    @Override
    public final void inject(visitdetail.VisitDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * No map is built here. Only the session storage and a file download use case are set.
     */
    @Override
    public final void inject(app.webview.ProductDetailWebViewFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
        // A new FileDownloadUseCase is made on every injection, with no dependencies from this
        // component.
        instance.fileDownloadUseCase = new app.session2.FileDownloadUseCase();
    }

    /**
     * Three fields. TravelProductPageViewModel uses the BaseOverlayBinding field.
     */
    @Override
    public final void inject(travel.purchase.TravelProductPageFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * Also gets dateFormatter from DateFormatterProvider.
     */
    @Override
    public final void inject(app.referral.history.ReferralHistoryFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.dateFormatter = DateFormatterProvider.provideDateFormatter();
    }

    /**
     * UpdateViewModel in the map comes from a singleton factory.
     */
    @Override
    public final void inject(appupdate.UpdateDialogFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ManageCardViewModel in the map uses the user service and the error helper.
     */
    @Override
    public final void inject(app.cards.ManageCardFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Three fields. TravelRepurchaseViewModel uses travelRepurchaseFactory3.
     */
    @Override
    public final void inject(app.travel.repurchase.TravelRepurchaseFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.sessionStorage = sessionStorageProvider.get();
    }

    /**
     * maintenance.ViewModelHolder in the map comes from a singleton factory.
     */
    @Override
    public final void inject(maintenance.MaintenanceFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * LocateDetailViewModel takes the locate service, the contact-us service and the error helper.
     */
    @Override
    public final void inject(com.belrelin.codigo.feature.locate.detail.LocateDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ClaimStandardViewModel's factory takes nine inputs.
     */
    @Override
    public final void inject(com.belrelin.codigo.feature.claim.standard.MakeClaimFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives the map.
     */
    @Override
    public final void inject(app.ecard.creation.ECardCreationFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * ProductSelectPlanViewModel takes the travel API, the repurchase use case, the date formatter
     * and the error helper.
     */
    @Override
    public final void inject(app.travel.selectplan.ProductSelectPlanFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Map first, then the session storage. The second EcardActivationViewModel class uses
     * insuredPersonListFactory.
     */
    @Override
    public final void inject(app.ecard.activation2.InsuredPersonListFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * CustomDateRangeViewModel in the map comes from NoArgFactory's singleton.
     */
    @Override
    public final void inject(app.customdaterange.CustomDateRangeFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * FaqListViewModel in the map uses the FAQ service and the error helper.
     */
    @Override
    public final void inject(faqlist.FaqListFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * ManageLifePolicyViewModel takes the policy API, the user service and the error helper.
     */
    @Override
    public final void inject(app.manage.life.ManageLifePolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * The map, then the session storage. InitialViewModel in the map uses tokenStoreFactory.
     */
    @Override
    public final void inject(InitialActivity activity) {
        activity.viewModelFactory = viewModelFactory();
        activity.preferenceStorage = sessionStorageProvider.get();
    }

    /**
     * SearchDoctorViewModel's factory takes four inputs, including the consult event service.
     */
    @Override
    public final void inject(app.searchdoctor.ui.SearchDoctorFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Progress helper, then the map.
     */
    @Override
    public final void inject(app.doctor.TermsWebViewFragment instance) {
        instance.progressHelper = ApiClientProvider.provideApiClient();
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Receives only the map.
     */
    @Override
    public final void inject(ralteza.RalteZaFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    @Override
    public final void inject(app.home.HomeFragment instance) {
        instance.preferenceStorage = sessionStorageProvider.get();
        new app.ui.PreferenceHolder(sessionStorageProvider.get());
    }

    /**
     * LifeChangePaymentViewModel in the map uses paymentFactory.
     */
    @Override
    public final void inject(payout.PaymentFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * faq2.FaqViewModel in the map uses faqFactory.
     */
    @Override
    public final void inject(faq2.FaqFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * app.ecard.activation.EcardActivationViewModel uses ecardActivationFactory.
     */
    @Override
    public final void inject(app.ecard.activation.EcardActivationFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * Receives the map.
     */
    @Override
    public final void inject(app.account.ui.TopUpFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * CancelPolicyViewModel in the map uses cancelPolicyFactory.
     */
    @Override
    public final void inject(app.di.repository.CancelPolicyFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    @Override
    public final void inject(prescription.delivery.PrescriptionDeliveryFragment instance) {
        viewModelFactory();
    }

    /**
     * NotificationDetailViewModel takes the notification service, the error helper and session
     * storage.
     */
    @Override
    public final void inject(notification.detail.NotificationDetailFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        ApiClientProvider.provideApiClient();
    }

    /**
     * PromotionsViewModel in the map uses promotionsFactory.
     */
    @Override
    public final void inject(promotion.PromotionsFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * AllPoliciesViewModel's factory takes six inputs, including deliveryFactory.
     */
    @Override
    public final void inject(mypolicy.all.AllPoliciesFragment instance) {
        instance.viewModelFactory = viewModelFactory();
        instance.progressHelper = ApiClientProvider.provideApiClient();
    }

    /**
     * CountryPickerViewModel takes the error helper and the FATCA service.
     */
    @Override
    public final void inject(fatca.countrypicker.CountryPickerDialog instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * fatca.reason.FatcaReasonViewModel uses fatcaReasonFactory.
     */
    @Override
    public final void inject(fatca.reason.FatcaReasonBottomSheet instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * _presenter receives the object from sessionStorageProvider.
     */
    @Override
    public final void inject(app.dialog2.ConfirmDialogFragment instance) {
        instance._presenter = sessionStorageProvider.get();
    }

    /**
     * Sets five fields. analytics gets a new tracker, and MainViewModel in the map uses
     * mainFactory.
     */
    @Override
    public final void inject(MainActivity activity) {
        // A new PreferenceHolder is made on each injection.
        activity.deepLinkHelper = new app.ui.PreferenceHolder(sessionStorageProvider.get());
        activity.analytics = analyticsTracker();
        activity.preferenceStorage = sessionStorageProvider.get();
        activity.viewModelFactory = viewModelFactory();
        activity.progressHelper = ApiClientProvider.provideApiClient();
    }

    @Override
    public final void inject(app.prescription.PrescriptionFragment instance) {
        viewModelFactory();
    }

    /**
     * app.di.usecase.FatcaReasonViewModel in the map uses useCaseFactory.
     */
    @Override
    public final void inject(app.di.usecase.FatcaBottomSheetFragment instance) {
        instance.viewModelFactory = viewModelFactory();
    }

    /**
     * Fills six fields on the app, three of them with objects made new on each call.
     */
    @Override
    public final void inject(FwdApp app) {
        app.preferenceStorage = sessionStorageProvider.get();
        // The cast assumes that the provider bound in the constructor yields an app.api.AuthApi.
        app.authService = (app.api.AuthApi) delegateFactory.get();
        // A new AuthMapper is made here. It is not the AuthMapperProvider instance passed to the
        // network factories.
        app.authMapper = new app.claim.mapper.AuthMapper();
        // A new subscriber is built over the session storage on each call.
        app.topicSubscriber = new app.ui.NotificationTopicSubscriber(sessionStorageProvider.get());
        app.analytics = analyticsTracker();
        // Gets SessionStorage and a serializer from DateFormatterProvider.provideDateFormatter() at injection
        // time.
        app.getSessionExpiryTimeUseCase = new app.session2.SessionExpiryCalculator(sessionStorageProvider.get(), DateFormatterProvider.provideDateFormatter());
    }

    /**
     * The FwdApp is cast to Context and passed to the private constructor, so the whole graph is
     * built here, before any inject call.
     */
    public AppComponentImpl(FwdApp app) {
        this((Context) app);
    }
}
