/*
 * Turns an inflated view and a layout resource id into the matching generated ViewDataBinding for
 * 187 layouts. A static SparseIntArray translates each R.layout id into a local code from 1 to
 * 187. getDataBinder rejects untagged views and picks one of four private helpers by splitting the
 * codes into blocks of 50. That helper checks the root tag against the one expected layout/..._0
 * string before it builds the binding. Most builders fetch child views through
 * ViewDataBindingAccess.mapBindings, construct the binding, set its flag word to -1L, clear view
 * tags, register included bindings, then call setRootTag and invalidateAll. The remaining
 * overrides report one dependent mapper and resolve keys through InnerBrLookup and
 * InnerLayoutIdLookup.
 */
package mob.banking.android;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.core.impl.utils.a_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import app.banking.model.ProxyAdapter;
import app.support.suspend.ViewModelAction;
import callback.ClickCallback;
import com.google.android.material.card.MaterialCardView;
import databinding.BindingCallback;
import java.util.ArrayList;
import java.util.List;
import lookup.InnerBrLookup;
import lookup.InnerLayoutIdLookup;
import mobile.banking.databinding.AboutUsBinding;
import mobile.banking.databinding.AbstractImageCellBinding;
import mobile.banking.databinding.AbstractLinearSectionsBinding;
import mobile.banking.databinding.ActivatePhoneBinding2;
import mobile.banking.databinding.ActivityBelnotixChequeStatusBinding;
import mobile.banking.databinding.ActivityCombineInfoBinding;
import mobile.banking.databinding.ActivityDigitalChequeRevokeBinding;
import mobile.banking.databinding.ActivityInquiryBelnotixIdAndSeriesSerialBinding;
import mobile.banking.databinding.ActivityLansaNexReceiversBinding;
import mobile.banking.databinding.ActivityLimitationCardBinding;
import mobile.banking.databinding.ActivityLimitationcardReportFilterBinding;
import mobile.banking.databinding.ActivityReportCardListBinding;
import mobile.banking.databinding.ActivityRequestLoanListBinding;
import mobile.banking.databinding.AddressBinding;
import mobile.banking.databinding.AgentListBinding;
import mobile.banking.databinding.AgentsListBinding;
import mobile.banking.databinding.AmountContentBinding;
import mobile.banking.databinding.AppUpdateBinding;
import mobile.banking.databinding.AuthBirthdayBinding;
import mobile.banking.databinding.AuthenticationCalnoVexBinding;
import mobile.banking.databinding.BankNotificationBinding;
import mobile.banking.databinding.BannerHeaderBinding2;
import mobile.banking.databinding.BannerHeaderBinding;
import mobile.banking.databinding.BannerInfoBinding;
import mobile.banking.databinding.BelnotixChequeAcceptBinding;
import mobile.banking.databinding.BelnotixChequeReceiversBinding;
import mobile.banking.databinding.BelnotixInquiryBinding;
import mobile.banking.databinding.BelnotixLansaNexBinding2;
import mobile.banking.databinding.BelnotixLevel1Binding2;
import mobile.banking.databinding.BelnotixRequestFormBinding;
import mobile.banking.databinding.BelnotixStatusBinding;
import mobile.banking.databinding.BillDetailBinding;
import mobile.banking.databinding.BillMenuBinding;
import mobile.banking.databinding.BouncedChequeDetailBinding;
import mobile.banking.databinding.BouncedChequeListBinding;
import mobile.banking.databinding.BrokerItemBinding;
import mobile.banking.databinding.BrokerListBinding;
import mobile.banking.databinding.BrokerNavBinding;
import mobile.banking.databinding.BrokerPermissionsBinding;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.CardDepositBinding;
import mobile.banking.databinding.CardItemBinding2;
import mobile.banking.databinding.CardPasswordFormBinding;
import mobile.banking.databinding.CardPinChangeBinding;
import mobile.banking.databinding.CashingSuccessClickListener;
import mobile.banking.databinding.CeilingTransferBinding;
import mobile.banking.databinding.CeilingTransferItemBinding;
import mobile.banking.databinding.CeilingTransferRuleBinding;
import mobile.banking.databinding.ChakadChequeInfoBinding2;
import mobile.banking.databinding.ChargeDetailBinding;
import mobile.banking.databinding.ChequeAcceptBinding2;
import mobile.banking.databinding.ChequeAcceptBinding;
import mobile.banking.databinding.ChequeAcceptViewBinding;
import mobile.banking.databinding.ChequeBookBaseBinding;
import mobile.banking.databinding.ChequeBookBinding;
import mobile.banking.databinding.ChequeBookDetailsBinding;
import mobile.banking.databinding.ChequeConfirmationBinding;
import mobile.banking.databinding.ChequeFormBinding;
import mobile.banking.databinding.ChequeGiveBackPreviewBinding;
import mobile.banking.databinding.ChequeGuarantorItemBinding;
import mobile.banking.databinding.ChequeListBinding2;
import mobile.banking.databinding.ChequeListBinding;
import mobile.banking.databinding.ChequebookStatusBinding;
import mobile.banking.databinding.CloseBradaRelBinding;
import mobile.banking.databinding.CloseDepositBinding;
import mobile.banking.databinding.CombineLoginBinding;
import mobile.banking.databinding.ConstraintBinding;
import mobile.banking.databinding.ContentLayoutBinding;
import mobile.banking.databinding.ContractBinding;
import mobile.banking.databinding.CreditCardTransactionBinding;
import mobile.banking.databinding.Cvv2Binding;
import mobile.banking.databinding.DateFilterBinding;
import mobile.banking.databinding.DateRangeFilterBinding;
import mobile.banking.databinding.DateTimeBinding;
import mobile.banking.databinding.DebtorListBinding;
import mobile.banking.databinding.DelegatingCallback;
import mobile.banking.databinding.DeleteItemBinding2;
import mobile.banking.databinding.DeleteItemBinding;
import mobile.banking.databinding.DepositBinding;
import mobile.banking.databinding.DepositCertificateBinding;
import mobile.banking.databinding.DepositDefineBinding;
import mobile.banking.databinding.DepositOwnerBinding;
import mobile.banking.databinding.DepositSelectBinding;
import mobile.banking.databinding.DestShebaBinding;
import mobile.banking.databinding.DetailLayoutBinding;
import mobile.banking.databinding.DigitalCertificateBannerBinding;
import mobile.banking.databinding.DigitalCertificateBinding;
import mobile.banking.databinding.DigitalChequeBinding;
import mobile.banking.databinding.DigitalChequeIdInquiryBinding;
import mobile.banking.databinding.DigitalChequeIssueBinding;
import mobile.banking.databinding.DigitalChequeNavBinding;
import mobile.banking.databinding.DraroNorBinding;
import mobile.banking.databinding.EmptyListBinding2;
import mobile.banking.databinding.FilterStatusBinding;
import mobile.banking.databinding.FragmentContainerBinding3;
import mobile.banking.databinding.FragmentRegisterPromissoryDetailsBinding;
import mobile.banking.databinding.FragmentRegisterPromissoryPaymentBinding;
import mobile.banking.databinding.FragmentSamatLoanDetailsBinding;
import mobile.banking.databinding.FragmentShahkarAuthenticationBinding;
import mobile.banking.databinding.FragmentVideoAuthenticationBinding;
import mobile.banking.databinding.HeaderBannerBinding;
import mobile.banking.databinding.HeaderContainerBinding;
import mobile.banking.databinding.HeaderLoginBinding;
import mobile.banking.databinding.HeaderNavHostBinding;
import mobile.banking.databinding.HeaderWithBackBinding;
import mobile.banking.databinding.HeaderWithBackBinding2;
import mobile.banking.databinding.HeaderWithBackNavBinding;
import mobile.banking.databinding.HeaderWithCloseBinding;
import mobile.banking.databinding.HomeBannerBinding;
import mobile.banking.databinding.IdCodeTitleBinding;
import mobile.banking.databinding.IdentifyCodeBinding2;
import mobile.banking.databinding.IdentifyCodeBinding;
import mobile.banking.databinding.IdentityImageListBinding;
import mobile.banking.databinding.ImageAlertBinding;
import mobile.banking.databinding.ImageBannerBinding;
import mobile.banking.databinding.ImageTextItemBinding;
import mobile.banking.databinding.InfoRowBinding;
import mobile.banking.databinding.InputRowBinding2;
import mobile.banking.databinding.IssuerRecipientBinding;
import mobile.banking.databinding.LansaNexBinding;
import mobile.banking.databinding.LayoutBelnotixPreviewReceiverRowBinding;
import mobile.banking.databinding.LayoutInputRowComponentBinding;
import mobile.banking.databinding.LayoutResponsiveTextRowComponentBinding;
import mobile.banking.databinding.LevelNavigationBinding;
import mobile.banking.databinding.LimitationListBinding;
import mobile.banking.databinding.ListBaseBinding2;
import mobile.banking.databinding.ListItemHeaderBinding;
import mobile.banking.databinding.LoadingButtonBinding;
import mobile.banking.databinding.LoanCellBinding2;
import mobile.banking.databinding.LoanCellBinding;
import mobile.banking.databinding.LoanListBinding;
import mobile.banking.databinding.LoanRequestBinding;
import mobile.banking.databinding.MobileNumberInputBinding;
import mobile.banking.databinding.NavHostBinding2;
import mobile.banking.databinding.NavHostBinding;
import mobile.banking.databinding.NavHostWithBackBinding;
import mobile.banking.databinding.NavHostWithCloseBinding;
import mobile.banking.databinding.NotificationActivityBinding;
import mobile.banking.databinding.NotificationItemBinding;
import mobile.banking.databinding.NotificationPodItemBinding;
import mobile.banking.databinding.NotificationPodItemBinding2;
import mobile.banking.databinding.OperatorCardBinding;
import mobile.banking.databinding.PackagesListBinding;
import mobile.banking.databinding.PasswordFieldBinding;
import mobile.banking.databinding.PasswordVerifyBinding;
import mobile.banking.databinding.PayAmountBinding;
import mobile.banking.databinding.PelmeLiaFormBinding;
import mobile.banking.databinding.PeriodicBillBinding;
import mobile.banking.databinding.PichakBeneficiaryBinding;
import mobile.banking.databinding.PinCardBinding2;
import mobile.banking.databinding.PromissoryBinding;
import mobile.banking.databinding.PromissoryCodeBinding;
import mobile.banking.databinding.PromissoryHeaderBinding;
import mobile.banking.databinding.PromissoryInfoBinding;
import mobile.banking.databinding.PromissoryItemBinding;
import mobile.banking.databinding.PromissoryListBinding;
import mobile.banking.databinding.PromissoryWizardBinding2;
import mobile.banking.databinding.PromissoryWizardBinding3;
import mobile.banking.databinding.PromissoryWizardBinding4;
import mobile.banking.databinding.PromissoryWizardBinding;
import mobile.banking.databinding.QrCodeBinding;
import mobile.banking.databinding.RealLegalRadioBinding;
import mobile.banking.databinding.RecyclerHeaderBinding;
import mobile.banking.databinding.RecyclerListBinding2;
import mobile.banking.databinding.RenlaDorDetailBinding;
import mobile.banking.databinding.ReportHeaderBinding;
import mobile.banking.databinding.ResponsiveRowBinding;
import mobile.banking.databinding.RevokeNavHostBinding;
import mobile.banking.databinding.SamatItemBinding;
import mobile.banking.databinding.SatnaBinding;
import mobile.banking.databinding.SectionPairBinding;
import mobile.banking.databinding.SegmentInquiryBinding;
import mobile.banking.databinding.SelectChequeTypeBinding;
import mobile.banking.databinding.SelectDepositPageBinding;
import mobile.banking.databinding.ShareAccountOwnersBinding;
import mobile.banking.databinding.ShareAppRegisterChequeBinding;
import mobile.banking.databinding.ShareReceiptBinding;
import mobile.banking.databinding.ShareSignersBinding;
import mobile.banking.databinding.ShareStatusBinding;
import mobile.banking.databinding.SingleLayoutBinding;
import mobile.banking.databinding.SourceDepositBinding;
import mobile.banking.databinding.SourceInfoBinding2;
import mobile.banking.databinding.SourceInfoBinding;
import mobile.banking.databinding.SourceInfoComponentBinding;
import mobile.banking.databinding.SupportContactBinding;
import mobile.banking.databinding.TextChangeListener;
import mobile.banking.databinding.TextListBinding;
import mobile.banking.databinding.TextTypeRecyclerBinding;
import mobile.banking.databinding.TitleImageBinding;
import mobile.banking.databinding.TitleValueBinding;
import mobile.banking.databinding.TokenVerifyBinding;
import mobile.banking.databinding.TransferChainBinding;
import mobile.banking.databinding.UsernameVerifyBinding;
import mobile.banking.databinding.VerificationCodeBinding;
import mobile.banking.databinding.ViewBelnotixReceiversFieldsBinding;
import mobile.banking.databinding.ViewDigitalChequeSatchelItemBinding;
import mobile.banking.databinding.ViewFlipperBinding;
import mobile.banking.databinding.ViewFlipperBinding2;
import mobile.banking.databinding.ViewReasonComponentBinding;
import mobile.banking.databinding.ViewStatusTextviewBinding;
import mobile.banking.databinding.ViewTransactionTitleBinding;
import mobile.banking.databinding.WebViewHeaderBinding;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.FocusableEditText;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.RefreshLayout;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PasswordEyeLayout;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.RoundedFrameLayout;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ShadowLayout;
import mobile.banking.view.ShebaSourceComponent;
import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.view.ViewMobileInput;
import mobile.banking.view.ViewPeriodicForm;

/**
 * Holds no instance fields. The only lookup table is the static INTERNAL_LAYOUT_ID_LOOKUP, which
 * is filled once in the static initializer and only read afterwards, so every instance behaves the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants give each supported layout a code from 1 to 187, in the same order as
   * the puts in the static block. The switch statements below use the bare numbers, not these
   * names. Renumbering a layout therefore means changing its constant, its put and its case label
   * together.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACTIVATEPHONEWITHSHAHKAR = 2;

  private static final int LAYOUT_ACTIVITYADDLOANREQUEST = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYBAILINQUIRY = 5;

  private static final int LAYOUT_ACTIVITYBILLHOST = 6;

  private static final int LAYOUT_ACTIVITYBROKERSERVICE = 7;

  private static final int LAYOUT_ACTIVITYCEILINGREPORTFILTER = 8;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 10;

  private static final int LAYOUT_ACTIVITYCHEQUEAGENT = 11;

  private static final int LAYOUT_ACTIVITYCHEQUEINQUIRYRECEIVERS = 12;

  private static final int LAYOUT_ACTIVITYCHEQUETRANSFERCHAIN = 13;

  private static final int LAYOUT_ACTIVITYCOMBINEBANKS = 14;

  private static final int LAYOUT_ACTIVITYCOMBINEINFO = 15;

  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 16;

  private static final int LAYOUT_ACTIVITYDIGITALCERTIFICATE = 17;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEBOOK = 18;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUECASHING = 19;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEISSUE = 20;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUEREVOKE = 21;

  private static final int LAYOUT_ACTIVITYDIGITALCHEQUESATCHEL = 22;

  private static final int LAYOUT_ACTIVITYGENERATEQRCODEFORLOANS = 23;

  private static final int LAYOUT_ACTIVITYINQUIRYBOUNCEDCHEQUES = 24;

  private static final int LAYOUT_ACTIVITYINQUIRYSAYADIDANDSERIESSERIAL = 25;

  private static final int LAYOUT_ACTIVITYINTERNETPACKAGELIST = 26;

  private static final int LAYOUT_ACTIVITYITEMRECYCLER = 27;

  private static final int LAYOUT_ACTIVITYLIMITATIONCARD = 28;

  private static final int LAYOUT_ACTIVITYLIMITATIONCARDREPORTFILTER = 29;

  private static final int LAYOUT_ACTIVITYLOANREQUESTCONFIRM = 30;

  private static final int LAYOUT_ACTIVITYLOANREQUESTFILTER = 31;

  private static final int LAYOUT_ACTIVITYLOANREQUESTINSURANCE = 32;

  private static final int LAYOUT_ACTIVITYLOANSETTLEMENT = 33;

  private static final int LAYOUT_ACTIVITYLOGINCHANGEUSER = 34;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPICHAKCHEQUECONFIRM = 36;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWLIST = 37;

  private static final int LAYOUT_ACTIVITYREGISTERPROMISSORY = 38;

  private static final int LAYOUT_ACTIVITYREPORTCARDLIST = 39;

  private static final int LAYOUT_ACTIVITYREPORTMAIN = 40;

  private static final int LAYOUT_ACTIVITYREQUESTLOANCONTRACT = 41;

  private static final int LAYOUT_ACTIVITYREQUESTLOANLIST = 42;

  private static final int LAYOUT_ACTIVITYREQUESTTOCLOSEDEPOSIT = 43;

  private static final int LAYOUT_ACTIVITYSAMATLOANINQUIRY = 44;

  private static final int LAYOUT_ACTIVITYSAYADBASEREPORTLIST = 45;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUEACCEPT = 46;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUEINQUIRY = 47;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUEPARENT = 48;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUEREGISTER = 49;

  private static final int LAYOUT_ACTIVITYSAYADCHEQUESTATUS = 50;

  private static final int LAYOUT_ACTIVITYSAYADPREVIEW = 51;

  private static final int LAYOUT_ACTIVITYTRANSFERCEILING = 52;

  private static final int LAYOUT_ACTIVITYTRANSFERCEILINGCONFIRM = 53;

  private static final int LAYOUT_ACTIVITYTRANSFERCEILINGREQUEST = 54;

  private static final int LAYOUT_ACTIVITYUPDATEFORCE = 55;

  private static final int LAYOUT_DIALOGSUCCESSWITHDESCRIPTION = 56;

  private static final int LAYOUT_DIGITALCHEQUESAYADIDITEM = 57;

  private static final int LAYOUT_FRAGMENTADDDIGITALCERTIFICATE = 58;

  private static final int LAYOUT_FRAGMENTBILLPAYMENTMENU = 59;

  private static final int LAYOUT_FRAGMENTBIRTHDAYAUTHENTICATION = 60;

  private static final int LAYOUT_FRAGMENTBROKERAPPLYPERMISSION = 61;

  private static final int LAYOUT_FRAGMENTBROKERPERMISSIONSLIST = 62;

  private static final int LAYOUT_FRAGMENTCARDSERIALAUTHENTICATION = 63;

  private static final int LAYOUT_FRAGMENTCHANGEMOBILENUMBER = 64;

  private static final int LAYOUT_FRAGMENTCHANGEPINCARD = 65;

  private static final int LAYOUT_FRAGMENTCHATHISTORY = 66;

  private static final int LAYOUT_FRAGMENTCHEQUEAGENTLIST = 67;

  private static final int LAYOUT_FRAGMENTCHEQUETRANSFERCHAINDETAIL = 68;

  private static final int LAYOUT_FRAGMENTCLOSEDEPOSITFILTER = 69;

  private static final int LAYOUT_FRAGMENTCLOSEDEPOSITLIST = 70;

  private static final int LAYOUT_FRAGMENTDEPOSITCLOSEREQUEST = 71;

  private static final int LAYOUT_FRAGMENTDEPOSITCLOSEREQUESTDETAIL = 72;

  private static final int LAYOUT_FRAGMENTDETAILBOUNCEDCHEQUES = 73;

  private static final int LAYOUT_FRAGMENTDETAILREGISTERDIGITALCHEQUE = 74;

  private static final int LAYOUT_FRAGMENTDETAILREPORTDIGITALCHEQUEBOOK = 75;

  private static final int LAYOUT_FRAGMENTDETAILREVOKEDIGITALCHEQUE = 76;

  private static final int LAYOUT_FRAGMENTDETAILSTATEDIGITALCHEQUEREVOKE = 77;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUECASHINGBASICINFORMATION = 78;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUECASHINGINFORMATION = 79;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYCASHING = 80;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEINQUIRYRESULTCASHING = 81;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEISSUEBASICINFORMATION = 82;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEISSUEINFORMATION = 83;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUEREGISTER = 84;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESATCHELDETAILS = 85;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESATCHELLIST = 86;

  private static final int LAYOUT_FRAGMENTDIGITALCHEQUESAYADIDBOOK = 87;

  private static final int LAYOUT_FRAGMENTGENERATEQRCODEFORLOAN = 88;

  private static final int LAYOUT_FRAGMENTINQUIRYCHEQUETRANSFERCHAIN = 89;

  private static final int LAYOUT_FRAGMENTINQUIRYSAYADIDANDSERIESSERIAL = 90;

  private static final int LAYOUT_FRAGMENTLISTBOUNCEDCHEQUE = 91;

  private static final int LAYOUT_FRAGMENTMCIBILLCONFIRM = 92;

  private static final int LAYOUT_FRAGMENTMCIBILLINFORMATION = 93;

  private static final int LAYOUT_FRAGMENTMYDIGITALCERTIFICATE = 94;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEACCEPT = 95;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEACCEPTRECEPTION = 96;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEAGENTS = 97;

  private static final int LAYOUT_FRAGMENTPICHAKCHEQUEINQUIRYSTATUS = 98;

  private static final int LAYOUT_FRAGMENTPROMISSORYGUARANTEEREGISTER = 99;

  private static final int LAYOUT_FRAGMENTPROMISSORYINQUIRY = 100;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYAMOUNT = 101;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILS = 102;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYDETAILSINFORMATION = 103;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYLIST = 104;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYPAYMENT = 105;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYPREVIEW = 106;

  private static final int LAYOUT_FRAGMENTREGISTERPROMISSORYRESULTSTATUS = 107;

  private static final int LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOK = 108;

  private static final int LAYOUT_FRAGMENTREPORTDIGITALCHEQUEBOOKLIST = 109;

  private static final int LAYOUT_FRAGMENTREVOKEDIGITALCHEQUE = 110;

  private static final int LAYOUT_FRAGMENTSAMATLOANDETAILS = 111;

  private static final int LAYOUT_FRAGMENTSAMATLOANLIST = 112;

  private static final int LAYOUT_FRAGMENTSAYADCHEQUERECEIVERS = 113;

  private static final int LAYOUT_FRAGMENTSEARCHSAYADID = 114;

  private static final int LAYOUT_FRAGMENTSHAHKARAUTHENTICATION = 115;

  private static final int LAYOUT_FRAGMENTSHAREQRCODEFORLOAN = 116;

  private static final int LAYOUT_FRAGMENTVERIFYNEWMOBILENUMBER = 117;

  private static final int LAYOUT_FRAGMENTVIDEOAUTHENTICATION = 118;

  private static final int LAYOUT_FRAGMENTWAITINGAUTHENTICATION = 119;

  private static final int LAYOUT_ITEMROWLIST = 120;

  private static final int LAYOUT_LAYOUTCOMBINETOKEN = 121;

  private static final int LAYOUT_LAYOUTHORIZONTALLIST = 122;

  private static final int LAYOUT_LAYOUTINFOCONTENT = 123;

  private static final int LAYOUT_LAYOUTINPUTROWCOMPONENT = 124;

  private static final int LAYOUT_LAYOUTLOGIN = 125;

  private static final int LAYOUT_LAYOUTLOGIN32 = 126;

  private static final int LAYOUT_LAYOUTPASSWORDEYE = 127;

  private static final int LAYOUT_LAYOUTPROMISSORYINFO = 128;

  private static final int LAYOUT_LAYOUTRESPONSIVETEXTROWCOMPONENT = 129;

  private static final int LAYOUT_LAYOUTROWINFORMATIONITEM = 130;

  private static final int LAYOUT_LAYOUTSAYADPREVIEWRECEIVERROW = 131;

  private static final int LAYOUT_LAYOUTSAYADPREVIEWSIGNERROW = 132;

  private static final int LAYOUT_LAYOUTSAYADRECEIVERITEM = 133;

  private static final int LAYOUT_LAYOUTSAYADRECEIVERROW = 134;

  private static final int LAYOUT_LAYOUTSAYADSIGNERROW = 135;

  private static final int LAYOUT_LAYOUTTEXTROWCOMPONENT = 136;

  private static final int LAYOUT_NOTIFICATIONPODITEM = 137;

  private static final int LAYOUT_PICHAKCHEQUEAGENTITEM = 138;

  private static final int LAYOUT_PINCARDCOMPONENT = 139;

  private static final int LAYOUT_PROMISSORYITEM = 140;

  private static final int LAYOUT_SOURCEINFOCOMPONENT = 141;

  private static final int LAYOUT_VIDEOAUTHENTICATIONHOLDER = 142;

  private static final int LAYOUT_VIEWADDAGENTBOTTOMSHEET = 143;

  private static final int LAYOUT_VIEWBROKERITEM = 144;

  private static final int LAYOUT_VIEWBUTTONWITHPROGRESS = 145;

  private static final int LAYOUT_VIEWCARDCVV2 = 146;

  private static final int LAYOUT_VIEWCARDPAYMENTCOMPONENT = 147;

  private static final int LAYOUT_VIEWCARDSOURCECOMPONENT = 148;

  private static final int LAYOUT_VIEWCHAINITEM = 149;

  private static final int LAYOUT_VIEWCHARGEREPORTRESULT = 150;

  private static final int LAYOUT_VIEWCHEQUEACCEPT = 151;

  private static final int LAYOUT_VIEWCHEQUESATCHEL = 152;

  private static final int LAYOUT_VIEWDEPOSITSOURCECOMPONENT = 153;

  private static final int LAYOUT_VIEWDETAILSREGISTERDIGITALCHEQUE = 154;

  private static final int LAYOUT_VIEWDIGITALCHEQUESATCHELITEM = 155;

  private static final int LAYOUT_VIEWDIGITALCHEQUEBOOKITEM = 156;

  private static final int LAYOUT_VIEWDOUBLETITLEVALUE = 157;

  private static final int LAYOUT_VIEWDUEDATE = 158;

  private static final int LAYOUT_VIEWENDORSEMENTITEM = 159;

  private static final int LAYOUT_VIEWEXPORTERINFO = 160;

  private static final int LAYOUT_VIEWHEADERWITHBACK = 161;

  private static final int LAYOUT_VIEWHEADERWITHCLOSE = 162;

  private static final int LAYOUT_VIEWIMAGELIST = 163;

  private static final int LAYOUT_VIEWITEMABOUTUS = 164;

  private static final int LAYOUT_VIEWLIMITATIONCARD = 165;

  private static final int LAYOUT_VIEWLOANCELL = 166;

  private static final int LAYOUT_VIEWMCIBILLSHEET = 167;

  private static final int LAYOUT_VIEWMENUCARD = 168;

  private static final int LAYOUT_VIEWPACKAGEITEM = 169;

  private static final int LAYOUT_VIEWPACKAGEITEMLIST = 170;

  private static final int LAYOUT_VIEWPERIODICFORM = 171;

  private static final int LAYOUT_VIEWREASONCOMPONENT = 172;

  private static final int LAYOUT_VIEWRECEIVERINFO = 173;

  private static final int LAYOUT_VIEWREPORTITEM = 174;

  private static final int LAYOUT_VIEWREQUESTLOANCELL = 175;

  private static final int LAYOUT_VIEWROWCHEQUEAGENT = 176;

  private static final int LAYOUT_VIEWSAMATITEM = 177;

  private static final int LAYOUT_VIEWSAYADRECEIVERSFIELDS = 178;

  private static final int LAYOUT_VIEWSELECTBROKERBOTTOMSHEET = 179;

  private static final int LAYOUT_VIEWSHEBASOURCECOMPONENT = 180;

  private static final int LAYOUT_VIEWSTATEDIGITALCHEQUESHEET = 181;

  private static final int LAYOUT_VIEWSTATUSTEXTVIEW = 182;

  private static final int LAYOUT_VIEWTRANSACTIONBILLGROUPITEM = 183;

  private static final int LAYOUT_VIEWTRANSACTIONITEM = 184;

  private static final int LAYOUT_VIEWTRANSACTIONTITLE = 185;

  private static final int LAYOUT_VIEWTRANSFERCEILINGCELL = 186;

  /**
   * Highest code. getDataBinder sends it to block (187 - 1) / 50 = 3, and the SparseIntArray below
   * is sized to this same count.
   */
  private static final int LAYOUT_VIEWTRANSFERCEILINGOFFLINECELL = 187;

  /**
   * Capacity 187 matches the number of layout constants, so filling the table with one entry per
   * layout needs no growth. The keys are layout resource ids and the values are the indices above;
   * a lookup that finds nothing yields 0, which no constant uses.
   */
  // Maps each layout resource id to a local integer code.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // Each put links a generated R.layout id to its code, and that code selects both the helper,
    // by (code - 1) / 50, and the case inside it. A layout put here without a matching case falls
    // out of its helper's switch, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_phone_with_shahkar, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_loan_request, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bail_inquiry, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_host, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_service, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceiling_report_filter, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_agent, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_inquiry_receivers, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_transfer_chain, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combine_banks, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combine_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_recyclerview, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_certificate, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_book, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_cashing, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_issue, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_revoke, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_cheque_satchel, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_qrcode_for_loans, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_bounced_cheques, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_belnotix_id_and_series_serial, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_package_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_recycler, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limitation_card, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limitationcard_report_filter, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_confirm, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_filter, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_request_insurance, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_settlement, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_change_user, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pichak_cheque_confirm, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_promissory, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_card_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_main, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan_contract, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_to_close_deposit, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_samat_loan_inquiry, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_base_report_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_accept, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_inquiry, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_parent, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_register, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_cheque_status, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belnotix_preview, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling_confirm, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_ceiling_request, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_force, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_with_description, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_cheque_belnotix_id_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_digital_certificate, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_payment_menu, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_authentication, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_apply_permission, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_permissions_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_serial_authentication, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile_number, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_card, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_history, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_agent_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_transfer_chain_detail, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_deposit_filter, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_deposit_list, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_close_request, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_close_request_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_bounced_cheques, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_register_digital_cheque, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_report_digital_cheque_book, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_revoke_digital_cheque, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_state_digital_cheque_revoke, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_cashing_basic_information, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_cashing_information, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_inquiry_cashing, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_inquiry_result_cashing, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_issue_basic_information, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_issue_information, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_register, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_satchel_details, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_satchel_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_cheque_belnotix_id_book, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_qr_code_for_loan, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_cheque_transfer_chain, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry_belnotix_id_and_series_serial, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bounced_cheque, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mci_bill_confirm, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mci_bill_information, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_digital_certificate, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_accept, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_accept_reception, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_agents, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pichak_cheque_inquiry_status, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promissory_guarantee_register, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promissory_inquiry, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_amount, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_details_information, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_payment, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_preview, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_promissory_result_status, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_digital_cheque_book, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_digital_cheque_book_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revoke_digital_cheque, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samat_loan_details, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samat_loan_list, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belnotix_cheque_receivers, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_belnotix_id, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shahkar_authentication, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_qr_code_for_loan, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_new_mobile_number, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_authentication, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting_authentication, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combine_token, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horizontal_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_content, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_row_component, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_32, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_eye, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promissory_info, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_responsive_text_row_component, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_information_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_preview_receiver_row, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_preview_signer_row, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_receiver_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_receiver_row, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_belnotix_signer_row, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_row_component, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_pod_item, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pichak_cheque_agent_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_card_component, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promissory_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_info_component, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_authentication_holder, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_agent_bottom_sheet, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broker_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_with_progress, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_cvv2, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_payment_component, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_source_component, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chain_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_charge_report_result, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cheque_accept, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cheque_satchel, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deposit_source_component, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_register_digital_cheque, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digital_cheque_satchel_item, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digital_chequebook_item, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_double_title_value, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_due_date, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_endorsement_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exporter_info, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_with_back, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_with_close, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_about_us, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_limitation_card, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loan_cell, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mci_bill_sheet, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_card, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_item_list, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_periodic_form, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reason_component, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_info, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_loan_cell, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_cheque_agent, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_samat_item, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_belnotix_receivers_fields, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_broker_bottom_sheet, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sheba_source_component, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_digital_cheque_sheet, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_textview, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_bill_group_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_title, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_ceiling_cell, 186);
    // Last entry. SparseIntArray keeps one value per key, so putting the same layout id twice
    // would leave only the later code in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_ceiling_offline_cell, 187);
  }

  /**
   * Single-root entry point. It translates layoutId through the table; an id that was never put
   * reads back as 0 and goes straight to the null return without the view's tag being read. Known
   * ids need a non-null tag and are passed, with that tag, to the helper for their block of 50
   * codes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper. A null tag on a known layout ends as a
      // RuntimeException, while an unknown layout id ends as null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal method handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked block numbers: code 1 gives (1 - 1) / 50 = 0, code 50 gives 0, code 51 gives 1,
      // code 100 gives 1, code 101 gives 2, code 150 gives 2, code 151 gives 3 and code 187 gives
      // 186 / 50 = 3. No case exists for 4 or higher, since no stored code is above 187.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Returned only for unknown layout ids. A known code always matches one of the four cases
    // above, and each helper either returns a binding or throws for codes 1 to 187.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout,
   * a null tag on the first view throws; every path that does not throw returns null, so no
   * binding is built here for any of the 187 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other entries of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for codes 1 to 50. Each case tests the tag with the layout's own layout/..._0
   * literal calling equals, so a tag that is not exactly that String fails the test. On failure,
   * the tag and a layout-specific message go to a_2.j, and IllegalArgumentException is thrown with
   * what it returns. A case either calls a (view, component) constructor or maps the children with
   * mapBindings and wires the binding by hand.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only codes 1 to 50 arrive here and each has a case, so the default at the end is not reached
    // through getDataBinder.
    switch(localizedLayoutId) {
      case 1: {
        // For code 1 the root must carry exactly layout/activity_about_0. Any other tag, including
        // one with a different trailing number, goes to the throw after this block.
        if ("layout/activity_about_0".equals(tag)) {
          Object includes = AboutUsBinding.includedLayouts;
          // Asks for 14 slots using AboutUsBinding's include table and view-id table, and indexes
          // 0 to 13 are all read below. Slots 2 and 3 come back as included bindings, a
          // HeaderWithBackBinding and a ListBaseBinding2, rather than views, which is why they are
          // cast to binding classes.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, AboutUsBinding.includedLayouts, AboutUsBinding.viewIds);
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ImageView imageView12 = (ImageView) bindings[12];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[2];
          ImageView imageView5 = (ImageView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          ScrollView scrollView4 = (ScrollView) bindings[4];
          TextView textView9 = (TextView) bindings[9];
          TextView textView10 = (TextView) bindings[10];
          TextView textView13 = (TextView) bindings[13];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          ListBaseBinding2 content = (ListBaseBinding2) bindings[3];
          // The constructor takes only slots 2, 10, 8 and 3. Every cast above still executes, so
          // if the layout changes a view's class at any read index, the cast throws
          // ClassCastException before the binding exists.
          AboutUsBinding binding = new AboutUsBinding(component, view, toolbar, textView10, linearLayout8, content);
          // -1L sets all 64 bits of mDirtyFlags, so every flag bit is already set when
          // invalidateAll runs at the end of the case.
          binding.mDirtyFlags = -1L;
          // innerBinding is registered before the two tag clears and section after them. Both are
          // included-layout bindings held by the new binding.
          ViewDataBindingAccess.setContainedBinding(binding, binding.innerBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.section);
          // setRootTag runs after every tag clear and before invalidateAll; every hand-built case
          // in this file keeps that order.
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // The received tag and this layout's message text go to a_2.j, and
        // IllegalArgumentException carries its result. The binding is never built on this path.
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_about is invalid. Received: "));
      }
      // Code 2 checks its layout tag and then calls ActivatePhoneBinding2's (view, component)
      // constructor. No mapBindings call, flag reset or tag clearing happens in this case itself.
      // The argument order is view first, unlike most hand-built constructors, which take the
      // component first.
      case 2: {
        if ("layout/activity_activate_phone_with_shahkar_0".equals(tag)) {
          return new ActivatePhoneBinding2(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_activate_phone_with_shahkar is invalid. Received: "));
      }
      // Code 3 accepts only layout/activity_add_loan_request_0 and hands the view to
      // LoanRequestBinding's (view, component) constructor. A mismatch throws instead of returning
      // null, so a wrong tag is never silently ignored.
      case 3: {
        if ("layout/activity_add_loan_request_0".equals(tag)) {
          return new LoanRequestBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_add_loan_request is invalid. Received: "));
      }
      // Five slots, using LevelNavigationBinding's include table and viewIdMap. Slot 1 is the
      // included HeaderWithBackBinding, slot 2 a LevelNavigationLayout, slot 3 the
      // FragmentContainerView and slot 4 a LoadingTryAgainView, and all four go to the
      // constructor. This class's flag field is dirtyFlags, and headerLayout is registered before
      // the root ConstraintLayout's tag is cleared.
      case 4: {
        if ("layout/activity_authentication_0".equals(tag)) {
          Object includes = LevelNavigationBinding.includedLayouts;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, LevelNavigationBinding.includedLayouts, LevelNavigationBinding.viewIdMap);
          LevelNavigationLayout levelNavigation2 = (LevelNavigationLayout) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          LoadingTryAgainView loadingView4 = (LoadingTryAgainView) bindings[4];
          FragmentContainerView container3 = (FragmentContainerView) bindings[3];
          LevelNavigationBinding binding = new LevelNavigationBinding(component, view, levelNavigation2, toolbar, loadingView4, container3);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerLayout);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_authentication is invalid. Received: "));
      }
      // Three slots with HeaderContainerBinding's tables. The constructor takes only the slot 1
      // toolbar, though slot 2 is still cast to FragmentContainerView. The root
      // RelativeLayoutWithLogo is cleared first. binding.contentView is then cast to
      // HeaderWithBackBinding for setContainedBinding, so that field must hold a
      // HeaderWithBackBinding at runtime.
      case 5: {
        if ("layout/activity_bail_inquiry_0".equals(tag)) {
          Object includes = HeaderContainerBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, HeaderContainerBinding.sIncludes, HeaderContainerBinding.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          HeaderContainerBinding binding = new HeaderContainerBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, (HeaderWithBackBinding) binding.contentView);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_bail_inquiry is invalid. Received: "));
      }
      // Same three-slot shape as code 5, but HeaderWithBackBinding2's constructor takes the view
      // before the component. It receives both the container from slot 2 and the toolbar from slot
      // 1. headerBinding is registered before the root RelativeLayoutWithLogo tag is cleared.
      case 6: {
        if ("layout/activity_bill_host_0".equals(tag)) {
          Object includes = HeaderWithBackBinding2.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, HeaderWithBackBinding2.sIncludes, HeaderWithBackBinding2.sViewIds);
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding2 binding = new HeaderWithBackBinding2(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_bill_host is invalid. Received: "));
      }
      // Three slots with BrokerNavBinding's INCLUDES and viewIdToIndex tables. The container (slot
      // 2) and toolbar (slot 1) go to a view-first constructor. The contained binding registered
      // here is loginLayout, before the ConstraintLayout root's tag is cleared.
      case 7: {
        if ("layout/activity_broker_service_0".equals(tag)) {
          Object includes = BrokerNavBinding.INCLUDES;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, BrokerNavBinding.INCLUDES, BrokerNavBinding.viewIdToIndex);
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          BrokerNavBinding binding = new BrokerNavBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.loginLayout);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_broker_service is invalid. Received: "));
      }
      // Code 8 maps layout/activity_ceiling_report_filter_0 to DateRangeFilterBinding through its
      // (view, component) constructor. The binding class name does not follow the layout name, so
      // only this case fixes the pairing.
      case 8: {
        if ("layout/activity_ceiling_report_filter_0".equals(tag)) {
          return new DateRangeFilterBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_ceiling_report_filter is invalid. Received: "));
      }
      // Three slots with NavHostWithBackBinding's tables; this class keeps its flags in
      // mDirtyFlags. The root tag is cleared first and toolbarBinding is registered after, the
      // reverse of code 6.
      case 9: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          Object includes = NavHostWithBackBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, NavHostWithBackBinding.sIncludes, NavHostWithBackBinding.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          NavHostWithBackBinding binding = new NavHostWithBackBinding(view, component, container2, toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.toolbarBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_change_mobile_number is invalid. Received: "));
      }
      // No include table: the include argument is null and only BannerHeaderBinding2.sViewsWithIds
      // is passed, for 11 slots. The root ConstraintLayout from slot 0 goes to the constructor
      // along with slot 5 and slot 9. The root tag is cleared through binding.rootLayout.
      case 10: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          Object viewIds = BannerHeaderBinding2.sViewsWithIds;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, BannerHeaderBinding2.sViewsWithIds);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView10 = (ImageView) bindings[10];
          FragmentContainerView container9 = (FragmentContainerView) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerHeaderBinding2 binding = new BannerHeaderBinding2(component, view, textView5, container9, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_change_pin is invalid. Received: "));
      }
      // Three slots with HeaderWithBackNavBinding's INCLUDED_LAYOUTS and SPARSE_ID_MAP. Only the
      // toolbar reaches the constructor; slot 2 is still cast to FragmentContainerView, so a
      // different class there throws. header is registered before the root tag is cleared.
      case 11: {
        if ("layout/activity_cheque_agent_0".equals(tag)) {
          Object includes = HeaderWithBackNavBinding.INCLUDED_LAYOUTS;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, HeaderWithBackNavBinding.INCLUDED_LAYOUTS, HeaderWithBackNavBinding.SPARSE_ID_MAP);
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackNavBinding binding = new HeaderWithBackNavBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_agent is invalid. Received: "));
      }
      // Code 12's layout activity_cheque_inquiry_receivers is served by
      // ActivityLansaNexReceiversBinding through its (view, component) constructor once the tag
      // matches.
      case 12: {
        if ("layout/activity_cheque_inquiry_receivers_0".equals(tag)) {
          return new ActivityLansaNexReceiversBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_inquiry_receivers is invalid. Received: "));
      }
      // Three slots with NavHostBinding2's INCLUDES and VIEW_IDS tables. The flag field is
      // dirtyFlags, and headerBinding is registered after the root ConstraintLayout tag is
      // cleared.
      case 13: {
        if ("layout/activity_cheque_transfer_chain_0".equals(tag)) {
          Object includes = NavHostBinding2.INCLUDES;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, NavHostBinding2.INCLUDES, NavHostBinding2.VIEW_IDS);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          NavHostBinding2 binding = new NavHostBinding2(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_cheque_transfer_chain is invalid. Received: "));
      }
      // Code 14 checks layout/activity_combine_banks_0 and returns a CombineLoginBinding built
      // from (view, component); nothing else happens in this case.
      case 14: {
        if ("layout/activity_combine_banks_0".equals(tag)) {
          return new CombineLoginBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_combine_banks is invalid. Received: "));
      }
      // Code 15 checks layout/activity_combine_info_0 and returns an ActivityCombineInfoBinding
      // built from (view, component).
      case 15: {
        if ("layout/activity_combine_info_0".equals(tag)) {
          return new ActivityCombineInfoBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_combine_info is invalid. Received: "));
      }
      // Three slots with RecyclerHeaderBinding's tables: slot 2 is a RecyclerView and slot 1 the
      // included HeaderWithBackBinding, and both are passed to the constructor. The root here is a
      // RelativeLayout, cleared before headerBinding is registered.
      case 16: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          Object includes = RecyclerHeaderBinding.includes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, RecyclerHeaderBinding.includes, RecyclerHeaderBinding.viewsWithIds);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          RecyclerHeaderBinding binding = new RecyclerHeaderBinding(component, view, recyclerView2, toolbar);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_common_recyclerview is invalid. Received: "));
      }
      // Nine slots, with a null include table and DigitalCertificateBannerBinding.viewIdMap. Of
      // slots 1 to 8, only the TextView at 6 and the ImageView at 7 reach the constructor; the
      // remaining casts still check the view classes. No setContainedBinding call appears, in line
      // with the null include table.
      case 17: {
        if ("layout/activity_digital_certificate_0".equals(tag)) {
          Object viewIds = DigitalCertificateBannerBinding.viewIdMap;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, DigitalCertificateBannerBinding.viewIdMap);
          View view4 = (View) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          DigitalCertificateBannerBinding binding = new DigitalCertificateBannerBinding(component, view, textView6, imageView7);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_certificate is invalid. Received: "));
      }
      // Nine slots using BannerHeaderBinding.VIEW_ID_INDEX. The constructor takes slot 5
      // (TextView), slots 6 and 7 (ImageViews) and slot 8 (FragmentContainerView), in that order.
      // Slots 1 to 4 are only cast.
      case 18: {
        if ("layout/activity_digital_cheque_book_0".equals(tag)) {
          Object viewIds = BannerHeaderBinding.VIEW_ID_INDEX;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, BannerHeaderBinding.VIEW_ID_INDEX);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerHeaderBinding binding = new BannerHeaderBinding(component, view, textView5, imageView6, imageView7, container8);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_book is invalid. Received: "));
      }
      // Three slots with HeaderWithCloseBinding's tables. The constructor order is toolbar then
      // container, and bannerBinding is registered before the RelativeLayoutWithLogo root is
      // cleared. Codes 20, 22, 23 and 36 use the same slot 1 cast.
      case 19: {
        if ("layout/activity_digital_cheque_cashing_0".equals(tag)) {
          Object includes = HeaderWithCloseBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, HeaderWithCloseBinding.sIncludes, HeaderWithCloseBinding.sViewIds);
          // This family of layouts includes a AbstractImageCellBinding in slot 1 instead of a
          // HeaderWithBackBinding. The cast must match the included layout's binding class.
          AbstractImageCellBinding toolbar = (AbstractImageCellBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithCloseBinding binding = new HeaderWithCloseBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.bannerBinding);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_cashing is invalid. Received: "));
      }
      // Same slot shape as code 19, using DigitalChequeNavBinding's INCLUDES and viewIdToIndex
      // tables. The field registered as the contained binding is binding.toolbar.
      case 20: {
        if ("layout/activity_digital_cheque_issue_0".equals(tag)) {
          Object includes = DigitalChequeNavBinding.INCLUDES;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, DigitalChequeNavBinding.INCLUDES, DigitalChequeNavBinding.viewIdToIndex);
          AbstractImageCellBinding toolbar = (AbstractImageCellBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          DigitalChequeNavBinding binding = new DigitalChequeNavBinding(component, view, toolbar, container2);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.toolbar);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_issue is invalid. Received: "));
      }
      // Three slots, but here slot 1 is a HeaderWithBackBinding, not the image-cell include of
      // codes 19 and 20. The constructor takes the view first and the container before the
      // toolbar. The flag field is mDirtyFlags, and includedBinding is registered before the root
      // tag is cleared.
      case 21: {
        if ("layout/activity_digital_cheque_revoke_0".equals(tag)) {
          Object includes = ActivityDigitalChequeRevokeBinding.includedLayouts;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, ActivityDigitalChequeRevokeBinding.includedLayouts, ActivityDigitalChequeRevokeBinding.viewIndexes);
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          ActivityDigitalChequeRevokeBinding binding = new ActivityDigitalChequeRevokeBinding(view, component, container2, toolbar);
          binding.mDirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.includedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_revoke is invalid. Received: "));
      }
      // Three slots with NavHostWithCloseBinding's tables, with slot 1 cast to
      // AbstractImageCellBinding. The component-first constructor takes the toolbar then the
      // container, and header is the contained binding.
      case 22: {
        if ("layout/activity_digital_cheque_satchel_0".equals(tag)) {
          Object includes = NavHostWithCloseBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, NavHostWithCloseBinding.sIncludes, NavHostWithCloseBinding.sViewsWithIds);
          AbstractImageCellBinding toolbar = (AbstractImageCellBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          NavHostWithCloseBinding binding = new NavHostWithCloseBinding(component, view, toolbar, container2);
          binding.mDirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_digital_cheque_satchel is invalid. Received: "));
      }
      // Code 23 builds a RevokeNavHostBinding for layout/activity_generate_qrcode_for_loans_0; the
      // pairing is set by this case, not by any name match. Slot 1 is an AbstractImageCellBinding,
      // and header is registered as the contained binding.
      case 23: {
        if ("layout/activity_generate_qrcode_for_loans_0".equals(tag)) {
          Object includes = RevokeNavHostBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, RevokeNavHostBinding.sIncludes, RevokeNavHostBinding.sViewsWithIds);
          AbstractImageCellBinding toolbar = (AbstractImageCellBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          RevokeNavHostBinding binding = new RevokeNavHostBinding(component, view, toolbar, container2);
          binding.mDirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_generate_qrcode_for_loans is invalid. Received: "));
      }
      // Three slots with NavHostBinding's tables and a view-first constructor taking the container
      // (slot 2) then the toolbar (slot 1). The root ConstraintLayout tag is cleared before
      // includedLayout is registered.
      case 24: {
        if ("layout/activity_inquiry_bounced_cheques_0".equals(tag)) {
          Object includes = NavHostBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, NavHostBinding.sIncludes, NavHostBinding.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          NavHostBinding binding = new NavHostBinding(view, component, container2, toolbar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.includedLayout);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_inquiry_bounced_cheques is invalid. Received: "));
      }
      // Three slots with the includes and headerIdMap tables of
      // ActivityInquiryBelnotixIdAndSeriesSerialBinding. Only the toolbar is passed; slot 2 is
      // cast but not handed on. headerBinding is registered before the root tag is cleared.
      case 25: {
        if ("layout/activity_inquiry_belnotix_id_and_series_serial_0".equals(tag)) {
          Object includes = ActivityInquiryBelnotixIdAndSeriesSerialBinding.includes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, ActivityInquiryBelnotixIdAndSeriesSerialBinding.includes, ActivityInquiryBelnotixIdAndSeriesSerialBinding.headerIdMap);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          ActivityInquiryBelnotixIdAndSeriesSerialBinding binding = new ActivityInquiryBelnotixIdAndSeriesSerialBinding(component, view, toolbar);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_inquiry_belnotix_id_and_series_serial is invalid. Received: "));
      }
      // Six slots with a null include table. The constructor takes slots 4, 2, 3 and 1, then slot
      // 5, which is cast to LinearLayout inside the argument list. The root RelativeLayout at slot
      // 0 only has its tag cleared.
      case 26: {
        if ("layout/activity_internet_package_list_0".equals(tag)) {
          Object viewIds = PackagesListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, PackagesListBinding.sViewsWithIds);
          LayoutEmptyView emptyView4 = (LayoutEmptyView) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          Button button2 = (Button) bindings[2];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          PackagesListBinding binding = new PackagesListBinding(component, view, emptyView4, button2, recyclerView3, linearLayout1, (LinearLayout) bindings[5]);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_internet_package_list is invalid. Received: "));
      }
      // The constructor receives eleven views in the order 15, 7, 13, 6, 14, 9, 12, 3, 10, 16, 17.
      // Slots 1, 2, 4, 5, 8 and 11 are cast but not passed, so they only check the view classes at
      // those indexes.
      case 27: {
        if ("layout/activity_item_recycler_0".equals(tag)) {
          Object viewIds = EmptyListBinding2.viewIds;
          // Eighteen slots, indexes 0..17, with no includes. The button row (16) and the list's refresh
          // wrapper (17) follow the empty view in slot 15.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 18, null, EmptyListBinding2.viewIds);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView8 = (ImageView) bindings[8];
          LayoutEmptyView emptyView15 = (LayoutEmptyView) bindings[15];
          ImageView imageView7 = (ImageView) bindings[7];
          Button button13 = (Button) bindings[13];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          RecyclerView recyclerView14 = (RecyclerView) bindings[14];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          CardView cardView9 = (CardView) bindings[9];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          TextView textView11 = (TextView) bindings[11];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ShadowLayout shadowLayout12 = (ShadowLayout) bindings[12];
          EmptyListBinding2 binding = new EmptyListBinding2(component, view, emptyView15, imageView7, button13, imageView6, recyclerView14, cardView9, shadowLayout12,
                  linearLayout3, linearLayout10, (LinearLayout) bindings[16], (RefreshLayout) bindings[17]);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_item_recycler is invalid. Received: "));
      }
      // Code 28 returns an ActivityLimitationCardBinding built from (view, component) once
      // layout/activity_limitation_card_0 matches.
      case 28: {
        if ("layout/activity_limitation_card_0".equals(tag)) {
          return new ActivityLimitationCardBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_limitation_card is invalid. Received: "));
      }
      // Code 29 returns an ActivityLimitationcardReportFilterBinding from (view, component). Its
      // tag keeps the layout's spelling, limitationcard with no underscore.
      case 29: {
        if ("layout/activity_limitationcard_report_filter_0".equals(tag)) {
          return new ActivityLimitationcardReportFilterBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_limitationcard_report_filter is invalid. Received: "));
      }
      // Code 30 pairs layout/activity_loan_request_confirm_0 with ContractBinding, built through
      // (view, component).
      case 30: {
        if ("layout/activity_loan_request_confirm_0".equals(tag)) {
          return new ContractBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_confirm is invalid. Received: "));
      }
      // Code 31 pairs layout/activity_loan_request_filter_0 with CreditCardTransactionBinding,
      // built through (view, component).
      case 31: {
        if ("layout/activity_loan_request_filter_0".equals(tag)) {
          return new CreditCardTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_filter is invalid. Received: "));
      }
      // Code 32 pairs layout/activity_loan_request_insurance_0 with DraroNorBinding, built through
      // (view, component).
      case 32: {
        if ("layout/activity_loan_request_insurance_0".equals(tag)) {
          return new DraroNorBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_request_insurance is invalid. Received: "));
      }
      // Code 33 pairs layout/activity_loan_settlement_0 with DepositBinding, built through (view,
      // component).
      case 33: {
        if ("layout/activity_loan_settlement_0".equals(tag)) {
          return new DepositBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_loan_settlement is invalid. Received: "));
      }
      // Code 34 pairs layout/activity_login_change_user_0 with HeaderLoginBinding, built through
      // (view, component).
      case 34: {
        if ("layout/activity_login_change_user_0".equals(tag)) {
          return new HeaderLoginBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_login_change_user is invalid. Received: "));
      }
      // Fourteen slots with NotificationActivityBinding's tables. Slot 2 is an included
      // NotificationPodItemBinding used as the toolbar and slot 1 a LinearLayout; these two are
      // all the constructor takes. binding.contentLayout is cleared first, then the RelativeLayout
      // root, and childBinding is registered last before setRootTag.
      case 35: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          Object includes = NotificationActivityBinding.includedLayouts;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, NotificationActivityBinding.includedLayouts, NotificationActivityBinding.viewIdToIndex);
          View view6 = (View) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView11 = (ImageView) bindings[11];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          ImageView imageView4 = (ImageView) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          NotificationPodItemBinding toolbar = (NotificationPodItemBinding) bindings[2];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ImageView imageView9 = (ImageView) bindings[9];
          Button button10 = (Button) bindings[10];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          NotificationActivityBinding binding = new NotificationActivityBinding(component, view, linearLayout1, toolbar);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.childBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_notification_detail is invalid. Received: "));
      }
      // Three slots with HeaderNavHostBinding's tables; slot 1 is the AbstractImageCellBinding
      // include and the flag field is mDirtyFlags. header is registered before the root
      // ConstraintLayout is cleared.
      case 36: {
        if ("layout/activity_pichak_cheque_confirm_0".equals(tag)) {
          Object includes = HeaderNavHostBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, HeaderNavHostBinding.sIncludes, HeaderNavHostBinding.sViewsWithIds);
          AbstractImageCellBinding toolbar = (AbstractImageCellBinding) bindings[1];
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          HeaderNavHostBinding binding = new HeaderNavHostBinding(component, view, toolbar, container2);
          binding.mDirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_pichak_cheque_confirm is invalid. Received: "));
      }
      // Six slots with LimitationListBinding's tables: slot 1 is the HeaderWithBackBinding, slot 2
      // a ShadowLayout, slot 3 a Button and slot 4 a RecyclerView. The root RelativeLayout is
      // cleared before header is registered.
      case 37: {
        if ("layout/activity_recyclerview_list_0".equals(tag)) {
          Object includes = LimitationListBinding.sIncludes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, LimitationListBinding.sIncludes, LimitationListBinding.sViewsWithIds);
          ShadowLayout shadowLayout2 = (ShadowLayout) bindings[2];
          Button button3 = (Button) bindings[3];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          LimitationListBinding binding = new LimitationListBinding(component, view, button3, recyclerView4, toolbar, recyclerView4);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_recyclerview_list is invalid. Received: "));
      }
      // Twelve slots, no include table. The constructor takes slots 5, 6, 7, 8, 9, 0, 11 and 4, so
      // it includes the root ConstraintLayout from slot 0. The root is then cleared through
      // binding.rootLayout.
      case 38: {
        if ("layout/activity_register_promissory_0".equals(tag)) {
          Object viewIds = PromissoryHeaderBinding.idToIndex;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null, PromissoryHeaderBinding.idToIndex);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView8 = (ImageView) bindings[8];
          ImageView imageView10 = (ImageView) bindings[10];
          FragmentContainerView container9 = (FragmentContainerView) bindings[9];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ImageView imageView11 = (ImageView) bindings[11];
          PromissoryHeaderBinding binding = new PromissoryHeaderBinding(component, view, textView5, imageView6, imageView7, imageView8, container9, constraintLayout0, imageView11, view4);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_register_promissory is invalid. Received: "));
      }
      // Nine slots, no include table. The constructor takes the Button at 6, the RecyclerView at 8
      // and the EditText at 7; slots 1 to 5 are only cast, and the LinearLayout root is cleared.
      case 39: {
        if ("layout/activity_report_card_list_0".equals(tag)) {
          Object viewIds = ActivityReportCardListBinding.viewIndexes;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, ActivityReportCardListBinding.viewIndexes);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          Button button6 = (Button) bindings[6];
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          EditText editText7 = (EditText) bindings[7];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ActivityReportCardListBinding binding = new ActivityReportCardListBinding(component, view, button6, recyclerView8, editText7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_report_card_list is invalid. Received: "));
      }
      // The constructor takes slot 11 (a plain View), the slot 2 include, and the LinearLayouts at
      // 12 and 16. buttonBinding is registered only after both tags are cleared.
      case 40: {
        if ("layout/activity_report_main_0".equals(tag)) {
          Object includes = ReportHeaderBinding.INCLUDES;
          // Seventeen slots. The section include sits in slot 2, and slots 0 and 1 both carry tags
          // that are cleared below.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 17, ReportHeaderBinding.INCLUDES, ReportHeaderBinding.VIEWS_WITH_IDS);
          View view6 = (View) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          ImageView imageView8 = (ImageView) bindings[8];
          LinearLayout linearLayout13 = (LinearLayout) bindings[13];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          View view11 = (View) bindings[11];
          ImageView imageView4 = (ImageView) bindings[4];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ImageView imageView10 = (ImageView) bindings[10];
          Button button9 = (Button) bindings[9];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          ButtonWithProgressBinding section = (ButtonWithProgressBinding) bindings[2];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          LinearLayout linearLayout16 = (LinearLayout) bindings[16];
          ReportHeaderBinding binding = new ReportHeaderBinding(component, view, view11, section, linearLayout12, linearLayout16);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.buttonBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_report_main is invalid. Received: "));
      }
      // Three slots with WebViewHeaderBinding's tables. Slot 2 is a WebView, passed after the
      // toolbar, and headerBinding is registered before the RelativeLayout root is cleared.
      case 41: {
        if ("layout/activity_request_loan_contract_0".equals(tag)) {
          Object includes = WebViewHeaderBinding.includedLayouts;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, WebViewHeaderBinding.includedLayouts, WebViewHeaderBinding.viewIdMap);
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[1];
          WebView webView2 = (WebView) bindings[2];
          WebViewHeaderBinding binding = new WebViewHeaderBinding(component, view, toolbar, webView2);
          binding.dirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_loan_contract is invalid. Received: "));
      }
      // Thirteen slots, no include table. The constructor receives the LayoutEmptyView (12),
      // ImageView (6), RelativeLayout (9), RecyclerView (10) and ProgressBar (11), in that order.
      // Slots 1 to 5, 7 and 8 are only cast.
      case 42: {
        if ("layout/activity_request_loan_list_0".equals(tag)) {
          Object viewIds = ActivityRequestLoanListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ActivityRequestLoanListBinding.sViewsWithIds);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView8 = (ImageView) bindings[8];
          LayoutEmptyView emptyView12 = (LayoutEmptyView) bindings[12];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          ProgressBar progressBar11 = (ProgressBar) bindings[11];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ActivityRequestLoanListBinding binding = new ActivityRequestLoanListBinding(component, view, emptyView12, imageView6, relativeLayout9, recyclerView10, progressBar11);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_loan_list is invalid. Received: "));
      }
      // Eight slots, no include table. The constructor takes TextView 5, ImageView 6,
      // FragmentContainerView 7 and LinearLayout 3, and the root ConstraintLayout is cleared by
      // casting slot 0.
      case 43: {
        if ("layout/activity_request_to_close_deposit_0".equals(tag)) {
          Object viewIds = HomeBannerBinding.sparseIdViews;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, HomeBannerBinding.sparseIdViews);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView6 = (ImageView) bindings[6];
          FragmentContainerView container7 = (FragmentContainerView) bindings[7];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          HomeBannerBinding binding = new HomeBannerBinding(component, view, textView5, imageView6, container7, linearLayout3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_request_to_close_deposit is invalid. Received: "));
      }
      // Nine slots with BannerInfoBinding.viewIdMap. Of all the mapped views, only the TextView at
      // slot 6 reaches the constructor; the rest are cast only to check their classes.
      case 44: {
        if ("layout/activity_samat_loan_inquiry_0".equals(tag)) {
          Object viewIds = BannerInfoBinding.viewIdMap;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, BannerInfoBinding.viewIdMap);
          View view4 = (View) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          BannerInfoBinding binding = new BannerInfoBinding(component, view, textView6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_samat_loan_inquiry is invalid. Received: "));
      }
      // Fifteen slots, no include table. In order, the constructor takes the SegmentedRadioGroup
      // (9), RadioButton (10), LinearLayout (12), Button (6), EmptyMessageWithImageView (8),
      // LoadingTryAgainView (7), RadioButton (11), ListView (14) and EditText (13).
      case 45: {
        if ("layout/activity_belnotix_base_report_list_0".equals(tag)) {
          Object viewIds = ChequeListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, ChequeListBinding.sViewsWithIds);
          View view4 = (View) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          SegmentedRadioGroup radioGroup9 = (SegmentedRadioGroup) bindings[9];
          RadioButton radioButton11 = (RadioButton) bindings[11];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          Button button6 = (Button) bindings[6];
          EmptyMessageWithImageView emptyMessage8 = (EmptyMessageWithImageView) bindings[8];
          ImageView imageView2 = (ImageView) bindings[2];
          LoadingTryAgainView loadingView7 = (LoadingTryAgainView) bindings[7];
          RadioButton radioButton10 = (RadioButton) bindings[10];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          ListView listView14 = (ListView) bindings[14];
          EditText editText13 = (EditText) bindings[13];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ChequeListBinding binding = new ChequeListBinding(component, view, radioGroup9, radioButton10, linearLayout12, button6, emptyMessage8, loadingView7, radioButton11, listView14,
              editText13);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_base_report_list is invalid. Received: "));
      }
      // Code 46 pairs layout/activity_belnotix_cheque_accept_0 with BelnotixChequeAcceptBinding
      // through (view, component).
      case 46: {
        if ("layout/activity_belnotix_cheque_accept_0".equals(tag)) {
          return new BelnotixChequeAcceptBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_accept is invalid. Received: "));
      }
      // Nine slots with BelnotixLansaNexBinding2's includedLayouts and viewIndices. Two slots hold
      // included bindings: slot 6 a ButtonWithProgressBinding and slot 5 a HeaderWithBackBinding.
      // The constructor takes slots 8, 6, 4, 3 and 5.
      case 47: {
        if ("layout/activity_belnotix_cheque_inquiry_0".equals(tag)) {
          Object includes = BelnotixLansaNexBinding2.includedLayouts;
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, BelnotixLansaNexBinding2.includedLayouts, BelnotixLansaNexBinding2.viewIndices);
          Button button8 = (Button) bindings[8];
          ButtonWithProgressBinding section = (ButtonWithProgressBinding) bindings[6];
          View view4 = (View) bindings[4];
          InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          HeaderWithBackBinding toolbar = (HeaderWithBackBinding) bindings[5];
          BelnotixLansaNexBinding2 binding = new BelnotixLansaNexBinding2(component, view, button8, section, view4, inputRow3, toolbar);
          // The ClickCallback is built from the finished binding and the number 29, so it can only
          // be created after the constructor returns. It is assigned before the flags are reset.
          binding.clickCallback = new ClickCallback(binding, 29);
          binding.dirtyFlags = -1L;
          // includeButton is registered first. Then the tags of binding.inputRow and of slots 0, 1
          // and 2 are cleared, and headerInclude is registered last.
          ViewDataBindingAccess.setContainedBinding(binding, binding.includeButton);
          binding.inputRow.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          ((RelativeLayoutWithLogo) bindings[1]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          ViewDataBindingAccess.setContainedBinding(binding, binding.headerInclude);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_inquiry is invalid. Received: "));
      }
      // Code 48 pairs layout/activity_belnotix_cheque_parent_0 with BelnotixChequeReceiversBinding
      // through (view, component).
      case 48: {
        if ("layout/activity_belnotix_cheque_parent_0".equals(tag)) {
          return new BelnotixChequeReceiversBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_parent is invalid. Received: "));
      }
      // Code 49 pairs layout/activity_belnotix_cheque_register_0 with BelnotixLevel1Binding2
      // through (view, component).
      case 49: {
        if ("layout/activity_belnotix_cheque_register_0".equals(tag)) {
          return new BelnotixLevel1Binding2(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_register is invalid. Received: "));
      }
      // Code 50 is the last code of block 0 and pairs layout/activity_belnotix_cheque_status_0
      // with ActivityBelnotixChequeStatusBinding.
      case 50: {
        if ("layout/activity_belnotix_cheque_status_0".equals(tag)) {
          return new ActivityBelnotixChequeStatusBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_cheque_status is invalid. Received: "));
      }
      // Codes outside 1 to 50 return null here, but no such code arrives through getDataBinder.
      default:
        return null;
    }
  }

  /**
   * Maps layout ids to their binding classes for ids 51 to 100. Each id accepts exactly one layout
   * tag, checked before any view is wrapped, so a view inflated from some other layout fails loudly
   * instead of being cast to the wrong binding type.
   */
    // Creates the binding for layout ids 51 to 100 once the view's tag matches the expected layout.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int back, Object tag) {
        // This switch has no default label. A code outside 51 to 100 matches nothing and reaches
        // the return null after the switch.
        switch(back) {
            // Code 51 pairs layout/activity_belnotix_preview_0 with ChequeGiveBackPreviewBinding.
            // Like the other direct cases, its constructor takes the view first, then the
            // component.
            case 51: {
                if ("layout/activity_belnotix_preview_0".equals(tag)) {
                    return new ChequeGiveBackPreviewBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_belnotix_preview is invalid. Received: "));
            }
            // Code 52 serves layout/activity_transfer_ceiling_0 with LoanListBinding. The binding
            // class is fixed here and does not follow the layout name.
            case 52: {
                if ("layout/activity_transfer_ceiling_0".equals(tag)) {
                    return new LoanListBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling is invalid. Received: "));
            }
            // Code 53 serves layout/activity_transfer_ceiling_confirm_0 with
            // CeilingTransferBinding through (view, component).
            case 53: {
                if ("layout/activity_transfer_ceiling_confirm_0".equals(tag)) {
                    return new CeilingTransferBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling_confirm is invalid. Received: "));
            }
            // Code 54 serves layout/activity_transfer_ceiling_request_0 with PayAmountBinding
            // through (view, component).
            case 54: {
                if ("layout/activity_transfer_ceiling_request_0".equals(tag)) {
                    return new PayAmountBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_transfer_ceiling_request is invalid. Received: "));
            }
            // Code 55 serves layout/activity_update_force_0 with AppUpdateBinding through (view,
            // component).
            case 55: {
                if ("layout/activity_update_force_0".equals(tag)) {
                    return new AppUpdateBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for activity_update_force is invalid. Received: "));
            }
            // Five slots, no include table. The root ConstraintLayout from slot 0 is passed to the
            // constructor, followed by the TextViews at 4, 3 and 2, and the root is cleared
            // through binding.rootLayout. The ImageView at slot 1 is only cast.
            case 56: {
                if ("layout/dialog_success_with_description_0".equals(tag)) {
                    Object viewsWithIds = TitleImageBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null, TitleImageBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    TitleImageBinding binding = new TitleImageBinding(component, view, constraintLayout0, textView4, textView3, textView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for dialog_success_with_description is invalid. Received: "));
            }
            // Code 57 accepts layout/digital_cheque_belnotix_id_item_0 and returns the binding
            // class named below, built through (view, component).
            case 57: {
                if ("layout/digital_cheque_belnotix_id_item_0".equals(tag)) {
                    return new ChakadChequeInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for digital_cheque_belnotix_id_item is invalid. Received: "));
            }
            // Code 58 maps layout/fragment_add_digital_certificate_0 to DepositCertificateBinding
            // through (view, component).
            case 58: {
                if ("layout/fragment_add_digital_certificate_0".equals(tag)) {
                    return new DepositCertificateBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_add_digital_certificate is invalid. Received: "));
            }
            // Code 59 maps layout/fragment_bill_payment_menu_0 to BillMenuBinding through (view,
            // component).
            case 59: {
                if ("layout/fragment_bill_payment_menu_0".equals(tag)) {
                    return new BillMenuBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_bill_payment_menu is invalid. Received: "));
            }
            // Code 60 maps layout/fragment_birthday_authentication_0 to AuthBirthdayBinding
            // through (view, component).
            case 60: {
                if ("layout/fragment_birthday_authentication_0".equals(tag)) {
                    return new AuthBirthdayBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_birthday_authentication is invalid. Received: "));
            }
            // Code 61 maps layout/fragment_broker_apply_permission_0 to
            // BelnotixRequestFormBinding. The class name and the layout name do not match, so only
            // this case ties them together.
            case 61: {
                if ("layout/fragment_broker_apply_permission_0".equals(tag)) {
                    return new BelnotixRequestFormBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_broker_apply_permission is invalid. Received: "));
            }
            // Code 62 maps layout/fragment_broker_permissions_list_0 to BrokerPermissionsBinding
            // through (view, component).
            case 62: {
                if ("layout/fragment_broker_permissions_list_0".equals(tag)) {
                    return new BrokerPermissionsBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_broker_permissions_list is invalid. Received: "));
            }
            // Code 63 maps layout/fragment_card_serial_authentication_0 to
            // AuthenticationCalnoVexBinding through (view, component).
            case 63: {
                if ("layout/fragment_card_serial_authentication_0".equals(tag)) {
                    return new AuthenticationCalnoVexBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_card_serial_authentication is invalid. Received: "));
            }
            // Code 64 maps layout/fragment_change_mobile_number_0 to MobileNumberInputBinding;
            // code 9 handles the separate activity_change_mobile_number layout.
            case 64: {
                if ("layout/fragment_change_mobile_number_0".equals(tag)) {
                    return new MobileNumberInputBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_change_mobile_number is invalid. Received: "));
            }
            // Code 65 maps layout/fragment_change_pin_card_0 to PinCardBinding2, built through
            // (view, component).
            case 65: {
                if ("layout/fragment_change_pin_card_0".equals(tag)) {
                    return new PinCardBinding2(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_change_pin_card is invalid. Received: "));
            }
            // Code 66 maps layout/fragment_chat_history_0 to RecyclerListBinding2 through (view,
            // component).
            case 66: {
                if ("layout/fragment_chat_history_0".equals(tag)) {
                    return new RecyclerListBinding2(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_chat_history is invalid. Received: "));
            }
            // Code 67 maps layout/fragment_cheque_agent_list_0 to AgentListBinding; code 97 uses
            // the different AgentsListBinding for another layout.
            case 67: {
                if ("layout/fragment_cheque_agent_list_0".equals(tag)) {
                    return new AgentListBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_cheque_agent_list is invalid. Received: "));
            }
            // Code 68 maps layout/fragment_cheque_transfer_chain_detail_0 to TransferChainBinding
            // through (view, component).
            case 68: {
                if ("layout/fragment_cheque_transfer_chain_detail_0".equals(tag)) {
                    return new TransferChainBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_cheque_transfer_chain_detail is invalid. Received: "));
            }
            // Code 69 maps layout/fragment_close_deposit_filter_0 to FilterStatusBinding through
            // (view, component).
            case 69: {
                if ("layout/fragment_close_deposit_filter_0".equals(tag)) {
                    return new FilterStatusBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_close_deposit_filter is invalid. Received: "));
            }
            // Code 70 maps layout/fragment_close_deposit_list_0 to CloseBradaRelBinding through
            // (view, component).
            case 70: {
                if ("layout/fragment_close_deposit_list_0".equals(tag)) {
                    return new CloseBradaRelBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_close_deposit_list is invalid. Received: "));
            }
            // Code 71 maps layout/fragment_deposit_close_request_0 to DepositDefineBinding; code
            // 72 handles the detail layout of the same name.
            case 71: {
                if ("layout/fragment_deposit_close_request_0".equals(tag)) {
                    return new DepositDefineBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_deposit_close_request is invalid. Received: "));
            }
            // Eleven slots, no include table. Slots 2 to 9 are TextRowComponent rows and slot 10 a
            // ResponsiveTextRowComponent, and the constructor takes them as 5, 10, 9, 8, 2, 3, 4,
            // 6, 7. The LinearLayout at slot 1 is only cast, and the root is a
            // RelativeLayoutWithLogo.
            case 72: {
                if ("layout/fragment_deposit_close_request_detail_0".equals(tag)) {
                    Object viewsWithIds = CloseDepositBinding.viewIndexes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, CloseDepositBinding.viewIndexes);
                    TextRowComponent row5 = (TextRowComponent) bindings[5];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    TextRowComponent row9 = (TextRowComponent) bindings[9];
                    TextRowComponent row8 = (TextRowComponent) bindings[8];
                    TextRowComponent row2 = (TextRowComponent) bindings[2];
                    TextRowComponent row3 = (TextRowComponent) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    TextRowComponent row6 = (TextRowComponent) bindings[6];
                    TextRowComponent row7 = (TextRowComponent) bindings[7];
                    CloseDepositBinding binding = new CloseDepositBinding(component, view, row5, responsiveRow10, row9, row8, row2,
                            row3, row4, row6, row7);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_deposit_close_request_detail is invalid. Received: "));
            }
            // Code 73 maps layout/fragment_detail_bounced_cheques_0 to BouncedChequeDetailBinding
            // through (view, component).
            case 73: {
                if ("layout/fragment_detail_bounced_cheques_0".equals(tag)) {
                    return new BouncedChequeDetailBinding(view, component);
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_bounced_cheques is invalid. Received: "));
            }
            // Seven slots with ShareAppRegisterChequeBinding's tables; slots 3 and 4 come back as
            // AbstractLinearSectionsBinding includes. The constructor takes slots 3, 1, 4 and 2.
            // After firstSection is registered, the root and middleLayout tags are cleared; then
            // lastSection is registered and containerLayout is cleared.
            case 74: {
                if ("layout/fragment_detail_register_digital_cheque_0".equals(tag)) {
                    Object includes = ShareAppRegisterChequeBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, ShareAppRegisterChequeBinding.sIncludes,
                            ShareAppRegisterChequeBinding.sViewsWithIds);
                    AbstractLinearSectionsBinding sections3 = (AbstractLinearSectionsBinding) bindings[3];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView5 = (TextView) bindings[5];
                    AbstractLinearSectionsBinding sections4 = (AbstractLinearSectionsBinding) bindings[4];
                    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                    TextView textView6 = (TextView) bindings[6];
                    ShareAppRegisterChequeBinding binding = new ShareAppRegisterChequeBinding(component, view, sections3, linearLayout1,
                            sections4, relativeLayout2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.firstSection);
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.middleLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.lastSection);
                    binding.containerLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_register_digital_cheque is invalid. Received: "));
            }
            // Eight slots, no include table. TextRowComponents sit at 2, 3, 4, 6 and 7 and a
            // ResponsiveTextRowComponent at 5. The constructor takes 3, 2, 4, 5, 6, 7, and the
            // LinearLayout at slot 1 is only cast.
            case 75: {
                if ("layout/fragment_detail_report_digital_cheque_book_0".equals(tag)) {
                    Object viewsWithIds = ChequeBookDetailsBinding.idToIndex;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, ChequeBookDetailsBinding.idToIndex);
                    TextRowComponent row3 = (TextRowComponent) bindings[3];
                    TextRowComponent row2 = (TextRowComponent) bindings[2];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    ResponsiveTextRowComponent responsiveRow5 = (ResponsiveTextRowComponent) bindings[5];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextRowComponent row6 = (TextRowComponent) bindings[6];
                    TextRowComponent row7 = (TextRowComponent) bindings[7];
                    ChequeBookDetailsBinding binding = new ChequeBookDetailsBinding(component, view, row3, row2, row4, responsiveRow5,
                            row6, row7);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_report_digital_cheque_book is invalid. Received: "));
            }
            // Twenty-four slots with RenlaDorDetailBinding's INCLUDES and VIEW_INDEXES. Slot 2 is
            // a ButtonWithProgressBinding include, and most other slots are
            // ResponsiveTextRowComponent rows. The constructor takes eighteen entries, while slots
            // 3, 13, 14 and 23 are only cast. headerBinding is registered before slots 0 and 1 are
            // cleared.
            case 76: {
                if ("layout/fragment_detail_revoke_digital_cheque_0".equals(tag)) {
                    Object includes = RenlaDorDetailBinding.INCLUDES;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 24, RenlaDorDetailBinding.INCLUDES,
                            RenlaDorDetailBinding.VIEW_INDEXES);
                    ResponsiveTextRowComponent responsiveRow8 = (ResponsiveTextRowComponent) bindings[8];
                    ResponsiveTextRowComponent responsiveRow11 = (ResponsiveTextRowComponent) bindings[11];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                    ResponsiveTextRowComponent responsiveRow9 = (ResponsiveTextRowComponent) bindings[9];
                    ResponsiveTextRowComponent responsiveRow4 = (ResponsiveTextRowComponent) bindings[4];
                    ImageView imageView23 = (ImageView) bindings[23];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    ResponsiveTextRowComponent responsiveRow5 = (ResponsiveTextRowComponent) bindings[5];
                    ResponsiveTextRowComponent responsiveRow6 = (ResponsiveTextRowComponent) bindings[6];
                    ResponsiveTextRowComponent responsiveRow7 = (ResponsiveTextRowComponent) bindings[7];
                    ResponsiveTextRowComponent responsiveRow19 = (ResponsiveTextRowComponent) bindings[19];
                    ResponsiveTextRowComponent responsiveRow22 = (ResponsiveTextRowComponent) bindings[22];
                    ResponsiveTextRowComponent responsiveRow21 = (ResponsiveTextRowComponent) bindings[21];
                    ResponsiveTextRowComponent responsiveRow20 = (ResponsiveTextRowComponent) bindings[20];
                    ResponsiveTextRowComponent responsiveRow15 = (ResponsiveTextRowComponent) bindings[15];
                    NestedScrollView nestedScroll12 = (NestedScrollView) bindings[12];
                    ResponsiveTextRowComponent responsiveRow16 = (ResponsiveTextRowComponent) bindings[16];
                    ResponsiveTextRowComponent responsiveRow17 = (ResponsiveTextRowComponent) bindings[17];
                    ResponsiveTextRowComponent responsiveRow18 = (ResponsiveTextRowComponent) bindings[18];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    RenlaDorDetailBinding binding = new RenlaDorDetailBinding(component, view, responsiveRow8,
                            responsiveRow11, responsiveRow10, responsiveRow9, responsiveRow4, progressButton2, responsiveRow5,
                            responsiveRow6, responsiveRow7, responsiveRow19, responsiveRow22, responsiveRow21, responsiveRow20,
                            responsiveRow15, nestedScroll12, responsiveRow16, responsiveRow17, responsiveRow18);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_revoke_digital_cheque is invalid. Received: "));
            }
            // Twelve slots, no include table. Two StatusTextViews sit at 3 and 9 and a
            // NestedScrollView at 5. The constructor takes 4, 5, 10, 8, 9, 2 and 3, and the root
            // RelativeLayoutWithLogo at slot 0 only has its tag cleared.
            case 77: {
                if ("layout/fragment_detail_state_digital_cheque_revoke_0".equals(tag)) {
                    Object viewsWithIds = BelnotixStatusBinding.VIEWS_WITH_IDS;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null, BelnotixStatusBinding.VIEWS_WITH_IDS);
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    ImageView imageView11 = (ImageView) bindings[11];
                    ResponsiveTextRowComponent responsiveRow4 = (ResponsiveTextRowComponent) bindings[4];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    ResponsiveTextRowComponent responsiveRow10 = (ResponsiveTextRowComponent) bindings[10];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    StatusTextView statusText9 = (StatusTextView) bindings[9];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                    StatusTextView statusText3 = (StatusTextView) bindings[3];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    BelnotixStatusBinding binding = new BelnotixStatusBinding(component, view, responsiveRow4, nestedScroll5, responsiveRow10,
                            linearLayout8, statusText9, linearLayout2, statusText3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_detail_state_digital_cheque_revoke is invalid. Received: "));
            }
            // Nine slots with SourceDepositBinding's tables. Slot 2 is the
            // ButtonWithProgressBinding include, slot 3 an InputRowComponent, slot 4 a
            // DepositSourceComponent, and slots 6 to 8 a RadioGroup with two RadioButtons. The
            // ScrollView and ConstraintLayout at 0 and 1 are cleared before includedBinding is
            // registered.
            case 78: {
                if ("layout/fragment_digital_cheque_cashing_basic_information_0".equals(tag)) {
                    Object includes = SourceDepositBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, SourceDepositBinding.includedLayouts,
                            SourceDepositBinding.viewIdMap);
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    RadioGroup radioGroup6 = (RadioGroup) bindings[6];
                    InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
                    DepositSourceComponent depositSource4 = (DepositSourceComponent) bindings[4];
                    SourceDepositBinding binding = new SourceDepositBinding(component, view, progressButton2, radioButton8, radioGroup6,
                            inputRow3, depositSource4);
                    binding.dirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.includedBinding);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_cashing_basic_information is invalid. Received: "));
            }
            // Twenty-three slots with ShareSignersBinding's tables. Slots 3 and 4 are
            // ButtonWithProgressBinding includes and slots 9, 11, 17 and 19 are
            // ExpandableHeightRecyclerViews, all passed to the constructor. Tag clearing is
            // interleaved with registration in the order rootLayout, firstItemBinding, slot 0,
            // secondItemBinding, contentLayout.
            case 79: {
                if ("layout/fragment_digital_cheque_cashing_information_0".equals(tag)) {
                    Object includes = ShareSignersBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 23, ShareSignersBinding.sIncludes,
                            ShareSignersBinding.sViewsWithIds);
                    ImageView imageView12 = (ImageView) bindings[12];
                    Button button20 = (Button) bindings[20];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    TextView textView22 = (TextView) bindings[22];
                    ButtonWithProgressBinding progressButton4 = (ButtonWithProgressBinding) bindings[4];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    LinearLayout linearLayout16 = (LinearLayout) bindings[16];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ButtonWithProgressBinding progressButton3 = (ButtonWithProgressBinding) bindings[3];
                    ExpandableHeightRecyclerView list11 = (ExpandableHeightRecyclerView) bindings[11];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    ExpandableHeightRecyclerView list19 = (ExpandableHeightRecyclerView) bindings[19];
                    ExpandableHeightRecyclerView list17 = (ExpandableHeightRecyclerView) bindings[17];
                    ExpandableHeightRecyclerView list9 = (ExpandableHeightRecyclerView) bindings[9];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    ScrollView scrollView13 = (ScrollView) bindings[13];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    LinearLayout linearLayout18 = (LinearLayout) bindings[18];
                    View view21 = (View) bindings[21];
                    ShareSignersBinding binding = new ShareSignersBinding(component, view, button20,
                            constraintLayout2, linearLayout15, linearLayout7, textView22, progressButton4, progressButton3, list11,
                            list19, list17, list9, constraintLayout1, nestedScroll5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.firstItemBinding);
                    ((ScrollView) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.secondItemBinding);
                    binding.contentLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_cashing_information is invalid. Received: "));
            }
            // Five slots with InputRowBinding2's tables. Slot 2 is the ButtonWithProgressBinding
            // and slot 4 the InputRowComponent, the only two passed. Slots 0 and 1 are cleared,
            // then loadingButton is registered.
            case 80: {
                if ("layout/fragment_digital_cheque_inquiry_cashing_0".equals(tag)) {
                    Object includes = InputRowBinding2.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, InputRowBinding2.includedLayouts,
                            InputRowBinding2.viewIds);
                    View view3 = (View) bindings[3];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    InputRowComponent inputRow4 = (InputRowComponent) bindings[4];
                    InputRowBinding2 binding = new InputRowBinding2(component, view, progressButton2, inputRow4);
                    binding.dirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.loadingButton);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_inquiry_cashing is invalid. Received: "));
            }
            // Eleven slots, no include table. StatusTextViews sit at 2 and 7 and
            // ResponsiveTextRowComponents at 3 and 8. The constructor takes 4, 3, 5, 9, 8, 7, 2,
            // and only the root at slot 0 has its tag cleared.
            case 81: {
                if ("layout/fragment_digital_cheque_inquiry_result_cashing_0".equals(tag)) {
                    Object viewsWithIds = ShareStatusBinding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, ShareStatusBinding.viewIdMap);
                    ImageView imageView10 = (ImageView) bindings[10];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    ResponsiveTextRowComponent responsiveRow3 = (ResponsiveTextRowComponent) bindings[3];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    NestedScrollView nestedScroll5 = (NestedScrollView) bindings[5];
                    TextView textView9 = (TextView) bindings[9];
                    ResponsiveTextRowComponent responsiveRow8 = (ResponsiveTextRowComponent) bindings[8];
                    StatusTextView statusText7 = (StatusTextView) bindings[7];
                    StatusTextView statusText2 = (StatusTextView) bindings[2];
                    ShareStatusBinding binding = new ShareStatusBinding(component, view, textView4, responsiveRow3, nestedScroll5,
                            textView9, responsiveRow8, statusText7, statusText2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_inquiry_result_cashing is invalid. Received: "));
            }
            // Eleven slots, no include table, mostly custom input components:
            // DepositSourceComponent 2, AmountLayout 6, DueDateComponent 7, ReasonComponent 8 and
            // ShebaSourceComponent 9, plus Buttons at 4 and 10. The constructor takes 6, 2, 7, 10,
            // 8, 4, 9. The LevelNavigationLayout at 1 and the TextViews at 3 and 5 are only cast.
            case 82: {
                if ("layout/fragment_digital_cheque_issue_basic_information_0".equals(tag)) {
                    Object viewsWithIds = DigitalChequeIssueBinding.VIEW_ID_INDEX;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, DigitalChequeIssueBinding.VIEW_ID_INDEX);
                    AmountLayout amountLayout6 = (AmountLayout) bindings[6];
                    DepositSourceComponent depositSource2 = (DepositSourceComponent) bindings[2];
                    LevelNavigationLayout levelNavigation1 = (LevelNavigationLayout) bindings[1];
                    DueDateComponent dueDate7 = (DueDateComponent) bindings[7];
                    Button button10 = (Button) bindings[10];
                    ReasonComponent reason8 = (ReasonComponent) bindings[8];
                    TextView textView3 = (TextView) bindings[3];
                    Button button4 = (Button) bindings[4];
                    ShebaSourceComponent shebaSource9 = (ShebaSourceComponent) bindings[9];
                    TextView textView5 = (TextView) bindings[5];
                    DigitalChequeIssueBinding binding = new DigitalChequeIssueBinding(component, view, amountLayout6, depositSource2,
                            dueDate7, button10, reason8, button4, shebaSource9);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_issue_basic_information is invalid. Received: "));
            }
            // Twenty-one slots with ShareReceiptBinding's tables; slot 2 is the
            // ButtonWithProgressBinding include. Slot 0 is passed to the constructor, and no
            // cast-and-clear of slot 0 appears. Instead, contentLayout and footerLayout are
            // cleared on either side of the buttonBinding registration.
            case 83: {
                if ("layout/fragment_digital_cheque_issue_information_0".equals(tag)) {
                    Object includes = ShareReceiptBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, ShareReceiptBinding.sIncludes,
                            ShareReceiptBinding.sViewIds);
                    ImageView imageView10 = (ImageView) bindings[10];
                    Button button19 = (Button) bindings[19];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    LinearLayout linearLayout15 = (LinearLayout) bindings[15];
                    LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    ExpandableHeightRecyclerView list9 = (ExpandableHeightRecyclerView) bindings[9];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    ExpandableHeightRecyclerView list18 = (ExpandableHeightRecyclerView) bindings[18];
                    ExpandableHeightRecyclerView list16 = (ExpandableHeightRecyclerView) bindings[16];
                    ExpandableHeightRecyclerView list7 = (ExpandableHeightRecyclerView) bindings[7];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    NestedScrollView nestedScroll11 = (NestedScrollView) bindings[11];
                    NestedScrollView nestedScroll3 = (NestedScrollView) bindings[3];
                    TextView textView14 = (TextView) bindings[14];
                    LinearLayout linearLayout17 = (LinearLayout) bindings[17];
                    View view20 = (View) bindings[20];
                    ShareReceiptBinding binding = new ShareReceiptBinding(component, view, button19, constraintLayout1, linearLayout13,
                            linearLayout5, constraintLayout12, progressButton2, list9, list18, list16, list7, constraintLayout0,
                            nestedScroll3);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonBinding);
                    binding.footerLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_issue_information is invalid. Received: "));
            }
            // Six slots with SelectDepositPageBinding's tables; slot 2 is the
            // ButtonWithProgressBinding and slots 3 and 4 are Buttons. The root ConstraintLayout
            // is cleared, buttonWithProgress is registered, and then binding.container is cleared.
            case 84: {
                if ("layout/fragment_digital_cheque_register_0".equals(tag)) {
                    Object includes = SelectDepositPageBinding.INCLUDES;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, SelectDepositPageBinding.INCLUDES,
                            SelectDepositPageBinding.viewIdToIndex);
                    LoadingTryAgainView loading5 = (LoadingTryAgainView) bindings[5];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    Button button3 = (Button) bindings[3];
                    Button button4 = (Button) bindings[4];
                    SelectDepositPageBinding binding = new SelectDepositPageBinding(component, view, progressButton2, linearLayout1,
                            button3, button4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonWithProgress);
                    binding.container.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_register is invalid. Received: "));
            }
            // Fourteen slots, no include table. The constructor takes ten views, including the
            // root ConstraintLayout at slot 0, and slots 2, 7, 8 and 9 are only cast.
            // binding.contentLayout is the one tag cleared.
            case 85: {
                if ("layout/fragment_digital_cheque_satchel_details_0".equals(tag)) {
                    Object viewsWithIds = ShareAccountOwnersBinding.viewIndexes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null, ShareAccountOwnersBinding.viewIndexes);
                    LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ImageView imageView7 = (ImageView) bindings[7];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ExpandableHeightRecyclerView list13 = (ExpandableHeightRecyclerView) bindings[13];
                    ExpandableHeightRecyclerView list6 = (ExpandableHeightRecyclerView) bindings[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    NestedScrollView nestedScroll8 = (NestedScrollView) bindings[8];
                    NestedScrollView nestedScroll1 = (NestedScrollView) bindings[1];
                    StatusTextView statusText11 = (StatusTextView) bindings[11];
                    StatusTextView statusText4 = (StatusTextView) bindings[4];
                    ShareAccountOwnersBinding binding = new ShareAccountOwnersBinding(component, view, linearLayout12, linearLayout5,
                            linearLayout10, linearLayout3, list13, list6, constraintLayout0, nestedScroll1, statusText11, statusText4);
                    binding.mDirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_satchel_details is invalid. Received: "));
            }
            // Four slots, no include table: a LoadingTryAgainView at 1, an
            // EmptyMessageWithImageView at 2 and a RecyclerView at 3. The view-first constructor
            // takes them as 3, 2, 1.
            case 86: {
                if ("layout/fragment_digital_cheque_satchel_list_0".equals(tag)) {
                    Object viewsWithIds = ChequeListBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, ChequeListBinding2.sViewsWithIds);
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    ChequeListBinding2 binding = new ChequeListBinding2(view, component, recycler3, emptyMessage2, loading1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_satchel_list is invalid. Received: "));
            }
            // Same four-slot shape and argument order as code 86, built into
            // CashingSuccessClickListener. That class is a ViewDataBinding here, since this method
            // returns it as one.
            case 87: {
                if ("layout/fragment_digital_cheque_belnotix_id_book_0".equals(tag)) {
                    Object viewsWithIds = CashingSuccessClickListener.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, CashingSuccessClickListener.sViewsWithIds);
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    CashingSuccessClickListener binding = new CashingSuccessClickListener(view, component, recycler3, emptyMessage2, loading1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_digital_cheque_belnotix_id_book is invalid. Received: "));
            }
            // Seven slots with AmountContentBinding's tables. Slot 3 is a CardItemBinding2
            // include, slot 4 a ButtonWithProgressBinding, and the ScrollView at slot 0 is passed
            // to the constructor. buttonWithProgress is registered, slots 1 and 2 and
            // binding.scrollView are cleared, and then infoContent is registered.
            case 88: {
                if ("layout/fragment_generate_qr_code_for_loan_0".equals(tag)) {
                    Object includes = AmountContentBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, AmountContentBinding.includedLayouts,
                            AmountContentBinding.idToIndex);
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    ButtonWithProgressBinding progressButton4 = (ButtonWithProgressBinding) bindings[4];
                    ScrollView scrollView0 = (ScrollView) bindings[0];
                    CardItemBinding2 cardItem3 = (CardItemBinding2) bindings[3];
                    AmountLayout amountLayout6 = (AmountLayout) bindings[6];
                    AmountContentBinding binding = new AmountContentBinding(component, view, linearLayout5, progressButton4,
                            scrollView0, cardItem3, amountLayout6);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonWithProgress);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((LinearLayout) bindings[2]).setTag(null);
                    binding.scrollView.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.infoContent);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_generate_qr_code_for_loan is invalid. Received: "));
            }
            // Five slots with SelectChequeTypeBinding's tables: InputRowComponent 3, Button 4 and
            // the slot 2 ButtonWithProgressBinding, passed in that order. Slots 0 and 1 are
            // cleared before headerBinding is registered.
            case 89: {
                if ("layout/fragment_inquiry_cheque_transfer_chain_0".equals(tag)) {
                    Object includes = SelectChequeTypeBinding.INCLUDES;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, SelectChequeTypeBinding.INCLUDES,
                            SelectChequeTypeBinding.VIEW_INDEXES);
                    InputRowComponent inputRow3 = (InputRowComponent) bindings[3];
                    Button button4 = (Button) bindings[4];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    SelectChequeTypeBinding binding = new SelectChequeTypeBinding(component, view, inputRow3, button4, progressButton2);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_inquiry_cheque_transfer_chain is invalid. Received: "));
            }
            // Thirteen slots with BelnotixInquiryBinding's tables. A SegmentedRadioGroup at 4
            // holds RadioButtons at 5 and 6, and InputRowComponents sit at 9, 11 and 12.
            // buttonBinding is registered before the tags of slots 0 and 1 are cleared.
            case 90: {
                if ("layout/fragment_inquiry_belnotix_id_and_series_serial_0".equals(tag)) {
                    Object includes = BelnotixInquiryBinding.INCLUDES;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, BelnotixInquiryBinding.INCLUDES,
                            BelnotixInquiryBinding.VIEWS_WITH_IDS);
                    SegmentedRadioGroup segmentedGroup4 = (SegmentedRadioGroup) bindings[4];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
                    RadioButton radioButton6 = (RadioButton) bindings[6];
                    InputRowComponent inputRow12 = (InputRowComponent) bindings[12];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    InputRowComponent inputRow9 = (InputRowComponent) bindings[9];
                    InputRowComponent inputRow11 = (InputRowComponent) bindings[11];
                    RadioButton radioButton5 = (RadioButton) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView7 = (TextView) bindings[7];
                    BelnotixInquiryBinding binding = new BelnotixInquiryBinding(component, view, segmentedGroup4, progressButton2,
                            relativeLayout8, inputRow12, inputRow9, inputRow11, textView7);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonBinding);
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_inquiry_belnotix_id_and_series_serial is invalid. Received: "));
            }
            // Four slots like codes 86 and 97, but in a different order: RecyclerView at 1,
            // LoadingTryAgainView at 2, EmptyMessageWithImageView at 3. The indexes follow this
            // layout's own id table, so they cannot be copied from those cases.
            case 91: {
                if ("layout/fragment_list_bounced_cheque_0".equals(tag)) {
                    Object viewsWithIds = BouncedChequeListBinding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, BouncedChequeListBinding.viewIdMap);
                    RecyclerView recycler1 = (RecyclerView) bindings[1];
                    EmptyMessageWithImageView emptyMessage3 = (EmptyMessageWithImageView) bindings[3];
                    LoadingTryAgainView loading2 = (LoadingTryAgainView) bindings[2];
                    BouncedChequeListBinding binding = new BouncedChequeListBinding(view, component, recycler1, emptyMessage3, loading2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_list_bounced_cheque is invalid. Received: "));
            }
            // Eleven slots with PeriodicBillBinding's tables. Slot 2 is a ChequeBookBaseBinding
            // include, slot 3 a SourceInfoComponent, slot 6 a SwitchCompat, slot 8 a
            // ViewPeriodicForm, and slot 9 a Barrier that is only cast. headerBinding is
            // registered before the NestedScrollView and ConstraintLayout at 0 and 1 are cleared.
            case 92: {
                if ("layout/fragment_mci_bill_confirm_0".equals(tag)) {
                    Object includes = PeriodicBillBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, PeriodicBillBinding.sIncludes,
                            PeriodicBillBinding.sViewsWithIds);
                    Barrier barrier9 = (Barrier) bindings[9];
                    ChequeBookBaseBinding chequeBookBase2 = (ChequeBookBaseBinding) bindings[2];
                    FrameLayout frameLayout5 = (FrameLayout) bindings[5];
                    View view4 = (View) bindings[4];
                    Button button10 = (Button) bindings[10];
                    SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
                    TextView textView7 = (TextView) bindings[7];
                    SourceInfoComponent sourceInfo3 = (SourceInfoComponent) bindings[3];
                    ViewPeriodicForm periodicForm8 = (ViewPeriodicForm) bindings[8];
                    PeriodicBillBinding binding = new PeriodicBillBinding(component, view, chequeBookBase2, frameLayout5, button10,
                            switchCompat6, textView7, sourceInfo3, periodicForm8);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_mci_bill_confirm is invalid. Received: "));
            }
            // Six slots, no include table: DepositSourceComponent 1, CardSourceComponent 2, a
            // plain View 3, ViewMobileInput 4 and Button 5, passed as 2, 1, 3, 5, 4.
            case 93: {
                if ("layout/fragment_mci_bill_information_0".equals(tag)) {
                    Object viewsWithIds = CardDepositBinding.viewIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, CardDepositBinding.viewIds);
                    CardSourceComponent cardSource2 = (CardSourceComponent) bindings[2];
                    DepositSourceComponent depositSource1 = (DepositSourceComponent) bindings[1];
                    View view3 = (View) bindings[3];
                    Button button5 = (Button) bindings[5];
                    ViewMobileInput mobileInput4 = (ViewMobileInput) bindings[4];
                    CardDepositBinding binding = new CardDepositBinding(component, view, cardSource2, depositSource1, view3, button5,
                            mobileInput4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_mci_bill_information is invalid. Received: "));
            }
            // Twelve slots with DigitalCertificateBinding's tables. Slot 2 is the
            // ButtonWithProgressBinding and TextRowComponents sit at 4 and 5. headerBinding is
            // registered before the tags at slots 0 and 1 are cleared.
            case 94: {
                if ("layout/fragment_my_digital_certificate_0".equals(tag)) {
                    Object includes = DigitalCertificateBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, DigitalCertificateBinding.includedLayouts,
                            DigitalCertificateBinding.viewIdMap);
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    FrameLayout frameLayout6 = (FrameLayout) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView10 = (TextView) bindings[10];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    EmptyMessageWithImageView emptyMessage11 = (EmptyMessageWithImageView) bindings[11];
                    TextRowComponent row5 = (TextRowComponent) bindings[5];
                    TextRowComponent row4 = (TextRowComponent) bindings[4];
                    DigitalCertificateBinding binding = new DigitalCertificateBinding(component, view, progressButton2, linearLayout7,
                            linearLayout3, emptyMessage11, row5, row4);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_my_digital_certificate is invalid. Received: "));
            }
            // Twelve slots with ChequeAcceptBinding's tables. Slot 2 is a ChequeAcceptViewBinding
            // include and slot 3 a ButtonWithProgressBinding, and a RadioGroup at 6 holds
            // RadioButtons 7 and 8. amountInput is registered, slots 0 and 1 are cleared, then
            // footerBinding is registered.
            case 95: {
                if ("layout/fragment_pichak_cheque_accept_0".equals(tag)) {
                    Object includes = ChequeAcceptBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, ChequeAcceptBinding.sIncludes,
                            ChequeAcceptBinding.sViewsWithIds);
                    View view9 = (View) bindings[9];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView10 = (TextView) bindings[10];
                    EditText editText11 = (EditText) bindings[11];
                    ChequeAcceptViewBinding acceptView2 = (ChequeAcceptViewBinding) bindings[2];
                    View view4 = (View) bindings[4];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    RadioGroup radioGroup6 = (RadioGroup) bindings[6];
                    ButtonWithProgressBinding progressButton3 = (ButtonWithProgressBinding) bindings[3];
                    ChequeAcceptBinding binding = new ChequeAcceptBinding(component, view, editText11, acceptView2, radioButton8,
                            progressButton3);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.amountInput);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.footerBinding);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_accept is invalid. Received: "));
            }
            // Five slots, with an include table but a null view-id table. Slot 2 is a
            // TitleValueBinding and slots 3 and 4 are ChequeAcceptViewBinding includes, and all
            // five slots go to the constructor. Three contained bindings are registered, with
            // rootLayout and bodyLayout cleared between them.
            case 96: {
                if ("layout/fragment_pichak_cheque_accept_reception_0".equals(tag)) {
                    Object includes = ChequeAcceptBinding2.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, ChequeAcceptBinding2.sIncludes, null);
                    ChequeAcceptViewBinding acceptView4 = (ChequeAcceptViewBinding) bindings[4];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ChequeAcceptViewBinding acceptView3 = (ChequeAcceptViewBinding) bindings[3];
                    RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                    TitleValueBinding titleValue2 = (TitleValueBinding) bindings[2];
                    ChequeAcceptBinding2 binding = new ChequeAcceptBinding2(component, view, acceptView4, constraintLayout0, acceptView3,
                            relativeLayout1, titleValue2);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.leftBinding);
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.rightBinding);
                    binding.bodyLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.footerBinding);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_accept_reception is invalid. Received: "));
            }
            // Four slots with AgentsListBinding.viewIdToIndex, in the same arrangement as code 86:
            // loading view at 1, empty message at 2, recycler at 3.
            case 97: {
                if ("layout/fragment_pichak_cheque_agents_0".equals(tag)) {
                    Object viewsWithIds = AgentsListBinding.viewIdToIndex;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, AgentsListBinding.viewIdToIndex);
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    EmptyMessageWithImageView emptyMessage2 = (EmptyMessageWithImageView) bindings[2];
                    LoadingTryAgainView loading1 = (LoadingTryAgainView) bindings[1];
                    AgentsListBinding binding = new AgentsListBinding(view, component, recycler3, emptyMessage2, loading1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_agents is invalid. Received: "));
            }
            // Twelve slots with LansaNexBinding's tables. Slot 5 is the ButtonWithProgressBinding,
            // slot 3 a SegmentedRadioGroup with RadioButtons 7 and 8, slot 9 an InputRowComponent
            // and slot 11 a legacy Space. After includedButton is registered, four tags are
            // cleared: titleText, slots 0 and 1, and segmentedGroup.
            case 98: {
                if ("layout/fragment_pichak_cheque_inquiry_status_0".equals(tag)) {
                    Object includes = LansaNexBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, LansaNexBinding.includedLayouts,
                            LansaNexBinding.viewIndexes);
                    View view6 = (View) bindings[6];
                    ButtonWithProgressBinding progressButton5 = (ButtonWithProgressBinding) bindings[5];
                    View view4 = (View) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    InputRowComponent inputRow9 = (InputRowComponent) bindings[9];
                    RadioButton radioButton8 = (RadioButton) bindings[8];
                    RadioButton radioButton7 = (RadioButton) bindings[7];
                    SegmentedRadioGroup segmentedGroup3 = (SegmentedRadioGroup) bindings[3];
                    Button button10 = (Button) bindings[10];
                    Space space11 = (Space) bindings[11];
                    LansaNexBinding binding = new LansaNexBinding(component, view, progressButton5, view4,
                            textView2, inputRow9, segmentedGroup3, button10);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.includedButton);
                    binding.titleText.setTag(null);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.segmentedGroup.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_pichak_cheque_inquiry_status is invalid. Received: "));
            }
            // Twelve slots with PromissoryWizardBinding's tables. Slot 2 is the
            // ButtonWithProgressBinding, slot 3 a LevelNavigationLayout, and EditTexts sit at 7, 9
            // and 11. buttonBinding is registered before slots 0 and 1 are cleared.
            case 99: {
                if ("layout/fragment_promissory_guarantee_register_0".equals(tag)) {
                    Object includes = PromissoryWizardBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, PromissoryWizardBinding.sIncludes,
                            PromissoryWizardBinding.sViewsWithIds);
                    TextView textView6 = (TextView) bindings[6];
                    EditText editText7 = (EditText) bindings[7];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    EditText editText9 = (EditText) bindings[9];
                    TextView textView8 = (TextView) bindings[8];
                    EditText editText11 = (EditText) bindings[11];
                    TextView textView10 = (TextView) bindings[10];
                    LevelNavigationLayout levelNavigation3 = (LevelNavigationLayout) bindings[3];
                    Button button5 = (Button) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    PromissoryWizardBinding binding = new PromissoryWizardBinding(component, view, editText7, progressButton2, editText9,
                            editText11, levelNavigation3, button5);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonBinding);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_promissory_guarantee_register is invalid. Received: "));
            }
            // Nine slots with PromissoryWizardBinding2's tables. Slot 2 is the
            // ButtonWithProgressBinding, slot 4 a LevelNavigationLayout, and EditTexts sit at 6
            // and 8. buttonSection is registered before slots 0 and 1 are cleared.
            case 100: {
                if ("layout/fragment_promissory_inquiry_0".equals(tag)) {
                    Object includes = PromissoryWizardBinding2.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, PromissoryWizardBinding2.sIncludes,
                            PromissoryWizardBinding2.sViewsWithIds);
                    View view3 = (View) bindings[3];
                    ButtonWithProgressBinding progressButton2 = (ButtonWithProgressBinding) bindings[2];
                    TextView textView7 = (TextView) bindings[7];
                    EditText editText8 = (EditText) bindings[8];
                    TextView textView5 = (TextView) bindings[5];
                    EditText editText6 = (EditText) bindings[6];
                    LevelNavigationLayout levelNavigation4 = (LevelNavigationLayout) bindings[4];
                    PromissoryWizardBinding2 binding = new PromissoryWizardBinding2(component, view, progressButton2, editText8,
                            editText6, levelNavigation4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonSection);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(a_2.j(tag, "The tag for fragment_promissory_inquiry is invalid. Received: "));
            }
        }
        // getDataBinder sends only codes 51 to 100 here and every one of them has a case, so this
        // line is not reached from getDataBinder.
        return null;
    }

    /**
     * Builds bindings for codes 101 to 150. The tag test is inverted: on a mismatch the a_2.j
     * result is stored in message and thrown at once, so the code below each check runs only for
     * the exact layout tag.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
        // Codes 101 to 113 and code 138 use unbraced case labels. Each ends in return or throw, so
        // none falls through into the next label.
        switch (internalId) {
            // Code 101 returns PromissoryWizardBinding3 for
            // layout/fragment_register_promissory_amount_0, built through (view,
            // bindingComponent).
            case 101:
                if (!"layout/fragment_register_promissory_amount_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_amount is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryWizardBinding3(view, bindingComponent);
            // Code 102 returns FragmentRegisterPromissoryDetailsBinding for
            // layout/fragment_register_promissory_details_0.
            case 102:
                if (!"layout/fragment_register_promissory_details_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRegisterPromissoryDetailsBinding(view, bindingComponent);
            // Code 103 returns PromissoryWizardBinding4 for the details_information layout. Its
            // message string is split over two lines but is a single literal.
            case 103:
                if (!"layout/fragment_register_promissory_details_information_0".equals(tag)) {
                    String message = a_2.j(tag,
                            "The tag for fragment_register_promissory_details_information is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryWizardBinding4(view, bindingComponent);
            // Code 104 returns PromissoryListBinding through (view, bindingComponent).
            case 104:
                if (!"layout/fragment_register_promissory_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryListBinding(view, bindingComponent);
            // Code 105 returns FragmentRegisterPromissoryPaymentBinding through (view,
            // bindingComponent).
            case 105:
                if (!"layout/fragment_register_promissory_payment_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_payment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRegisterPromissoryPaymentBinding(view, bindingComponent);
            // Code 106 returns PromissoryBinding for the promissory preview layout.
            case 106:
                if (!"layout/fragment_register_promissory_preview_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_preview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryBinding(view, bindingComponent);
            // Code 107 returns PromissoryCodeBinding for the result_status layout.
            case 107:
                if (!"layout/fragment_register_promissory_result_status_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_register_promissory_result_status is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PromissoryCodeBinding(view, bindingComponent);
            // Code 108 returns DepositSelectBinding for
            // layout/fragment_report_digital_cheque_book_0; code 109 handles the list layout with
            // the same prefix.
            case 108:
                if (!"layout/fragment_report_digital_cheque_book_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_report_digital_cheque_book is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DepositSelectBinding(view, bindingComponent);
            // Code 109 returns ChequeBookBinding for the digital cheque book list layout.
            case 109:
                if (!"layout/fragment_report_digital_cheque_book_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_report_digital_cheque_book_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChequeBookBinding(view, bindingComponent);
            // Code 110 returns ChequeFormBinding for layout/fragment_revoke_digital_cheque_0.
            case 110:
                if (!"layout/fragment_revoke_digital_cheque_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_revoke_digital_cheque is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChequeFormBinding(view, bindingComponent);
            // Code 111 returns the loan details binding named below, through (view,
            // bindingComponent).
            case 111:
                if (!"layout/fragment_samat_loan_details_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_samat_loan_details is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentSamatLoanDetailsBinding(view, bindingComponent);
            // Code 112 returns DebtorListBinding for its loan list layout.
            case 112:
                if (!"layout/fragment_samat_loan_list_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_samat_loan_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DebtorListBinding(view, bindingComponent);
            // Code 113 returns DigitalChequeIdInquiryBinding for
            // layout/fragment_belnotix_cheque_receivers_0.
            case 113:
                if (!"layout/fragment_belnotix_cheque_receivers_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for fragment_belnotix_cheque_receivers is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DigitalChequeIdInquiryBinding(view, bindingComponent);
            // Nine slots with SegmentInquiryBinding's tables. The SegmentedRadioGroup at 4 holds
            // RadioButtons at 5 and 6, which are only cast. The group, the InputRowComponents at 8
            // and 7, the LinearLayout at 3 and the slot 2 ButtonWithProgressBinding go to the
            // constructor in that order. Slots 0 and 1 are cleared before buttonWithProgress is
            // registered.
            case 114:
                {
                    if (!"layout/fragment_search_belnotix_id_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_search_belnotix_id is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SegmentInquiryBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 9,
                            SegmentInquiryBinding.sIncludes, SegmentInquiryBinding.sViewsWithIds);
                    SegmentedRadioGroup group = (SegmentedRadioGroup) bindings[4];
                    InputRowComponent component1 = (InputRowComponent) bindings[8];
                    InputRowComponent component2 = (InputRowComponent) bindings[7];
                    RadioButton button = (RadioButton) bindings[5];
                    RadioButton button1 = (RadioButton) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    ButtonWithProgressBinding header = (ButtonWithProgressBinding) bindings[2];
                    SegmentInquiryBinding binding = new SegmentInquiryBinding(bindingComponent, view, group, component1,
                            component2, layout1, header);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.buttonWithProgress);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Six slots with the INCLUDES and VIEW_INDEXES tables of code 115's binding. The
            // EditTexts at 4 and 5 and the slot 2 ButtonWithProgressBinding are passed, and the
            // LinearLayout at 3 is only cast. headerBinding is registered before the ScrollView
            // and ConstraintLayout at 0 and 1 are cleared.
            case 115:
                {
                    if (!"layout/fragment_shahkar_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_shahkar_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentShahkarAuthenticationBinding.INCLUDES;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 6,
                            FragmentShahkarAuthenticationBinding.INCLUDES,
                            FragmentShahkarAuthenticationBinding.VIEW_INDEXES);
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    EditText text = (EditText) bindings[4];
                    EditText text1 = (EditText) bindings[5];
                    ButtonWithProgressBinding header = (ButtonWithProgressBinding) bindings[2];
                    FragmentShahkarAuthenticationBinding binding = new FragmentShahkarAuthenticationBinding(
                            bindingComponent, view, text, text1, header);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Seven slots, no include table. ImageViews at 3 and 6, TextViews at 2 and 5 and the
            // ConstraintLayout at 4 are passed in that order. The ConstraintLayout at 1 is only
            // cast, and the root at slot 0 is cleared.
            case 116:
                {
                    if (!"layout/fragment_share_qr_code_for_loan_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_share_qr_code_for_loan is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = QrCodeBinding.VIEWS_WITH_IDS;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 7, null,
                            QrCodeBinding.VIEWS_WITH_IDS);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[6];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[5];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
                    QrCodeBinding binding = new QrCodeBinding(bindingComponent, view, view1, view2, view3, view4,
                            layout2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Nine slots with VerificationCodeBinding's tables. Slot 2 is the
            // ButtonWithProgressBinding, slot 4 an EditText and slot 8 a ProgressBar. The
            // constructor takes 3, 2, 8, 7, 6, 4, and includedBinding is registered before slots 0
            // and 1 are cleared.
            case 117:
                {
                    if (!"layout/fragment_verify_new_mobile_number_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_verify_new_mobile_number is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = VerificationCodeBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 9,
                            VerificationCodeBinding.includedLayouts, VerificationCodeBinding.viewIdMap);
                    TextView view1 = (TextView) bindings[3];
                    ButtonWithProgressBinding header = (ButtonWithProgressBinding) bindings[2];
                    ProgressBar bar = (ProgressBar) bindings[8];
                    ImageView view2 = (ImageView) bindings[7];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    TextView view3 = (TextView) bindings[6];
                    EditText text = (EditText) bindings[4];
                    VerificationCodeBinding binding = new VerificationCodeBinding(bindingComponent, view, view1, header,
                            bar, view2, view3, text);
                    binding.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.includedBinding);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eighteen slots with the video binding's tables. Here the ButtonWithProgressBinding
            // include sits at slot 1, not slot 2. Two AutoFitTextureViews sit at 8 and 9 and a
            // LoadView at 5. The RoundedFrameLayout at 6 and the RelativeLayout at 2 are only
            // cast, and only slot 0 has its tag cleared.
            case 118:
                {
                    if (!"layout/fragment_video_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_video_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentVideoAuthenticationBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 18,
                            FragmentVideoAuthenticationBinding.sIncludes,
                            FragmentVideoAuthenticationBinding.sViewsWithIds);
                    ButtonWithProgressBinding header = (ButtonWithProgressBinding) bindings[1];
                    RelativeLayout layout1 = (RelativeLayout) bindings[2];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
                    ImageView view1 = (ImageView) bindings[13];
                    ImageView view2 = (ImageView) bindings[10];
                    LinearLayout layout3 = (LinearLayout) bindings[4];
                    LinearLayout layout4 = (LinearLayout) bindings[3];
                    LoadView view3 = (LoadView) bindings[5];
                    AutoFitTextureView view4 = (AutoFitTextureView) bindings[9];
                    LinearLayout layout5 = (LinearLayout) bindings[17];
                    RoundedFrameLayout layout6 = (RoundedFrameLayout) bindings[6];
                    AutoFitTextureView view5 = (AutoFitTextureView) bindings[8];
                    TextView view6 = (TextView) bindings[11];
                    TextView view7 = (TextView) bindings[14];
                    TextView view8 = (TextView) bindings[15];
                    TextView view9 = (TextView) bindings[16];
                    LinearLayout layout7 = (LinearLayout) bindings[7];
                    FragmentVideoAuthenticationBinding binding = new FragmentVideoAuthenticationBinding(
                            bindingComponent, view, header, layout2, view1, view2, layout3, layout4, view3, view4,
                            layout5, view5, view6, view7, view8, view9, layout7);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.headerBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Twenty-nine slots with IdentityImageListBinding's tables, the largest mapping in
            // this file. Four ViewFlipperBinding includes fill slots 5 to 8, but the local names
            // do not follow slot order: thirdStep is 5, firstStep 6, secondStep 7 and fourthStep
            // 8. The constructor takes 24 entries, and slots 0 to 4 only have their tags cleared.
            case 119:
                {
                    if (!"layout/fragment_waiting_authentication_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for fragment_waiting_authentication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IdentityImageListBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 29,
                            IdentityImageListBinding.includedLayouts, IdentityImageListBinding.viewIds);
                    ImageView view1 = (ImageView) bindings[18];
                    ImageView view2 = (ImageView) bindings[16];
                    LinearLayout layout1 = (LinearLayout) bindings[15];
                    TextView view3 = (TextView) bindings[17];
                    ViewFlipperBinding firstStep = (ViewFlipperBinding) bindings[6];
                    ImageView view4 = (ImageView) bindings[22];
                    ImageView view5 = (ImageView) bindings[20];
                    LinearLayout layout2 = (LinearLayout) bindings[19];
                    TextView view6 = (TextView) bindings[21];
                    ViewFlipperBinding secondStep = (ViewFlipperBinding) bindings[7];
                    MaterialCardView view7 = (MaterialCardView) bindings[23];
                    TextView view8 = (TextView) bindings[28];
                    ImageView view9 = (ImageView) bindings[9];
                    TextView view10 = (TextView) bindings[10];
                    ImageView view11 = (ImageView) bindings[27];
                    ImageView view12 = (ImageView) bindings[14];
                    ImageView view13 = (ImageView) bindings[12];
                    LinearLayout layout3 = (LinearLayout) bindings[11];
                    TextView view14 = (TextView) bindings[13];
                    ViewFlipperBinding thirdStep = (ViewFlipperBinding) bindings[5];
                    Button button = (Button) bindings[25];
                    LinearLayout layout4 = (LinearLayout) bindings[24];
                    TextView view15 = (TextView) bindings[26];
                    ViewFlipperBinding fourthStep = (ViewFlipperBinding) bindings[8];
                    IdentityImageListBinding binding = new IdentityImageListBinding(bindingComponent, view, view1,
                            view2, layout1, view3, firstStep, view4, view5, layout2, view6, secondStep, view7, view8,
                            view9, view10, view11, view12, view13, layout3, view14, thirdStep, button, layout4, view15,
                            fourthStep);
                    binding.dirtyFlags = -1L;
                    // rowAction and secondRowAction are registered, the five container tags at
                    // slots 0 to 4 are cleared, and then bottomAction and footerAction are
                    // registered.
                    ViewDataBindingAccess.setContainedBinding(binding, binding.rowAction);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.secondRowAction);
                    ((ScrollView) bindings[0]).setTag(null);
                    ((RelativeLayout) bindings[1]).setTag(null);
                    ((RelativeLayout) bindings[2]).setTag(null);
                    ((RelativeLayout) bindings[3]).setTag(null);
                    ((RelativeLayout) bindings[4]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.bottomAction);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.footerAction);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Four slots, no include table. The root ConstraintLayout from slot 0 is passed first
            // and later cleared through binding.rootLayout. The TextViews at 3 and 2 follow, and
            // the ImageView at 1 is only cast.
            case 120:
                {
                    if (!"layout/item_row_list_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for item_row_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ResponsiveRowBinding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                            ResponsiveRowBinding.viewIdMap);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[1];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    ResponsiveRowBinding binding = new ResponsiveRowBinding(bindingComponent, view, layout1, view2,
                            view3);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Four slots: the EditText at 1, LinearLayout at 2 and Button at 3 go to the
            // constructor as 2, 1, 3, and the LinearLayout root at slot 0 is cleared.
            case 121:
                {
                    if (!"layout/layout_combine_token_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_combine_token is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TokenVerifyBinding.VIEW_ID_INDEX;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                            TokenVerifyBinding.VIEW_ID_INDEX);
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    EditText text = (EditText) bindings[1];
                    Button button = (Button) bindings[3];
                    TokenVerifyBinding binding = new TokenVerifyBinding(bindingComponent, view, layout1, text, button);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Three slots: a TextView at 1 and a RecyclerView at 2, passed recycler first. The
            // root ConstraintLayout is cleared.
            case 122:
                {
                    if (!"layout/layout_horizontal_list_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_horizontal_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TextListBinding.sViewIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                            TextListBinding.sViewIds);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    TextListBinding binding = new TextListBinding(bindingComponent, view, view1, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eight slots, no include table. Slot 0 is a CardView that is passed to the
            // constructor, and binding.card is the tag cleared afterwards. The RelativeLayout at 1
            // and the LinearLayout at 4 are only cast.
            case 123:
                {
                    if (!"layout/layout_info_content_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_info_content is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BankNotificationBinding.viewIdToIndex;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 8, null,
                            BankNotificationBinding.viewIdToIndex);
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    CardView view3 = (CardView) bindings[0];
                    RelativeLayout layout2 = (RelativeLayout) bindings[1];
                    LinearLayout layout3 = (LinearLayout) bindings[4];
                    TextView view4 = (TextView) bindings[5];
                    TextView view5 = (TextView) bindings[7];
                    BankNotificationBinding binding = new BankNotificationBinding(bindingComponent, view, view1, view2,
                            layout1, view3, view4, view5);
                    binding.dirtyFlags = -1L;
                    binding.card.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Seven slots, no include table. Every slot from 1 to 6 reaches the constructor,
            // ordered 3, 4, 2, 1, 5, 6, and the root RelativeLayout is cleared by casting slot 0.
            case 124:
                {
                    if (!"layout/layout_input_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_input_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutInputRowComponentBinding.viewIndexes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 7, null,
                            LayoutInputRowComponentBinding.viewIndexes);
                    EditText text = (EditText) bindings[3];
                    ImageView view1 = (ImageView) bindings[4];
                    Button button = (Button) bindings[2];
                    View view2 = (View) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[5];
                    TextView view3 = (TextView) bindings[6];
                    LayoutInputRowComponentBinding binding = new LayoutInputRowComponentBinding(bindingComponent, view,
                            text, view1, button, view2, bar, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Five slots: EditText 1, PasswordEyeLayouts 2 and 3, and Button 4, all passed in the
            // order 3, 1, 2, 4. Code 126 maps the same slot classes for a different layout.
            case 125:
                {
                    if (!"layout/layout_login_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PasswordVerifyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 5, null,
                            PasswordVerifyBinding.sViewsWithIds);
                    PasswordEyeLayout layout1 = (PasswordEyeLayout) bindings[3];
                    EditText text = (EditText) bindings[1];
                    PasswordEyeLayout layout2 = (PasswordEyeLayout) bindings[2];
                    Button button = (Button) bindings[4];
                    PasswordVerifyBinding binding = new PasswordVerifyBinding(bindingComponent, view, layout1, text,
                            layout2, button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Same five slot classes as code 125, but UsernameVerifyBinding's constructor leaves
            // out the PasswordEyeLayout at slot 3 and takes 1, 2, 4.
            case 126:
                {
                    if (!"layout/layout_login_32_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_login_32 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = UsernameVerifyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 5, null,
                            UsernameVerifyBinding.sViewsWithIds);
                    PasswordEyeLayout layout1 = (PasswordEyeLayout) bindings[3];
                    EditText text = (EditText) bindings[1];
                    PasswordEyeLayout layout2 = (PasswordEyeLayout) bindings[2];
                    Button button = (Button) bindings[4];
                    UsernameVerifyBinding binding = new UsernameVerifyBinding(bindingComponent, view, text, layout2,
                            button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Three slots: the EditText at 1 and the ImageView at 2 are cast, but
            // PasswordFieldBinding's constructor receives only the component, the view and the
            // number 0. The RelativeLayout root is cleared.
            case 127:
                {
                    if (!"layout/layout_password_eye_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_password_eye is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PasswordFieldBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                            PasswordFieldBinding.sViewsWithIds);
                    EditText text = (EditText) bindings[1];
                    ImageView view1 = (ImageView) bindings[2];
                    PasswordFieldBinding binding = new PasswordFieldBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Nine slots, no include table. All nine are passed, including the root LinearLayout
            // from slot 0, and binding.rootLayout is the tag cleared afterwards.
            case 128:
                {
                    if (!"layout/layout_promissory_info_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_promissory_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListItemHeaderBinding.VIEW_ID_MAP;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 9, null,
                            ListItemHeaderBinding.VIEW_ID_MAP);
                    ImageView view1 = (ImageView) bindings[6];
                    TextView view2 = (TextView) bindings[4];
                    View view3 = (View) bindings[7];
                    ImageView view4 = (ImageView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    TextView view5 = (TextView) bindings[3];
                    LinearLayout layout2 = (LinearLayout) bindings[8];
                    LinearLayout layout3 = (LinearLayout) bindings[0];
                    View view6 = (View) bindings[5];
                    ListItemHeaderBinding binding = new ListItemHeaderBinding(bindingComponent, view, view1, view2,
                            view3, view4, layout1, view5, layout2, layout3, view6);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eight slots, no include table, with a CustomTextViewMultiLine at 4 and a
            // StatusTextView at 5 among plain views. Slots 2, 3, 7, 5, 6 and 4 are passed in that
            // order, and the ConstraintLayout at 1 is only cast.
            case 129:
                {
                    if (!"layout/layout_responsive_text_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_responsive_text_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutResponsiveTextRowComponentBinding.idMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 8, null,
                            LayoutResponsiveTextRowComponentBinding.idMap);
                    ImageView view1 = (ImageView) bindings[2];
                    TextView view2 = (TextView) bindings[3];
                    View view3 = (View) bindings[7];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    StatusTextView view4 = (StatusTextView) bindings[5];
                    TextView view5 = (TextView) bindings[6];
                    CustomTextViewMultiLine line = (CustomTextViewMultiLine) bindings[4];
                    LayoutResponsiveTextRowComponentBinding binding = new LayoutResponsiveTextRowComponentBinding(
                            bindingComponent, view, view1, view2, view3, view4, view5, line);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Three slots: the LinearLayout at 1 and the View at 2 go to the constructor, and the
            // LinearLayout root is cleared.
            case 130:
                {
                    if (!"layout/layout_row_information_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_row_information_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ContentLayoutBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                            ContentLayoutBinding.sViewsWithIds);
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    View view1 = (View) bindings[2];
                    ContentLayoutBinding binding = new ContentLayoutBinding(bindingComponent, view, layout1, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eleven slots, no include table. The constructor takes 5, 3, 2, 1, 4, 6 and 7, and
            // the TextViews at 8, 9 and 10 are only cast.
            case 131:
                {
                    if (!"layout/layout_belnotix_preview_receiver_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_preview_receiver_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LayoutBelnotixPreviewReceiverRowBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 11, null,
                            LayoutBelnotixPreviewReceiverRowBinding.sViewsWithIds);
                    RelativeLayout layout1 = (RelativeLayout) bindings[5];
                    TextView view1 = (TextView) bindings[3];
                    TextView view2 = (TextView) bindings[2];
                    TextView view3 = (TextView) bindings[1];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[9];
                    TextView view6 = (TextView) bindings[6];
                    TextView view7 = (TextView) bindings[10];
                    TextView view8 = (TextView) bindings[8];
                    View view9 = (View) bindings[7];
                    LayoutBelnotixPreviewReceiverRowBinding binding = new LayoutBelnotixPreviewReceiverRowBinding(
                            bindingComponent, view, layout1, view1, view2, view3, view4, view6, view9);
                    // Five listener fields are filled after construction, each built from the
                    // binding and a number. Three are TextChangeListener instances, one a
                    // DelegatingCallback and one a BindingCallback. All are set before the flag
                    // reset and the tag clearing.
                    binding.textViewAmountandroidTextAttrChanged = new TextChangeListener(binding, 0);
                    binding.textViewDateandroidTextAttrChanged = new TextChangeListener(binding, 4);
                    binding.textViewDescriptionandroidTextAttrChanged = new DelegatingCallback(binding, 26);
                    binding.textViewSubtitleandroidTextAttrChanged = new BindingCallback(binding, 1);
                    binding.textViewTitleandroidTextAttrChanged = new TextChangeListener(binding, 1);
                    binding.mDirtyFlags = -1L;
                    // Seven tags are cleared here, slot 0 among them, the others through the
                    // binding's text fields and its root field.
                    binding.amountText.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.dateText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.statusText.setTag(null);
                    binding.root.setTag(null);
                    binding.descriptionText.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Three slots, and only the TextView at 1 is passed. Slot 0 is cleared, then
            // binding.rootView is cast to TextView and cleared, so that field must hold a TextView
            // at runtime or the cast throws.
            case 132:
                {
                    if (!"layout/layout_belnotix_preview_signer_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_preview_signer_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = IdCodeTitleBinding.viewIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                            IdCodeTitleBinding.viewIds);
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    IdCodeTitleBinding binding = new IdCodeTitleBinding(bindingComponent, view, view1);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((TextView) binding.rootView).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eight slots, no include table. The constructor takes the LinearLayout at 5 and the
            // TextViews at 2, 4 and 1. The ImageView at 6, the View at 3 and the TextView at 7 are
            // only cast.
            case 133:
                {
                    if (!"layout/layout_belnotix_receiver_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_receiver_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChequeGuarantorItemBinding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 8, null,
                            ChequeGuarantorItemBinding.viewIdMap);
                    ImageView view1 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    View view2 = (View) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[1];
                    TextView view6 = (TextView) bindings[7];
                    ChequeGuarantorItemBinding binding = new ChequeGuarantorItemBinding(bindingComponent, view, layout1,
                            view3, view4, view5);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Seven slots, no include table. The LinearLayout at 5 and the TextViews at 3, 2, 1
            // and 4 are passed. After the root is cleared, four text fields have their tags
            // cleared too.
            case 134:
                {
                    if (!"layout/layout_belnotix_receiver_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_receiver_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DeleteItemBinding.VIEW_ID_INDEX;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 7, null,
                            DeleteItemBinding.VIEW_ID_INDEX);
                    ImageView view1 = (ImageView) bindings[6];
                    LinearLayout layout1 = (LinearLayout) bindings[5];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[1];
                    TextView view5 = (TextView) bindings[4];
                    DeleteItemBinding binding = new DeleteItemBinding(bindingComponent, view, layout1, view2, view3,
                            view4, view5);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.statusText.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Four slots: the LinearLayout at 2 and the TextView at 1 are passed, the ImageView at
            // 3 is only cast, and messageText is cleared after the root.
            case 135:
                {
                    if (!"layout/layout_belnotix_signer_row_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_belnotix_signer_row is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DeleteItemBinding2.sViewIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                            DeleteItemBinding2.sViewIds);
                    ImageView view1 = (ImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    DeleteItemBinding2 binding = new DeleteItemBinding2(bindingComponent, view, layout1, view2);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.messageText.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eight slots, no include table. Slots 4, 3, 2, 1, 6, 7 and 5 all go to the
            // constructor, including a StatusTextView at 6.
            case 136:
                {
                    if (!"layout/layout_text_row_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for layout_text_row_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = InfoRowBinding.viewIdToIndex;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 8, null,
                            InfoRowBinding.viewIdToIndex);
                    ImageView view1 = (ImageView) bindings[4];
                    ImageView view2 = (ImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    TextView view3 = (TextView) bindings[1];
                    StatusTextView view4 = (StatusTextView) bindings[6];
                    TextView view5 = (TextView) bindings[7];
                    TextView view6 = (TextView) bindings[5];
                    InfoRowBinding binding = new InfoRowBinding(bindingComponent, view, view1, view2, view3, view4,
                            view5, view6);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Six slots with NotificationPodItemBinding2.viewIndexes. The TextViews at 5 and 4 and
            // the LinearLayout at 2 are passed, while the ImageViews at 1 and 3 are only cast. The
            // root here is a CardView.
            case 137:
                {
                    if (!"layout/notification_pod_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for notification_pod_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NotificationPodItemBinding2.viewIndexes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 6, null,
                            NotificationPodItemBinding2.viewIndexes);
                    ImageView view1 = (ImageView) bindings[1];
                    TextView view2 = (TextView) bindings[5];
                    TextView view3 = (TextView) bindings[4];
                    ImageView view4 = (ImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    NotificationPodItemBinding2 binding = new NotificationPodItemBinding2(bindingComponent, view, view2,
                            view3, layout1);
                    binding.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Code 138 is the one unbraced case among codes 114 to 150. It returns the agent item
            // binding through (view, bindingComponent).
            case 138:
                if (!"layout/pichak_cheque_agent_item_0".equals(tag)) {
                    String message = a_2.j(tag, "The tag for pichak_cheque_agent_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PichakBeneficiaryBinding(view, bindingComponent);
            // Five slots with CardPinChangeBinding's tables. The SingleLayoutBinding include at
            // slot 1 is the second constructor argument, between the InputRowComponents at 2 and
            // 3, and the third row from slot 4 comes last. section is registered before the
            // LinearLayout root is cleared.
            case 139:
                {
                    if (!"layout/pin_card_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for pin_card_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CardPinChangeBinding.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 5,
                            CardPinChangeBinding.sIncludes, CardPinChangeBinding.sViewsWithIds);
                    InputRowComponent component1 = (InputRowComponent) bindings[2];
                    SingleLayoutBinding cardHeader = (SingleLayoutBinding) bindings[1];
                    InputRowComponent component2 = (InputRowComponent) bindings[3];
                    InputRowComponent component3 = (InputRowComponent) bindings[4];
                    CardPinChangeBinding binding = new CardPinChangeBinding(bindingComponent, view, component1,
                            cardHeader, component2, component3);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.section);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Eleven slots, no include table, with a MaterialCardView root. The constructor takes
            // 1, 9, 8, 5, 10, 3, 2, 7, including AppCompatTextViews at 5 and 9 and a
            // StatusTextView at 2. Slots 4 and 6 are only cast.
            case 140:
                {
                    if (!"layout/promissory_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for promissory_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PromissoryItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 11, null,
                            PromissoryItemBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    AppCompatTextView view2 = (AppCompatTextView) bindings[9];
                    TextView view3 = (TextView) bindings[8];
                    AppCompatTextView view4 = (AppCompatTextView) bindings[5];
                    LinearLayout layout2 = (LinearLayout) bindings[4];
                    LinearLayout layout3 = (LinearLayout) bindings[10];
                    TextView view5 = (TextView) bindings[3];
                    StatusTextView view6 = (StatusTextView) bindings[2];
                    TextView view7 = (TextView) bindings[7];
                    PromissoryItemBinding binding = new PromissoryItemBinding(bindingComponent, view, layout1, view2,
                            view3, view4, layout3, view5, view6, view7);
                    binding.dirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Three slots holding two ResponsiveTextRowComponents, passed as slot 2 then slot 1.
            // The root LinearLayout is cleared.
            case 141:
                {
                    if (!"layout/source_info_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for source_info_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SourceInfoComponentBinding.viewIndexes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                            SourceInfoComponentBinding.viewIndexes);
                    ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) bindings[2];
                    ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) bindings[1];
                    SourceInfoComponentBinding binding = new SourceInfoComponentBinding(bindingComponent, view,
                            component1, component2);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Both tables are null and one slot is requested. Slot 0 is the FragmentContainerView
            // itself; it is passed to the constructor, and binding.fragmentContainer is the tag
            // cleared.
            case 142:
                {
                    if (!"layout/video_authentication_holder_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for video_authentication_holder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    FragmentContainerView view1 = (FragmentContainerView) ViewDataBindingAccess.mapBindings(bindingComponent,
                            view, 1, null, null)[0];
                    FragmentContainerBinding3 binding = new FragmentContainerBinding3(bindingComponent, view, view1);
                    binding.dirtyFlags = -1L;
                    binding.fragmentContainer.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Six slots with IdentifyCodeBinding's tables. The ButtonWithProgressBinding is at
            // slot 1, a FocusableEditText at 3 and a CheckBox at 5. The root is cleared before
            // holder is registered.
            case 143:
                {
                    if (!"layout/view_add_agent_bottom_sheet_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_add_agent_bottom_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = IdentifyCodeBinding.includedLayouts;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 6,
                            IdentifyCodeBinding.includedLayouts, IdentifyCodeBinding.viewIdMap);
                    CheckBox box = (CheckBox) bindings[5];
                    FocusableEditText text = (FocusableEditText) bindings[3];
                    ButtonWithProgressBinding header = (ButtonWithProgressBinding) bindings[1];
                    TextView view1 = (TextView) bindings[4];
                    TextView view2 = (TextView) bindings[2];
                    IdentifyCodeBinding binding = new IdentifyCodeBinding(bindingComponent, view, box, text, header,
                            view1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.holder);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Two slots: the TextView at 1 is only cast, and the CardView at slot 0 is passed to
            // the constructor. binding.contentView is cast back to CardView to have its tag
            // cleared.
            case 144:
                {
                    if (!"layout/view_broker_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_broker_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BrokerItemBinding.viewIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 2, null,
                            BrokerItemBinding.viewIds);
                    TextView view1 = (TextView) bindings[1];
                    CardView view2 = (CardView) bindings[0];
                    BrokerItemBinding binding = new BrokerItemBinding(bindingComponent, view, view2);
                    binding.mDirtyFlags = -1L;
                    ((CardView) binding.contentView).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Four slots, no include table, all passed: Button 2, ProgressBar 1, ConstraintLayout
            // 3 and the root CardView from slot 0. Three tags are cleared afterwards: button,
            // progressBar and cardView.
            case 145:
                {
                    if (!"layout/view_button_with_progress_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_button_with_progress is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LoadingButtonBinding.sparseIdViews;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                            LoadingButtonBinding.sparseIdViews);
                    Button button = (Button) bindings[2];
                    ProgressBar bar = (ProgressBar) bindings[1];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                    CardView view1 = (CardView) bindings[0];
                    LoadingButtonBinding binding = new LoadingButtonBinding(bindingComponent, view, button, bar,
                            layout1, view1);
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.cardView.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Six slots, but Cvv2Binding's constructor takes only the root LinearLayout from slot
            // 0. This class keeps its flags in pendingFlags, and the root is cleared through
            // getRoot().
            case 146:
                {
                    if (!"layout/view_card_cvv2_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_cvv2 is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = Cvv2Binding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 6, null,
                            Cvv2Binding.viewIdMap);
                    EditText text = (EditText) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    CheckBox box = (CheckBox) bindings[5];
                    LinearLayout layout2 = (LinearLayout) bindings[4];
                    TextView view1 = (TextView) bindings[2];
                    LinearLayout layout3 = (LinearLayout) bindings[0];
                    Cvv2Binding binding = new Cvv2Binding(bindingComponent, view, layout3);
                    binding.pendingFlags = -1L;
                    binding.getRoot().setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Twelve slots, no include table. The constructor takes Button 5, EditText 9,
            // LinearLayout 7, CheckBox 11, LinearLayout 10, ProgressBar 6 and EditText 3. Slots 1,
            // 2, 4 and 8 are only cast.
            case 147:
                {
                    if (!"layout/view_card_payment_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_payment_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CardPasswordFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 12, null,
                            CardPasswordFormBinding.sViewsWithIds);
                    FrameLayout layout1 = (FrameLayout) bindings[4];
                    RelativeLayout layout2 = (RelativeLayout) bindings[2];
                    Button button = (Button) bindings[5];
                    EditText text = (EditText) bindings[9];
                    LinearLayout layout3 = (LinearLayout) bindings[7];
                    CheckBox box = (CheckBox) bindings[11];
                    LinearLayout layout4 = (LinearLayout) bindings[10];
                    TextView view1 = (TextView) bindings[8];
                    TextView view2 = (TextView) bindings[1];
                    ProgressBar bar = (ProgressBar) bindings[6];
                    EditText text1 = (EditText) bindings[3];
                    CardPasswordFormBinding binding = new CardPasswordFormBinding(bindingComponent, view, button, text,
                            layout3, box, layout4, bar, text1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Four slots: SourceInfoComponent 1, TextView 2 and Button 3, passed as 3, 1, 2. Code
            // 153 has the same shape with SourceInfoBinding2.
            case 148:
                {
                    if (!"layout/view_card_source_component_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_card_source_component is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SourceInfoBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                            SourceInfoBinding.sViewsWithIds);
                    Button button = (Button) bindings[3];
                    SourceInfoComponent component1 = (SourceInfoComponent) bindings[1];
                    TextView view1 = (TextView) bindings[2];
                    SourceInfoBinding binding = new SourceInfoBinding(bindingComponent, view, button, component1,
                            view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Thirteen slots, no include table. The constructor takes 7, 9, 8, 5, 3, 2, 4, then
            // the three ResponsiveTextRowComponents at 10, 11 and 12, and the LinearLayout at 1
            // comes last. Slot 6 is only cast.
            case 149:
                {
                    if (!"layout/view_chain_item_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_chain_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DetailLayoutBinding.viewIndices;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 13, null,
                            DetailLayoutBinding.viewIndices);
                    ImageView view1 = (ImageView) bindings[7];
                    RelativeLayout layout1 = (RelativeLayout) bindings[9];
                    View view2 = (View) bindings[8];
                    TextView view3 = (TextView) bindings[5];
                    ImageView view4 = (ImageView) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    TextView view5 = (TextView) bindings[4];
                    ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) bindings[10];
                    ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) bindings[11];
                    ResponsiveTextRowComponent component3 = (ResponsiveTextRowComponent) bindings[12];
                    LinearLayout layout3 = (LinearLayout) bindings[1];
                    View view6 = (View) bindings[6];
                    DetailLayoutBinding binding = new DetailLayoutBinding(bindingComponent, view, view1, layout1, view2,
                            view3, view4, layout2, view5, component1, component2, component3, layout3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Fifteen slots, no include table. The constructor takes 1, 6, 2, 4, 5, 3 and the root
            // LinearLayout at 0. Seven tags are then cleared through fields, ending with
            // rootLayout.
            case 150:
                {
                    if (!"layout/view_charge_report_result_0".equals(tag)) {
                        String message = a_2.j(tag, "The tag for view_charge_report_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ChargeDetailBinding.viewIdToIndex;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(bindingComponent, view, 15, null,
                            ChargeDetailBinding.viewIdToIndex);
                    ImageView view1 = (ImageView) bindings[8];
                    LinearLayout layout1 = (LinearLayout) bindings[7];
                    TextView view2 = (TextView) bindings[1];
                    TextView view3 = (TextView) bindings[14];
                    TextView view4 = (TextView) bindings[6];
                    ImageView view5 = (ImageView) bindings[10];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    TextView view6 = (TextView) bindings[2];
                    ImageView view7 = (ImageView) bindings[12];
                    TextView view8 = (TextView) bindings[13];
                    TextView view9 = (TextView) bindings[4];
                    RelativeLayout layout3 = (RelativeLayout) bindings[5];
                    TextView view10 = (TextView) bindings[11];
                    TextView view11 = (TextView) bindings[3];
                    LinearLayout layout4 = (LinearLayout) bindings[0];
                    ChargeDetailBinding binding = new ChargeDetailBinding(bindingComponent, view, view2, view4, view6,
                            view9, layout3, view11, layout4);
                    binding.mDirtyFlags = -1L;
                    binding.amountText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.statusText.setTag(null);
                    binding.detailLayout.setTag(null);
                    binding.dateText.setTag(null);
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Every code from 101 to 150 has a case, so this default is not reached through
            // getDataBinder.
            default:
                return null;
        }
    }

  // Maps layout tags to the generated view data binding objects,
  // and binding ids and layout names to their lookups.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Covers codes 151 to 187, so this block is only partly filled. Each case uses the same
    // inverted tag check as codes 101 to 150.
    switch (internalId) {
      // Code 151 returns PromissoryInfoBinding for layout/view_cheque_accept_0, built through
      // (view, component).
      case 151:
        if (!"layout/view_cheque_accept_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_cheque_accept is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new PromissoryInfoBinding(view, component);
      // Five slots: ImageView 1, TextViews 2 and 3, and LinearLayout 4 are cast, but
      // ImageAlertBinding's constructor receives only the component, the view and 0.
      case 152: {
        if (!"layout/view_cheque_satchel_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_cheque_satchel is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageAlertBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 5, null, ImageAlertBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[4];
        TextView view2 = (TextView) os[3];
        TextView view3 = (TextView) os[2];
        ImageAlertBinding binding = new ImageAlertBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Same four-slot shape as code 148: Button 3, SourceInfoComponent 1 and TextView 2, passed
      // in that order.
      case 153: {
        if (!"layout/view_deposit_source_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_deposit_source_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SourceInfoBinding2.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 4, null, SourceInfoBinding2.sViewsWithIds);
        Button button = (Button) os[3];
        SourceInfoComponent component1 = (SourceInfoComponent) os[1];
        TextView view1 = (TextView) os[2];
        SourceInfoBinding2 binding = new SourceInfoBinding2(component, view, button, component1, view1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Six slots, all LinearLayouts, all passed with slot 0 first. The root tag is cleared
      // through getRoot().
      case 154: {
        if (!"layout/view_details_register_digital_cheque_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_details_register_digital_cheque is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DepositOwnerBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 6, null, DepositOwnerBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[0];
        LinearLayout layout2 = (LinearLayout) os[3];
        LinearLayout layout3 = (LinearLayout) os[2];
        LinearLayout layout4 = (LinearLayout) os[1];
        LinearLayout layout5 = (LinearLayout) os[5];
        LinearLayout layout6 = (LinearLayout) os[4];
        DepositOwnerBinding binding = new DepositOwnerBinding(component, view, layout1, layout2, layout3, layout4,
            layout5, layout6);
        binding.dirtyFlags = -1L;
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots, no include table, with three ResponsiveTextRowComponents at 5, 6 and 7, a
      // StatusTextView at 3 and a ProgressBar at 8. The LinearLayout at 4 is only cast.
      case 155: {
        if (!"layout/view_digital_cheque_satchel_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_digital_cheque_satchel_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewDigitalChequeSatchelItemBinding.VIEW_INDEXES;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 9, null,
            ViewDigitalChequeSatchelItemBinding.VIEW_INDEXES);
        ResponsiveTextRowComponent component1 = (ResponsiveTextRowComponent) os[7];
        ImageView view1 = (ImageView) os[2];
        TextView view2 = (TextView) os[1];
        ProgressBar bar = (ProgressBar) os[8];
        StatusTextView view3 = (StatusTextView) os[3];
        LinearLayout layout1 = (LinearLayout) os[4];
        ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) os[6];
        ResponsiveTextRowComponent component3 = (ResponsiveTextRowComponent) os[5];
        ViewDigitalChequeSatchelItemBinding binding = new ViewDigitalChequeSatchelItemBinding(component, view,
            component1, view1, view2, bar, view3, component2, component3);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots, but only the LinearLayout at 1 and the MaterialCardView at slot 0 go to the
      // constructor. Both tags are cleared through fields cast back to a class: rootView to
      // LinearLayout and cardView to MaterialCardView. Those fields must hold those classes at
      // runtime.
      case 156: {
        if (!"layout/view_digital_chequebook_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_digital_chequebook_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ChequebookStatusBinding.VIEWS_WITH_IDS;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 9, null, ChequebookStatusBinding.VIEWS_WITH_IDS);
        LinearLayout layout1 = (LinearLayout) os[1];
        StatusTextView view1 = (StatusTextView) os[4];
        ConstraintLayout layout2 = (ConstraintLayout) os[2];
        TextView view2 = (TextView) os[3];
        View view3 = (View) os[5];
        MaterialCardView view4 = (MaterialCardView) os[0];
        TextRowComponent component1 = (TextRowComponent) os[6];
        ResponsiveTextRowComponent component2 = (ResponsiveTextRowComponent) os[7];
        TextView view5 = (TextView) os[8];
        ChequebookStatusBinding binding = new ChequebookStatusBinding(component, view, layout1, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) binding.rootView).setTag(null);
        ((MaterialCardView) binding.cardView).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // The constructor takes slots 2, 5, 0, 14, 18, 6, 12 and 17; the other nineteen slots are
      // only cast.
      case 157: {
        if (!"layout/view_double_title_value_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_double_title_value is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SatnaBinding.sViewsWithIds;
        // This is the largest plain mapping in this range, with 27 slots. Slot 0 goes to the
        // constructor as the root layout, and its tag is then cleared through binding.thirdRow.
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 27, null, SatnaBinding.sViewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) os[9];
        ImageView view1 = (ImageView) os[13];
        LinearLayout layout2 = (LinearLayout) os[10];
        ImageView view2 = (ImageView) os[23];
        RelativeLayout layout3 = (RelativeLayout) os[21];
        TextView view3 = (TextView) os[22];
        ImageView view4 = (ImageView) os[26];
        RelativeLayout layout4 = (RelativeLayout) os[24];
        TextView view5 = (TextView) os[25];
        RelativeLayout layout5 = (RelativeLayout) os[19];
        RelativeLayout layout6 = (RelativeLayout) os[15];
        View view6 = (View) os[20];
        View view7 = (View) os[8];
        LinearLayout layout7 = (LinearLayout) os[1];
        LinearLayout layout8 = (LinearLayout) os[2];
        LinearLayout layout9 = (LinearLayout) os[5];
        ImageView view8 = (ImageView) os[11];
        ImageView view9 = (ImageView) os[16];
        LinearLayout layout10 = (LinearLayout) os[0];
        TextView view10 = (TextView) os[14];
        TextView view11 = (TextView) os[18];
        ImageView view12 = (ImageView) os[4];
        TextView view13 = (TextView) os[3];
        ImageView view14 = (ImageView) os[7];
        TextView view15 = (TextView) os[6];
        TextView view16 = (TextView) os[12];
        TextView view17 = (TextView) os[17];
        SatnaBinding binding = new SatnaBinding(component, view, layout8, layout9, layout10, view10, view11, view15,
            view16, view17);
        binding.mDirtyFlags = -1L;
        binding.thirdRow.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: ImageView 4, EditText 3 and TextView 1 are passed, and the FrameLayout at 2 is
      // only cast.
      case 158: {
        if (!"layout/view_due_date_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_due_date is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DateFilterBinding.viewIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 5, null, DateFilterBinding.viewIds);
        ImageView view1 = (ImageView) os[4];
        EditText text = (EditText) os[3];
        FrameLayout layout1 = (FrameLayout) os[2];
        TextView view2 = (TextView) os[1];
        DateFilterBinding binding = new DateFilterBinding(component, view, view1, text, view2);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Sixteen slots, no include table, mostly AppCompat views. The constructor takes 8, 6, 2, 4,
      // 15, 13, 9, 11; the others, including the AppCompatImageViews at 7 and 14, are only cast.
      case 159: {
        if (!"layout/view_endorsement_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_endorsement_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = IssuerRecipientBinding.sparseIdViews;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 16, null, IssuerRecipientBinding.sparseIdViews);
        AppCompatTextView view1 = (AppCompatTextView) os[8];
        View view2 = (View) os[5];
        ConstraintLayout layout1 = (ConstraintLayout) os[1];
        AppCompatTextView view3 = (AppCompatTextView) os[6];
        TextView view4 = (TextView) os[2];
        AppCompatTextView view5 = (AppCompatTextView) os[4];
        TextView view6 = (TextView) os[3];
        AppCompatImageView view7 = (AppCompatImageView) os[7];
        AppCompatImageView view8 = (AppCompatImageView) os[14];
        AppCompatTextView view9 = (AppCompatTextView) os[15];
        View view10 = (View) os[12];
        AppCompatTextView view11 = (AppCompatTextView) os[13];
        TextView view12 = (TextView) os[9];
        AppCompatTextView view13 = (AppCompatTextView) os[11];
        TextView view14 = (TextView) os[10];
        IssuerRecipientBinding binding = new IssuerRecipientBinding(component, view, view1, view3, view4, view5,
            view9, view11, view12, view13);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: the EditTexts at 2 and 4 are passed and the TextViews at 1 and 3 are only
      // cast. Like code 146, this class keeps its flags in pendingFlags.
      case 160: {
        if (!"layout/view_exporter_info_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_exporter_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = AddressBinding.viewIdMap;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 5, null, AddressBinding.viewIdMap);
        TextView view1 = (TextView) os[1];
        EditText text = (EditText) os[2];
        EditText text1 = (EditText) os[4];
        TextView view2 = (TextView) os[3];
        AddressBinding binding = new AddressBinding(component, view, text, text1);
        binding.pendingFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Ten slots. The TextView at slot 8 follows the frame as the last argument, and the root tag
      // is cleared through getRoot().
      case 161: {
        if (!"layout/view_header_with_back_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_header_with_back is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = HeaderBannerBinding.sViewsWithIds;
        // Slot 9 is the banner's FrameLayout, passed in as the frame. The constructor order is: title,
        // two images, then the frame.
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 10, null, HeaderBannerBinding.sViewsWithIds);
        View view1 = (View) os[3];
        TextView view2 = (TextView) os[4];
        ImageView view3 = (ImageView) os[7];
        ImageView view4 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[2];
        ImageView view5 = (ImageView) os[6];
        TextView view6 = (TextView) os[5];
        FrameLayout layout2 = (FrameLayout) os[9];
        TextView view8 = (TextView) os[8];
        HeaderBannerBinding binding = new HeaderBannerBinding(component, view, view2, view3, view5, layout2, view8);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots. Unlike code 161, the FrameLayout passed to the constructor is slot 0 itself,
      // preceded by TextView 4 and ImageViews 5 and 6.
      case 162: {
        if (!"layout/view_header_with_close_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_header_with_close is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageBannerBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 7, null, ImageBannerBinding.sViewsWithIds);
        View view1 = (View) os[3];
        TextView view2 = (TextView) os[4];
        ImageView view3 = (ImageView) os[5];
        ImageView view4 = (ImageView) os[1];
        LinearLayout layout1 = (LinearLayout) os[2];
        ImageView view5 = (ImageView) os[6];
        FrameLayout layout2 = (FrameLayout) os[0];
        ImageBannerBinding binding = new ImageBannerBinding(component, view, view2, view3, view5, layout2);
        binding.mDirtyFlags = -1L;
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots holding three ViewFlippers at 1, 3 and 2, passed in that order. The
      // LinearLayout root is cleared.
      case 163: {
        if (!"layout/view_image_list_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_image_list is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewFlipperBinding2.viewIndices;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 4, null, ViewFlipperBinding2.viewIndices);
        ViewFlipper flipper = (ViewFlipper) os[1];
        ViewFlipper flipper1 = (ViewFlipper) os[3];
        ViewFlipper flipper2 = (ViewFlipper) os[2];
        ViewFlipperBinding2 binding = new ViewFlipperBinding2(component, view, flipper, flipper1, flipper2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots, no include table. All eight views from slot 1 to slot 8 are passed, in the
      // order 4, 8, 7, 3, 5, 6, 1, 2.
      case 164: {
        if (!"layout/view_item_about_us_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_item_about_us is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SupportContactBinding.viewIdToIndex;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 9, null, SupportContactBinding.viewIdToIndex);
        LinearLayout layout1 = (LinearLayout) os[4];
        TextView view1 = (TextView) os[8];
        LinearLayout layout2 = (LinearLayout) os[7];
        View view2 = (View) os[3];
        View view3 = (View) os[5];
        LinearLayout layout3 = (LinearLayout) os[6];
        LinearLayout layout4 = (LinearLayout) os[1];
        TextView view4 = (TextView) os[2];
        SupportContactBinding binding = new SupportContactBinding(component, view, layout1, view1, layout2, view2,
            view3, layout3, layout4, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // The constructor takes slot 0 as its last argument. Four contained bindings are registered,
      // slot 1's tag is cleared after the first two, and the root tag is cleared through getRoot()
      // at the end.
      case 165: {
        if (!"layout/view_limitation_card_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_limitation_card is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This layout includes other layouts, so the include table is passed to mapBindings along
        // with the id table. The include slots (2 to 5) then come back as ConstraintBinding
        // objects, not as views.
        Object includes = ChequeConfirmationBinding.sIncludes;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 22, ChequeConfirmationBinding.sIncludes,
            ChequeConfirmationBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[18];
        RelativeLayout layout1 = (RelativeLayout) os[16];
        TextView view2 = (TextView) os[17];
        ConstraintBinding firstRow = (ConstraintBinding) os[2];
        ConstraintBinding fourthRow = (ConstraintBinding) os[5];
        ImageView view3 = (ImageView) os[21];
        RelativeLayout layout2 = (RelativeLayout) os[19];
        TextView view4 = (TextView) os[20];
        RelativeLayout layout3 = (RelativeLayout) os[14];
        ConstraintBinding secondRow = (ConstraintBinding) os[3];
        View view5 = (View) os[15];
        View view6 = (View) os[13];
        ConstraintBinding thirdRow = (ConstraintBinding) os[4];
        LinearLayout layout4 = (LinearLayout) os[6];
        LinearLayout layout5 = (LinearLayout) os[7];
        LinearLayout layout6 = (LinearLayout) os[10];
        LinearLayout layout7 = (LinearLayout) os[0];
        ImageView view7 = (ImageView) os[9];
        TextView view8 = (TextView) os[8];
        ImageView view9 = (ImageView) os[12];
        TextView view10 = (TextView) os[11];
        ChequeConfirmationBinding binding = new ChequeConfirmationBinding(component, view, view1, layout1, view2,
            firstRow, fourthRow, layout2, layout3, secondRow, view6, thirdRow, layout4, layout7);
        binding.mDirtyFlags = -1L;
        ViewDataBindingAccess.setContainedBinding(binding, binding.bottomActionView);
        ViewDataBindingAccess.setContainedBinding(binding, binding.middleActionView);
        ((LinearLayout) os[1]).setTag(null);
        ViewDataBindingAccess.setContainedBinding(binding, binding.startActionView);
        ViewDataBindingAccess.setContainedBinding(binding, binding.endActionView);
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-four slots, no include table, with a CardView root. The constructor takes nine
      // views, from slots 7, 21, 18, 13, 6, 9, 3, 4 and 5; the rest are only cast.
      case 166: {
        if (!"layout/view_loan_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_loan_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = LoanCellBinding2.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 24, null, LoanCellBinding2.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[2];
        RelativeLayout layout2 = (RelativeLayout) os[1];
        TextView view1 = (TextView) os[7];
        ImageView view2 = (ImageView) os[23];
        LinearLayout layout3 = (LinearLayout) os[21];
        TextView view3 = (TextView) os[22];
        ImageView view4 = (ImageView) os[20];
        ImageView view5 = (ImageView) os[17];
        LinearLayout layout4 = (LinearLayout) os[15];
        TextView view6 = (TextView) os[16];
        LinearLayout layout5 = (LinearLayout) os[18];
        TextView view7 = (TextView) os[19];
        ImageView view8 = (ImageView) os[12];
        TextView view9 = (TextView) os[13];
        TextView view10 = (TextView) os[14];
        TextView view11 = (TextView) os[6];
        ImageView view12 = (ImageView) os[8];
        TextView view13 = (TextView) os[9];
        TextView view14 = (TextView) os[10];
        TextView view15 = (TextView) os[3];
        RelativeLayout layout6 = (RelativeLayout) os[11];
        View view16 = (View) os[4];
        View view17 = (View) os[5];
        LoanCellBinding2 binding = new LoanCellBinding2(component, view, view1, layout3, layout5, view9, view11,
            view13, view15, view16, view17);
        binding.mDirtyFlags = -1L;
        ((CardView) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Sixteen slots arranged as two parallel groups. Slots 2 to 8 and slots 9 to 15 each hold
      // two RelativeLayouts, two TextViews, a ProgressBar, an ImageView and a Button. The
      // constructor takes 11, 13, 10, 12, 15, 9, 4, 6, 3, 5, 8, 2.
      case 167: {
        if (!"layout/view_mci_bill_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_mci_bill_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SectionPairBinding.idToIndex;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 16, null, SectionPairBinding.idToIndex);
        ImageView view1 = (ImageView) os[14];
        RelativeLayout layout1 = (RelativeLayout) os[11];
        TextView view2 = (TextView) os[13];
        TextView view3 = (TextView) os[10];
        ProgressBar bar = (ProgressBar) os[12];
        Button button = (Button) os[15];
        RelativeLayout layout2 = (RelativeLayout) os[9];
        ImageView view4 = (ImageView) os[7];
        RelativeLayout layout3 = (RelativeLayout) os[4];
        TextView view5 = (TextView) os[6];
        TextView view6 = (TextView) os[3];
        ProgressBar bar1 = (ProgressBar) os[5];
        Button button1 = (Button) os[8];
        RelativeLayout layout4 = (RelativeLayout) os[2];
        TextView view7 = (TextView) os[1];
        SectionPairBinding binding = new SectionPairBinding(component, view, layout1, view2, view3, bar, button,
            layout2, layout3, view5, view6, bar1, button1, layout4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: ImageViews 1 and 3 and TextView 2, all passed. The ConstraintLayout root is
      // cleared.
      case 168: {
        if (!"layout/view_menu_card_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_menu_card is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ImageTextItemBinding.VIEW_ID_MAP;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 4, null, ImageTextItemBinding.VIEW_ID_MAP);
        ImageView view1 = (ImageView) os[1];
        ImageView view2 = (ImageView) os[3];
        TextView view3 = (TextView) os[2];
        ImageTextItemBinding binding = new ImageTextItemBinding(component, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots, no include table. Six reach the constructor, 4, 3, 2, 1, 5, 6, and six field
      // tags plus slot 0 are cleared afterwards.
      case 169: {
        if (!"layout/view_package_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_package_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = OperatorCardBinding.VIEWS_WITH_IDS;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 9, null, OperatorCardBinding.VIEWS_WITH_IDS);
        ImageView view1 = (ImageView) os[4];
        ImageView view2 = (ImageView) os[7];
        RelativeLayout layout1 = (RelativeLayout) os[8];
        TextView view3 = (TextView) os[3];
        TextView view4 = (TextView) os[2];
        TextView view5 = (TextView) os[1];
        TextView view6 = (TextView) os[5];
        TextView view7 = (TextView) os[6];
        OperatorCardBinding binding = new OperatorCardBinding(component, view, view1, view3, view4, view5, view6,
            view7);
        binding.mDirtyFlags = -1L;
        binding.amountText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        binding.dateText.setTag(null);
        binding.titleText.setTag(null);
        binding.iconImage.setTag(null);
        binding.statusText.setTag(null);
        binding.noteText.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: RecyclerView 2 and TextView 1 are cast, but TextTypeRecyclerBinding's
      // constructor receives only the component, the view and 0.
      case 170: {
        if (!"layout/view_package_item_list_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_package_item_list is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = TextTypeRecyclerBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 3, null, TextTypeRecyclerBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[2];
        TextView view2 = (TextView) os[1];
        TextTypeRecyclerBinding binding = new TextTypeRecyclerBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots, no include table, all passed in the order 4, 2, 8, 6, 1, 3, 7, 5. They are
      // four TextViews, a DueDateComponent, two EditTexts and an AmountLayout.
      case 171: {
        if (!"layout/view_periodic_form_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_periodic_form is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = PelmeLiaFormBinding.viewIdMap;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 9, null, PelmeLiaFormBinding.viewIdMap);
        TextView view1 = (TextView) os[4];
        TextView view2 = (TextView) os[2];
        TextView view3 = (TextView) os[8];
        TextView view4 = (TextView) os[6];
        DueDateComponent component1 = (DueDateComponent) os[1];
        EditText text = (EditText) os[3];
        EditText text1 = (EditText) os[7];
        AmountLayout layout1 = (AmountLayout) os[5];
        PelmeLiaFormBinding binding = new PelmeLiaFormBinding(component, view, view1, view2, view3,
            view4, component1, text, text1, layout1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: Button 1 and InputRowComponent 2, both passed.
      case 172: {
        if (!"layout/view_reason_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_reason_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewReasonComponentBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 3, null, ViewReasonComponentBinding.sViewsWithIds);
        Button button = (Button) os[1];
        InputRowComponent component1 = (InputRowComponent) os[2];
        ViewReasonComponentBinding binding = new ViewReasonComponentBinding(component, view, button, component1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Sixteen slots, no include table. A RadioGroup at 1 holds RadioButtons 2 and 3, and
      // EditTexts sit at 6, 8, 11, 13 and 15. The root LinearLayout from slot 0 is passed last,
      // and the root is cleared through getRoot().
      case 173: {
        if (!"layout/view_receiver_info_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_receiver_info is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = RealLegalRadioBinding.viewIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 16, null, RealLegalRadioBinding.viewIds);
        LinearLayout layout1 = (LinearLayout) os[9];
        RadioButton button = (RadioButton) os[2];
        EditText text = (EditText) os[8];
        TextView view1 = (TextView) os[7];
        EditText text1 = (EditText) os[11];
        EditText text2 = (EditText) os[6];
        TextView view2 = (TextView) os[5];
        TextView view3 = (TextView) os[10];
        EditText text3 = (EditText) os[13];
        TextView view4 = (TextView) os[12];
        LinearLayout layout2 = (LinearLayout) os[4];
        RadioGroup group = (RadioGroup) os[1];
        RadioButton button1 = (RadioButton) os[3];
        EditText text4 = (EditText) os[15];
        TextView view5 = (TextView) os[14];
        LinearLayout layout3 = (LinearLayout) os[0];
        RealLegalRadioBinding binding = new RealLegalRadioBinding(component, view, layout1, button, text, text1,
            text2, text3, layout2, group, button1, text4, layout3);
        binding.dirtyFlags = -1L;
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Twelve slots, no include table. The constructor takes 11, 8, 10, 1, 6, 9, 7, 3, 5, and the
      // LinearLayouts at 2 and 4 are only cast.
      case 174: {
        if (!"layout/view_report_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_report_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = NotificationItemBinding.viewIdMap;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 12, null, NotificationItemBinding.viewIdMap);
        LinearLayout layout1 = (LinearLayout) os[2];
        LinearLayout layout2 = (LinearLayout) os[4];
        View view1 = (View) os[11];
        ImageView view2 = (ImageView) os[8];
        ImageView view3 = (ImageView) os[10];
        ImageView view4 = (ImageView) os[1];
        ImageView view5 = (ImageView) os[6];
        ImageView view6 = (ImageView) os[9];
        TextView view7 = (TextView) os[7];
        TextView view8 = (TextView) os[3];
        TextView view9 = (TextView) os[5];
        NotificationItemBinding binding = new NotificationItemBinding(component, view, view1, view2, view3, view4,
            view5, view6, view7, view8, view9);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-five slots, no include table. Eleven views reach the constructor, and nine named
      // fields have their tags cleared before the root at slot 0.
      case 175: {
        if (!"layout/view_request_loan_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_request_loan_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = LoanCellBinding.VIEW_ID_INDEX;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 25, null, LoanCellBinding.VIEW_ID_INDEX);
        LinearLayout layout1 = (LinearLayout) os[24];
        LinearLayout layout2 = (LinearLayout) os[6];
        ProgressBar bar = (ProgressBar) os[7];
        RelativeLayout layout3 = (RelativeLayout) os[21];
        LinearLayout layout4 = (LinearLayout) os[13];
        LinearLayout layout5 = (LinearLayout) os[15];
        RelativeLayout layout6 = (RelativeLayout) os[10];
        LinearLayout layout7 = (LinearLayout) os[11];
        ImageView view1 = (ImageView) os[22];
        ImageView view2 = (ImageView) os[14];
        TextView view3 = (TextView) os[2];
        ImageView view4 = (ImageView) os[16];
        TextView view5 = (TextView) os[3];
        ImageView view6 = (ImageView) os[18];
        TextView view7 = (TextView) os[1];
        ImageView view8 = (ImageView) os[17];
        TextView view9 = (TextView) os[4];
        TextView view10 = (TextView) os[23];
        LinearLayout layout8 = (LinearLayout) os[8];
        LinearLayout layout9 = (LinearLayout) os[9];
        LinearLayout layout10 = (LinearLayout) os[5];
        TextView view11 = (TextView) os[20];
        StatusTextView view12 = (StatusTextView) os[19];
        LinearLayout layout11 = (LinearLayout) os[12];
        LoanCellBinding binding = new LoanCellBinding(component, view, layout2, bar, layout6, view3, view5, view7,
            view9, layout8, layout9, layout10, view12);
        binding.dirtyFlags = -1L;
        binding.subtitleText.setTag(null);
        binding.titleText.setTag(null);
        binding.messageText.setTag(null);
        binding.actionText.setTag(null);
        binding.emptyLayout.setTag(null);
        binding.container.setTag(null);
        binding.progressBar.setTag(null);
        binding.loadingLayout.setTag(null);
        binding.errorLayout.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots. The root LinearLayout at 0, the TextView at 1 and the ImageView at 3 are
      // passed, and binding.rootLayout is the tag cleared.
      case 176: {
        if (!"layout/view_row_cheque_agent_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_row_cheque_agent is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = IdentifyCodeBinding2.sViewIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 5, null, IdentifyCodeBinding2.sViewIds);
        LinearLayout layout1 = (LinearLayout) os[0];
        TextView view1 = (TextView) os[2];
        TextView view2 = (TextView) os[1];
        View view3 = (View) os[4];
        ImageView view4 = (ImageView) os[3];
        IdentifyCodeBinding2 binding = new IdentifyCodeBinding2(component, view, layout1, view2, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Eight slots, no include table. All seven non-root slots are passed, in the order 3, 4, 5,
      // 6, 7, 1, 2, and the root here is a CardView.
      case 177: {
        if (!"layout/view_samat_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_samat_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = SamatItemBinding.viewIdToIndex;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 8, null, SamatItemBinding.viewIdToIndex);
        ImageView view1 = (ImageView) os[3];
        TextView view2 = (TextView) os[4];
        TextView view3 = (TextView) os[5];
        ImageView view4 = (ImageView) os[6];
        TextRowComponent component1 = (TextRowComponent) os[7];
        ImageView view5 = (ImageView) os[1];
        TextView view6 = (TextView) os[2];
        SamatItemBinding binding = new SamatItemBinding(component, view, view1, view2, view3, view4, component1,
            view5, view6);
        binding.dirtyFlags = -1L;
        ((CardView) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Both tables are null and three slots are read: two InputRowComponents at 1 and 2 and the
      // LinearLayout root. valueAdapter and titleAdapter are each built from the binding and a
      // number before the flags are reset.
      case 178: {
        if (!"layout/view_belnotix_receivers_fields_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_belnotix_receivers_fields is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 3, null, null);
        InputRowComponent component1 = (InputRowComponent) os[1];
        InputRowComponent component2 = (InputRowComponent) os[2];
        ViewBelnotixReceiversFieldsBinding binding = new ViewBelnotixReceiversFieldsBinding(component, view, component1,
            component2);
        binding.valueAdapter = new ProxyAdapter(binding, 5);
        binding.titleAdapter = new ViewModelAction(binding, 27);
        binding.mDirtyFlags = -1L;
        binding.firstRow.setTag(null);
        binding.secondRow.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: RecyclerView 2, LoadingTryAgainView 3 and TextView 1, passed in that order.
      case 179: {
        if (!"layout/view_select_broker_bottom_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_select_broker_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = BrokerListBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 4, null, BrokerListBinding.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) os[2];
        LoadingTryAgainView view2 = (LoadingTryAgainView) os[3];
        TextView view3 = (TextView) os[1];
        BrokerListBinding binding = new BrokerListBinding(component, view, view1, view2, view3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots. Only the Button at 2 reaches the constructor, and the TextView at 1 is only
      // cast.
      case 180: {
        if (!"layout/view_sheba_source_component_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_sheba_source_component is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DestShebaBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 3, null, DestShebaBinding.sViewsWithIds);
        Button button = (Button) os[2];
        TextView view1 = (TextView) os[1];
        DestShebaBinding binding = new DestShebaBinding(component, view, button);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // progressInclude is registered first, then rootLayout and slot 0 are cleared. The TextViews
      // at 3 and 4 are only cast.
      case 181: {
        if (!"layout/view_state_digital_cheque_sheet_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_state_digital_cheque_sheet is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        // This layout includes one layout, at slot 2, which comes back as a
        // ButtonWithProgressBinding. The constructor receives it along with the other views.
        Object includes = DigitalChequeBinding.sIncludes;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 11, DigitalChequeBinding.sIncludes,
            DigitalChequeBinding.sViewsWithIds);
        ButtonWithProgressBinding stateInclude = (ButtonWithProgressBinding) os[2];
        RelativeLayout layout1 = (RelativeLayout) os[1];
        Button button = (Button) os[9];
        TextView view1 = (TextView) os[6];
        LoadingTryAgainView view2 = (LoadingTryAgainView) os[10];
        TextView view3 = (TextView) os[4];
        StatusTextView view4 = (StatusTextView) os[5];
        TextView view5 = (TextView) os[3];
        LinearLayout layout2 = (LinearLayout) os[7];
        Button button1 = (Button) os[8];
        DigitalChequeBinding binding = new DigitalChequeBinding(component, view, stateInclude, layout1, button,
            view1, view2, view4, layout2, button1);
        binding.dirtyFlags = -1L;
        ViewDataBindingAccess.setContainedBinding(binding, binding.progressInclude);
        binding.rootLayout.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots, the root LinearLayout and the TextView at 1, both passed. The root is cleared
      // through getRoot().
      case 182: {
        if (!"layout/view_status_textview_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_status_textview is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewStatusTextviewBinding.viewIndexes;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 2, null, ViewStatusTextviewBinding.viewIndexes);
        LinearLayout layout1 = (LinearLayout) os[0];
        TextView view1 = (TextView) os[1];
        ViewStatusTextviewBinding binding = new ViewStatusTextviewBinding(component, view, layout1, view1);
        binding.dirtyFlags = -1L;
        binding.getRoot().setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Seventeen slots, no include table. The constructor takes thirteen views; the
      // RelativeLayout at 8, the ImageView at 15 and the TextView at 7 are only cast.
      case 183: {
        if (!"layout/view_transaction_bill_group_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_bill_group_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = BillDetailBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 17, null, BillDetailBinding.sViewsWithIds);
        ImageView view1 = (ImageView) os[15];
        TextView view2 = (TextView) os[5];
        ImageView view3 = (ImageView) os[2];
        RelativeLayout layout1 = (RelativeLayout) os[14];
        RelativeLayout layout2 = (RelativeLayout) os[10];
        RelativeLayout layout3 = (RelativeLayout) os[6];
        RelativeLayout layout4 = (RelativeLayout) os[8];
        RelativeLayout layout5 = (RelativeLayout) os[12];
        LinearLayout layout6 = (LinearLayout) os[1];
        TextView view4 = (TextView) os[16];
        TextView view5 = (TextView) os[11];
        TextView view6 = (TextView) os[3];
        TextView view7 = (TextView) os[4];
        TextView view8 = (TextView) os[7];
        TextView view9 = (TextView) os[9];
        TextView view10 = (TextView) os[13];
        BillDetailBinding binding = new BillDetailBinding(component, view, view2, view3, layout1, layout2, layout3,
            layout5, layout6, view4, view5, view6, view7, view9, view10);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Eleven slots are cast, but DateTimeBinding's constructor receives only the component, the
      // view and 0.
      case 184: {
        if (!"layout/view_transaction_item_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_item is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = DateTimeBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 11, null, DateTimeBinding.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) os[2];
        LinearLayout layout2 = (LinearLayout) os[4];
        ImageView view1 = (ImageView) os[8];
        ImageView view2 = (ImageView) os[10];
        ImageView view3 = (ImageView) os[1];
        ImageView view4 = (ImageView) os[6];
        ImageView view5 = (ImageView) os[9];
        TextView view6 = (TextView) os[7];
        TextView view7 = (TextView) os[3];
        TextView view8 = (TextView) os[5];
        DateTimeBinding binding = new DateTimeBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: the TextViews at 1 and 2, both passed.
      case 185: {
        if (!"layout/view_transaction_title_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transaction_title is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = ViewTransactionTitleBinding.sViewsWithIds;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 3, null, ViewTransactionTitleBinding.sViewsWithIds);
        TextView view1 = (TextView) os[1];
        TextView view2 = (TextView) os[2];
        ViewTransactionTitleBinding binding = new ViewTransactionTitleBinding(component, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) os[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 186 returns CeilingTransferRuleBinding through (view, component); code 187 handles
      // the offline cell layout.
      case 186:
        if (!"layout/view_transfer_ceiling_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transfer_ceiling_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        return new CeilingTransferRuleBinding(view, component);
      // Seven slots. The constructor takes LinearLayout 3, TextView 1 and TextRowComponent 2.
      // Flags live in pendingFlags here, and four tags are cleared: titleView, the CardView root,
      // rowComponent and rootLayout.
      case 187: {
        if (!"layout/view_transfer_ceiling_offline_cell_0".equals(tag)) {
          String s = a_2.j(tag, "The tag for view_transfer_ceiling_offline_cell is invalid. Received: ");
          throw new IllegalArgumentException(s);
        }
        Object viewsWithIds = CeilingTransferItemBinding.viewIdMap;
        Object[] os = ViewDataBindingAccess.mapBindings(component, view, 7, null, CeilingTransferItemBinding.viewIdMap);
        LinearLayout layout1 = (LinearLayout) os[5];
        LinearLayout layout2 = (LinearLayout) os[3];
        ImageView view1 = (ImageView) os[6];
        TextView view2 = (TextView) os[1];
        TextRowComponent component1 = (TextRowComponent) os[2];
        LinearLayout layout3 = (LinearLayout) os[4];
        CeilingTransferItemBinding binding = new CeilingTransferItemBinding(component, view, layout2, view2,
            component1);
        binding.pendingFlags = -1L;
        binding.titleView.setTag(null);
        ((CardView) os[0]).setTag(null);
        binding.rowComponent.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // No code above 187 is ever stored, and every code from 151 to 187 has a case, so nothing
      // reaches this default through getDataBinder.
      default:
        return null;
    }
  }

  /**
   * Returns a new list on each call that holds one mapper, the androidx base adapters
   * DataBinderMapperImpl. A caller's changes to the list therefore do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks localId up in InnerBrLookup.sKeys and casts the result to String, so the lookup must
   * hold a String or null for that id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps a layout tag back to a layout id. A null tag returns 0 before the lookup runs, and a tag
   * missing from InnerLayoutIdLookup.sKeys also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before unboxing, because unboxing a null Integer throws
    // NullPointerException. This check is what turns a missing key into 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
