/*
 * Connects layout resources to their binding classes for the Android data binding library. A
 * layout's resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks that the root
 * view's tag names the same layout, and constructs the matching binding. getLayoutId runs the
 * other way, from a root tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are filled once in static initializers and only read afterwards, so for each layout the
 * number, its switch case, its tag string and both map entries must stay in step. Layouts this
 * class does not know give null or 0 rather than an error.
 */
package melneren.driver.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import melneren.driver.mobileapp.databinding.ActivityAuthBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityBoilerplateSettingBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityChatScreenBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityConfigBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityContractBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityDailyStatisticsBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityDriverInfoBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityGuideBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityIncomeTaxReturnReferencesBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityLoginBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityMainBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityMessageBoxBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityMultiAssignBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityNoticeListBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityOrderDetailBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityPartnersBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityPastOrderHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityPaymentBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityPhotoBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityPointMovementHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityRecommendationVideoBindingImpl;
import melneren.driver.mobileapp.databinding.ActivitySafetyAndHealthBindingImpl;
import melneren.driver.mobileapp.databinding.ActivitySplashBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityTermBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityUnpaidMoneyHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityUsageBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityWatchedAroundDriverBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityWebViewBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityWithdrawBindingImpl;
import melneren.driver.mobileapp.databinding.ActivityWithdrawHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.AlertWarningBindingImpl;
import melneren.driver.mobileapp.databinding.ChatImageListItemBindingImpl;
import melneren.driver.mobileapp.databinding.DialogAdminContactListBindingImpl;
import melneren.driver.mobileapp.databinding.DialogArvAddressChangeBindingImpl;
import melneren.driver.mobileapp.databinding.DialogBankAccountChangeBindingImpl;
import melneren.driver.mobileapp.databinding.DialogBoilerplateChoiseBindingImpl;
import melneren.driver.mobileapp.databinding.DialogBoilerplateRegistrationBindingImpl;
import melneren.driver.mobileapp.databinding.DialogCommonAlertBindingImpl;
import melneren.driver.mobileapp.databinding.DialogCommonBindingImpl;
import melneren.driver.mobileapp.databinding.DialogCopyContentBindingImpl;
import melneren.driver.mobileapp.databinding.DialogDatePickerBindingImpl;
import melneren.driver.mobileapp.databinding.DialogDeliveryGuideBindingImpl;
import melneren.driver.mobileapp.databinding.DialogHomeEmptyTouchWarningBindingImpl;
import melneren.driver.mobileapp.databinding.DialogLoadingBindingImpl;
import melneren.driver.mobileapp.databinding.DialogLoginChooseCompanyListBindingImpl;
import melneren.driver.mobileapp.databinding.DialogLoginTermsListBindingImpl;
import melneren.driver.mobileapp.databinding.DialogMessageTargetChoiceBindingImpl;
import melneren.driver.mobileapp.databinding.DialogMultiAssignResultBindingImpl;
import melneren.driver.mobileapp.databinding.DialogNotificationBindingImpl;
import melneren.driver.mobileapp.databinding.DialogOrderDoneConfirmBindingImpl;
import melneren.driver.mobileapp.databinding.DialogPaymentInfoChangeBindingImpl;
import melneren.driver.mobileapp.databinding.DialogReceiptListBindingImpl;
import melneren.driver.mobileapp.databinding.DialogSendMessageBindingImpl;
import melneren.driver.mobileapp.databinding.DialogSendMoneyToShopBindingImpl;
import melneren.driver.mobileapp.databinding.DialogSendMsgBindingImpl;
import melneren.driver.mobileapp.databinding.DialogSendReceiptBindingImpl;
import melneren.driver.mobileapp.databinding.DialogStateCancelBindingImpl;
import melneren.driver.mobileapp.databinding.DialogUpdateBindingImpl;
import melneren.driver.mobileapp.databinding.DialogUseOldRequestInfoWarningBindingImpl;
import melneren.driver.mobileapp.databinding.DialogWithdrawRequestBindingImpl;
import melneren.driver.mobileapp.databinding.DialogYearPickerBindingImpl;
import melneren.driver.mobileapp.databinding.DrawerMenuHeaderBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentConfigMenuBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentConfigOrderScreenBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentConfigOrderSoundListBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentConfigSoundBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentConfigTextSizeBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentDriverInfoBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentGuideBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentInsuranceTermBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentNaverDriversMapBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentNaverMapBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentNaverMultiAssignBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentOrderDetailMapBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentPhotoItemBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentPhotoListBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentPhotoSaveBindingImpl;
import melneren.driver.mobileapp.databinding.FragmentPhotoViewerBindingImpl;
import melneren.driver.mobileapp.databinding.ItemAroundDriversBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentAdminContractListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentBindingOrderListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentBoilerplateChoiceListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentBoilerplateListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentBundleBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentCompanyListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentConfigNotificationMethodItemBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentDailyStatisticsCompleteOrderStatisticsBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentDialogOrderSettingCallListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentDialogTextBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentMessageBoxListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentMessageListTypeReceiveBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentMessageListTypeSendBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentMessageTargetBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentNoticeListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPartnerListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPastOrderHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPaymentProcessedBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPhotoAddBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPhotoListBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPhotoPagerBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentPointMovementHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentReceiptBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentUnpaidMoneyHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentViewPagerBindingImpl;
import melneren.driver.mobileapp.databinding.ItemComponentWithdrawHistoryBindingImpl;
import melneren.driver.mobileapp.databinding.ItemDoneOrdersBindingImpl;
import melneren.driver.mobileapp.databinding.ItemDriverOrdersBindingImpl;
import melneren.driver.mobileapp.databinding.ItemMultiAssignOrderBindingImpl;
import melneren.driver.mobileapp.databinding.ItemReceiptOrdersBindingImpl;
import melneren.driver.mobileapp.databinding.ItemRunningOrdersBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutBaseHeaderBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutConfigChoiceButtonBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutConfigMenuItemBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutConfigSeekbarBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutCustomToastBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutForceAssignNotificationBindingImpl;
import melneren.driver.mobileapp.databinding.LayoutMainScreenBindingImpl;
import melneren.driver.mobileapp.databinding.PermissionDialogLayoutBindingImpl;
import melneren.driver.mobileapp.databinding.PreviewImageItemBindingImpl;
import melneren.driver.mobileapp.databinding.SnackbarMelnerenBindingImpl;

/**
 * Holds no instance state: every table is static and filled in class initialization, so instances
 * differ only by identity and any number of them answer the same way. The overrides are entry
 * points called through the DataBinderMapper type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Internal numbers start at 1, not 0, because SparseIntArray.get answers 0 for a key that was
    * never put, and getDataBinder reads 0 as "not one of these layouts". A layout numbered 0 could
    * therefore never reach its case and would silently get null.
    */
   private static final int LAYOUT_ACTIVITYAUTH = 1;

   /**
    * The numbers run without gaps from 1 here to 121 at LAYOUT_SNACKBARSPIDOR. Each is both the
    * value stored in INTERNAL_LAYOUT_ID_LOOKUP and the label of one case in getDataBinder. Two
    * constants with the same value would not compile, because the switch would then hold duplicate
    * case labels.
    */
   private static final int LAYOUT_ACTIVITYBOILERPLATESETTING = 2;

   /**
    * Only uniqueness and a value above 0 matter to the lookup; the alphabetical order of the names
    * is not relied on by any code in this class. A new layout can take the next free number, 122,
    * as long as it also gets a put and a case.
    */
   private static final int LAYOUT_ACTIVITYCHATSCREEN = 3;

   private static final int LAYOUT_ACTIVITYCONFIG = 4;

   private static final int LAYOUT_ACTIVITYCONTRACT = 5;

   private static final int LAYOUT_ACTIVITYDAILYSTATISTICS = 6;

   private static final int LAYOUT_ACTIVITYDRIVERINFO = 7;

   private static final int LAYOUT_ACTIVITYGUIDE = 8;

   private static final int LAYOUT_ACTIVITYINCOMETAXRETURNREFERENCES = 9;

   private static final int LAYOUT_ACTIVITYLOGIN = 10;

   /**
    * Worked value: activity_main is number 11. A lookup of R.layout.activity_main yields 11, which
    * selects the case labelled LAYOUT_ACTIVITYMAIN and nothing else.
    */
   private static final int LAYOUT_ACTIVITYMAIN = 11;

   private static final int LAYOUT_ACTIVITYMESSAGEBOX = 12;

   private static final int LAYOUT_ACTIVITYMULTIASSIGN = 13;

   private static final int LAYOUT_ACTIVITYNOTICELIST = 14;

   private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

   private static final int LAYOUT_ACTIVITYPARTNERS = 16;

   private static final int LAYOUT_ACTIVITYPASTORDERHISTORY = 17;

   private static final int LAYOUT_ACTIVITYPAYMENT = 18;

   private static final int LAYOUT_ACTIVITYPHOTO = 19;

   private static final int LAYOUT_ACTIVITYPOINTMOVEMENTHISTORY = 20;

   private static final int LAYOUT_ACTIVITYRECOMMENDATIONVIDEO = 21;

   private static final int LAYOUT_ACTIVITYSAFETYANDHEALTH = 22;

   private static final int LAYOUT_ACTIVITYSPLASH = 23;

   private static final int LAYOUT_ACTIVITYTERM = 24;

   private static final int LAYOUT_ACTIVITYUNPAIDMONEYHISTORY = 25;

   private static final int LAYOUT_ACTIVITYUSAGE = 26;

   private static final int LAYOUT_ACTIVITYWATCHEDAROUNDDRIVER = 27;

   private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

   private static final int LAYOUT_ACTIVITYWITHDRAW = 29;

   private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 30;

   /**
    * Numbers 1 to 30 cover the activity_ layouts. alert_warning at 31 and chat_image_list_item at
    * 32 sit between that group and the dialog_ group.
    */
   private static final int LAYOUT_ALERTWARNING = 31;

   private static final int LAYOUT_CHATIMAGELISTITEM = 32;

   /**
    * Numbers 33 to 61 cover the dialog_ layouts, from dialog_admin_contact_list here to
    * dialog_year_picker.
    */
   private static final int LAYOUT_DIALOGADMINCONTACTLIST = 33;

   private static final int LAYOUT_DIALOGARVADDRESSCHANGE = 34;

   private static final int LAYOUT_DIALOGBANKACCOUNTCHANGE = 35;

   private static final int LAYOUT_DIALOGBOILERPLATECHOISE = 36;

   private static final int LAYOUT_DIALOGBOILERPLATEREGISTRATION = 37;

   /**
    * dialog_common is 38 and dialog_common_alert is 39. The names share a prefix, but tags are
    * compared whole, so "layout/dialog_common_0" can never satisfy the alert case and the reverse.
    */
   private static final int LAYOUT_DIALOGCOMMON = 38;

   /**
    * Separate number, separate case and separate binding class from dialog_common; swapping these
    * two values in the static block would send each layout to the other's case, where the tag
    * check throws.
    */
   private static final int LAYOUT_DIALOGCOMMONALERT = 39;

   private static final int LAYOUT_DIALOGCOPYCONTENT = 40;

   private static final int LAYOUT_DIALOGDATEPICKER = 41;

   private static final int LAYOUT_DIALOGDELIVERYGUIDE = 42;

   private static final int LAYOUT_DIALOGHOMEEMPTYTOUCHWARNING = 43;

   private static final int LAYOUT_DIALOGLOADING = 44;

   private static final int LAYOUT_DIALOGLOGINCHOOSECOMPANYLIST = 45;

   private static final int LAYOUT_DIALOGLOGINTERMSLIST = 46;

   private static final int LAYOUT_DIALOGMESSAGETARGETCHOICE = 47;

   private static final int LAYOUT_DIALOGMULTIASSIGNRESULT = 48;

   private static final int LAYOUT_DIALOGNOTIFICATION = 49;

   private static final int LAYOUT_DIALOGORDERDONECONFIRM = 50;

   private static final int LAYOUT_DIALOGPAYMENTINFOCHANGE = 51;

   private static final int LAYOUT_DIALOGRECEIPTLIST = 52;

   /**
    * dialog_send_message (53) and dialog_send_msg (55) are different layouts with different
    * binding classes; only their full tags tell them apart at runtime.
    */
   private static final int LAYOUT_DIALOGSENDMESSAGE = 53;

   private static final int LAYOUT_DIALOGSENDMONEYTOSHOP = 54;

   /**
    * Number 55 belongs to dialog_send_msg; its tag "layout/dialog_send_msg_0" differs from
    * "layout/dialog_send_message_0", so neither case accepts the other's view.
    */
   private static final int LAYOUT_DIALOGSENDMSG = 55;

   private static final int LAYOUT_DIALOGSENDRECEIPT = 56;

   private static final int LAYOUT_DIALOGSTATECANCEL = 57;

   private static final int LAYOUT_DIALOGUPDATE = 58;

   private static final int LAYOUT_DIALOGUSEOLDREQUESTINFOWARNING = 59;

   private static final int LAYOUT_DIALOGWITHDRAWREQUEST = 60;

   private static final int LAYOUT_DIALOGYEARPICKER = 61;

   /**
    * drawer_menu_header, 62, stands alone between the dialog_ group and the fragment_ group.
    */
   private static final int LAYOUT_DRAWERMENUHEADER = 62;

   /**
    * Numbers 63 to 78 cover the fragment_ layouts, ending at fragment_photo_viewer.
    */
   private static final int LAYOUT_FRAGMENTCONFIGMENU = 63;

   private static final int LAYOUT_FRAGMENTCONFIGORDERSCREEN = 64;

   private static final int LAYOUT_FRAGMENTCONFIGORDERSOUNDLIST = 65;

   private static final int LAYOUT_FRAGMENTCONFIGSOUND = 66;

   private static final int LAYOUT_FRAGMENTCONFIGTEXTSIZE = 67;

   private static final int LAYOUT_FRAGMENTDRIVERINFO = 68;

   private static final int LAYOUT_FRAGMENTGUIDE = 69;

   private static final int LAYOUT_FRAGMENTINSURANCETERM = 70;

   /**
    * fragment_naver_drivers_map is 71 and fragment_naver_map is 72; as with the dialog pairs, the
    * shared prefix has no effect because lookups and tag checks compare whole values.
    */
   private static final int LAYOUT_FRAGMENTNAVERDRIVERSMAP = 71;

   private static final int LAYOUT_FRAGMENTNAVERMAP = 72;

   private static final int LAYOUT_FRAGMENTNAVERMULTIASSIGN = 73;

   private static final int LAYOUT_FRAGMENTORDERDETAILMAP = 74;

   private static final int LAYOUT_FRAGMENTPHOTOITEM = 75;

   private static final int LAYOUT_FRAGMENTPHOTOLIST = 76;

   private static final int LAYOUT_FRAGMENTPHOTOSAVE = 77;

   private static final int LAYOUT_FRAGMENTPHOTOVIEWER = 78;

   /**
    * Numbers 79 to 110 cover the item_ layouts, from item_around_drivers here to
    * item_running_orders.
    */
   private static final int LAYOUT_ITEMAROUNDDRIVERS = 79;

   private static final int LAYOUT_ITEMCOMPONENTADMINCONTRACTLIST = 80;

   private static final int LAYOUT_ITEMCOMPONENTBINDINGORDERLIST = 81;

   private static final int LAYOUT_ITEMCOMPONENTBOILERPLATECHOICELIST = 82;

   private static final int LAYOUT_ITEMCOMPONENTBOILERPLATELIST = 83;

   private static final int LAYOUT_ITEMCOMPONENTBUNDLE = 84;

   private static final int LAYOUT_ITEMCOMPONENTCOMPANYLIST = 85;

   private static final int LAYOUT_ITEMCOMPONENTCONFIGNOTIFICATIONMETHODITEM = 86;

   /**
    * Number 87 carries the longest layout name in the table; its tag string in getDataBinder and
    * its key in InnerLayoutIdLookup must both spell that name out in full for the round trip to
    * work.
    */
   private static final int LAYOUT_ITEMCOMPONENTDAILYSTATISTICSCOMPLETEORDERSTATISTICS = 87;

   private static final int LAYOUT_ITEMCOMPONENTDIALOGORDERSETTINGCALLLIST = 88;

   private static final int LAYOUT_ITEMCOMPONENTDIALOGTEXT = 89;

   private static final int LAYOUT_ITEMCOMPONENTMESSAGEBOXLIST = 90;

   private static final int LAYOUT_ITEMCOMPONENTMESSAGELISTTYPERECEIVE = 91;

   private static final int LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND = 92;

   private static final int LAYOUT_ITEMCOMPONENTMESSAGETARGET = 93;

   private static final int LAYOUT_ITEMCOMPONENTNOTICELIST = 94;

   private static final int LAYOUT_ITEMCOMPONENTPARTNERLIST = 95;

   private static final int LAYOUT_ITEMCOMPONENTPASTORDERHISTORY = 96;

   private static final int LAYOUT_ITEMCOMPONENTPAYMENTPROCESSED = 97;

   private static final int LAYOUT_ITEMCOMPONENTPHOTOADD = 98;

   private static final int LAYOUT_ITEMCOMPONENTPHOTOLIST = 99;

   private static final int LAYOUT_ITEMCOMPONENTPHOTOPAGER = 100;

   private static final int LAYOUT_ITEMCOMPONENTPOINTMOVEMENTHISTORY = 101;

   private static final int LAYOUT_ITEMCOMPONENTRECEIPT = 102;

   private static final int LAYOUT_ITEMCOMPONENTUNPAIDMONEYHISTORY = 103;

   private static final int LAYOUT_ITEMCOMPONENTVIEWPAGER = 104;

   private static final int LAYOUT_ITEMCOMPONENTWITHDRAWHISTORY = 105;

   private static final int LAYOUT_ITEMDONEORDERS = 106;

   private static final int LAYOUT_ITEMDRIVERORDERS = 107;

   private static final int LAYOUT_ITEMMULTIASSIGNORDER = 108;

   private static final int LAYOUT_ITEMRECEIPTORDERS = 109;

   private static final int LAYOUT_ITEMRUNNINGORDERS = 110;

   /**
    * Numbers 111 to 118 cover the layout_ layouts, whose constants therefore begin with
    * LAYOUT_LAYOUT.
    */
   private static final int LAYOUT_LAYOUTBASEHEADER = 111;

   private static final int LAYOUT_LAYOUTCONFIGCHOICEBUTTON = 112;

   private static final int LAYOUT_LAYOUTCONFIGMENUITEM = 113;

   private static final int LAYOUT_LAYOUTCONFIGSEEKBAR = 114;

   private static final int LAYOUT_LAYOUTCONFIGSWITCHBUTTON = 115;

   private static final int LAYOUT_LAYOUTCUSTOMTOAST = 116;

   private static final int LAYOUT_LAYOUTFORCEASSIGNNOTIFICATION = 117;

   private static final int LAYOUT_LAYOUTMAINSCREEN = 118;

   /**
    * permission_dialog_layout (119), preview_image_item (120) and the snackbar layout (121) close
    * the numbering.
    */
   private static final int LAYOUT_PERMISSIONDIALOGLAYOUT = 119;

   private static final int LAYOUT_PREVIEWIMAGEITEM = 120;

   /**
    * The last number, 121, equals the count of layouts and the initial capacity given to
    * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
    */
   private static final int LAYOUT_SNACKBARSPIDOR = 121;

   /**
    * Keyed by R.layout resource id and valued by the internal numbers above. SparseIntArray stores
    * int keys in a sorted array and finds them by binary search without boxing; a capacity of 121
    * matches the 121 puts, so filling it never needs to grow the arrays.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

   static {
        // Runs once during class initialization, before any getDataBinder call on this class can
        // read the table. Each put pairs a layout's resource id with the number its case uses; a
        // pair with the wrong number would send that layout into another case, where the tag check
        // throws IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boilerplate_setting, LAYOUT_ACTIVITYBOILERPLATESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_screen, LAYOUT_ACTIVITYCHATSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_statistics, LAYOUT_ACTIVITYDAILYSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_info, LAYOUT_ACTIVITYDRIVERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        // Worked value: R.layout.activity_income_tax_return_references maps to 9, so its view must
        // carry "layout/activity_income_tax_return_references_0" to be bound.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_tax_return_references, LAYOUT_ACTIVITYINCOMETAXRETURNREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // Trace: getDataBinder(component, view, R.layout.activity_main) reads 11 from this entry,
        // enters case LAYOUT_ACTIVITYMAIN, and returns a binding only if the view's tag equals
        // "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_assign, LAYOUT_ACTIVITYMULTIASSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partners, LAYOUT_ACTIVITYPARTNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_order_history, LAYOUT_ACTIVITYPASTORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_movement_history, LAYOUT_ACTIVITYPOINTMOVEMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation_video, LAYOUT_ACTIVITYRECOMMENDATIONVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_and_health, LAYOUT_ACTIVITYSAFETYANDHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term, LAYOUT_ACTIVITYTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpaid_money_history, LAYOUT_ACTIVITYUNPAIDMONEYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage, LAYOUT_ACTIVITYUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watched_around_driver, LAYOUT_ACTIVITYWATCHEDAROUNDDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_warning, LAYOUT_ALERTWARNING);
        // chat_image_list_item maps to 32; it is the only layout whose file name does not start
        // with activity_, dialog_, fragment_, item_ or layout_ apart from alert_warning,
        // drawer_menu_header and the last three.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_image_list_item, LAYOUT_CHATIMAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_contact_list, LAYOUT_DIALOGADMINCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_arv_address_change, LAYOUT_DIALOGARVADDRESSCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_account_change, LAYOUT_DIALOGBANKACCOUNTCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boilerplate_choise, LAYOUT_DIALOGBOILERPLATECHOISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boilerplate_registration, LAYOUT_DIALOGBOILERPLATEREGISTRATION);
        // dialog_common and dialog_common_alert are put with 38 and 39; a put that reused one
        // constant for both would leave one of those layouts always failing its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_content, LAYOUT_DIALOGCOPYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_guide, LAYOUT_DIALOGDELIVERYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_empty_touch_warning, LAYOUT_DIALOGHOMEEMPTYTOUCHWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_choose_company_list, LAYOUT_DIALOGLOGINCHOOSECOMPANYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_terms_list, LAYOUT_DIALOGLOGINTERMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_target_choice, LAYOUT_DIALOGMESSAGETARGETCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_assign_result, LAYOUT_DIALOGMULTIASSIGNRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_done_confirm, LAYOUT_DIALOGORDERDONECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_info_change, LAYOUT_DIALOGPAYMENTINFOCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_list, LAYOUT_DIALOGRECEIPTLIST);
        // Together with the put for dialog_send_msg two lines later, this keeps the two send
        // dialogs on 53 and 55; the similar names make these entries easy to cross when editing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_message, LAYOUT_DIALOGSENDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_money_to_shop, LAYOUT_DIALOGSENDMONEYTOSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_msg, LAYOUT_DIALOGSENDMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_receipt, LAYOUT_DIALOGSENDRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_state_cancel, LAYOUT_DIALOGSTATECANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_old_request_info_warning, LAYOUT_DIALOGUSEOLDREQUESTINFOWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_request, LAYOUT_DIALOGWITHDRAWREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_year_picker, LAYOUT_DIALOGYEARPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu_header, LAYOUT_DRAWERMENUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_menu, LAYOUT_FRAGMENTCONFIGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_order_screen, LAYOUT_FRAGMENTCONFIGORDERSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_order_sound_list, LAYOUT_FRAGMENTCONFIGORDERSOUNDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_sound, LAYOUT_FRAGMENTCONFIGSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_text_size, LAYOUT_FRAGMENTCONFIGTEXTSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_info, LAYOUT_FRAGMENTDRIVERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_term, LAYOUT_FRAGMENTINSURANCETERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_drivers_map, LAYOUT_FRAGMENTNAVERDRIVERSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_map, LAYOUT_FRAGMENTNAVERMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_multi_assign, LAYOUT_FRAGMENTNAVERMULTIASSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_map, LAYOUT_FRAGMENTORDERDETAILMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_item, LAYOUT_FRAGMENTPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_list, LAYOUT_FRAGMENTPHOTOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_save, LAYOUT_FRAGMENTPHOTOSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_viewer, LAYOUT_FRAGMENTPHOTOVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_around_drivers, LAYOUT_ITEMAROUNDDRIVERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_admin_contract_list, LAYOUT_ITEMCOMPONENTADMINCONTRACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_binding_order_list, LAYOUT_ITEMCOMPONENTBINDINGORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_boilerplate_choice_list, LAYOUT_ITEMCOMPONENTBOILERPLATECHOICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_boilerplate_list, LAYOUT_ITEMCOMPONENTBOILERPLATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_bundle, LAYOUT_ITEMCOMPONENTBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_company_list, LAYOUT_ITEMCOMPONENTCOMPANYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_config_notification_method_item, LAYOUT_ITEMCOMPONENTCONFIGNOTIFICATIONMETHODITEM);
        // Entry 87; the resource name and the constant name describe the same layout, and only the
        // constant value is checked by getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_daily_statistics_complete_order_statistics, LAYOUT_ITEMCOMPONENTDAILYSTATISTICSCOMPLETEORDERSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_dialog_order_setting_call_list, LAYOUT_ITEMCOMPONENTDIALOGORDERSETTINGCALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_dialog_text, LAYOUT_ITEMCOMPONENTDIALOGTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_message_box_list, LAYOUT_ITEMCOMPONENTMESSAGEBOXLIST);
        // item_component_message_list_type_receive gets 91 and the _send variant 92; the two
        // differ only in their last word.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_message_list_type_receive, LAYOUT_ITEMCOMPONENTMESSAGELISTTYPERECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_message_list_type_send, LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_message_target, LAYOUT_ITEMCOMPONENTMESSAGETARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_notice_list, LAYOUT_ITEMCOMPONENTNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_partner_list, LAYOUT_ITEMCOMPONENTPARTNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_past_order_history, LAYOUT_ITEMCOMPONENTPASTORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_payment_processed, LAYOUT_ITEMCOMPONENTPAYMENTPROCESSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_photo_add, LAYOUT_ITEMCOMPONENTPHOTOADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_photo_list, LAYOUT_ITEMCOMPONENTPHOTOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_photo_pager, LAYOUT_ITEMCOMPONENTPHOTOPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_point_movement_history, LAYOUT_ITEMCOMPONENTPOINTMOVEMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_receipt, LAYOUT_ITEMCOMPONENTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_unpaid_money_history, LAYOUT_ITEMCOMPONENTUNPAIDMONEYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_view_pager, LAYOUT_ITEMCOMPONENTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_withdraw_history, LAYOUT_ITEMCOMPONENTWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_done_orders, LAYOUT_ITEMDONEORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_orders, LAYOUT_ITEMDRIVERORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_assign_order, LAYOUT_ITEMMULTIASSIGNORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_orders, LAYOUT_ITEMRECEIPTORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_running_orders, LAYOUT_ITEMRUNNINGORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_header, LAYOUT_LAYOUTBASEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_choice_button, LAYOUT_LAYOUTCONFIGCHOICEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_menu_item, LAYOUT_LAYOUTCONFIGMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_seekbar, LAYOUT_LAYOUTCONFIGSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_switch_button, LAYOUT_LAYOUTCONFIGSWITCHBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_force_assign_notification, LAYOUT_LAYOUTFORCEASSIGNNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_screen, LAYOUT_LAYOUTMAINSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog_layout, LAYOUT_PERMISSIONDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_image_item, LAYOUT_PREVIEWIMAGEITEM);
        // The snackbar_melneren layout is stored under LAYOUT_SNACKBARSPIDOR, number 121. The
        // constant name and the layout name differ, but only the number links this put to its
        // case, so both must keep using the same constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_melneren, LAYOUT_SNACKBARSPIDOR);
  }

  /**
   * Names the other mappers to consult alongside this one. A fresh list is built on every call and
   * holds exactly one mapper, from androidx.databinding.library.baseAdapters, for layouts and
   * variable ids outside these tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added next; since a new list is created each call, a
    // caller that changes it affects no other caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created per call; this class keeps no reference to
    // it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds an already inflated root view. The layout id picks a case, the root's tag must then name
   * that same layout, and the matching binding class is constructed with the given component and
   * view. An id missing from INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the tag, so an
   * untagged view is only an error for a layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get answers 0 for any id never put, for example a layout from another module or from the
    // platform. Since every internal number is at least 1, 0 alone means "unknown here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag read, so an unknown id never throws, even when the view
    // carries no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read as Object. Every case compares it with equals called on a string literal,
      // so a tag of another type, or a String with a different suffix, just fails to match instead
      // of raising ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so this check
      // rejects it before the switch runs.
      if(tag == null) {
        // RuntimeException, not IllegalArgumentException: a missing tag is reported differently
        // from a wrong one, and the message names no layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: an exact tag match returns a new binding, anything else throws
      // IllegalArgumentException naming the expected layout and showing the received tag. A number
      // with no case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Case 1. Reached only when layoutId was R.layout.activity_auth, because that is the one
        // put that stores LAYOUT_ACTIVITYAUTH.
        case LAYOUT_ACTIVITYAUTH: {
          // Example: a tag of "layout/activity_auth_0" matches and the binding is built;
          // "layout/activity_auth_1" or "layout/activity_login_0" does not and falls to the throw.
          if ("layout/activity_auth_0".equals(tag)) {
            // A new binding object is made on each call; nothing is cached here, so binding the
            // same view twice produces two separate instances.
            return new ActivityAuthBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so a non-String tag appears through
          // its toString value; this shows which layout the view actually came from when the ids
          // and tags disagree.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBOILERPLATESETTING: {
          if ("layout/activity_boilerplate_setting_0".equals(tag)) {
            return new ActivityBoilerplateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boilerplate_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHATSCREEN: {
          if ("layout/activity_chat_screen_0".equals(tag)) {
            return new ActivityChatScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_screen is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDAILYSTATISTICS: {
          if ("layout/activity_daily_statistics_0".equals(tag)) {
            return new ActivityDailyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_statistics is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDRIVERINFO: {
          if ("layout/activity_driver_info_0".equals(tag)) {
            return new ActivityDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINCOMETAXRETURNREFERENCES: {
          if ("layout/activity_income_tax_return_references_0".equals(tag)) {
            return new ActivityIncomeTaxReturnReferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_tax_return_references is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 11. Continuing the trace from the static block: R.layout.activity_main led here.
        case LAYOUT_ACTIVITYMAIN: {
          // Tag "layout/activity_main_0" is the same string InnerLayoutIdLookup maps back to
          // R.layout.activity_main, so getLayoutId and this check agree on the layout.
          if ("layout/activity_main_0".equals(tag)) {
            // ActivityMainBindingImpl receives the component exactly as passed to getDataBinder;
            // this method neither checks nor replaces it.
            return new ActivityMainBindingImpl(component, view);
          }
          // If activity_main's id is passed with a view inflated from another layout, say one
          // tagged "layout/layout_main_screen_0", the call ends here with that tag in the message.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGEBOX: {
          if ("layout/activity_message_box_0".equals(tag)) {
            return new ActivityMessageBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMULTIASSIGN: {
          if ("layout/activity_multi_assign_0".equals(tag)) {
            return new ActivityMultiAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_assign is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPARTNERS: {
          if ("layout/activity_partners_0".equals(tag)) {
            return new ActivityPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partners is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPASTORDERHISTORY: {
          if ("layout/activity_past_order_history_0".equals(tag)) {
            return new ActivityPastOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_order_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOINTMOVEMENTHISTORY: {
          if ("layout/activity_point_movement_history_0".equals(tag)) {
            return new ActivityPointMovementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_movement_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECOMMENDATIONVIDEO: {
          if ("layout/activity_recommendation_video_0".equals(tag)) {
            return new ActivityRecommendationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommendation_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSAFETYANDHEALTH: {
          if ("layout/activity_safety_and_health_0".equals(tag)) {
            return new ActivitySafetyAndHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_and_health is invalid. Received: " + tag);
        }
        // Case 23, activity_splash. Like every case, a mismatch throws rather than trying other
        // layouts, so a wrong layout id is never silently corrected by searching for the right
        // tag.
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTERM: {
          if ("layout/activity_term_0".equals(tag)) {
            return new ActivityTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUNPAIDMONEYHISTORY: {
          if ("layout/activity_unpaid_money_history_0".equals(tag)) {
            return new ActivityUnpaidMoneyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unpaid_money_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSAGE: {
          if ("layout/activity_usage_0".equals(tag)) {
            return new ActivityUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWATCHEDAROUNDDRIVER: {
          if ("layout/activity_watched_around_driver_0".equals(tag)) {
            return new ActivityWatchedAroundDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watched_around_driver is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWITHDRAWHISTORY: {
          if ("layout/activity_withdraw_history_0".equals(tag)) {
            return new ActivityWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
        }
        // Case 31, the first case outside the activity_ group; the pattern is unchanged, only the
        // tag and binding class differ.
        case LAYOUT_ALERTWARNING: {
          if ("layout/alert_warning_0".equals(tag)) {
            return new AlertWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_warning is invalid. Received: " + tag);
        }
        case LAYOUT_CHATIMAGELISTITEM: {
          if ("layout/chat_image_list_item_0".equals(tag)) {
            return new ChatImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_image_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADMINCONTACTLIST: {
          if ("layout/dialog_admin_contact_list_0".equals(tag)) {
            return new DialogAdminContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_contact_list is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGARVADDRESSCHANGE: {
          if ("layout/dialog_arv_address_change_0".equals(tag)) {
            return new DialogArvAddressChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_arv_address_change is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBANKACCOUNTCHANGE: {
          if ("layout/dialog_bank_account_change_0".equals(tag)) {
            return new DialogBankAccountChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_account_change is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBOILERPLATECHOISE: {
          if ("layout/dialog_boilerplate_choise_0".equals(tag)) {
            return new DialogBoilerplateChoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boilerplate_choise is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBOILERPLATEREGISTRATION: {
          if ("layout/dialog_boilerplate_registration_0".equals(tag)) {
            return new DialogBoilerplateRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boilerplate_registration is invalid. Received: " + tag);
        }
        // Case 38. Tag "layout/dialog_common_alert_0" fails here even though it starts with the
        // expected layout name, because equals compares the whole string.
        case LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        // Case 39, dialog_common_alert; the counterpart of case 38 with its own tag and binding.
        case LAYOUT_DIALOGCOMMONALERT: {
          // Trace: R.layout.dialog_common_alert gives 39, this case, and a view tagged
          // "layout/dialog_common_alert_0" yields DialogCommonAlertBindingImpl.
          if ("layout/dialog_common_alert_0".equals(tag)) {
            return new DialogCommonAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOPYCONTENT: {
          if ("layout/dialog_copy_content_0".equals(tag)) {
            return new DialogCopyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_content is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELIVERYGUIDE: {
          if ("layout/dialog_delivery_guide_0".equals(tag)) {
            return new DialogDeliveryGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_guide is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGHOMEEMPTYTOUCHWARNING: {
          if ("layout/dialog_home_empty_touch_warning_0".equals(tag)) {
            return new DialogHomeEmptyTouchWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_empty_touch_warning is invalid. Received: " + tag);
        }
        // Case 44, dialog_loading. Failure here is a thrown exception, so a caller binding a
        // loading dialog with a mismatched view gets no binding at all rather than null.
        case LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGINCHOOSECOMPANYLIST: {
          if ("layout/dialog_login_choose_company_list_0".equals(tag)) {
            return new DialogLoginChooseCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_choose_company_list is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOGINTERMSLIST: {
          if ("layout/dialog_login_terms_list_0".equals(tag)) {
            return new DialogLoginTermsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_terms_list is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMESSAGETARGETCHOICE: {
          if ("layout/dialog_message_target_choice_0".equals(tag)) {
            return new DialogMessageTargetChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_target_choice is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMULTIASSIGNRESULT: {
          if ("layout/dialog_multi_assign_result_0".equals(tag)) {
            return new DialogMultiAssignResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_assign_result is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGORDERDONECONFIRM: {
          if ("layout/dialog_order_done_confirm_0".equals(tag)) {
            return new DialogOrderDoneConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_done_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPAYMENTINFOCHANGE: {
          if ("layout/dialog_payment_info_change_0".equals(tag)) {
            return new DialogPaymentInfoChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_info_change is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRECEIPTLIST: {
          if ("layout/dialog_receipt_list_0".equals(tag)) {
            return new DialogReceiptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receipt_list is invalid. Received: " + tag);
        }
        // Case 53, dialog_send_message; compare case 55 below for dialog_send_msg, which accepts a
        // different tag.
        case LAYOUT_DIALOGSENDMESSAGE: {
          if ("layout/dialog_send_message_0".equals(tag)) {
            return new DialogSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_message is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSENDMONEYTOSHOP: {
          if ("layout/dialog_send_money_to_shop_0".equals(tag)) {
            return new DialogSendMoneyToShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_money_to_shop is invalid. Received: " + tag);
        }
        // Case 55. A view tagged "layout/dialog_send_message_0" passed with
        // R.layout.dialog_send_msg throws here, naming dialog_send_msg and showing the other tag.
        case LAYOUT_DIALOGSENDMSG: {
          if ("layout/dialog_send_msg_0".equals(tag)) {
            return new DialogSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_msg is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSENDRECEIPT: {
          if ("layout/dialog_send_receipt_0".equals(tag)) {
            return new DialogSendReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_receipt is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSTATECANCEL: {
          if ("layout/dialog_state_cancel_0".equals(tag)) {
            return new DialogStateCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_state_cancel is invalid. Received: " + tag);
        }
        // Case 58, dialog_update. getLayoutId("layout/dialog_update_0") gives
        // R.layout.dialog_update, which leads back into this case.
        case LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUSEOLDREQUESTINFOWARNING: {
          if ("layout/dialog_use_old_request_info_warning_0".equals(tag)) {
            return new DialogUseOldRequestInfoWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_old_request_info_warning is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWITHDRAWREQUEST: {
          if ("layout/dialog_withdraw_request_0".equals(tag)) {
            return new DialogWithdrawRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_request is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGYEARPICKER: {
          if ("layout/dialog_year_picker_0".equals(tag)) {
            return new DialogYearPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_year_picker is invalid. Received: " + tag);
        }
        case LAYOUT_DRAWERMENUHEADER: {
          if ("layout/drawer_menu_header_0".equals(tag)) {
            return new DrawerMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_menu_header is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGMENU: {
          if ("layout/fragment_config_menu_0".equals(tag)) {
            return new FragmentConfigMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_menu is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGORDERSCREEN: {
          if ("layout/fragment_config_order_screen_0".equals(tag)) {
            return new FragmentConfigOrderScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_order_screen is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGORDERSOUNDLIST: {
          if ("layout/fragment_config_order_sound_list_0".equals(tag)) {
            return new FragmentConfigOrderSoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_order_sound_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGSOUND: {
          if ("layout/fragment_config_sound_0".equals(tag)) {
            return new FragmentConfigSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_sound is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGTEXTSIZE: {
          if ("layout/fragment_config_text_size_0".equals(tag)) {
            return new FragmentConfigTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_text_size is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDRIVERINFO: {
          if ("layout/fragment_driver_info_0".equals(tag)) {
            return new FragmentDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINSURANCETERM: {
          if ("layout/fragment_insurance_term_0".equals(tag)) {
            return new FragmentInsuranceTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_term is invalid. Received: " + tag);
        }
        // Case 71, fragment_naver_drivers_map; its tag contains "naver" and "map" like case 72 but
        // is a different string.
        case LAYOUT_FRAGMENTNAVERDRIVERSMAP: {
          if ("layout/fragment_naver_drivers_map_0".equals(tag)) {
            return new FragmentNaverDriversMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_naver_drivers_map is invalid. Received: " + tag);
        }
        // Case 72, fragment_naver_map. Tag "layout/fragment_naver_drivers_map_0" does not match
        // here and throws.
        case LAYOUT_FRAGMENTNAVERMAP: {
          if ("layout/fragment_naver_map_0".equals(tag)) {
            return new FragmentNaverMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_naver_map is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNAVERMULTIASSIGN: {
          if ("layout/fragment_naver_multi_assign_0".equals(tag)) {
            return new FragmentNaverMultiAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_naver_multi_assign is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERDETAILMAP: {
          if ("layout/fragment_order_detail_map_0".equals(tag)) {
            return new FragmentOrderDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_map is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHOTOITEM: {
          if ("layout/fragment_photo_item_0".equals(tag)) {
            return new FragmentPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHOTOLIST: {
          if ("layout/fragment_photo_list_0".equals(tag)) {
            return new FragmentPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHOTOSAVE: {
          if ("layout/fragment_photo_save_0".equals(tag)) {
            return new FragmentPhotoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_save is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHOTOVIEWER: {
          if ("layout/fragment_photo_viewer_0".equals(tag)) {
            return new FragmentPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_viewer is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMAROUNDDRIVERS: {
          if ("layout/item_around_drivers_0".equals(tag)) {
            return new ItemAroundDriversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_drivers is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTADMINCONTRACTLIST: {
          if ("layout/item_component_admin_contract_list_0".equals(tag)) {
            return new ItemComponentAdminContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_admin_contract_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTBINDINGORDERLIST: {
          if ("layout/item_component_binding_order_list_0".equals(tag)) {
            return new ItemComponentBindingOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_binding_order_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTBOILERPLATECHOICELIST: {
          if ("layout/item_component_boilerplate_choice_list_0".equals(tag)) {
            return new ItemComponentBoilerplateChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_boilerplate_choice_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTBOILERPLATELIST: {
          if ("layout/item_component_boilerplate_list_0".equals(tag)) {
            return new ItemComponentBoilerplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_boilerplate_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTBUNDLE: {
          if ("layout/item_component_bundle_0".equals(tag)) {
            return new ItemComponentBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_bundle is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTCOMPANYLIST: {
          if ("layout/item_component_company_list_0".equals(tag)) {
            return new ItemComponentCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_company_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTCONFIGNOTIFICATIONMETHODITEM: {
          if ("layout/item_component_config_notification_method_item_0".equals(tag)) {
            return new ItemComponentConfigNotificationMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_config_notification_method_item is invalid. Received: " + tag);
        }
        // Case 87, whose tag and message both spell out the full layout name.
        case LAYOUT_ITEMCOMPONENTDAILYSTATISTICSCOMPLETEORDERSTATISTICS: {
          // The compared string must match the InnerLayoutIdLookup key for this layout character
          // for character; a typo in either would break the round trip for this one layout only.
          if ("layout/item_component_daily_statistics_complete_order_statistics_0".equals(tag)) {
            return new ItemComponentDailyStatisticsCompleteOrderStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_daily_statistics_complete_order_statistics is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTDIALOGORDERSETTINGCALLLIST: {
          if ("layout/item_component_dialog_order_setting_call_list_0".equals(tag)) {
            return new ItemComponentDialogOrderSettingCallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_dialog_order_setting_call_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTDIALOGTEXT: {
          if ("layout/item_component_dialog_text_0".equals(tag)) {
            return new ItemComponentDialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_dialog_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTMESSAGEBOXLIST: {
          if ("layout/item_component_message_box_list_0".equals(tag)) {
            return new ItemComponentMessageBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_message_box_list is invalid. Received: " + tag);
        }
        // Case 91, receive variant of the message list item; case 92 below is the send variant
        // with its own binding class.
        case LAYOUT_ITEMCOMPONENTMESSAGELISTTYPERECEIVE: {
          if ("layout/item_component_message_list_type_receive_0".equals(tag)) {
            return new ItemComponentMessageListTypeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_message_list_type_receive is invalid. Received: " + tag);
        }
        // Case 92. A view built from the receive layout but bound with the send layout id throws
        // here.
        case LAYOUT_ITEMCOMPONENTMESSAGELISTTYPESEND: {
          if ("layout/item_component_message_list_type_send_0".equals(tag)) {
            return new ItemComponentMessageListTypeSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_message_list_type_send is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTMESSAGETARGET: {
          if ("layout/item_component_message_target_0".equals(tag)) {
            return new ItemComponentMessageTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_message_target is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTNOTICELIST: {
          if ("layout/item_component_notice_list_0".equals(tag)) {
            return new ItemComponentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_notice_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPARTNERLIST: {
          if ("layout/item_component_partner_list_0".equals(tag)) {
            return new ItemComponentPartnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_partner_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPASTORDERHISTORY: {
          if ("layout/item_component_past_order_history_0".equals(tag)) {
            return new ItemComponentPastOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_past_order_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPAYMENTPROCESSED: {
          if ("layout/item_component_payment_processed_0".equals(tag)) {
            return new ItemComponentPaymentProcessedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_payment_processed is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPHOTOADD: {
          if ("layout/item_component_photo_add_0".equals(tag)) {
            return new ItemComponentPhotoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_photo_add is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPHOTOLIST: {
          if ("layout/item_component_photo_list_0".equals(tag)) {
            return new ItemComponentPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_photo_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPHOTOPAGER: {
          if ("layout/item_component_photo_pager_0".equals(tag)) {
            return new ItemComponentPhotoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_photo_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTPOINTMOVEMENTHISTORY: {
          if ("layout/item_component_point_movement_history_0".equals(tag)) {
            return new ItemComponentPointMovementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_point_movement_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTRECEIPT: {
          if ("layout/item_component_receipt_0".equals(tag)) {
            return new ItemComponentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_receipt is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTUNPAIDMONEYHISTORY: {
          if ("layout/item_component_unpaid_money_history_0".equals(tag)) {
            return new ItemComponentUnpaidMoneyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_unpaid_money_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTVIEWPAGER: {
          if ("layout/item_component_view_pager_0".equals(tag)) {
            return new ItemComponentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_view_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMPONENTWITHDRAWHISTORY: {
          if ("layout/item_component_withdraw_history_0".equals(tag)) {
            return new ItemComponentWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_withdraw_history is invalid. Received: " + tag);
        }
        // Case 106, item_done_orders, the first of the item_*_orders cases that run through 110.
        case LAYOUT_ITEMDONEORDERS: {
          if ("layout/item_done_orders_0".equals(tag)) {
            return new ItemDoneOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_orders is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDRIVERORDERS: {
          if ("layout/item_driver_orders_0".equals(tag)) {
            return new ItemDriverOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_orders is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMULTIASSIGNORDER: {
          if ("layout/item_multi_assign_order_0".equals(tag)) {
            return new ItemMultiAssignOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_assign_order is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECEIPTORDERS: {
          if ("layout/item_receipt_orders_0".equals(tag)) {
            return new ItemReceiptOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receipt_orders is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRUNNINGORDERS: {
          if ("layout/item_running_orders_0".equals(tag)) {
            return new ItemRunningOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_running_orders is invalid. Received: " + tag);
        }
        // Case 111, layout_base_header, the first of the layout_ group.
        case LAYOUT_LAYOUTBASEHEADER: {
          if ("layout/layout_base_header_0".equals(tag)) {
            return new LayoutBaseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_header is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIGCHOICEBUTTON: {
          if ("layout/layout_config_choice_button_0".equals(tag)) {
            return new LayoutConfigChoiceButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_choice_button is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIGMENUITEM: {
          if ("layout/layout_config_menu_item_0".equals(tag)) {
            return new LayoutConfigMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIGSEEKBAR: {
          if ("layout/layout_config_seekbar_0".equals(tag)) {
            return new LayoutConfigSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_seekbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONFIGSWITCHBUTTON: {
          if ("layout/layout_config_switch_button_0".equals(tag)) {
            return new LayoutConfigSwitchButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_switch_button is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCUSTOMTOAST: {
          if ("layout/layout_custom_toast_0".equals(tag)) {
            return new LayoutCustomToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFORCEASSIGNNOTIFICATION: {
          if ("layout/layout_force_assign_notification_0".equals(tag)) {
            return new LayoutForceAssignNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_force_assign_notification is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTMAINSCREEN: {
          if ("layout/layout_main_screen_0".equals(tag)) {
            return new LayoutMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_screen is invalid. Received: " + tag);
        }
        case LAYOUT_PERMISSIONDIALOGLAYOUT: {
          if ("layout/permission_dialog_layout_0".equals(tag)) {
            return new PermissionDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PREVIEWIMAGEITEM: {
          if ("layout/preview_image_item_0".equals(tag)) {
            return new PreviewImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_image_item is invalid. Received: " + tag);
        }
        // Case 121, the last one. The label is LAYOUT_SNACKBARSPIDOR while the tag and the binding
        // name snackbar_melneren; the number is what ties this case to its put.
        case LAYOUT_SNACKBARSPIDOR: {
          // Tag "layout/snackbar_melneren_0" is also the last key in InnerLayoutIdLookup.
          if ("layout/snackbar_melneren_0".equals(tag)) {
            return new SnackbarMelnerenBindingImpl(component, view);
          }
          // The message names snackbar_melneren, the layout name used in the tag, not the constant
          // name.
          throw new IllegalArgumentException("The tag for snackbar_melneren is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id mapped to 0; also reached if a number had no case. Null tells the
    // caller this class has no binding for the layout.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. Every path returns null unless it throws,
   * and for known layouts it still checks the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array and cannot raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      // Same "no binding" answer as for an unknown layout id.
      return null;
    }
    // INTERNAL_LAYOUT_ID_LOOKUP은 레이아웃 리소스 ID를 내부 번호로 매핑한 SparseIntArray
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is inspected; the remaining views in the array are not read.
    if(localizedLayoutId > 0) {
      // 메서드 호출로 전달된 View의 Tag 값을 얻어온다.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws
      // RuntimeException, although a tagged one still receives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // 여러 View로 이루어진 레이아웃은 없으므로 태그만 확인하고 null을 반환한다.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get answers null
   * for an id never put, so ids outside 0 to 23 give null. Example: 23 gives "viewModel", 0 gives
   * "_all", 24 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied: null is passed straight back, so callers must accept a missing name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the binding path: a root tag becomes the R.layout id that getDataBinder expects.
   * Example: "layout/dialog_update_0" gives R.layout.dialog_update, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 58.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value given for any unknown tag, so callers see one "no
    // layout" result.
    if (tag == null) {
      return 0;
    }
    // get returns null for any tag not put below, including one with another suffix such as
    // "layout/dialog_update_1" or another letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox null and throw NullPointerException, so null becomes 0
    // first. 0 is never a valid Android resource id, so it cannot be confused with a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Table from binding variable id to name, filled once and read only by convertBrIdToString. Ids
   * run 0 to 23 without gaps, in alphabetical order of the names after "_all", and the capacity 24
   * equals the number of puts.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so one shared table serves every caller; nothing in this class
     * removes or replaces entries after the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // In data binding, id 0, BR._all, stands for a change to all properties of an observable
      // rather than a variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertData");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "driver");
      // The four header* names sit at ids 5 to 8, still in alphabetical order.
      sKeys.put(5, "headerButtonHide");
      sKeys.put(6, "headerButtonImage");
      sKeys.put(7, "headerButtonText");
      sKeys.put(8, "headerTitleText");
      sKeys.put(9, "itemDescriptionText");
      sKeys.put(10, "itemImageSrc");
      sKeys.put(11, "itemTitleText");
      // Worked value: convertBrIdToString(12) returns "message".
      sKeys.put(12, "message");
      sKeys.put(13, "optionDescription");
      sKeys.put(14, "optionTitle");
      sKeys.put(15, "order");
      sKeys.put(16, "orderNumber");
      sKeys.put(17, "orderPhoto");
      sKeys.put(18, "photo");
      sKeys.put(19, "processedPayment");
      sKeys.put(20, "selectedDriver");
      sKeys.put(21, "toastType");
      sKeys.put(22, "type");
      // The last id, 23; with id 0 the table holds 24 names.
      sKeys.put(23, "viewModel");
    }

    /**
     * Private constructor: the class only carries the static table and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root tag string to R.layout id, read only by getLayoutId. Its keys are the
   * same strings the cases in getDataBinder compare against, so a tag accepted there resolves here
   * to the layout id that leads back to that case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap because the keys are strings; lookups hash and compare the whole tag, so a match
     * must be exact, letter case and suffix included.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each put maps a root tag to its layout id. Keep every tag paired with its own id. A
      // shifted pair would map a tag to the wrong layout, and getLayoutId would then hand back the
      // wrong resource id without any error.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      // Each key is "layout/" plus the layout name plus "_0", the same form each case in
      // getDataBinder tests.
      sKeys.put("layout/activity_boilerplate_setting_0", R.layout.activity_boilerplate_setting);
      sKeys.put("layout/activity_chat_screen_0", R.layout.activity_chat_screen);
      sKeys.put("layout/activity_config_0", R.layout.activity_config);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_daily_statistics_0", R.layout.activity_daily_statistics);
      sKeys.put("layout/activity_driver_info_0", R.layout.activity_driver_info);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_income_tax_return_references_0", R.layout.activity_income_tax_return_references);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Round trip: "layout/activity_main_0" gives R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 11, whose case accepts this very tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_box_0", R.layout.activity_message_box);
      sKeys.put("layout/activity_multi_assign_0", R.layout.activity_multi_assign);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_partners_0", R.layout.activity_partners);
      sKeys.put("layout/activity_past_order_history_0", R.layout.activity_past_order_history);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_point_movement_history_0", R.layout.activity_point_movement_history);
      sKeys.put("layout/activity_recommendation_video_0", R.layout.activity_recommendation_video);
      sKeys.put("layout/activity_safety_and_health_0", R.layout.activity_safety_and_health);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_term_0", R.layout.activity_term);
      sKeys.put("layout/activity_unpaid_money_history_0", R.layout.activity_unpaid_money_history);
      sKeys.put("layout/activity_usage_0", R.layout.activity_usage);
      sKeys.put("layout/activity_watched_around_driver_0", R.layout.activity_watched_around_driver);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      sKeys.put("layout/alert_warning_0", R.layout.alert_warning);
      sKeys.put("layout/chat_image_list_item_0", R.layout.chat_image_list_item);
      sKeys.put("layout/dialog_admin_contact_list_0", R.layout.dialog_admin_contact_list);
      sKeys.put("layout/dialog_arv_address_change_0", R.layout.dialog_arv_address_change);
      sKeys.put("layout/dialog_bank_account_change_0", R.layout.dialog_bank_account_change);
      sKeys.put("layout/dialog_boilerplate_choise_0", R.layout.dialog_boilerplate_choise);
      sKeys.put("layout/dialog_boilerplate_registration_0", R.layout.dialog_boilerplate_registration);
      // dialog_common and dialog_common_alert are distinct keys; HashMap does no prefix matching,
      // so neither lookup can return the other's id.
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_alert_0", R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_copy_content_0", R.layout.dialog_copy_content);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_delivery_guide_0", R.layout.dialog_delivery_guide);
      sKeys.put("layout/dialog_home_empty_touch_warning_0", R.layout.dialog_home_empty_touch_warning);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_choose_company_list_0", R.layout.dialog_login_choose_company_list);
      sKeys.put("layout/dialog_login_terms_list_0", R.layout.dialog_login_terms_list);
      sKeys.put("layout/dialog_message_target_choice_0", R.layout.dialog_message_target_choice);
      sKeys.put("layout/dialog_multi_assign_result_0", R.layout.dialog_multi_assign_result);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_order_done_confirm_0", R.layout.dialog_order_done_confirm);
      sKeys.put("layout/dialog_payment_info_change_0", R.layout.dialog_payment_info_change);
      sKeys.put("layout/dialog_receipt_list_0", R.layout.dialog_receipt_list);
      // Key for dialog_send_message; the dialog_send_msg key two puts later leads to a different
      // layout id.
      sKeys.put("layout/dialog_send_message_0", R.layout.dialog_send_message);
      sKeys.put("layout/dialog_send_money_to_shop_0", R.layout.dialog_send_money_to_shop);
      // Trace: "layout/dialog_send_msg_0" gives R.layout.dialog_send_msg, then 55 in
      // INTERNAL_LAYOUT_ID_LOOKUP, then the case that builds DialogSendMsgBindingImpl.
      sKeys.put("layout/dialog_send_msg_0", R.layout.dialog_send_msg);
      sKeys.put("layout/dialog_send_receipt_0", R.layout.dialog_send_receipt);
      sKeys.put("layout/dialog_state_cancel_0", R.layout.dialog_state_cancel);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_use_old_request_info_warning_0", R.layout.dialog_use_old_request_info_warning);
      sKeys.put("layout/dialog_withdraw_request_0", R.layout.dialog_withdraw_request);
      sKeys.put("layout/dialog_year_picker_0", R.layout.dialog_year_picker);
      sKeys.put("layout/drawer_menu_header_0", R.layout.drawer_menu_header);
      sKeys.put("layout/fragment_config_menu_0", R.layout.fragment_config_menu);
      sKeys.put("layout/fragment_config_order_screen_0", R.layout.fragment_config_order_screen);
      sKeys.put("layout/fragment_config_order_sound_list_0", R.layout.fragment_config_order_sound_list);
      sKeys.put("layout/fragment_config_sound_0", R.layout.fragment_config_sound);
      sKeys.put("layout/fragment_config_text_size_0", R.layout.fragment_config_text_size);
      sKeys.put("layout/fragment_driver_info_0", R.layout.fragment_driver_info);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_insurance_term_0", R.layout.fragment_insurance_term);
      // "layout/fragment_naver_drivers_map_0" and "layout/fragment_naver_map_0" on the next put
      // lead to 71 and 72 respectively.
      sKeys.put("layout/fragment_naver_drivers_map_0", R.layout.fragment_naver_drivers_map);
      sKeys.put("layout/fragment_naver_map_0", R.layout.fragment_naver_map);
      sKeys.put("layout/fragment_naver_multi_assign_0", R.layout.fragment_naver_multi_assign);
      sKeys.put("layout/fragment_order_detail_map_0", R.layout.fragment_order_detail_map);
      sKeys.put("layout/fragment_photo_item_0", R.layout.fragment_photo_item);
      sKeys.put("layout/fragment_photo_list_0", R.layout.fragment_photo_list);
      sKeys.put("layout/fragment_photo_save_0", R.layout.fragment_photo_save);
      sKeys.put("layout/fragment_photo_viewer_0", R.layout.fragment_photo_viewer);
      sKeys.put("layout/item_around_drivers_0", R.layout.item_around_drivers);
      sKeys.put("layout/item_component_admin_contract_list_0", R.layout.item_component_admin_contract_list);
      sKeys.put("layout/item_component_binding_order_list_0", R.layout.item_component_binding_order_list);
      sKeys.put("layout/item_component_boilerplate_choice_list_0", R.layout.item_component_boilerplate_choice_list);
      sKeys.put("layout/item_component_boilerplate_list_0", R.layout.item_component_boilerplate_list);
      sKeys.put("layout/item_component_bundle_0", R.layout.item_component_bundle);
      sKeys.put("layout/item_component_company_list_0", R.layout.item_component_company_list);
      sKeys.put("layout/item_component_config_notification_method_item_0", R.layout.item_component_config_notification_method_item);
      // Longest key in the table; any change to the layout name must be made here, in its case in
      // getDataBinder, and in the R.layout reference alike.
      sKeys.put("layout/item_component_daily_statistics_complete_order_statistics_0", R.layout.item_component_daily_statistics_complete_order_statistics);
      sKeys.put("layout/item_component_dialog_order_setting_call_list_0", R.layout.item_component_dialog_order_setting_call_list);
      sKeys.put("layout/item_component_dialog_text_0", R.layout.item_component_dialog_text);
      sKeys.put("layout/item_component_message_box_list_0", R.layout.item_component_message_box_list);
      sKeys.put("layout/item_component_message_list_type_receive_0", R.layout.item_component_message_list_type_receive);
      sKeys.put("layout/item_component_message_list_type_send_0", R.layout.item_component_message_list_type_send);
      sKeys.put("layout/item_component_message_target_0", R.layout.item_component_message_target);
      sKeys.put("layout/item_component_notice_list_0", R.layout.item_component_notice_list);
      sKeys.put("layout/item_component_partner_list_0", R.layout.item_component_partner_list);
      sKeys.put("layout/item_component_past_order_history_0", R.layout.item_component_past_order_history);
      sKeys.put("layout/item_component_payment_processed_0", R.layout.item_component_payment_processed);
      sKeys.put("layout/item_component_photo_add_0", R.layout.item_component_photo_add);
      sKeys.put("layout/item_component_photo_list_0", R.layout.item_component_photo_list);
      sKeys.put("layout/item_component_photo_pager_0", R.layout.item_component_photo_pager);
      sKeys.put("layout/item_component_point_movement_history_0", R.layout.item_component_point_movement_history);
      sKeys.put("layout/item_component_receipt_0", R.layout.item_component_receipt);
      sKeys.put("layout/item_component_unpaid_money_history_0", R.layout.item_component_unpaid_money_history);
      sKeys.put("layout/item_component_view_pager_0", R.layout.item_component_view_pager);
      sKeys.put("layout/item_component_withdraw_history_0", R.layout.item_component_withdraw_history);
      sKeys.put("layout/item_done_orders_0", R.layout.item_done_orders);
      sKeys.put("layout/item_driver_orders_0", R.layout.item_driver_orders);
      sKeys.put("layout/item_multi_assign_order_0", R.layout.item_multi_assign_order);
      sKeys.put("layout/item_receipt_orders_0", R.layout.item_receipt_orders);
      sKeys.put("layout/item_running_orders_0", R.layout.item_running_orders);
      sKeys.put("layout/layout_base_header_0", R.layout.layout_base_header);
      sKeys.put("layout/layout_config_choice_button_0", R.layout.layout_config_choice_button);
      sKeys.put("layout/layout_config_menu_item_0", R.layout.layout_config_menu_item);
      sKeys.put("layout/layout_config_seekbar_0", R.layout.layout_config_seekbar);
      sKeys.put("layout/layout_config_switch_button_0", R.layout.layout_config_switch_button);
      sKeys.put("layout/layout_custom_toast_0", R.layout.layout_custom_toast);
      sKeys.put("layout/layout_force_assign_notification_0", R.layout.layout_force_assign_notification);
      sKeys.put("layout/layout_main_screen_0", R.layout.layout_main_screen);
      sKeys.put("layout/permission_dialog_layout_0", R.layout.permission_dialog_layout);
      sKeys.put("layout/preview_image_item_0", R.layout.preview_image_item);
      // Last key, for snackbar_melneren, whose case is labelled LAYOUT_SNACKBARSPIDOR; this map
      // holds resource ids only and never sees the internal numbers.
      sKeys.put("layout/snackbar_melneren_0", R.layout.snackbar_melneren);
    }

    /**
     * Private constructor, as in InnerBrLookup: only the static map is used, so no instance is
     * ever needed.
     */
    private InnerLayoutIdLookup() {}
  }
}
