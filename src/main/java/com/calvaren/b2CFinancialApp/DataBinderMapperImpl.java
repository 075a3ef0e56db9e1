/*
 * Maps Android layout resource ids to the data binding classes that wrap their inflated views, for
 * the androidx data binding runtime. A static SparseIntArray turns each R.layout id into a dense
 * local number from 1 to 113. getDataBinder looks that number up, requires the root view to carry
 * a tag, and uses the number to choose one of three switch methods, bindGroupOne, bindGroupTwo or
 * bindGroupThree, which covers its range of 50 ids. Each case accepts only the one exact tag
 * string for its layout, builds the binding over the given view, and throws otherwise.
 * collectDependencies hands the runtime one further mapper from the androidx base adapters
 * library.
 */
package com.calvaren.b2CFinancialApp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityHomeBindingImpl;
import app.databinding.AdCampaignDetailBinding;
import app.databinding.AdCampaignListBinding;
import app.databinding.ImageBackgroundBinding;
import app.databinding.AdvertBinding;
import app.databinding.AdvertLogoBinding;
import app.databinding.AnimatedInfoBinding;
import app.databinding.AnnouncementBinding;
import app.databinding.AppUpdateBinding;
import app.databinding.BadgeBinding;
import app.databinding.BankLogoBinding;
import app.databinding.BottomSheetFreezeAccountBinding2;
import app.databinding.BottomSheetMyAnalysisBinding;
import app.databinding.CampaignDetailMenuBinding;
import app.databinding.ItemHomeSectionsBinding;
import app.databinding.CampaignDetailsBinding;
import app.databinding.CampaignFilterBinding;
import app.databinding.CampaignInfoBinding;
import app.databinding.CaptchaErrorDialogBinding;
import app.databinding.CardDeleteBinding2;
import app.databinding.CardDetailsBinding;
import app.databinding.CardInfoAddBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardTransactionBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChipFilterBindingImpl;
import app.databinding.ConnectionStepsFragmentBinding;
import app.databinding.ContentPercentBinding;
import app.databinding.ContractUpdateFragmentBinding;
import app.databinding.DataSecurityFragmentBinding;
import app.databinding.DialogVerificationBindingImpl;
import app.databinding.ExpensesByCardsBinding;
import app.databinding.FastCreditBinding;
import app.databinding.FastCreditCardBinding;
import app.databinding.FavoriteBrandListBinding;
import app.databinding.FeatureProgressCardBinding;
import app.databinding.FilterCreditCardItemDataBinding;
import app.databinding.FilterDateBinding;
import app.databinding.FinancialHintBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.FragmentDeleteAccountResultBindingImpl;
import app.databinding.FragmentMyAnalysisBinding;
import app.databinding.FragmentSuccessBinding;
import app.databinding.FragmentTermSelectBinding;
import app.databinding.GiveFeedbackBinding;
import app.databinding.GlassesCardBinding;
import app.databinding.ImageButtonCardBinding;
import app.databinding.ImageScreenBindingImpl;
import app.databinding.InfoPanelBinding;
import app.databinding.ItemAnnouncementBinding;
import app.databinding.ItemCampaignBinding;
import app.databinding.ItemCampaignSectorBinding;
import app.databinding.ItemCardAddStartBinding;
import app.databinding.IaocCardBinding;
import app.databinding.ItemFavouriteCampaignBinding;
import app.databinding.ItemFavouriteCampaignCountBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.ItemNotificationBinding;
import app.databinding.ItemNotificationBinding2;
import app.databinding.ItemPaybackBindingImpl;
import app.databinding.ItemSavedBankBinding2;
import app.databinding.LearnMoreBinding;
import app.databinding.LearnMoreSpecialCampaignFragmentBinding;
import app.databinding.LearnMoreUserDataBinding;
import app.databinding.LoanApplyBinding;
import app.databinding.LoanApplyResultBindingImpl;
import app.databinding.LoanCalculationBinding;
import app.databinding.LoginBiometricBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainDialogBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MyCampaignsBinding;
import app.databinding.MyCardEmptyBindingImpl;
import app.databinding.MyCardsBinding;
import app.databinding.MyCardsBindingImpl;
import app.databinding.MyFavoriteSectorUpdateFragmentBinding;
import app.databinding.MyFavoritesBinding;
import app.databinding.MySavedBanksBinding;
import app.databinding.MyTransactionsBinding;
import app.databinding.NavigationHeaderBinding;
import app.databinding.NotificationFragmentBinding;
import app.databinding.NotificationRequestBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingBindingImpl2;
import app.databinding.OnboardingImageBinding;
import app.databinding.OnboardingItemBinding;
import app.databinding.OnboardingItemBinding2;
import app.databinding.PasswordSuccessFragmentBinding;
import app.databinding.PdfViewBindingImpl;
import app.databinding.PreLoanBinding;
import app.databinding.RemoveAccountBinding;
import app.databinding.RemoveFreezeAccountBinding;
import app.databinding.SecurityItemCardBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsCardBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SignUpBinding2;
import app.databinding.SignUpSuccessBindingImpl;
import app.databinding.SmsEntriesBinding;
import app.databinding.SmsNumberBinding;
import app.databinding.SmsVerificationBindingImpl;
import app.databinding.SolveCaptchaBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StoryCardBinding;
import app.databinding.StoryFragmentBindingImpl;
import app.databinding.SuccessResultBinding;
import app.databinding.SuggestionBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TransactionFilterBinding;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.UpdatePersonalInfoBinding;

import com.maslak.calvaren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, the androidx type whose getDataBinder methods receive a layout id and
 * an inflated view and return the matching ViewDataBinding. All lookup state is static and
 * private, and it is written only in the static initializer below. Instances therefore carry no
 * fields of their own, and any number of them give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts. Numbering from 0 would make the
   * first layout look the same as an unknown one, and its binding could never be created.
   */
  private static final int LAYOUT_ACTIVITYCAPTCHADIALOG = 1;
  /**
   * The numbers run in one unbroken sequence, in the same order as the static block and the switch
   * cases. getDataBinder routes by value alone, not by name. Inserting a layout in the middle
   * therefore means renumbering every constant after it and moving any case whose number crosses
   * 50 or 100 into the neighbouring bind method.
   */
  private static final int LAYOUT_ACTIVITYHOME = 2;
  private static final int LAYOUT_ACTIVITYSPLASH = 3;
  private static final int LAYOUT_BOTTOMSHEETANALYSISMONTH = 4;
  private static final int LAYOUT_BOTTOMSHEETDYNAMICDIALOG = 5;
  private static final int LAYOUT_BOTTOMSHEETFREEZEACCOUNT = 6;
  private static final int LAYOUT_DIALOGCALENDAR = 7;
  private static final int LAYOUT_DIALOGCAPTCHA = 8;
  private static final int LAYOUT_DIALOGDATASECURITY = 9;
  private static final int LAYOUT_DIALOGDYNAMIC = 10;
  private static final int LAYOUT_DIALOGFASTCREDITRESULT = 11;
  private static final int LAYOUT_DIALOGFINANCIALHINT = 12;
  private static final int LAYOUT_DIALOGMYCAMPAIGNSFILTER = 13;
  private static final int LAYOUT_DIALOGMYTRANSACTIONFILTER = 14;
  private static final int LAYOUT_DIALOGSTOREEVALUATION = 15;
  private static final int LAYOUT_DIALOGTERMSELECT = 16;
  private static final int LAYOUT_DIALOGVERIFICATION = 17;
  private static final int LAYOUT_FRAGMENTADCAMPAIGNDETAIL = 18;
  private static final int LAYOUT_FRAGMENTADCAMPAIGNLIST = 19;
  private static final int LAYOUT_FRAGMENTADCAMPAIGNNAVIGATE = 20;
  private static final int LAYOUT_FRAGMENTALLCOMPLETED = 21;
  private static final int LAYOUT_FRAGMENTAPPLYLOANRESULT = 22;
  private static final int LAYOUT_FRAGMENTCARDADDONBOARDINGRESULT = 23;
  private static final int LAYOUT_FRAGMENTCARDDELETECARD = 24;
  private static final int LAYOUT_FRAGMENTCARDDELETECARDRESULT = 25;
  private static final int LAYOUT_FRAGMENTCARDEXISTS = 26;
  private static final int LAYOUT_FRAGMENTCARDINFOADD = 27;
  private static final int LAYOUT_FRAGMENTCONTRACTMANAGER = 28;
  private static final int LAYOUT_FRAGMENTCONTRACTUPDATE = 29;
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTRESULT = 30;
  private static final int LAYOUT_FRAGMENTEXPENSESTAB = 31;
  private static final int LAYOUT_FRAGMENTFASTCREDIT = 32;
  private static final int LAYOUT_FRAGMENTFASTCREDITNAVIGATION = 33;
  private static final int LAYOUT_FRAGMENTFEATURE = 34;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 35;
  private static final int LAYOUT_FRAGMENTFREEZEACCOUNTRESULT = 36;
  private static final int LAYOUT_FRAGMENTLEARNMOREMAIN = 37;
  private static final int LAYOUT_FRAGMENTLEARNMORESPECIALCAMPAIGN = 38;
  private static final int LAYOUT_FRAGMENTLEARNMOREUSERDATA = 39;
  private static final int LAYOUT_FRAGMENTLOANCALCULATIONS = 40;
  private static final int LAYOUT_FRAGMENTLOANMAIN = 41;
  private static final int LAYOUT_FRAGMENTLOGIN = 42;
  private static final int LAYOUT_FRAGMENTLOGINBIOMETRIC = 43;
  private static final int LAYOUT_FRAGMENTMYANALYSIS = 44;
  private static final int LAYOUT_FRAGMENTMYCAMPAIGNS = 45;
  private static final int LAYOUT_FRAGMENTMYCAMPAIGNSDETAILS = 46;
  private static final int LAYOUT_FRAGMENTMYCARDEMPTY = 47;
  private static final int LAYOUT_FRAGMENTMYCARDS = 48;
  private static final int LAYOUT_FRAGMENTMYEXISTCARDDETAILS = 49;
  /**
   * 50 is the last id that getDataBinder sends to bindGroupOne, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMYFAVORITECOMPANYUPDATE = 50;
  /**
   * 51 is the first id routed to bindGroupTwo, because (51 - 1) / 50 = 1. The subtraction of 1 is
   * what makes each block hold exactly ids 1 to 50, 51 to 100 and 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTMYFAVORITESECTORUPDATE = 51;
  private static final int LAYOUT_FRAGMENTMYFAVORITES = 52;
  private static final int LAYOUT_FRAGMENTMYSAVEDBANKS = 53;
  private static final int LAYOUT_FRAGMENTMYTRANSACTIONS = 54;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 55;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONREQUEST = 56;
  private static final int LAYOUT_FRAGMENTONBOARDING = 57;
  private static final int LAYOUT_FRAGMENTONBOARDING1 = 58;
  private static final int LAYOUT_FRAGMENTONBOARDING2 = 59;
  private static final int LAYOUT_FRAGMENTONBOARDING3 = 60;
  private static final int LAYOUT_FRAGMENTONBOARDING4 = 61;
  private static final int LAYOUT_FRAGMENTONBOARDING5 = 62;
  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 63;
  private static final int LAYOUT_FRAGMENTPASSWORDSUCCESS = 64;
  private static final int LAYOUT_FRAGMENTPDFVIEWER = 65;
  private static final int LAYOUT_FRAGMENTREMOVEACCOUNT = 66;
  private static final int LAYOUT_FRAGMENTREMOVEFREEZEACCOUNT = 67;
  private static final int LAYOUT_FRAGMENTSETTINGS = 68;
  private static final int LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACK = 69;
  private static final int LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACKSUCCESS = 70;
  private static final int LAYOUT_FRAGMENTSETTINGSPERSONELINFO = 71;
  private static final int LAYOUT_FRAGMENTSIGNUP = 72;
  private static final int LAYOUT_FRAGMENTSIGNUPSUCCESS = 73;
  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 74;
  private static final int LAYOUT_FRAGMENTSPECIALLOAN = 75;
  private static final int LAYOUT_FRAGMENTUPDATESUCCESS = 76;
  private static final int LAYOUT_FRAGMENTSCONNECTIONSTEPS = 77;
  private static final int LAYOUT_GENERICTOPBARWITHIMAGE = 78;
  private static final int LAYOUT_HEADERNAVIGATIONDRAWER = 79;
  private static final int LAYOUT_ITEMADVERTLIST = 80;
  private static final int LAYOUT_ITEMANNOUNCEMENT = 81;
  private static final int LAYOUT_ITEMBANKADD = 82;
  private static final int LAYOUT_ITEMCAMPAIGNDETAILMENU = 83;
  private static final int LAYOUT_ITEMCAMPAIGNDETAILMENUITEM = 84;
  private static final int LAYOUT_ITEMCAMPAIGNDETAILTABLE = 85;
  private static final int LAYOUT_ITEMCAMPAIGNSECTOR = 86;
  private static final int LAYOUT_ITEMDATASECURITY = 87;
  private static final int LAYOUT_ITEMEXPENSEOFCARD = 88;
  private static final int LAYOUT_ITEMFAVOURITE = 89;
  private static final int LAYOUT_ITEMFAVOURITECAMPAIGNCOUNT = 90;
  private static final int LAYOUT_ITEMFEATURE = 91;
  private static final int LAYOUT_ITEMFEATUREPROGRESS = 92;
  private static final int LAYOUT_ITEMFILTERCREDITCARD = 93;
  private static final int LAYOUT_ITEMFINANCIALHINT = 94;
  private static final int LAYOUT_ITEMFINANCIALHINTINNER = 95;
  private static final int LAYOUT_ITEMMAINTOPBAR = 96;
  private static final int LAYOUT_ITEMNEWVERSION = 97;
  private static final int LAYOUT_ITEMNOCAMPAIGN = 98;
  private static final int LAYOUT_ITEMNOTIFICATION = 99;
  /**
   * 100 is the last id of bindGroupTwo, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONGLASSES = 100;
  /**
   * 101 opens bindGroupThree, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONTITLEBADGE = 101;
  private static final int LAYOUT_ITEMRECYCLERVIEWADVERT = 102;
  private static final int LAYOUT_ITEMRECYCLERVIEWFILTER = 103;
  private static final int LAYOUT_ITEMRECYCLERVIEWLOANAPPLY = 104;
  private static final int LAYOUT_ITEMRECYCLERVIEWMYCAMPAIGNS = 105;
  private static final int LAYOUT_ITEMSAVEDBANK = 106;
  private static final int LAYOUT_ITEMSETTINGSROW = 107;
  private static final int LAYOUT_ITEMSMSENTRY = 108;
  private static final int LAYOUT_ITEMSUGGESTION = 109;
  private static final int LAYOUT_ITEMTRANSACTION = 110;
  private static final int LAYOUT_ITEMWHATSAPPBUTTON = 111;
  private static final int LAYOUT_SEARCHITEM = 112;
  /**
   * 113 is the highest id, and (113 - 1) / 50 = 2. bindGroupThree can therefore take ids up to 150
   * before a fourth method and a case 3 in getDataBinder would be needed.
   */
  private static final int LAYOUT_SMSENTRYLAYOUT = 113;

  /**
   * Keyed by R.layout resource id and valued by the matching LAYOUT_ constant. The initial
   * capacity of 113 equals the number of puts in the static block, so the array starts large
   * enough for every entry. The capacity is only a sizing hint and does not limit how many entries
   * fit. Lookups use get, which returns 0 for an absent key, and getDataBinder relies on that 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(113);

  static {
    // Every layout the mapper serves needs a put here as well as its constant and its switch case.
    // Without the put, getDataBinder reads 0 for that resource id and returns null without ever
    // reaching the case. If two resource ids were mapped to the same local id, both would land in
    // the same case, and the tag check there would reject every view except those of the one
    // layout it names.
    layoutIds.put(R.layout.activity_captcha_dialog, LAYOUT_ACTIVITYCAPTCHADIALOG);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.bottom_sheet_analysis_month, LAYOUT_BOTTOMSHEETANALYSISMONTH);
    layoutIds.put(R.layout.bottom_sheet_dynamic_dialog, LAYOUT_BOTTOMSHEETDYNAMICDIALOG);
    layoutIds.put(R.layout.bottom_sheet_freeze_account, LAYOUT_BOTTOMSHEETFREEZEACCOUNT);
    layoutIds.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    layoutIds.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    layoutIds.put(R.layout.dialog_data_security, LAYOUT_DIALOGDATASECURITY);
    layoutIds.put(R.layout.dialog_dynamic, LAYOUT_DIALOGDYNAMIC);
    layoutIds.put(R.layout.dialog_fast_credit_result, LAYOUT_DIALOGFASTCREDITRESULT);
    layoutIds.put(R.layout.dialog_financial_hint, LAYOUT_DIALOGFINANCIALHINT);
    layoutIds.put(R.layout.dialog_my_campaigns_filter, LAYOUT_DIALOGMYCAMPAIGNSFILTER);
    layoutIds.put(R.layout.dialog_my_transaction_filter, LAYOUT_DIALOGMYTRANSACTIONFILTER);
    layoutIds.put(R.layout.dialog_store_evaluation, LAYOUT_DIALOGSTOREEVALUATION);
    layoutIds.put(R.layout.dialog_term_select, LAYOUT_DIALOGTERMSELECT);
    layoutIds.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
    layoutIds.put(R.layout.fragment_ad_campaign_detail, LAYOUT_FRAGMENTADCAMPAIGNDETAIL);
    layoutIds.put(R.layout.fragment_ad_campaign_list, LAYOUT_FRAGMENTADCAMPAIGNLIST);
    layoutIds.put(R.layout.fragment_ad_campaign_navigate, LAYOUT_FRAGMENTADCAMPAIGNNAVIGATE);
    layoutIds.put(R.layout.fragment_all_completed, LAYOUT_FRAGMENTALLCOMPLETED);
    layoutIds.put(R.layout.fragment_apply_loan_result, LAYOUT_FRAGMENTAPPLYLOANRESULT);
    layoutIds.put(R.layout.fragment_card_add_onboarding_result, LAYOUT_FRAGMENTCARDADDONBOARDINGRESULT);
    layoutIds.put(R.layout.fragment_card_delete_card, LAYOUT_FRAGMENTCARDDELETECARD);
    layoutIds.put(R.layout.fragment_card_delete_card_result, LAYOUT_FRAGMENTCARDDELETECARDRESULT);
    layoutIds.put(R.layout.fragment_card_exists, LAYOUT_FRAGMENTCARDEXISTS);
    layoutIds.put(R.layout.fragment_card_info_add, LAYOUT_FRAGMENTCARDINFOADD);
    layoutIds.put(R.layout.fragment_contract_manager, LAYOUT_FRAGMENTCONTRACTMANAGER);
    layoutIds.put(R.layout.fragment_contract_update, LAYOUT_FRAGMENTCONTRACTUPDATE);
    layoutIds.put(R.layout.fragment_delete_account_result, LAYOUT_FRAGMENTDELETEACCOUNTRESULT);
    layoutIds.put(R.layout.fragment_expenses_tab, LAYOUT_FRAGMENTEXPENSESTAB);
    layoutIds.put(R.layout.fragment_fast_credit, LAYOUT_FRAGMENTFASTCREDIT);
    layoutIds.put(R.layout.fragment_fast_credit_navigation, LAYOUT_FRAGMENTFASTCREDITNAVIGATION);
    layoutIds.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
    layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_freeze_account_result, LAYOUT_FRAGMENTFREEZEACCOUNTRESULT);
    layoutIds.put(R.layout.fragment_learn_more_main, LAYOUT_FRAGMENTLEARNMOREMAIN);
    layoutIds.put(R.layout.fragment_learn_more_special_campaign, LAYOUT_FRAGMENTLEARNMORESPECIALCAMPAIGN);
    layoutIds.put(R.layout.fragment_learn_more_user_data, LAYOUT_FRAGMENTLEARNMOREUSERDATA);
    layoutIds.put(R.layout.fragment_loan_calculations, LAYOUT_FRAGMENTLOANCALCULATIONS);
    layoutIds.put(R.layout.fragment_loan_main, LAYOUT_FRAGMENTLOANMAIN);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_biometric, LAYOUT_FRAGMENTLOGINBIOMETRIC);
    layoutIds.put(R.layout.fragment_my_analysis, LAYOUT_FRAGMENTMYANALYSIS);
    layoutIds.put(R.layout.fragment_my_campaigns, LAYOUT_FRAGMENTMYCAMPAIGNS);
    layoutIds.put(R.layout.fragment_my_campaigns_details, LAYOUT_FRAGMENTMYCAMPAIGNSDETAILS);
    layoutIds.put(R.layout.fragment_my_card_empty, LAYOUT_FRAGMENTMYCARDEMPTY);
    layoutIds.put(R.layout.fragment_my_cards, LAYOUT_FRAGMENTMYCARDS);
    layoutIds.put(R.layout.fragment_my_exist_card_details, LAYOUT_FRAGMENTMYEXISTCARDDETAILS);
    layoutIds.put(R.layout.fragment_my_favorite_company_update, LAYOUT_FRAGMENTMYFAVORITECOMPANYUPDATE);
    layoutIds.put(R.layout.fragment_my_favorite_sector_update, LAYOUT_FRAGMENTMYFAVORITESECTORUPDATE);
    layoutIds.put(R.layout.fragment_my_favorites, LAYOUT_FRAGMENTMYFAVORITES);
    layoutIds.put(R.layout.fragment_my_saved_banks, LAYOUT_FRAGMENTMYSAVEDBANKS);
    layoutIds.put(R.layout.fragment_my_transactions, LAYOUT_FRAGMENTMYTRANSACTIONS);
    layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(R.layout.fragment_notification_request, LAYOUT_FRAGMENTNOTIFICATIONREQUEST);
    layoutIds.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIds.put(R.layout.fragment_onboarding_1, LAYOUT_FRAGMENTONBOARDING1);
    layoutIds.put(R.layout.fragment_onboarding_2, LAYOUT_FRAGMENTONBOARDING2);
    layoutIds.put(R.layout.fragment_onboarding_3, LAYOUT_FRAGMENTONBOARDING3);
    layoutIds.put(R.layout.fragment_onboarding_4, LAYOUT_FRAGMENTONBOARDING4);
    layoutIds.put(R.layout.fragment_onboarding_5, LAYOUT_FRAGMENTONBOARDING5);
    layoutIds.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    layoutIds.put(R.layout.fragment_password_success, LAYOUT_FRAGMENTPASSWORDSUCCESS);
    layoutIds.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    layoutIds.put(R.layout.fragment_remove_account, LAYOUT_FRAGMENTREMOVEACCOUNT);
    layoutIds.put(R.layout.fragment_remove_freeze_account, LAYOUT_FRAGMENTREMOVEFREEZEACCOUNT);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_settings_give_feedback, LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACK);
    layoutIds.put(R.layout.fragment_settings_give_feedback_success, LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACKSUCCESS);
    layoutIds.put(R.layout.fragment_settings_personel_info, LAYOUT_FRAGMENTSETTINGSPERSONELINFO);
    layoutIds.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(R.layout.fragment_sign_up_success, LAYOUT_FRAGMENTSIGNUPSUCCESS);
    layoutIds.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    layoutIds.put(R.layout.fragment_special_loan, LAYOUT_FRAGMENTSPECIALLOAN);
    layoutIds.put(R.layout.fragment_update_success, LAYOUT_FRAGMENTUPDATESUCCESS);
    // The resource name here is plural, fragments_connection_steps, and the tag accepted in
    // bindGroupTwo repeats that exact spelling. Renaming the layout file changes the R.layout
    // field, the tag string and the exception text together.
    layoutIds.put(R.layout.fragments_connection_steps, LAYOUT_FRAGMENTSCONNECTIONSTEPS);
    layoutIds.put(R.layout.generic_top_bar_with_image, LAYOUT_GENERICTOPBARWITHIMAGE);
    layoutIds.put(R.layout.header_navigation_drawer, LAYOUT_HEADERNAVIGATIONDRAWER);
    layoutIds.put(R.layout.item_advert_list, LAYOUT_ITEMADVERTLIST);
    layoutIds.put(R.layout.item_announcement, LAYOUT_ITEMANNOUNCEMENT);
    layoutIds.put(R.layout.item_bank_add, LAYOUT_ITEMBANKADD);
    layoutIds.put(R.layout.item_campaign_detail_menu, LAYOUT_ITEMCAMPAIGNDETAILMENU);
    layoutIds.put(R.layout.item_campaign_detail_menu_item, LAYOUT_ITEMCAMPAIGNDETAILMENUITEM);
    layoutIds.put(R.layout.item_campaign_detail_table, LAYOUT_ITEMCAMPAIGNDETAILTABLE);
    layoutIds.put(R.layout.item_campaign_sector, LAYOUT_ITEMCAMPAIGNSECTOR);
    layoutIds.put(R.layout.item_data_security, LAYOUT_ITEMDATASECURITY);
    layoutIds.put(R.layout.item_expense_of_card, LAYOUT_ITEMEXPENSEOFCARD);
    layoutIds.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    layoutIds.put(R.layout.item_favourite_campaign_count, LAYOUT_ITEMFAVOURITECAMPAIGNCOUNT);
    layoutIds.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    layoutIds.put(R.layout.item_feature_progress, LAYOUT_ITEMFEATUREPROGRESS);
    layoutIds.put(R.layout.item_filter_credit_card, LAYOUT_ITEMFILTERCREDITCARD);
    layoutIds.put(R.layout.item_financial_hint, LAYOUT_ITEMFINANCIALHINT);
    layoutIds.put(R.layout.item_financial_hint_inner, LAYOUT_ITEMFINANCIALHINTINNER);
    layoutIds.put(R.layout.item_main_top_bar, LAYOUT_ITEMMAINTOPBAR);
    layoutIds.put(R.layout.item_new_version, LAYOUT_ITEMNEWVERSION);
    layoutIds.put(R.layout.item_no_campaign, LAYOUT_ITEMNOCAMPAIGN);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    layoutIds.put(R.layout.item_notification_glasses, LAYOUT_ITEMNOTIFICATIONGLASSES);
    layoutIds.put(R.layout.item_notification_title_badge, LAYOUT_ITEMNOTIFICATIONTITLEBADGE);
    layoutIds.put(R.layout.item_recyclerview_advert, LAYOUT_ITEMRECYCLERVIEWADVERT);
    layoutIds.put(R.layout.item_recyclerview_filter, LAYOUT_ITEMRECYCLERVIEWFILTER);
    layoutIds.put(R.layout.item_recyclerview_loan_apply, LAYOUT_ITEMRECYCLERVIEWLOANAPPLY);
    layoutIds.put(R.layout.item_recyclerview_my_campaigns, LAYOUT_ITEMRECYCLERVIEWMYCAMPAIGNS);
    layoutIds.put(R.layout.item_saved_bank, LAYOUT_ITEMSAVEDBANK);
    layoutIds.put(R.layout.item_settings_row, LAYOUT_ITEMSETTINGSROW);
    layoutIds.put(R.layout.item_sms_entry, LAYOUT_ITEMSMSENTRY);
    layoutIds.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    layoutIds.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    layoutIds.put(R.layout.item_whatsapp_button, LAYOUT_ITEMWHATSAPPBUTTON);
    layoutIds.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    layoutIds.put(R.layout.sms_entry_layout, LAYOUT_SMSENTRYLAYOUT);
  }

  /**
   * Serves local ids 1 to 50. For the case that matches, it compares the view's tag with the one
   * string that layout's root carries. On a match it constructs the binding class with the
   * component and the view, passing both through unchanged. On a mismatch it throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_ACTIVITYCAPTCHADIALOG: {
        // The string literal is the receiver of equals, so a tag that is not a String simply
        // compares unequal. getDataBinder has already thrown on a null tag before this point. For
        // example, a view tagged layout/activity_home_0 but passed with the id of
        // activity_captcha_dialog fails here, and the message reads: The tag for
        // activity_captcha_dialog is invalid. Received: layout/activity_home_0.
        if ("layout/activity_captcha_dialog_0".equals(tag)) {
          // activity_captcha_dialog is bound by CaptchaErrorDialogBinding, while dialog_captcha
          // further down is bound by SolveCaptchaBindingImpl. Callers get a ViewDataBinding back
          // and must cast it to the class named in the case for their layout, not to one chosen
          // from the layout's name.
          return new CaptchaErrorDialogBinding(component, view);
        }
        // Throwing, rather than returning null, means a mismatched view is never wrapped in a
        // binding for the wrong layout. The exception propagates straight out of getDataBinder to
        // the code that asked for the binding.
        throw new IllegalArgumentException("The tag for activity_captcha_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETANALYSISMONTH: {
        if ("layout/bottom_sheet_analysis_month_0".equals(tag)) {
          return new BottomSheetMyAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_analysis_month is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDYNAMICDIALOG: {
        if ("layout/bottom_sheet_dynamic_dialog_0".equals(tag)) {
          // The dynamic bottom-sheet layout is bound by ItemNotificationBinding, and
          // item_notification in bindGroupTwo is bound by ItemNotificationBinding2. Code that
          // inflates either layout must cast to the class shown in its own case, because the two
          // are different types.
          return new ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dynamic_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETFREEZEACCOUNT: {
        if ("layout/bottom_sheet_freeze_account_0".equals(tag)) {
          return new BottomSheetFreezeAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_freeze_account is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCALENDAR: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          // dialog_calendar produces a FilterDateBinding, so a calendar dialog's binding is cast
          // to that class.
          return new FilterDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCAPTCHA: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new SolveCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDATASECURITY: {
        if ("layout/dialog_data_security_0".equals(tag)) {
          return new DataSecurityFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_security is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDYNAMIC: {
        if ("layout/dialog_dynamic_0".equals(tag)) {
          return new MainDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFASTCREDITRESULT: {
        if ("layout/dialog_fast_credit_result_0".equals(tag)) {
          return new LoanApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_credit_result is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFINANCIALHINT: {
        if ("layout/dialog_financial_hint_0".equals(tag)) {
          return new FinancialHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_financial_hint is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMYCAMPAIGNSFILTER: {
        if ("layout/dialog_my_campaigns_filter_0".equals(tag)) {
          return new CampaignFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_campaigns_filter is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMYTRANSACTIONFILTER: {
        if ("layout/dialog_my_transaction_filter_0".equals(tag)) {
          return new TransactionFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_transaction_filter is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTOREEVALUATION: {
        if ("layout/dialog_store_evaluation_0".equals(tag)) {
          // dialog_store_evaluation is bound by SettingsCardBinding. This is a different class
          // from SettingsBinding, which bindGroupTwo returns for fragment_settings.
          return new SettingsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_evaluation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTERMSELECT: {
        if ("layout/dialog_term_select_0".equals(tag)) {
          return new FragmentTermSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_select is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVERIFICATION: {
        if ("layout/dialog_verification_0".equals(tag)) {
          return new DialogVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADCAMPAIGNDETAIL: {
        if ("layout/fragment_ad_campaign_detail_0".equals(tag)) {
          return new AdCampaignDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_campaign_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADCAMPAIGNLIST: {
        if ("layout/fragment_ad_campaign_list_0".equals(tag)) {
          return new AdCampaignListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_campaign_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADCAMPAIGNNAVIGATE: {
        if ("layout/fragment_ad_campaign_navigate_0".equals(tag)) {
          // fragment_ad_campaign_navigate is bound by ImageBackgroundBinding, while the detail and
          // list fragments of the same family use AdCampaignDetailBinding and
          // AdCampaignListBinding.
          return new ImageBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_campaign_navigate is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTALLCOMPLETED: {
        if ("layout/fragment_all_completed_0".equals(tag)) {
          return new FragmentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_completed is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAPPLYLOANRESULT: {
        if ("layout/fragment_apply_loan_result_0".equals(tag)) {
          return new LoanApplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_loan_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDADDONBOARDINGRESULT: {
        if ("layout/fragment_card_add_onboarding_result_0".equals(tag)) {
          return new SuccessResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_add_onboarding_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDDELETECARD: {
        if ("layout/fragment_card_delete_card_0".equals(tag)) {
          return new CardDeleteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_delete_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDDELETECARDRESULT: {
        if ("layout/fragment_card_delete_card_result_0".equals(tag)) {
          return new InfoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_delete_card_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDEXISTS: {
        if ("layout/fragment_card_exists_0".equals(tag)) {
          // fragment_card_exists gets MyCardsBinding, while fragment_my_cards a few cases below
          // gets MyCardsBindingImpl. The two classes are distinct, so a cast must follow the
          // layout actually inflated.
          return new MyCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_exists is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCARDINFOADD: {
        if ("layout/fragment_card_info_add_0".equals(tag)) {
          return new CardInfoAddBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_info_add is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTRACTMANAGER: {
        if ("layout/fragment_contract_manager_0".equals(tag)) {
          // fragment_contract_manager is bound by SettingsScreenBinding.
          return new SettingsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_manager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTRACTUPDATE: {
        if ("layout/fragment_contract_update_0".equals(tag)) {
          return new ContractUpdateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_update is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDELETEACCOUNTRESULT: {
        if ("layout/fragment_delete_account_result_0".equals(tag)) {
          return new FragmentDeleteAccountResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPENSESTAB: {
        if ("layout/fragment_expenses_tab_0".equals(tag)) {
          return new ExpensesByCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expenses_tab is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFASTCREDIT: {
        if ("layout/fragment_fast_credit_0".equals(tag)) {
          return new FastCreditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_credit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFASTCREDITNAVIGATION: {
        if ("layout/fragment_fast_credit_navigation_0".equals(tag)) {
          return new CampaignInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_credit_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEATURE: {
        if ("layout/fragment_feature_0".equals(tag)) {
          // fragment_feature is bound by StoryFragmentBindingImpl, while item_feature in
          // bindGroupTwo is bound by StoryCardBinding.
          return new StoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFREEZEACCOUNTRESULT: {
        if ("layout/fragment_freeze_account_result_0".equals(tag)) {
          return new AnimatedInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freeze_account_result is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLEARNMOREMAIN: {
        if ("layout/fragment_learn_more_main_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_more_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLEARNMORESPECIALCAMPAIGN: {
        if ("layout/fragment_learn_more_special_campaign_0".equals(tag)) {
          return new LearnMoreSpecialCampaignFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_more_special_campaign is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLEARNMOREUSERDATA: {
        if ("layout/fragment_learn_more_user_data_0".equals(tag)) {
          return new LearnMoreUserDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_more_user_data is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOANCALCULATIONS: {
        if ("layout/fragment_loan_calculations_0".equals(tag)) {
          return new LoanCalculationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_calculations is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOANMAIN: {
        if ("layout/fragment_loan_main_0".equals(tag)) {
          // fragment_loan_main produces a MainScreenBinding.
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGINBIOMETRIC: {
        if ("layout/fragment_login_biometric_0".equals(tag)) {
          return new LoginBiometricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_biometric is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYANALYSIS: {
        if ("layout/fragment_my_analysis_0".equals(tag)) {
          return new FragmentMyAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_analysis is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCAMPAIGNS: {
        if ("layout/fragment_my_campaigns_0".equals(tag)) {
          return new MyCampaignsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_campaigns is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCAMPAIGNSDETAILS: {
        if ("layout/fragment_my_campaigns_details_0".equals(tag)) {
          return new CampaignDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_campaigns_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCARDEMPTY: {
        if ("layout/fragment_my_card_empty_0".equals(tag)) {
          return new MyCardEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_card_empty is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCARDS: {
        if ("layout/fragment_my_cards_0".equals(tag)) {
          // fragment_my_cards maps to MyCardsBindingImpl; see fragment_card_exists above for the
          // similarly named MyCardsBinding.
          return new MyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYEXISTCARDDETAILS: {
        if ("layout/fragment_my_exist_card_details_0".equals(tag)) {
          return new CardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_exist_card_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYFAVORITECOMPANYUPDATE: {
        if ("layout/fragment_my_favorite_company_update_0".equals(tag)) {
          return new FavoriteBrandListBinding(component, view);
        }
        // Id 50 is the last case in this method, which matches the boundary that (id - 1) / 50
        // draws in getDataBinder.
        throw new IllegalArgumentException("The tag for fragment_my_favorite_company_update is invalid. Received: " + tag);
      }
    }
    // Each of the ids 1 to 50 has a case above that either returns or throws. This null is
    // therefore reached only for an id outside that range, and getDataBinder's division never
    // sends one here.
    return null;
  }

  /**
   * Serves local ids 51 to 100 with the same rule as bindGroupOne: an exact tag match builds the
   * binding, and anything else throws IllegalArgumentException with the received tag in the
   * message.
   */
  private final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_FRAGMENTMYFAVORITESECTORUPDATE: {
        if ("layout/fragment_my_favorite_sector_update_0".equals(tag)) {
          return new MyFavoriteSectorUpdateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_favorite_sector_update is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYFAVORITES: {
        if ("layout/fragment_my_favorites_0".equals(tag)) {
          return new MyFavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_favorites is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYSAVEDBANKS: {
        if ("layout/fragment_my_saved_banks_0".equals(tag)) {
          return new MySavedBanksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_saved_banks is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYTRANSACTIONS: {
        if ("layout/fragment_my_transactions_0".equals(tag)) {
          return new MyTransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_transactions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONREQUEST: {
        if ("layout/fragment_notification_request_0".equals(tag)) {
          return new NotificationRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_request is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          // The six onboarding layouts each have their own binding class. fragment_onboarding uses
          // OnboardingBinding2, pages 1 and 2 use OnboardingItemBinding and
          // OnboardingItemBinding2, page 3 uses OnboardingImageBinding, and pages 4 and 5 use
          // OnboardingBindingImpl and OnboardingBindingImpl2.
          return new OnboardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING1: {
        // Each numbered onboarding page has its own tag, formed from the layout name with the page
        // number followed by _0, for example layout/fragment_onboarding_1_0. A view from one page
        // is therefore rejected if it is passed with another page's id.
        if ("layout/fragment_onboarding_1_0".equals(tag)) {
          return new OnboardingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_1 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING2: {
        if ("layout/fragment_onboarding_2_0".equals(tag)) {
          return new OnboardingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING3: {
        if ("layout/fragment_onboarding_3_0".equals(tag)) {
          return new OnboardingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_3 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING4: {
        if ("layout/fragment_onboarding_4_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_4 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING5: {
        if ("layout/fragment_onboarding_5_0".equals(tag)) {
          return new OnboardingBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_5 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSWORDRESET: {
        if ("layout/fragment_password_reset_0".equals(tag)) {
          // fragment_password_reset is bound by ChangePasswordBinding.
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASSWORDSUCCESS: {
        if ("layout/fragment_password_success_0".equals(tag)) {
          return new PasswordSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPDFVIEWER: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new PdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREMOVEACCOUNT: {
        if ("layout/fragment_remove_account_0".equals(tag)) {
          return new RemoveAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREMOVEFREEZEACCOUNT: {
        if ("layout/fragment_remove_freeze_account_0".equals(tag)) {
          return new RemoveFreezeAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_freeze_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACK: {
        if ("layout/fragment_settings_give_feedback_0".equals(tag)) {
          return new GiveFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_give_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGSGIVEFEEDBACKSUCCESS: {
        if ("layout/fragment_settings_give_feedback_success_0".equals(tag)) {
          // fragment_settings_give_feedback_success is bound by ContentPercentBinding, while the
          // feedback form itself uses GiveFeedbackBinding.
          return new ContentPercentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_give_feedback_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGSPERSONELINFO: {
        if ("layout/fragment_settings_personel_info_0".equals(tag)) {
          return new UpdatePersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_personel_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSUCCESS: {
        if ("layout/fragment_sign_up_success_0".equals(tag)) {
          return new SignUpSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSMSVERIFICATION: {
        if ("layout/fragment_sms_verification_0".equals(tag)) {
          return new SmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSPECIALLOAN: {
        if ("layout/fragment_special_loan_0".equals(tag)) {
          return new PreLoanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_loan is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPDATESUCCESS: {
        if ("layout/fragment_update_success_0".equals(tag)) {
          // fragment_update_success is bound by AdvertBinding. This class is distinct from
          // AdvertLogoBinding for item_recyclerview_advert and from CardItemBinding for
          // item_advert_list.
          return new AdvertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCONNECTIONSTEPS: {
        if ("layout/fragments_connection_steps_0".equals(tag)) {
          // The tag compared here keeps the plural fragments_ prefix of the layout name, and only
          // that exact string is accepted.
          return new ConnectionStepsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_connection_steps is invalid. Received: " + tag);
      }
      case LAYOUT_GENERICTOPBARWITHIMAGE: {
        if ("layout/generic_top_bar_with_image_0".equals(tag)) {
          return new ImageScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_top_bar_with_image is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERNAVIGATIONDRAWER: {
        if ("layout/header_navigation_drawer_0".equals(tag)) {
          return new NavigationHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_navigation_drawer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADVERTLIST: {
        if ("layout/item_advert_list_0".equals(tag)) {
          // item_advert_list is bound by CardItemBinding.
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANNOUNCEMENT: {
        if ("layout/item_announcement_0".equals(tag)) {
          // item_announcement is bound by AnnouncementBinding, while item_main_top_bar further
          // down is bound by ItemAnnouncementBinding. The similar names belong to different
          // layouts.
          return new AnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBANKADD: {
        if ("layout/item_bank_add_0".equals(tag)) {
          return new BankLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_add is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAMPAIGNDETAILMENU: {
        if ("layout/item_campaign_detail_menu_0".equals(tag)) {
          return new CampaignDetailMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_detail_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAMPAIGNDETAILMENUITEM: {
        if ("layout/item_campaign_detail_menu_item_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_detail_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAMPAIGNDETAILTABLE: {
        if ("layout/item_campaign_detail_table_0".equals(tag)) {
          // item_campaign_detail_table is bound by ItemHomeSectionsBinding.
          return new ItemHomeSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_detail_table is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCAMPAIGNSECTOR: {
        if ("layout/item_campaign_sector_0".equals(tag)) {
          return new ItemCampaignSectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_sector is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDATASECURITY: {
        if ("layout/item_data_security_0".equals(tag)) {
          return new SecurityItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_security is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPENSEOFCARD: {
        if ("layout/item_expense_of_card_0".equals(tag)) {
          // item_expense_of_card is bound by IaocCardBinding.
          return new IaocCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_of_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAVOURITE: {
        if ("layout/item_favourite_0".equals(tag)) {
          return new ItemFavouriteCampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAVOURITECAMPAIGNCOUNT: {
        if ("layout/item_favourite_campaign_count_0".equals(tag)) {
          return new ItemFavouriteCampaignCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_campaign_count is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new StoryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEATUREPROGRESS: {
        if ("layout/item_feature_progress_0".equals(tag)) {
          return new FeatureProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERCREDITCARD: {
        if ("layout/item_filter_credit_card_0".equals(tag)) {
          return new FilterCreditCardItemDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_credit_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINANCIALHINT: {
        if ("layout/item_financial_hint_0".equals(tag)) {
          // item_financial_hint is bound by ItemPaybackBindingImpl, and its inner row layout,
          // item_financial_hint_inner, by CardTransactionBinding.
          return new ItemPaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_hint is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINANCIALHINTINNER: {
        if ("layout/item_financial_hint_inner_0".equals(tag)) {
          return new CardTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_hint_inner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAINTOPBAR: {
        if ("layout/item_main_top_bar_0".equals(tag)) {
          return new ItemAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_top_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWVERSION: {
        if ("layout/item_new_version_0".equals(tag)) {
          return new AppUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_version is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOCAMPAIGN: {
        if ("layout/item_no_campaign_0".equals(tag)) {
          // item_no_campaign is bound by ItemCardAddStartBinding.
          return new ItemCardAddStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_campaign is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATIONGLASSES: {
        if ("layout/item_notification_glasses_0".equals(tag)) {
          // Id 100 is the last case in this method, the upper edge of the 51 to 100 block.
          return new GlassesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_glasses is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so this null is reached only for ids outside the
    // block, which getDataBinder never passes in.
    return null;
  }

  /**
   * Serves local ids 101 to 113, thirteen cases. Its block has room up to id 150, so a new layout
   * with an id up to 150 can be added as a case here without touching getDataBinder's switch.
   */
  private final ViewDataBinding bindGroupThree(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_ITEMNOTIFICATIONTITLEBADGE: {
        if ("layout/item_notification_title_badge_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_title_badge is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECYCLERVIEWADVERT: {
        if ("layout/item_recyclerview_advert_0".equals(tag)) {
          // item_recyclerview_advert is bound by AdvertLogoBinding.
          return new AdvertLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_advert is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECYCLERVIEWFILTER: {
        if ("layout/item_recyclerview_filter_0".equals(tag)) {
          return new ChipFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECYCLERVIEWLOANAPPLY: {
        if ("layout/item_recyclerview_loan_apply_0".equals(tag)) {
          return new FastCreditCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_loan_apply is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECYCLERVIEWMYCAMPAIGNS: {
        if ("layout/item_recyclerview_my_campaigns_0".equals(tag)) {
          return new ItemCampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_my_campaigns is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSAVEDBANK: {
        if ("layout/item_saved_bank_0".equals(tag)) {
          // item_saved_bank is bound by ItemSavedBankBinding2.
          return new ItemSavedBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSETTINGSROW: {
        if ("layout/item_settings_row_0".equals(tag)) {
          // item_settings_row is bound by SwitchItemBinding.
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_row is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSMSENTRY: {
        if ("layout/item_sms_entry_0".equals(tag)) {
          // item_sms_entry is bound by SmsNumberBinding, while sms_entry_layout at the end of this
          // method is bound by SmsEntriesBinding.
          return new SmsNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_entry is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new SuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWHATSAPPBUTTON: {
        if ("layout/item_whatsapp_button_0".equals(tag)) {
          return new ImageButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whatsapp_button is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          // search_item is bound by ItemLabelBinding.
          return new ItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMSENTRYLAYOUT: {
        if ("layout/sms_entry_layout_0".equals(tag)) {
          return new SmsEntriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_entry_layout is invalid. Received: " + tag);
      }
    }
    // The ids 101 to 113 are all handled above, so null here means an id from 114 to 150. No such
    // id is registered in layoutIds.
    return null;
  }

  /**
   * Builds a new list on every call, holding one new instance of the androidx base adapters
   * mapper. The capacity of 1 matches that single entry, and callers that add to the list do not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. It translates the resource id through layoutIds, rejects an untagged root,
   * and delegates to the bind method whose block contains the local id. It returns null for
   * resource ids this mapper does not know, and it throws for a known id whose view carries no tag
   * or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a resource id that was never put. Because
    // no LAYOUT_ constant is 0, that 0 stands for a layout this mapper does not serve.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts go on. An unknown id skips the tag check entirely and falls through
    // to the null at the end, so a foreign layout's view is never required to carry a tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is the second key. It has to equal the exact string that the chosen
      // case expects, in the form layout/<name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked against its case, so the
        // method stops with a RuntimeException instead of returning null. This error differs from
        // the IllegalArgumentException that the bind methods throw for a tag that is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids per method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers local ids 1 to 50. For example, id 1 gives (1 - 1) / 50 = 0 and id 50
        // gives 49 / 50 = 0, so both reach bindGroupOne.
        case 0: {
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100. Id 75 for fragment_special_loan gives 74 / 50 = 1, so
        // bindGroupTwo returns a PreLoanBinding for it.
        case 1: {
          return bindGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150. The highest registered id, 113, gives 112 / 50 = 2, so
        // no registered id produces a quotient above 2.
        case 2: {
          return bindGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in layoutIds. A caller receiving null should treat the
    // layout as unknown to this mapper.
    return null;
  }

  /**
   * Lookup for a layout given as several root views. It applies the same id translation as the
   * single-view overload and the same rule that a known layout needs a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from the SparseIntArray means the resource id is not
    // registered, and the tag is not examined.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected. A
      // known layout whose first view has no tag throws the same RuntimeException as the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }
}
