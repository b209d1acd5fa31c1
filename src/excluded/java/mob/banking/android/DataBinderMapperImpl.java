package mob.banking.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps generated layout resource ids to dense internal indices so a binding can be picked with a
 * switch on a small int instead of comparing resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 187 with no gaps; 0 is left free, since SparseIntArray.get
   * returns 0 for a missing key and so 0 can only mean "not a bound layout".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is an index into this class's own lookup, not a resource id; values must stay
   * unique, or two layouts would resolve to the same binding.
   */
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

  /**
   * Indices follow the alphabetical order of layout names across activities, dialogs, fragments,
   * items and views, so a new layout placed here shifts every later index by one.
   */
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

  /**
   * LAYOUTLOGIN32 is a distinct layout with its own index and is not a variant of LAYOUTLOGIN at
   * 125.
   */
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

  /**
   * VIEWDIGITALCHEQUEBOOKITEM sorts after VIEWDIGITALCHEQUESATCHELITEM, so the sequence follows
   * the underlying layout names rather than these constant spellings.
   */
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
   * 187 is the highest index and equals the number of constants; the lookup capacity below relies
   * on that count.
   */
  private static final int LAYOUT_VIEWTRANSFERCEILINGOFFLINECELL = 187;

  /**
   * Capacity 187 matches the number of layout constants, so filling the table with one entry per
   * layout needs no growth. The keys are layout resource ids and the values are the indices above;
   * a lookup that finds nothing yields 0, which no constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

}
