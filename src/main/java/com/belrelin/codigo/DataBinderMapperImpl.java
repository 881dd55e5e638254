/*
 * Turns an inflated view and its Android layout resource id into the ViewDataBinding subclass that
 * this code builds for that layout. A static SparseIntArray maps each R.layout id to a dense
 * internal id from 1 to 181. getDataBinder looks the id up, demands a tag on the root view, and
 * routes ids 1 to 50 to createBindingGroupOne, 51 to 100 to createBindingGroupTwo and the rest to
 * a switch of its own. Every case compares the tag with one exact string before calling a binding
 * constructor, and throws when they differ. The remaining overrides return fixed values or a fresh
 * list of three other mappers.
 */
package com.belrelin.codigo;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameContentBindingImpl;
import app.databinding.BottomNavBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.BottomSheetRenmeLixBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonCheckBoxBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonPairBindingImpl;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.CarRenewalFragmentBinding;
import app.databinding.CardBinding;
import app.databinding.ItemProductBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.CardButtonBinding;
import app.databinding.ItemOffersBindingImpl;
import app.databinding.ItemDownloadPolicyDocumentBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.ItemGuestProductBindingImpl;
import app.databinding.CardRelativeBinding;
import app.databinding.CardViewItemBindingImpl;
import app.databinding.CheckBoxRowBindingImpl;
import app.databinding.CheckboxRowBinding;
import app.databinding.CheckoutFormBindingImpl;
import app.databinding.ItemSymptomsBindingImpl;
import app.databinding.ChipGroupBinding;
import app.databinding.ChipsExpandableBindingImpl;
import app.databinding.ClaimDetailBindingImpl;
import app.databinding.ClaimFormBindingImpl;
import app.databinding.ClickableButtonBinding;
import app.databinding.ClickableIconBinding;
import app.databinding.ConstraintCardBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.CouponFormBindingImpl;
import app.databinding.DetailBinding;
import app.databinding.FragmentManageMaidPolicyBindingImpl;
import app.databinding.FragmentJoinCallBindingImpl;
import app.databinding.DetailFormBinding;
import bindings.DialogFwdBinding;
import app.databinding.ButtonsBindingImpl;
import app.databinding.DividerBinding;
import app.databinding.EditFormBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyPlaceholderBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.ExpandableDetailBinding;
import app.databinding.ExtendedFormBinding;
import app.databinding.FormBinding;
import app.databinding.FormLayoutBindingImpl;
import app.databinding.FragmentAttentionListBinding;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentDetailBinding;
import app.databinding.FragmentDocumentsBinding;
import app.databinding.FragmentDownloadPolicyDocumentBinding;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.FragmentFaqBinding;
import app.databinding.FragmentFaqListBinding;
import app.databinding.FragmentGuestBinding;
import app.databinding.FragmentInsuredProfileBinding;
import app.databinding.FragmentLatestBinding;
import app.databinding.FragmentLatestDetailBinding;
import app.databinding.FragmentLocateDetailBinding;
import app.databinding.FragmentManageLifePolicyBinding;
import app.databinding.FragmentManagePolicyBinding;
import app.databinding.FragmentMedicalConditionBinding;
import bindings.FragmentMoreBinding;
import bindings.FragmentMyEcardBinding;
import app.databinding.FragmentMyPolicyBinding;
import app.databinding.FragmentMyReferralsPolicyOwnerBinding;
import app.databinding.FragmentNotificationDetailBinding;
import app.databinding.FragmentNotificationEditBinding;
import app.databinding.FragmentNotificationListBinding;
import app.databinding.FragmentOfferDetailBinding;
import app.databinding.FragmentOverseaVisitDetailBinding;
import app.databinding.FragmentPrescriptionDeliveryBinding;
import app.databinding.FragmentPrescriptionDetailBinding;
import app.databinding.FragmentProductDetailWebViewBinding;
import app.databinding.FragmentProductPagerBinding;
import app.databinding.FragmentPromotionsBinding;
import app.databinding.FragmentReferralBinding;
import app.databinding.FragmentReferralHistoryBinding;
import app.databinding.FragmentSavedCardBinding;
import app.databinding.FragmentSearchFaqBinding;
import app.databinding.FragmentSingPassLoginBinding;
import app.databinding.FragmentStartBindingImpl;
import app.databinding.FragmentSubTopicBinding;
import app.databinding.FragmentTermsAndConditionBinding;
import app.databinding.FragmentTermsAndConditionsWebViewBinding;
import app.databinding.FragmentVisitDetailBinding;
import app.databinding.FragmentVisitHistoriesBinding;
import bindings.FragmentVisitReceiptBinding;
import app.databinding.FragmentWalkThroughBackgroundBinding;
import app.databinding.FragmentZendeskWebViewBinding;
import app.databinding.BottomSheetLoginOptionBindingImpl;
import app.databinding.GuidelineAnimationBinding;
import app.databinding.GuidelineImageBinding;
import app.databinding.GuidelineItemBinding;
import app.databinding.HeaderRowBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconLabelRowBinding;
import app.databinding.IconPairBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.ImageTextPairBinding;
import bindings.ItemActivePolicyBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemLabelBinding;
import app.databinding.ItemListContainerBinding;
import app.databinding.ItemPhotoDetailsBinding;
import app.databinding.ItemReferralHistoryBinding;
import app.databinding.ItemSummaryRowBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.LabelButtonBinding;
import app.databinding.LabelPanelBinding;
import bindings.LayoutPolicyActionBinding;
import bindings.LayoutProgressBinding;
import app.databinding.LinearContainerImplBinding;
import app.databinding.ListHeaderBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.LocateDetailBindingImpl;
import app.databinding.FragmentUpdateBindingImpl;
import app.databinding.LottieButtonBindingImpl;
import app.databinding.LottieCardBindingImpl;
import app.databinding.LottieDualAnimBindingImpl;
import app.databinding.LottieStatusBindingImpl;
import app.databinding.ModelRequestTitleBinding;
import app.databinding.MotionGuidesBinding;
import app.databinding.OnboardingMotionBinding;
import app.databinding.OtpInputImplBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.PagerScreenBinding;
import app.databinding.PdfViewerBindingImpl;
import app.databinding.PlaceholderBinding;
import app.databinding.ViewEmptyPromoBindingImpl;
import app.databinding.PlainImplBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.ProfileBinding;
import app.databinding.RenewalStatusFragmentBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.RenewalSurveyFragmentBindingImpl;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.RadioButtonRowBinding;
import bindings.RateConsultationBinding;
import app.databinding.RecyclerImplBinding;
import bindings.ReferralPayNowBinding;
import app.databinding.RelativeTextBindingImpl;
import app.databinding.RenewalPaymentModeFragmentBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.ScrollingImageBinding;
import bindings.SearchDoctorBinding;
import bindings.SeeDoctorBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.StatusBinding;
import app.databinding.SummaryRowBinding;
import app.databinding.SwipeEditBinding;
import app.databinding.SwipeItemBinding;
import app.databinding.TextConstraintBindingImpl;
import app.databinding.TextFormBinding;
import app.databinding.TextLabelBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.ThreeLabelBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToggleBindingImpl;
import bindings.ViewErrorBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPanelBinding;
import app.databinding.WebViewContainerBinding;
import app.databinding.WheelPickerSheetBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance routes a given layout the same way. The only shared
 * state is the static INTERNAL_LAYOUT_ID_LOOKUP table. It is filled once when the class
 * initializes, and the methods here only read it afterwards. The two getDataBinder overloads are
 * the entry points. The two public static createBindingGroup methods are the per-block builders
 * that the single-view overload calls, and they can also be called directly. The other overrides
 * answer without touching the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 181 with no gaps. They start at 1 because 0 is what the lookup
   * returns for an unknown layout. getDataBinder routes ids by value in blocks of 50, so a
   * constant's case must sit in the switch whose range holds its value. If the value is renumbered
   * without moving the case, the call returns null.
   */
  private static final int LAYOUT_ACTIVITYINITIAL = 1;

  /**
   * Value 2 is bound in the static block to R.layout.bottom_nav, and its case builds
   * BottomNavBindingImpl. What this id stands for is fixed by that put and by its case, not by the
   * constant's name, so renaming the constant changes nothing at run time.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * With integer division, (3 - 1) / 50 = 0, so value 3 goes to createBindingGroupOne. Its case
   * there builds BottomSheetRenmeLixBinding once the tag of bottom_sheet_call_me_back has matched.
   */
  private static final int LAYOUT_BOTTOMSHEETCALLMEBACK = 3;

  private static final int LAYOUT_BOTTOMSHEETIHFILTER = 4;

  private static final int LAYOUT_BOTTOMSHEETINFOFATCA = 5;

  private static final int LAYOUT_BOTTOMSHEETLATESTFILTER = 6;

  private static final int LAYOUT_BOTTOMSHEETLOGINOPTION = 7;

  private static final int LAYOUT_BOTTOMSHEETMAIDTRAVELFILTER = 8;

  private static final int LAYOUT_BOTTOMSHEETMYPOLICYSEEDOCTOR = 9;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTMETHOD = 10;

  private static final int LAYOUT_BOTTOMSHEETTIMESLOTPICKER = 11;

  private static final int LAYOUT_BOTTOMSHEETUSINFOFATCA = 12;

  private static final int LAYOUT_BOTTOMSHEETWORKSHOPFILTER = 13;

  private static final int LAYOUT_CARRENEWALADDSONEDITFRAGMENT = 14;

  private static final int LAYOUT_CARRENEWALFRAGMENT = 15;

  private static final int LAYOUT_DIALOGCLAIMCASHBACK = 16;

  private static final int LAYOUT_DIALOGCONNECTINGDA = 17;

  private static final int LAYOUT_DIALOGEASIERBIOMETRIC = 18;

  private static final int LAYOUT_DIALOGFWD = 19;

  private static final int LAYOUT_DIALOGFWDCOUNTDOWN = 20;

  private static final int LAYOUT_DIALOGHELP = 21;

  private static final int LAYOUT_DIALOGHTML = 22;

  private static final int LAYOUT_DIALOGNOTIFICATION = 23;

  private static final int LAYOUT_DIALOGUNIQUEID = 24;

  private static final int LAYOUT_DIVIDER = 25;

  private static final int LAYOUT_EMPTYNOTIFICATIONLAYOUT = 26;

  private static final int LAYOUT_EMPTYPOLICYACTIVE = 27;

  private static final int LAYOUT_EMPTYPOLICYEXPIRED = 28;

  private static final int LAYOUT_FRAGMENTACTIVATEACCOUNT = 29;

  private static final int LAYOUT_FRAGMENTACTIVATEPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTATTENTIONLIST = 31;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTCHATNOW = 33;

  private static final int LAYOUT_FRAGMENTCONSULTATIONDOCUMENT = 34;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 35;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 36;

  private static final int LAYOUT_FRAGMENTDOWNLOADPOLICYDOCUMENT = 37;

  private static final int LAYOUT_FRAGMENTECARD = 38;

  private static final int LAYOUT_FRAGMENTECARDACTIVATION = 39;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 40;

  private static final int LAYOUT_FRAGMENTENDORSEMENT = 41;

  private static final int LAYOUT_FRAGMENTFAQ = 42;

  private static final int LAYOUT_FRAGMENTFAQLIST = 43;

  private static final int LAYOUT_FRAGMENTFORGOTEMAIL = 44;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 45;

  private static final int LAYOUT_FRAGMENTGUEST = 46;

  private static final int LAYOUT_FRAGMENTINSUREDGROUP = 47;

  private static final int LAYOUT_FRAGMENTINSUREDPERSONLIST = 48;

  private static final int LAYOUT_FRAGMENTINSUREDPROFILE = 49;

  /**
   * Value 50 is the last id in the first block: (50 - 1) / 50 = 49 / 50 = 0. If it were renumbered
   * to 51 it would give index 1, and its case would have to move from createBindingGroupOne to
   * createBindingGroupTwo. Otherwise the lookup would succeed but the chosen switch would fall
   * through to null.
   */
  private static final int LAYOUT_FRAGMENTJOINCALL = 50;

  /**
   * Value 51 opens the second block, since (51 - 1) / 50 = 1, so its case must sit in
   * createBindingGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTLATEST = 51;

  private static final int LAYOUT_FRAGMENTLATESTDETAIL = 52;

  private static final int LAYOUT_FRAGMENTLOCATE = 53;

  private static final int LAYOUT_FRAGMENTLOCATEDETAIL = 54;

  private static final int LAYOUT_FRAGMENTLOGIN = 55;

  private static final int LAYOUT_FRAGMENTLOGINPAGER = 56;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 57;

  private static final int LAYOUT_FRAGMENTMAKECLAIM = 58;

  private static final int LAYOUT_FRAGMENTMANAGELIFEPOLICY = 59;

  private static final int LAYOUT_FRAGMENTMANAGEMAIDPOLICY = 60;

  private static final int LAYOUT_FRAGMENTMANAGEPOLICY = 61;

  private static final int LAYOUT_FRAGMENTMEDICALCONDITION = 62;

  private static final int LAYOUT_FRAGMENTMORE = 63;

  private static final int LAYOUT_FRAGMENTMYECARD = 64;

  private static final int LAYOUT_FRAGMENTMYPOLICY = 65;

  private static final int LAYOUT_FRAGMENTMYREFERRALINSUREDPERSON = 66;

  private static final int LAYOUT_FRAGMENTMYREFERRALSPOLICYOWNER = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 68;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONEDIT = 69;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 70;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 71;

  private static final int LAYOUT_FRAGMENTOTP = 72;

  private static final int LAYOUT_FRAGMENTOVERSEAVISITDETAIL = 73;

  private static final int LAYOUT_FRAGMENTPATIENTDETAIL = 74;

  private static final int LAYOUT_FRAGMENTPATIENTLOCALITY = 75;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 76;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDELIVERY = 77;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAIL = 78;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILWEBVIEW = 79;

  private static final int LAYOUT_FRAGMENTPRODUCTPAGER = 80;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 81;

  private static final int LAYOUT_FRAGMENTRATECONSULTATION = 82;

  private static final int LAYOUT_FRAGMENTREFERRAL = 83;

  private static final int LAYOUT_FRAGMENTREFERRALHISTORY = 84;

  private static final int LAYOUT_FRAGMENTREFERRALPAYNOW = 85;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 86;

  private static final int LAYOUT_FRAGMENTSAVEDCARD = 87;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTOR = 88;

  private static final int LAYOUT_FRAGMENTSEARCHFAQ = 89;

  private static final int LAYOUT_FRAGMENTSEEDOCTOR = 90;

  private static final int LAYOUT_FRAGMENTSIGNUP = 91;

  private static final int LAYOUT_FRAGMENTSINGPASSLOGIN = 92;

  private static final int LAYOUT_FRAGMENTSPLASH = 93;

  private static final int LAYOUT_FRAGMENTSTART = 94;

  private static final int LAYOUT_FRAGMENTSUBTOPIC = 95;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 96;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW = 97;

  private static final int LAYOUT_FRAGMENTUPDATE = 98;

  private static final int LAYOUT_FRAGMENTVISITDETAIL = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVISITHISTORIES = 100;

  /**
   * Value 101 is the first that gives index 2, because 100 / 50 = 2. From here up to 181 every
   * case lives in the inline switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTVISITRECEIPT = 101;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHBACKGROUND = 102;

  /**
   * Only the put call and the case label link this value, 103, to
   * R.layout.fragment_walkthorugh_services. The tag literal in its case has to copy that resource
   * name letter for letter, whatever the constant is called.
   */
  private static final int LAYOUT_FRAGMENTWALKTHOUGHSERVICES = 103;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHCLAIMS = 104;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHINSURED = 105;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHLOCATE = 106;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHMANAGEPOLICY = 107;

  private static final int LAYOUT_FRAGMENTZENDESKWEBVIEW = 108;

  private static final int LAYOUT_FWDPOPUP = 109;

  private static final int LAYOUT_HOLDERTEXT = 110;

  private static final int LAYOUT_ITEMACTIVEPOLICY = 111;

  private static final int LAYOUT_ITEMALREADYINMYPLAN = 112;

  private static final int LAYOUT_ITEMATTENTION = 113;

  /**
   * Value 114 pairs with R.layout.item_card, whose case builds ImageLabelBinding. The class named
   * ItemCardBinding is built for item_offer_horizontal under id 134, so searching by class name
   * leads to the other layout.
   */
  private static final int LAYOUT_ITEMCARD = 114;

  private static final int LAYOUT_ITEMCLAIM = 115;

  private static final int LAYOUT_ITEMCLAIMANT = 116;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 117;

  private static final int LAYOUT_ITEMCOUNTRYTIN = 118;

  private static final int LAYOUT_ITEMDISCOVERPRODUCT = 119;

  private static final int LAYOUT_ITEMDOCUMENT = 120;

  private static final int LAYOUT_ITEMDOWNLOADPOLICYDOCUMENT = 121;

  private static final int LAYOUT_ITEMFAQRESULT = 122;

  private static final int LAYOUT_ITEMFATCAREASON = 123;

  private static final int LAYOUT_ITEMFATCAREASONTEXTBOX = 124;

  private static final int LAYOUT_ITEMFILE = 125;

  private static final int LAYOUT_ITEMGUESTPRODUCT = 126;

  private static final int LAYOUT_ITEMINSUREDPERSON = 127;

  private static final int LAYOUT_ITEMLOCATE = 128;

  private static final int LAYOUT_ITEMLOCATEMENU = 129;

  private static final int LAYOUT_ITEMMOREMENU = 130;

  private static final int LAYOUT_ITEMMULTISELECTFILTER = 131;

  private static final int LAYOUT_ITEMNOTIFICATION = 132;

  private static final int LAYOUT_ITEMNOTIFICATIONEDIT = 133;

  private static final int LAYOUT_ITEMOFFERHORIZONTAL = 134;

  private static final int LAYOUT_ITEMOFFERS = 135;

  private static final int LAYOUT_ITEMOPERATIONHRS = 136;

  private static final int LAYOUT_ITEMPOPULARTOPIC = 137;

  private static final int LAYOUT_ITEMPRESCRIPTION = 138;

  private static final int LAYOUT_ITEMPRODUCT = 139;

  private static final int LAYOUT_ITEMPROMOTION = 140;

  private static final int LAYOUT_ITEMQUESTION = 141;

  private static final int LAYOUT_ITEMRADIO = 142;

  private static final int LAYOUT_ITEMREFER = 143;

  private static final int LAYOUT_ITEMREFERRALHISTORY = 144;

  private static final int LAYOUT_ITEMRENEWALCHOOSEPAYMENT = 145;

  private static final int LAYOUT_ITEMRENEWALPAYMENTMODE = 146;

  private static final int LAYOUT_ITEMSAVEDCARD = 147;

  private static final int LAYOUT_ITEMSELECTEDLEVEL = 148;

  private static final int LAYOUT_ITEMSYMPTOMS = 149;

  private static final int LAYOUT_ITEMTOPIC = 150;

  private static final int LAYOUT_ITEMTOPICCATEGORY = 151;

  private static final int LAYOUT_ITEMVISITHISTORY = 152;

  private static final int LAYOUT_LAYOUTEMPTY = 153;

  private static final int LAYOUT_LAYOUTEMPTYREFERRAL = 154;

  private static final int LAYOUT_LAYOUTEMPTYSAVEDCARD = 155;

  private static final int LAYOUT_LAYOUTERROR = 156;

  private static final int LAYOUT_LAYOUTPOLICYACTION = 157;

  private static final int LAYOUT_LAYOUTPROGRESS = 158;

  private static final int LAYOUT_LAYOUTTOPANNOUNCEMENT = 159;

  private static final int LAYOUT_LAYOUTTOPOFFLINE = 160;

  private static final int LAYOUT_LAYOUTWALKTHROUGHMESSAGE = 161;

  private static final int LAYOUT_LAYOUTWALKTHROUGHTITLE = 162;

  private static final int LAYOUT_LISTITEMATTENTION = 163;

  private static final int LAYOUT_LISTITEMOFFER = 164;

  private static final int LAYOUT_LOADSTATELATEST = 165;

  private static final int LAYOUT_MODELINFO = 166;

  private static final int LAYOUT_MODELREQUESTTTILE = 167;

  private static final int LAYOUT_MODELSUBMITBUTTON = 168;

  private static final int LAYOUT_PAYNOWOTPFRAGMENT = 169;

  private static final int LAYOUT_RENEWALCHOOSEPAYMENTFRAGMENT = 170;

  private static final int LAYOUT_RENEWALPAYMENTGETWAYFRAGMENT = 171;

  private static final int LAYOUT_RENEWALPAYMENTMODEFRAGMENT = 172;

  private static final int LAYOUT_RENEWALSTATUSFRAGMENT = 173;

  private static final int LAYOUT_RENEWALSURVEYFRAGMENT = 174;

  private static final int LAYOUT_TOOLBARLANDING = 175;

  private static final int LAYOUT_VIEWEMPTY = 176;

  private static final int LAYOUT_VIEWEMPTYPROMO = 177;

  private static final int LAYOUT_VIEWEMPTYVISITHISTORY = 178;

  private static final int LAYOUT_VIEWERROR = 179;

  private static final int LAYOUT_WORDINGPOLICYPDFFRAGMENT = 180;

  /**
   * This is the highest internal id, and the count of 181 matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 182 and need its case in the inline switch
   * of getDataBinder.
   */
  private static final int LAYOUT_PROFILEBASE = 181;

  /**
   * Maps R.layout ids, which the build assigns and which follow no order, onto the dense internal
   * ids above. This dense range is what makes the divide-by-50 dispatch possible. The capacity of
   * 181 equals the number of puts below, so the array is sized once; SparseIntArray still grows on
   * put if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts doesn't change any lookup. A second put with the same R.layout key would replace the
    // earlier value, which is why each resource appears once. Here frame_content receives internal
    // id 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_content, LAYOUT_ACTIVITYINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_call_me_back, LAYOUT_BOTTOMSHEETCALLMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ih_filter, LAYOUT_BOTTOMSHEETIHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info_fatca, LAYOUT_BOTTOMSHEETINFOFATCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_latest_filter, LAYOUT_BOTTOMSHEETLATESTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_login_option, LAYOUT_BOTTOMSHEETLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_maid_travel_filter, LAYOUT_BOTTOMSHEETMAIDTRAVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_my_policy_see_doctor, LAYOUT_BOTTOMSHEETMYPOLICYSEEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_method, LAYOUT_BOTTOMSHEETPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_slot_picker, LAYOUT_BOTTOMSHEETTIMESLOTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_us_info_fatca, LAYOUT_BOTTOMSHEETUSINFOFATCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_workshop_filter, LAYOUT_BOTTOMSHEETWORKSHOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_renewal_adds_on_edit_fragment, LAYOUT_CARRENEWALADDSONEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_renewal_fragment, LAYOUT_CARRENEWALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_claim_cash_back, LAYOUT_DIALOGCLAIMCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connecting_da, LAYOUT_DIALOGCONNECTINGDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_easier_biometric, LAYOUT_DIALOGEASIERBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fwd, LAYOUT_DIALOGFWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fwd_count_down, LAYOUT_DIALOGFWDCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_html, LAYOUT_DIALOGHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unique_id, LAYOUT_DIALOGUNIQUEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider, LAYOUT_DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_notification_layout, LAYOUT_EMPTYNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_policy_active, LAYOUT_EMPTYPOLICYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_policy_expired, LAYOUT_EMPTYPOLICYEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_account, LAYOUT_FRAGMENTACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_password, LAYOUT_FRAGMENTACTIVATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_list, LAYOUT_FRAGMENTATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatnow, LAYOUT_FRAGMENTCHATNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_document, LAYOUT_FRAGMENTCONSULTATIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_policy_document, LAYOUT_FRAGMENTDOWNLOADPOLICYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecard, LAYOUT_FRAGMENTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecard_activation, LAYOUT_FRAGMENTECARDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endorsement, LAYOUT_FRAGMENTENDORSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_list, LAYOUT_FRAGMENTFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_email, LAYOUT_FRAGMENTFORGOTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest, LAYOUT_FRAGMENTGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insured_group, LAYOUT_FRAGMENTINSUREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insured_person_list, LAYOUT_FRAGMENTINSUREDPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insured_profile, LAYOUT_FRAGMENTINSUREDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_call, LAYOUT_FRAGMENTJOINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest, LAYOUT_FRAGMENTLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_detail, LAYOUT_FRAGMENTLATESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate, LAYOUT_FRAGMENTLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_detail, LAYOUT_FRAGMENTLOCATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pager, LAYOUT_FRAGMENTLOGINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_claim, LAYOUT_FRAGMENTMAKECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_life_policy, LAYOUT_FRAGMENTMANAGELIFEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_maid_policy, LAYOUT_FRAGMENTMANAGEMAIDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_policy, LAYOUT_FRAGMENTMANAGEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_condition, LAYOUT_FRAGMENTMEDICALCONDITION);
    // fragment_more gets 63, which falls in the second block: (63 - 1) / 50 = 1. Its case builds
    // FragmentMoreBinding, imported from the bindings package rather than app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ecard, LAYOUT_FRAGMENTMYECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_policy, LAYOUT_FRAGMENTMYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referral_insured_person, LAYOUT_FRAGMENTMYREFERRALINSUREDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referrals_policy_owner, LAYOUT_FRAGMENTMYREFERRALSPOLICYOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_edit, LAYOUT_FRAGMENTNOTIFICATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oversea_visit_detail, LAYOUT_FRAGMENTOVERSEAVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_detail, LAYOUT_FRAGMENTPATIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_locality, LAYOUT_FRAGMENTPATIENTLOCALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_webview, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_delivery, LAYOUT_FRAGMENTPRESCRIPTIONDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_detail, LAYOUT_FRAGMENTPRESCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_web_view, LAYOUT_FRAGMENTPRODUCTDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_pager, LAYOUT_FRAGMENTPRODUCTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_consultation, LAYOUT_FRAGMENTRATECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_history, LAYOUT_FRAGMENTREFERRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_pay_now, LAYOUT_FRAGMENTREFERRALPAYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_card, LAYOUT_FRAGMENTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor, LAYOUT_FRAGMENTSEARCHDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_faq, LAYOUT_FRAGMENTSEARCHFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_doctor, LAYOUT_FRAGMENTSEEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sing_pass_login, LAYOUT_FRAGMENTSINGPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_topic, LAYOUT_FRAGMENTSUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions_web_view, LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_detail, LAYOUT_FRAGMENTVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_histories, LAYOUT_FRAGMENTVISITHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_receipt, LAYOUT_FRAGMENTVISITRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through_background, LAYOUT_FRAGMENTWALKTHROUGHBACKGROUND);
    // The key here is R.layout.fragment_walkthorugh_services. Its case in the inline switch
    // expects the tag "layout/fragment_walkthorugh_services_0", so renaming the resource means
    // changing both this key and that literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthorugh_services, LAYOUT_FRAGMENTWALKTHOUGHSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_claims, LAYOUT_FRAGMENTWALKTHROUGHCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_insured, LAYOUT_FRAGMENTWALKTHROUGHINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_locate, LAYOUT_FRAGMENTWALKTHROUGHLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_manage_policy, LAYOUT_FRAGMENTWALKTHROUGHMANAGEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zendesk_web_view, LAYOUT_FRAGMENTZENDESKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fwd_pop_up, LAYOUT_FWDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_text, LAYOUT_HOLDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_policy, LAYOUT_ITEMACTIVEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_in_my_plan, LAYOUT_ITEMALREADYINMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention, LAYOUT_ITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim, LAYOUT_ITEMCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claimant, LAYOUT_ITEMCLAIMANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_tin, LAYOUT_ITEMCOUNTRYTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_product, LAYOUT_ITEMDISCOVERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_policy_document, LAYOUT_ITEMDOWNLOADPOLICYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_result, LAYOUT_ITEMFAQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fatca_reason, LAYOUT_ITEMFATCAREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fatca_reason_textbox, LAYOUT_ITEMFATCAREASONTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_product, LAYOUT_ITEMGUESTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insured_person, LAYOUT_ITEMINSUREDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locate, LAYOUT_ITEMLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locate_menu, LAYOUT_ITEMLOCATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_menu, LAYOUT_ITEMMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_select_filter, LAYOUT_ITEMMULTISELECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_edit, LAYOUT_ITEMNOTIFICATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_horizontal, LAYOUT_ITEMOFFERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers, LAYOUT_ITEMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_hrs, LAYOUT_ITEMOPERATIONHRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_topic, LAYOUT_ITEMPOPULARTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription, LAYOUT_ITEMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refer, LAYOUT_ITEMREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_history, LAYOUT_ITEMREFERRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renewal_choose_payment, LAYOUT_ITEMRENEWALCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renewal_payment_mode, LAYOUT_ITEMRENEWALPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_level, LAYOUT_ITEMSELECTEDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptoms, LAYOUT_ITEMSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_category, LAYOUT_ITEMTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_history, LAYOUT_ITEMVISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_referral, LAYOUT_LAYOUTEMPTYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_saved_card, LAYOUT_LAYOUTEMPTYSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_action, LAYOUT_LAYOUTPOLICYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_announcement, LAYOUT_LAYOUTTOPANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_offline, LAYOUT_LAYOUTTOPOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_walkthrough_message, LAYOUT_LAYOUTWALKTHROUGHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_walkthrough_title, LAYOUT_LAYOUTWALKTHROUGHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attention, LAYOUT_LISTITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer, LAYOUT_LISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_latest, LAYOUT_LOADSTATELATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_info, LAYOUT_MODELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_request_ttile, LAYOUT_MODELREQUESTTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_submit_button, LAYOUT_MODELSUBMITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_now_otp_fragment, LAYOUT_PAYNOWOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_choose_payment_fragment, LAYOUT_RENEWALCHOOSEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_payment_getway_fragment, LAYOUT_RENEWALPAYMENTGETWAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_payment_mode_fragment, LAYOUT_RENEWALPAYMENTMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_status_fragment, LAYOUT_RENEWALSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_survey_fragment, LAYOUT_RENEWALSURVEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_landing, LAYOUT_TOOLBARLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_promo, LAYOUT_VIEWEMPTYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_visit_history, LAYOUT_VIEWEMPTYVISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wording_policy_pdf_fragment, LAYOUT_WORDINGPOLICYPDFFRAGMENT);
    // profile_base is put last and gets 181. That brings the table to 181 entries, equal to the
    // capacity passed to the constructor, so the array needs no growth while this block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_base, LAYOUT_PROFILEBASE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For any id in that range the method returns a new
   * binding or throws IllegalArgumentException on a tag mismatch, never null. Any other id, such
   * as 0 or 51, falls through the switch to null. The id must already be the internal one taken
   * from INTERNAL_LAYOUT_ID_LOOKUP. An R.layout value passed in its place matches a case only if
   * it happens to equal one.
   */
  public static ViewDataBinding createBindingGroupOne(BindingComponents component, View view,
      int internalId, Object tag) {
    // Case labels must be compile-time constants, which the static final ints provide. Two
    // constants with the same value in one switch would not compile. Equal values split across
    // different group methods would compile, but only the group that getDataBinder picks by value
    // would ever be reached.
    switch (internalId) {
      // Id 1 is the lowest id and arrives here because (1 - 1) / 50 = 0. From getDataBinder an id
      // of 0 never reaches this switch, since the lookup's 0 for an unknown layout is filtered out
      // before dispatch.
      case LAYOUT_ACTIVITYINITIAL: {
        // equals is called on the literal, so a null tag from a direct caller gives false rather
        // than a NullPointerException and ends at the throw below. The tag must be exactly this
        // string. A tag written for another layout, or any object that isn't an equal String,
        // fails the match.
        if ("layout/frame_content_0".equals(tag)) {
          // The binding receives the cast component and the root view. This mapper keeps no
          // reference to either once it returns.
          return new FrameContentBindingImpl(component, view);
        }
        // Traced example: R.layout.frame_content with a view tagged "layout/bottom_nav_0" maps to
        // id 1 and comes here. It then throws "The tag for frame_content is invalid. Received:
        // layout/bottom_nav_0". Concatenation goes through String.valueOf, so a null tag prints as
        // null.
        throw new IllegalArgumentException("The tag for frame_content is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/bottom_nav_0".equals(tag)) {
          return new BottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCALLMEBACK: {
        if ("layout/bottom_sheet_call_me_back_0".equals(tag)) {
          // The binding class for each layout is fixed by this constructor call alone, not derived
          // from the layout name. Giving bottom_sheet_call_me_back a different binding means
          // editing only this line and its import.
          return new BottomSheetRenmeLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_call_me_back is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETIHFILTER: {
        if ("layout/bottom_sheet_ih_filter_0".equals(tag)) {
          // Id 4, bottom_sheet_ih_filter, builds SettingsBinding. Nothing else in the code ties
          // this layout to that class, so a rename of the class must be mirrored here.
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ih_filter is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETINFOFATCA: {
        if ("layout/bottom_sheet_info_fatca_0".equals(tag)) {
          // ItemCardBindingImpl, built here for bottom_sheet_info_fatca, is a separate import from
          // ItemCardBinding, which the inline switch builds for item_offer_horizontal. Exchanging
          // the two names would hand each layout the other's class.
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_fatca is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETLATESTFILTER: {
        if ("layout/bottom_sheet_latest_filter_0".equals(tag)) {
          // ScrollFormBindingImpl here and ScrollFormBinding for fragment_ecard_activation (id 39)
          // are both imported. Each case names its own, so the two layouts get different classes
          // despite the shared stem.
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_latest_filter is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETLOGINOPTION: {
        if ("layout/bottom_sheet_login_option_0".equals(tag)) {
          return new BottomSheetLoginOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_login_option is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETMAIDTRAVELFILTER: {
        if ("layout/bottom_sheet_maid_travel_filter_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_maid_travel_filter is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETMYPOLICYSEEDOCTOR: {
        if ("layout/bottom_sheet_my_policy_see_doctor_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_policy_see_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPAYMENTMETHOD: {
        if ("layout/bottom_sheet_payment_method_0".equals(tag)) {
          return new ClaimFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_method is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETTIMESLOTPICKER: {
        if ("layout/bottom_sheet_time_slot_picker_0".equals(tag)) {
          return new WheelPickerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_time_slot_picker is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETUSINFOFATCA: {
        if ("layout/bottom_sheet_us_info_fatca_0".equals(tag)) {
          return new ClickableIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_us_info_fatca is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETWORKSHOPFILTER: {
        if ("layout/bottom_sheet_workshop_filter_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_workshop_filter is invalid. Received: " + tag);
      }
      case LAYOUT_CARRENEWALADDSONEDITFRAGMENT: {
        if ("layout/car_renewal_adds_on_edit_fragment_0".equals(tag)) {
          return new SettingsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_renewal_adds_on_edit_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CARRENEWALFRAGMENT: {
        if ("layout/car_renewal_fragment_0".equals(tag)) {
          return new CarRenewalFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_renewal_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCLAIMCASHBACK: {
        if ("layout/dialog_claim_cash_back_0".equals(tag)) {
          return new ButtonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_cash_back is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONNECTINGDA: {
        if ("layout/dialog_connecting_da_0".equals(tag)) {
          return new ClickableButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connecting_da is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEASIERBIOMETRIC: {
        if ("layout/dialog_easier_biometric_0".equals(tag)) {
          // ProfileBinding is built for dialog_easier_biometric under id 18 and again for
          // profile_base under id 181. The two paths share a class but check different tag
          // strings.
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_easier_biometric is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFWD: {
        if ("layout/dialog_fwd_0".equals(tag)) {
          // Id 19 builds a class imported from the bindings package. Several cases draw on that
          // package, and only the import line decides where each class comes from.
          return new DialogFwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fwd is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFWDCOUNTDOWN: {
        if ("layout/dialog_fwd_count_down_0".equals(tag)) {
          return new ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fwd_count_down is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
          // CardBinding is built here for dialog_help. CardBindingImpl, a different import, is
          // built for item_refer under id 143 in the inline switch.
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHTML: {
        if ("layout/dialog_html_0".equals(tag)) {
          return new ButtonPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNOTIFICATION: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNIQUEID: {
        if ("layout/dialog_unique_id_0".equals(tag)) {
          return new SwipeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unique_id is invalid. Received: " + tag);
      }
      case LAYOUT_DIVIDER: {
        if ("layout/divider_0".equals(tag)) {
          // Id 25 is mid-block: (25 - 1) / 50 = 0, so divider stays in this method no matter how
          // ids 26 to 50 are arranged.
          return new PlainImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for divider is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYNOTIFICATIONLAYOUT: {
        if ("layout/empty_notification_layout_0".equals(tag)) {
          return new GuidelineImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_notification_layout is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYPOLICYACTIVE: {
        if ("layout/empty_policy_active_0".equals(tag)) {
          return new SummaryRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_policy_active is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYPOLICYEXPIRED: {
        if ("layout/empty_policy_expired_0".equals(tag)) {
          return new GuidelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_policy_expired is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVATEACCOUNT: {
        if ("layout/fragment_activate_account_0".equals(tag)) {
          return new CheckoutFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVATEPASSWORD: {
        if ("layout/fragment_activate_password_0".equals(tag)) {
          return new CouponFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTATTENTIONLIST: {
        if ("layout/fragment_attention_list_0".equals(tag)) {
          return new FragmentAttentionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHATNOW: {
        if ("layout/fragment_chatnow_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatnow is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONSULTATIONDOCUMENT: {
        if ("layout/fragment_consultation_document_0".equals(tag)) {
          return new ProgressOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_document is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCUMENTS: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOWNLOADPOLICYDOCUMENT: {
        if ("layout/fragment_download_policy_document_0".equals(tag)) {
          return new FragmentDownloadPolicyDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_policy_document is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECARD: {
        if ("layout/fragment_ecard_0".equals(tag)) {
          return new ImagePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTECARDACTIVATION: {
        if ("layout/fragment_ecard_activation_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecard_activation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENDORSEMENT: {
        if ("layout/fragment_endorsement_0".equals(tag)) {
          return new FragmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_endorsement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAQLIST: {
        if ("layout/fragment_faq_list_0".equals(tag)) {
          return new FragmentFaqListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORGOTEMAIL: {
        if ("layout/fragment_forgot_email_0".equals(tag)) {
          return new ButtonCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUEST: {
        if ("layout/fragment_guest_0".equals(tag)) {
          return new FragmentGuestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINSUREDGROUP: {
        if ("layout/fragment_insured_group_0".equals(tag)) {
          return new RecyclerImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insured_group is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINSUREDPERSONLIST: {
        if ("layout/fragment_insured_person_list_0".equals(tag)) {
          return new ItemListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insured_person_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINSUREDPROFILE: {
        if ("layout/fragment_insured_profile_0".equals(tag)) {
          return new FragmentInsuredProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insured_profile is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method receives from getDataBinder: 49 / 50 = 0. Adding a
      // case for 51 here would compile, but it would never be reached, since 51 is routed to
      // createBindingGroupTwo.
      case LAYOUT_FRAGMENTJOINCALL: {
        if ("layout/fragment_join_call_0".equals(tag)) {
          return new FragmentJoinCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_call is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example 0, a negative value or anything
    // from 51 up. Every matched case has already returned or thrown by this point.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the second block of 50. Like
   * createBindingGroupOne, it returns null only for ids outside its cases, such as 50 or 101.
   * Otherwise it returns a new binding or throws on a tag mismatch. Ids of 101 and above are not
   * handled here, because getDataBinder keeps them in its own switch.
   */
  public static ViewDataBinding createBindingGroupTwo(BindingComponents component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 51 is the first case reached through index 1: (51 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTLATEST: {
        if ("layout/fragment_latest_0".equals(tag)) {
          return new FragmentLatestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLATESTDETAIL: {
        if ("layout/fragment_latest_detail_0".equals(tag)) {
          return new FragmentLatestDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOCATE: {
        if ("layout/fragment_locate_0".equals(tag)) {
          // Id 53, fragment_locate, gets LocateDetailBindingImpl. The next case, id 54 for
          // fragment_locate_detail, gets FragmentLocateDetailBinding. The similar class names
          // belong to different layouts, so editing one case leaves the other untouched.
          return new LocateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locate is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOCATEDETAIL: {
        if ("layout/fragment_locate_detail_0".equals(tag)) {
          return new FragmentLocateDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locate_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGINPAGER: {
        if ("layout/fragment_login_pager_0".equals(tag)) {
          return new PagerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new LottieStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAKECLAIM: {
        if ("layout/fragment_make_claim_0".equals(tag)) {
          return new ClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_claim is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGELIFEPOLICY: {
        if ("layout/fragment_manage_life_policy_0".equals(tag)) {
          return new FragmentManageLifePolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_life_policy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGEMAIDPOLICY: {
        if ("layout/fragment_manage_maid_policy_0".equals(tag)) {
          // Id 60 gives (60 - 1) / 50 = 1, so fragment_manage_maid_policy is handled here. Its
          // class carries the Impl suffix and matches its import exactly.
          return new FragmentManageMaidPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_maid_policy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGEPOLICY: {
        if ("layout/fragment_manage_policy_0".equals(tag)) {
          return new FragmentManagePolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_policy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMEDICALCONDITION: {
        if ("layout/fragment_medical_condition_0".equals(tag)) {
          return new FragmentMedicalConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_condition is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYECARD: {
        if ("layout/fragment_my_ecard_0".equals(tag)) {
          return new FragmentMyEcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ecard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYPOLICY: {
        if ("layout/fragment_my_policy_0".equals(tag)) {
          return new FragmentMyPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_policy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYREFERRALINSUREDPERSON: {
        if ("layout/fragment_my_referral_insured_person_0".equals(tag)) {
          return new ProfileScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_referral_insured_person is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYREFERRALSPOLICYOWNER: {
        if ("layout/fragment_my_referrals_policy_owner_0".equals(tag)) {
          return new FragmentMyReferralsPolicyOwnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_referrals_policy_owner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONEDIT: {
        if ("layout/fragment_notification_edit_0".equals(tag)) {
          return new FragmentNotificationEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_edit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOFFERDETAIL: {
        if ("layout/fragment_offer_detail_0".equals(tag)) {
          return new FragmentOfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
      }
      // fragment_otp, id 72, builds OtpVerificationBinding. pay_now_otp_fragment, id 169 in the
      // inline switch, builds OtpInputImplBinding. They are separate classes with separate tag
      // strings.
      case LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOVERSEAVISITDETAIL: {
        if ("layout/fragment_oversea_visit_detail_0".equals(tag)) {
          return new FragmentOverseaVisitDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oversea_visit_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPATIENTDETAIL: {
        if ("layout/fragment_patient_detail_0".equals(tag)) {
          return new ExtendedFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPATIENTLOCALITY: {
        if ("layout/fragment_patient_locality_0".equals(tag)) {
          return new SettingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_locality is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
        if ("layout/fragment_payment_webview_0".equals(tag)) {
          return new WebPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRESCRIPTIONDELIVERY: {
        if ("layout/fragment_prescription_delivery_0".equals(tag)) {
          return new FragmentPrescriptionDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRESCRIPTIONDETAIL: {
        if ("layout/fragment_prescription_detail_0".equals(tag)) {
          return new FragmentPrescriptionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTDETAILWEBVIEW: {
        if ("layout/fragment_product_detail_web_view_0".equals(tag)) {
          return new FragmentProductDetailWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTPAGER: {
        if ("layout/fragment_product_pager_0".equals(tag)) {
          return new FragmentProductPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_pager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROMOTIONS: {
        if ("layout/fragment_promotions_0".equals(tag)) {
          return new FragmentPromotionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRATECONSULTATION: {
        if ("layout/fragment_rate_consultation_0".equals(tag)) {
          // Id 82 builds RateConsultationBinding, one of the classes imported from the bindings
          // package; (82 - 1) / 50 = 1 keeps it in this block.
          return new RateConsultationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_consultation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERRALHISTORY: {
        if ("layout/fragment_referral_history_0".equals(tag)) {
          return new FragmentReferralHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERRALPAYNOW: {
        if ("layout/fragment_referral_pay_now_0".equals(tag)) {
          return new ReferralPayNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_pay_now is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new DetailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAVEDCARD: {
        if ("layout/fragment_saved_card_0".equals(tag)) {
          return new FragmentSavedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHDOCTOR: {
        if ("layout/fragment_search_doctor_0".equals(tag)) {
          return new SearchDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHFAQ: {
        if ("layout/fragment_search_faq_0".equals(tag)) {
          return new FragmentSearchFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_faq is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEEDOCTOR: {
        if ("layout/fragment_see_doctor_0".equals(tag)) {
          return new SeeDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FormLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGPASSLOGIN: {
        if ("layout/fragment_sing_pass_login_0".equals(tag)) {
          return new FragmentSingPassLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sing_pass_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new LottieCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUBTOPIC: {
        if ("layout/fragment_sub_topic_0".equals(tag)) {
          return new FragmentSubTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_topic is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTERMSANDCONDITION: {
        if ("layout/fragment_terms_and_condition_0".equals(tag)) {
          return new FragmentTermsAndConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTERMSANDCONDITIONSWEBVIEW: {
        if ("layout/fragment_terms_and_conditions_web_view_0".equals(tag)) {
          return new FragmentTermsAndConditionsWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPDATE: {
        if ("layout/fragment_update_0".equals(tag)) {
          return new FragmentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVISITDETAIL: {
        if ("layout/fragment_visit_detail_0".equals(tag)) {
          return new FragmentVisitDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_detail is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this method receives: (100 - 1) / 50 = 1. Id 101 gives exactly 2,
      // which getDataBinder sends to its inline switch instead.
      case LAYOUT_FRAGMENTVISITHISTORIES: {
        if ("layout/fragment_visit_histories_0".equals(tag)) {
          return new FragmentVisitHistoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_histories is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId outside 51 to 100. A direct call with 101 returns null even
    // though getDataBinder would build a binding for that id.
    return null;
  }

  /**
   * No binding of this app binds an included layout by its tag, so no tag is looked up here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, null included, because the parameter is never read.
    return 0;
  }

  /**
   * The bindings set their variables by id only, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0 and negative values, because the argument is
    // unused.
    return null;
  }

  /**
   * Returns a new list on every call, holding freshly constructed mappers. A caller can keep or
   * change the list without affecting later calls. The order is fixed: the library's base-adapters
   * mapper, then the Epoxy data-binding mapper, then com.belrelin.common's mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls below, so the list is sized once. A fourth mapper
    // would still fit, because ArrayList grows on add.
    final List<DataBinderMapper> binders = new ArrayList<DataBinderMapper>(3);
    binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    binders.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    binders.add(new com.belrelin.common.DataBinderMapperImpl());
    return binders;
  }

  /**
   * Entry point for a single root view. The steps run in a fixed order: cast the component,
   * translate layoutId to the internal id, reject an untagged view, then pick a block by (id - 1)
   * / 50. The result is a new binding, or null for a layoutId missing from the table. It throws
   * RuntimeException when the tag is absent, and IllegalArgumentException from the chosen case
   * when the tag names another layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // The cast runs before the lookup. A component of another type therefore throws
    // ClassCastException even for an unknown layoutId that would otherwise return null. A null
    // component passes the cast unchanged.
    final BindingComponents component = (BindingComponents) dataBindingComponent;
    // SparseIntArray.get returns 0 for a key that was never put. Any layoutId not registered in
    // the static block therefore yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss gives 0 and skips straight to the final return null. All stored values are 1 to 181,
    // so in practice only a miss fails this test.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so an untagged view of an unlisted layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      // Checking once here keeps a null tag out of both block methods and the inline switch on
      // this path. Without the check a null would still fail, but as an IllegalArgumentException
      // ending in "Received: null" rather than this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers ids 1 to 50, from (1 - 1) / 50 = 0 through (50 - 1) / 50 = 0.
      if (groupIndex == 0) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers ids 51 to 100, since 50 / 50 = 1 and 99 / 50 = 1. Any higher index falls
      // past this test with no check of its own and reaches the inline switch.
      if (groupIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
      // Indexes 2 and 3 (ids 101 to 181; 181 gives 180 / 50 = 3) are both handled inline here, not
      // by a third helper. Every constant from LAYOUT_FRAGMENTVISITRECEIPT upward needs its case
      // in this switch. An id above 181 with no case added would leave the switch and return null.
      switch(localizedLayoutId) {
        // Id 101 gives 100 / 50 = 2, making it the first id that neither block method handles. Its
        // class, FragmentVisitReceiptBinding, comes from the bindings package.
        case  LAYOUT_FRAGMENTVISITRECEIPT: {
          if ("layout/fragment_visit_receipt_0".equals(tag)) {
            return new FragmentVisitReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHBACKGROUND: {
          if ("layout/fragment_walk_through_background_0".equals(tag)) {
            return new FragmentWalkThroughBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHOUGHSERVICES: {
          if ("layout/fragment_walkthorugh_services_0".equals(tag)) {
            return new MotionGuidesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthorugh_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHCLAIMS: {
          if ("layout/fragment_walkthrough_claims_0".equals(tag)) {
            return new GuidelineAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHINSURED: {
          if ("layout/fragment_walkthrough_insured_0".equals(tag)) {
            return new ScrollingImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_insured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHLOCATE: {
          if ("layout/fragment_walkthrough_locate_0".equals(tag)) {
            return new LottieDualAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_locate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHMANAGEPOLICY: {
          if ("layout/fragment_walkthrough_manage_policy_0".equals(tag)) {
            return new OnboardingMotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_manage_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZENDESKWEBVIEW: {
          if ("layout/fragment_zendesk_web_view_0".equals(tag)) {
            return new FragmentZendeskWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zendesk_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FWDPOPUP: {
          if ("layout/fwd_pop_up_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fwd_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERTEXT: {
          if ("layout/holder_text_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_text is invalid. Received: " + tag);
        }
        // Id 111 gives (111 - 1) / 50 = 2. item_active_policy builds ItemActivePolicyBinding,
        // another import from the bindings package.
        case  LAYOUT_ITEMACTIVEPOLICY: {
          if ("layout/item_active_policy_0".equals(tag)) {
            return new ItemActivePolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYINMYPLAN: {
          if ("layout/item_already_in_my_plan_0".equals(tag)) {
            return new IconPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_in_my_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTION: {
          if ("layout/item_attention_0".equals(tag)) {
            return new ItemButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIM: {
          if ("layout/item_claim_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMANT: {
          if ("layout/item_claimant_0".equals(tag)) {
            return new RelativeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claimant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new TextConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYTIN: {
          if ("layout/item_country_tin_0".equals(tag)) {
            return new ThreeLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_tin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERPRODUCT: {
          if ("layout/item_discover_product_0".equals(tag)) {
            return new ConstraintCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemPhotoDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADPOLICYDOCUMENT: {
          if ("layout/item_download_policy_document_0".equals(tag)) {
            return new ItemDownloadPolicyDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_policy_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQRESULT: {
          if ("layout/item_faq_result_0".equals(tag)) {
            return new ChipGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFATCAREASON: {
          if ("layout/item_fatca_reason_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fatca_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFATCAREASONTEXTBOX: {
          if ("layout/item_fatca_reason_textbox_0".equals(tag)) {
            return new TextFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fatca_reason_textbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTPRODUCT: {
          if ("layout/item_guest_product_0".equals(tag)) {
            return new ItemGuestProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSUREDPERSON: {
          if ("layout/item_insured_person_0".equals(tag)) {
            return new CardViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insured_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATE: {
          if ("layout/item_locate_0".equals(tag)) {
            return new ExpandableDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATEMENU: {
          if ("layout/item_locate_menu_0".equals(tag)) {
            return new IconLabelRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locate_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREMENU: {
          if ("layout/item_more_menu_0".equals(tag)) {
            return new IconLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECTFILTER: {
          if ("layout/item_multi_select_filter_0".equals(tag)) {
            return new CheckBoxRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_select_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONEDIT: {
          if ("layout/item_notification_edit_0".equals(tag)) {
            return new CheckboxRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERHORIZONTAL: {
          if ("layout/item_offer_horizontal_0".equals(tag)) {
            // Id 134, item_offer_horizontal, builds ItemCardBinding. This is the class whose name
            // resembles item_card, whose own case, id 114, builds ImageLabelBinding.
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERS: {
          if ("layout/item_offers_0".equals(tag)) {
            return new ItemOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONHRS: {
          if ("layout/item_operation_hrs_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_hrs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARTOPIC: {
          if ("layout/item_popular_topic_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESCRIPTION: {
          if ("layout/item_prescription_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new CardButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ChipsExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if ("layout/item_radio_0".equals(tag)) {
            return new RadioButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFER: {
          if ("layout/item_refer_0".equals(tag)) {
            // Id 143, item_refer, builds CardBindingImpl, which is distinct from the CardBinding
            // built for dialog_help under id 21.
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERRALHISTORY: {
          if ("layout/item_referral_history_0".equals(tag)) {
            return new ItemReferralHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENEWALCHOOSEPAYMENT: {
          if ("layout/item_renewal_choose_payment_0".equals(tag)) {
            return new LinearContainerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_renewal_choose_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENEWALPAYMENTMODE: {
          if ("layout/item_renewal_payment_mode_0".equals(tag)) {
            return new ItemSummaryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_renewal_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARD: {
          if ("layout/item_saved_card_0".equals(tag)) {
            return new ItemLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDLEVEL: {
          if ("layout/item_selected_level_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYMPTOMS: {
          if ("layout/item_symptoms_0".equals(tag)) {
            return new ItemSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_symptoms is invalid. Received: " + tag);
        }
        // Id 150 gives (150 - 1) / 50 = 149 / 50 = 2, the last id with index 2.
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new LabelPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        // Id 151 gives 150 / 50 = 3. No branch in getDataBinder tests for index 2 or 3, so ids 150
        // and 151 reach this same switch and the change of quotient has no effect on routing.
        case  LAYOUT_ITEMTOPICCATEGORY: {
          if ("layout/item_topic_category_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITHISTORY: {
          if ("layout/item_visit_history_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new ImageTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYREFERRAL: {
          if ("layout/layout_empty_referral_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSAVEDCARD: {
          if ("layout/layout_empty_saved_card_0".equals(tag)) {
            return new EmptyPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            // layout_error, id 156, builds ButtonRowBindingImpl. view_error, id 179, builds
            // ViewErrorBinding from the bindings package. The two error layouts map to unrelated
            // classes.
            return new ButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICYACTION: {
          if ("layout/layout_policy_action_0".equals(tag)) {
            return new LayoutPolicyActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            // Id 158 builds LayoutProgressBinding, imported from the bindings package. Like every
            // case here, it throws rather than returning null when the tag differs.
            return new LayoutProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPANNOUNCEMENT: {
          if ("layout/layout_top_announcement_0".equals(tag)) {
            return new HeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPOFFLINE: {
          if ("layout/layout_top_offline_0".equals(tag)) {
            return new ConstraintRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALKTHROUGHMESSAGE: {
          if ("layout/layout_walkthrough_message_0".equals(tag)) {
            return new TextLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_walkthrough_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALKTHROUGHTITLE: {
          if ("layout/layout_walkthrough_title_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_walkthrough_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTENTION: {
          if ("layout/list_item_attention_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/list_item_offer_0".equals(tag)) {
            return new CardRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADSTATELATEST: {
          if ("layout/load_state_latest_0".equals(tag)) {
            return new LottieButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_state_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELINFO: {
          if ("layout/model_info_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELREQUESTTTILE: {
          if ("layout/model_request_ttile_0".equals(tag)) {
            return new ModelRequestTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for model_request_ttile is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELSUBMITBUTTON: {
          if ("layout/model_submit_button_0".equals(tag)) {
            return new LabelButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for model_submit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYNOWOTPFRAGMENT: {
          if ("layout/pay_now_otp_fragment_0".equals(tag)) {
            // pay_now_otp_fragment, id 169, gives (169 - 1) / 50 = 3. It builds
            // OtpInputImplBinding, a separate class from the OtpVerificationBinding used for
            // fragment_otp.
            return new OtpInputImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_now_otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALCHOOSEPAYMENTFRAGMENT: {
          if ("layout/renewal_choose_payment_fragment_0".equals(tag)) {
            // renewal_choose_payment_fragment, id 170, builds FragmentCheckoutBinding. The
            // binding's name follows its own import, not the layout.
            return new FragmentCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_choose_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALPAYMENTGETWAYFRAGMENT: {
          if ("layout/renewal_payment_getway_fragment_0".equals(tag)) {
            return new WebViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_payment_getway_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALPAYMENTMODEFRAGMENT: {
          if ("layout/renewal_payment_mode_fragment_0".equals(tag)) {
            return new RenewalPaymentModeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_payment_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALSTATUSFRAGMENT: {
          if ("layout/renewal_status_fragment_0".equals(tag)) {
            return new RenewalStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RENEWALSURVEYFRAGMENT: {
          if ("layout/renewal_survey_fragment_0".equals(tag)) {
            return new RenewalSurveyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renewal_survey_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLANDING: {
          if ("layout/toolbar_landing_0".equals(tag)) {
            return new ToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYPROMO: {
          if ("layout/view_empty_promo_0".equals(tag)) {
            return new ViewEmptyPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYVISITHISTORY: {
          if ("layout/view_empty_visit_history_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_visit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        // Internal id 180: (180 - 1) / 50 = 3, which also falls into this inline
        // switch.
        case  LAYOUT_WORDINGPOLICYPDFFRAGMENT: {
          if ("layout/wording_policy_pdf_fragment_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wording_policy_pdf_fragment is invalid. Received: " + tag);
        }
        // profile_base is the only id from 181 upward with a case. It builds the same
        // ProfileBinding class as dialog_easier_biometric (id 18), so at this point the tag
        // literal below is the only thing that tells the two layouts apart.
        case  LAYOUT_PROFILEBASE: {
          if ("layout/profile_base_0".equals(tag)) {
            // A view tagged "layout/dialog_easier_biometric_0" but passed with
            // R.layout.profile_base maps to 181. It fails this equals and throws, even though both
            // layouts use ProfileBinding.
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning layoutId is a key none of the puts registered. For
    // internal ids 101 to 181 the switch above has already returned or thrown.
    return null;
  }

  /**
   * Overload for a layout that has several root views. It returns null for an empty array and
   * throws NullPointerException for a null array when views.length is read. For a known layout it
   * throws RuntimeException when the first view has no tag. Every path that gets past those checks
   * reaches return null, so this overload constructs no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unregistered layoutId gives 0, which skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout and also after a tagged first view of a known layout. Neither
    // the component nor the views are used beyond the tag check.
    return null;
  }
}
