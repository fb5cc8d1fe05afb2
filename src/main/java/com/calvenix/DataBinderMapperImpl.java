/*
 * Builds the data binding object for an inflated root view of one of this app's 83 layouts, and
 * answers the tag-to-layout and property-name lookups a DataBinderMapper must provide.
 * getDataBinder turns an R.layout id into a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It picks one of two switch methods by which block of 50 that number
 * falls in, and that method checks the view's tag before constructing the binding. getLayoutId
 * maps a tag back to its R.layout id through InnerLayoutIdLookup, and convertBrIdToString names a
 * property id through InnerBrLookup. All tables are static and filled once, so no call order is
 * needed.
 */
package com.calvenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.databinding.AccptInviteBindingImpl;
import com.calvenix.databinding.AddClientBindingImpl;
import com.calvenix.databinding.AnalyticsLandingBindingImpl;
import com.calvenix.databinding.BaseOutfitBuilderBindingImpl;
import com.calvenix.databinding.CalendarPickerSheetBindingImpl;
import com.calvenix.databinding.CapsuleSelectorSheetBindingImpl;
import com.calvenix.databinding.CapsuleSwitcherSheetBindingImpl;
import com.calvenix.databinding.ChangePasswordBindingImpl;
import com.calvenix.databinding.ClientAccountLimitBindingImpl;
import com.calvenix.databinding.ClientAccountLimitReachedBindingImpl;
import com.calvenix.databinding.ClientInviteLinkBindingImpl;
import com.calvenix.databinding.ClientPersonalizedEmailBindingImpl;
import com.calvenix.databinding.ClientPersonalizedEmailSuccessBindingImpl;
import com.calvenix.databinding.ClientSelectorSheetBindingImpl;
import com.calvenix.databinding.ClosetAddItemFragmentBindingImpl;
import com.calvenix.databinding.ClosetAddItemSearchFragmentBindingImpl;
import com.calvenix.databinding.ClosetItemImageEditBindingImpl;
import com.calvenix.databinding.ClosetItemStyleEditorBindingImpl;
import com.calvenix.databinding.ClosetItemdetailBindingImpl;
import com.calvenix.databinding.ClosetLandingBindingImpl;
import com.calvenix.databinding.CreateClientBindingImpl;
import com.calvenix.databinding.CustomItemTypeSelectorBindingImpl;
import com.calvenix.databinding.DashboardLandingBindingImpl;
import com.calvenix.databinding.FirstCapsuleInstructionsFragmentBindingImpl;
import com.calvenix.databinding.FragmentOutfitDetailBindingImpl;
import com.calvenix.databinding.IntroductionForgotpassConfirmBindingImpl;
import com.calvenix.databinding.IntroductionForgotpassEmailBindingImpl;
import com.calvenix.databinding.IntroductionGetStartedBindingImpl;
import com.calvenix.databinding.IntroductionLandingBindingImpl;
import com.calvenix.databinding.IntroductionLoginBindingImpl;
import com.calvenix.databinding.IntroductionSignupCreateaccountBindingImpl;
import com.calvenix.databinding.IntroductionSignupEmailBindingImpl;
import com.calvenix.databinding.IntroductionSignupNameBindingImpl;
import com.calvenix.databinding.IntroductionSignupPasswordBindingImpl;
import com.calvenix.databinding.IntroductionSignupPhotoBindingImpl;
import com.calvenix.databinding.IntroductionSignupPhotoConfirmBindingImpl;
import com.calvenix.databinding.InvitationAcceptedBindingImpl;
import com.calvenix.databinding.InviteClientBindingImpl;
import com.calvenix.databinding.ItemOutfitPossibilitiesBindingImpl;
import com.calvenix.databinding.ItemPriceExperienceBindingImpl;
import com.calvenix.databinding.ListManagerSheetBindingImpl;
import com.calvenix.databinding.MainBindingImpl;
import com.calvenix.databinding.NewCapsuleConfirmItemsFragmentBindingImpl;
import com.calvenix.databinding.NewCapsuleNameFragmentBindingImpl;
import com.calvenix.databinding.NewCapsuleSelectItemsFragmentBindingImpl;
import com.calvenix.databinding.NewShoppingItemSheetBindingImpl;
import com.calvenix.databinding.OnboardingClimateBindingImpl;
import com.calvenix.databinding.OnboardingClimateResultsBindingImpl;
import com.calvenix.databinding.OnboardingGenderBindingImpl;
import com.calvenix.databinding.OnboardingLandingBindingImpl;
import com.calvenix.databinding.OnboardingLoadingBindingImpl;
import com.calvenix.databinding.OutfitBuilderResultDetailBindingImpl;
import com.calvenix.databinding.OutfitDetailBindingImpl;
import com.calvenix.databinding.OutfitEditResultBindingImpl;
import com.calvenix.databinding.OutfitLoggedBindingImpl;
import com.calvenix.databinding.OutfitSearchResultsBindingImpl;
import com.calvenix.databinding.OutfitsFreeProgressBindingImpl;
import com.calvenix.databinding.OutfitsLandingBindingImpl;
import com.calvenix.databinding.OutfitsLandingFavoritesBindingImpl;
import com.calvenix.databinding.OutfitsLandingHistoryBindingImpl;
import com.calvenix.databinding.OutfitsLandingOutfitlistBindingImpl;
import com.calvenix.databinding.OutfitsLandingRecommendedBindingImpl;
import com.calvenix.databinding.ReviewItemsExperienceBindingImpl;
import com.calvenix.databinding.ReviewOutfitsExperienceBindingImpl;
import com.calvenix.databinding.SettingsDeleteAccountBindingImpl;
import com.calvenix.databinding.SettingsEditLocationBindingImpl;
import com.calvenix.databinding.SettingsEditProfileBindingImpl;
import com.calvenix.databinding.SettingsEditWeatherBindingImpl;
import com.calvenix.databinding.SettingsLandingBindingImpl;
import com.calvenix.databinding.SettingsStylistBindingImpl;
import com.calvenix.databinding.ShoppingCompleteFragmentBindingImpl;
import com.calvenix.databinding.ShoppingItemdetailBindingImpl;
import com.calvenix.databinding.ShoppingLandingBindingImpl;
import com.calvenix.databinding.ShoppingOutfitPossibilitiesBindingImpl;
import com.calvenix.databinding.SpExpCompleteBindingImpl;
import com.calvenix.databinding.StorageDialogBindingImpl;
import com.calvenix.databinding.StorageExperienceBindingImpl;
import com.calvenix.databinding.StylePlanLandingBindingImpl;
import com.calvenix.databinding.SubscriptionTermsFragmentBindingImpl;
import com.calvenix.databinding.TodaysOutfitExperienceLandingBindingImpl;
import com.calvenix.databinding.UnwornItemsBindingImpl;
import com.calvenix.databinding.UpdateRequiredBindingImpl;
import com.calvenix.databinding.UpgradeToPaidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own, since every table is static, so any two instances answer
 * every call identically. Each layout appears in five places that must stay in step: an import, a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its
 * block, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 83 without gaps, in alphabetical order of layout name.
   * Zero is never assigned because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any result not above 0 as an unknown layout; a layout numbered 0 could
   * never be reached.
   */
  private static final int LAYOUT_ACCPTINVITE = 1;

  private static final int LAYOUT_ADDCLIENT = 2;

  private static final int LAYOUT_ANALYTICSLANDING = 3;

  private static final int LAYOUT_BASEOUTFITBUILDER = 4;

  private static final int LAYOUT_CALENDARPICKERSHEET = 5;

  private static final int LAYOUT_CAPSULESELECTORSHEET = 6;

  private static final int LAYOUT_CAPSULESWITCHERSHEET = 7;

  private static final int LAYOUT_CHANGEPASSWORD = 8;

  private static final int LAYOUT_CLIENTACCOUNTLIMIT = 9;

  private static final int LAYOUT_CLIENTACCOUNTLIMITREACHED = 10;

  private static final int LAYOUT_CLIENTINVITELINK = 11;

  private static final int LAYOUT_CLIENTPERSONALIZEDEMAIL = 12;

  private static final int LAYOUT_CLIENTPERSONALIZEDEMAILSUCCESS = 13;

  private static final int LAYOUT_CLIENTSELECTORSHEET = 14;

  private static final int LAYOUT_CLOSETADDITEMFRAGMENT = 15;

  private static final int LAYOUT_CLOSETADDITEMSEARCHFRAGMENT = 16;

  private static final int LAYOUT_CLOSETITEMIMAGEEDIT = 17;

  private static final int LAYOUT_CLOSETITEMSTYLEEDITOR = 18;

  private static final int LAYOUT_CLOSETITEMDETAIL = 19;

  private static final int LAYOUT_CLOSETLANDING = 20;

  private static final int LAYOUT_CREATECLIENT = 21;

  private static final int LAYOUT_CUSTOMITEMTYPESELECTOR = 22;

  private static final int LAYOUT_DASHBOARDLANDING = 23;

  private static final int LAYOUT_FIRSTCAPSULEINSTRUCTIONSFRAGMENT = 24;

  /**
   * Distinct from LAYOUT_OUTFITDETAIL at 53. The two layouts have separate resource ids, tags and
   * binding classes, and they fall in different blocks: (25 - 1) / 50 is 0 and (53 - 1) / 50 is 1,
   * so their cases live in different switch methods.
   */
  private static final int LAYOUT_FRAGMENTOUTFITDETAIL = 25;

  private static final int LAYOUT_INTRODUCTIONFORGOTPASSCONFIRM = 26;

  private static final int LAYOUT_INTRODUCTIONFORGOTPASSEMAIL = 27;

  private static final int LAYOUT_INTRODUCTIONGETSTARTED = 28;

  private static final int LAYOUT_INTRODUCTIONLANDING = 29;

  private static final int LAYOUT_INTRODUCTIONLOGIN = 30;

  private static final int LAYOUT_INTRODUCTIONSIGNUPCREATEACCOUNT = 31;

  private static final int LAYOUT_INTRODUCTIONSIGNUPEMAIL = 32;

  private static final int LAYOUT_INTRODUCTIONSIGNUPNAME = 33;

  private static final int LAYOUT_INTRODUCTIONSIGNUPPASSWORD = 34;

  private static final int LAYOUT_INTRODUCTIONSIGNUPPHOTO = 35;

  private static final int LAYOUT_INTRODUCTIONSIGNUPPHOTOCONFIRM = 36;

  private static final int LAYOUT_INVITATIONACCEPTED = 37;

  private static final int LAYOUT_INVITECLIENT = 38;

  private static final int LAYOUT_ITEMOUTFITPOSSIBILITIES = 39;

  private static final int LAYOUT_ITEMPRICEEXPERIENCE = 40;

  private static final int LAYOUT_LISTMANAGERSHEET = 41;

  /**
   * Number 42 gives (42 - 1) / 50 = 0, so the case for main lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MAIN = 42;

  private static final int LAYOUT_NEWCAPSULECONFIRMITEMSFRAGMENT = 43;

  private static final int LAYOUT_NEWCAPSULENAMEFRAGMENT = 44;

  private static final int LAYOUT_NEWCAPSULESELECTITEMSFRAGMENT = 45;

  private static final int LAYOUT_NEWSHOPPINGITEMSHEET = 46;

  private static final int LAYOUT_ONBOARDINGCLIMATE = 47;

  private static final int LAYOUT_ONBOARDINGCLIMATERESULTS = 48;

  private static final int LAYOUT_ONBOARDINGGENDER = 49;

  /**
   * 50 is the last number the first switch method handles, because (50 - 1) / 50 is 0. Inserting a
   * layout alphabetically before this one would push onboarding_landing to 51, and its case would
   * then have to move into internalGetViewDataBinding1, or the lookup would fall through to a null
   * return.
   */
  private static final int LAYOUT_ONBOARDINGLANDING = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so this constant and every later one is
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ONBOARDINGLOADING = 51;

  private static final int LAYOUT_OUTFITBUILDERRESULTDETAIL = 52;

  private static final int LAYOUT_OUTFITDETAIL = 53;

  private static final int LAYOUT_OUTFITEDITRESULT = 54;

  private static final int LAYOUT_OUTFITLOGGED = 55;

  private static final int LAYOUT_OUTFITSEARCHRESULTS = 56;

  private static final int LAYOUT_OUTFITSFREEPROGRESS = 57;

  private static final int LAYOUT_OUTFITSLANDING = 58;

  private static final int LAYOUT_OUTFITSLANDINGFAVORITES = 59;

  private static final int LAYOUT_OUTFITSLANDINGHISTORY = 60;

  private static final int LAYOUT_OUTFITSLANDINGOUTFITLIST = 61;

  private static final int LAYOUT_OUTFITSLANDINGRECOMMENDED = 62;

  private static final int LAYOUT_REVIEWITEMSEXPERIENCE = 63;

  private static final int LAYOUT_REVIEWOUTFITSEXPERIENCE = 64;

  private static final int LAYOUT_SETTINGSDELETEACCOUNT = 65;

  private static final int LAYOUT_SETTINGSEDITLOCATION = 66;

  private static final int LAYOUT_SETTINGSEDITPROFILE = 67;

  private static final int LAYOUT_SETTINGSEDITWEATHER = 68;

  private static final int LAYOUT_SETTINGSLANDING = 69;

  private static final int LAYOUT_SETTINGSSTYLIST = 70;

  private static final int LAYOUT_SHOPPINGCOMPLETEFRAGMENT = 71;

  private static final int LAYOUT_SHOPPINGITEMDETAIL = 72;

  private static final int LAYOUT_SHOPPINGLANDING = 73;

  private static final int LAYOUT_SHOPPINGOUTFITPOSSIBILITIES = 74;

  private static final int LAYOUT_SPEXPCOMPLETE = 75;

  private static final int LAYOUT_STORAGEDIALOG = 76;

  private static final int LAYOUT_STORAGEEXPERIENCE = 77;

  private static final int LAYOUT_STYLEPLANLANDING = 78;

  private static final int LAYOUT_SUBSCRIPTIONTERMSFRAGMENT = 79;

  private static final int LAYOUT_TODAYSOUTFITEXPERIENCELANDING = 80;

  private static final int LAYOUT_UNWORNITEMS = 81;

  private static final int LAYOUT_UPDATEREQUIRED = 82;

  /**
   * 83 is the highest number and gives (83 - 1) / 50 = 1. A number of 101 or above would give
   * method index 2, which getDataBinder has no case for, so adding that many layouts also needs a
   * third switch method and a matching case.
   */
  private static final int LAYOUT_UPGRADETOPAID = 83;

  /**
   * Maps each R.layout resource id to its internal number from 1 to 83. The initial capacity of 83
   * equals the number of entries put in the static block below, so the backing arrays are sized
   * for all of them up front. A layout absent from this table reads as 0, and both getDataBinder
   * overloads reject it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each layout gets exactly one entry here, in the same order as the constants. The order of
    // put calls does not affect lookups, because SparseIntArray keeps its keys sorted. A layout
    // missing from this block can never be bound, even if its case exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accpt_invite, LAYOUT_ACCPTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_client, LAYOUT_ADDCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytics_landing, LAYOUT_ANALYTICSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_outfit_builder, LAYOUT_BASEOUTFITBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_picker_sheet, LAYOUT_CALENDARPICKERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capsule_selector_sheet, LAYOUT_CAPSULESELECTORSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capsule_switcher_sheet, LAYOUT_CAPSULESWITCHERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_account_limit, LAYOUT_CLIENTACCOUNTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_account_limit_reached, LAYOUT_CLIENTACCOUNTLIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_invite_link, LAYOUT_CLIENTINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_personalized_email, LAYOUT_CLIENTPERSONALIZEDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_personalized_email_success, LAYOUT_CLIENTPERSONALIZEDEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_selector_sheet, LAYOUT_CLIENTSELECTORSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_add_item_fragment, LAYOUT_CLOSETADDITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_add_item_search_fragment, LAYOUT_CLOSETADDITEMSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_item_image_edit, LAYOUT_CLOSETITEMIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_item_style_editor, LAYOUT_CLOSETITEMSTYLEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_itemdetail, LAYOUT_CLOSETITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closet_landing, LAYOUT_CLOSETLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_client, LAYOUT_CREATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_type_selector, LAYOUT_CUSTOMITEMTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_landing, LAYOUT_DASHBOARDLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_capsule_instructions_fragment, LAYOUT_FIRSTCAPSULEINSTRUCTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outfit_detail, LAYOUT_FRAGMENTOUTFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_forgotpass_confirm, LAYOUT_INTRODUCTIONFORGOTPASSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_forgotpass_email, LAYOUT_INTRODUCTIONFORGOTPASSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_get_started, LAYOUT_INTRODUCTIONGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_landing, LAYOUT_INTRODUCTIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_login, LAYOUT_INTRODUCTIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_createaccount, LAYOUT_INTRODUCTIONSIGNUPCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_email, LAYOUT_INTRODUCTIONSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_name, LAYOUT_INTRODUCTIONSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_password, LAYOUT_INTRODUCTIONSIGNUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_photo, LAYOUT_INTRODUCTIONSIGNUPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_signup_photo_confirm, LAYOUT_INTRODUCTIONSIGNUPPHOTOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_accepted, LAYOUT_INVITATIONACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_client, LAYOUT_INVITECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outfit_possibilities, LAYOUT_ITEMOUTFITPOSSIBILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_experience, LAYOUT_ITEMPRICEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_manager_sheet, LAYOUT_LISTMANAGERSHEET);
    // The R.layout key and the constant must name the same layout. Pairing main with another
    // constant would send main's views to a case whose tag check throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_capsule_confirm_items_fragment, LAYOUT_NEWCAPSULECONFIRMITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_capsule_name_fragment, LAYOUT_NEWCAPSULENAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_capsule_select_items_fragment, LAYOUT_NEWCAPSULESELECTITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_shopping_item_sheet, LAYOUT_NEWSHOPPINGITEMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_climate, LAYOUT_ONBOARDINGCLIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_climate_results, LAYOUT_ONBOARDINGCLIMATERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_gender, LAYOUT_ONBOARDINGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_landing, LAYOUT_ONBOARDINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_loading, LAYOUT_ONBOARDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_builder_result_detail, LAYOUT_OUTFITBUILDERRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_detail, LAYOUT_OUTFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_edit_result, LAYOUT_OUTFITEDITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_logged, LAYOUT_OUTFITLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfit_search_results, LAYOUT_OUTFITSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_free_progress, LAYOUT_OUTFITSFREEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_landing, LAYOUT_OUTFITSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_landing_favorites, LAYOUT_OUTFITSLANDINGFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_landing_history, LAYOUT_OUTFITSLANDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_landing_outfitlist, LAYOUT_OUTFITSLANDINGOUTFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outfits_landing_recommended, LAYOUT_OUTFITSLANDINGRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_items_experience, LAYOUT_REVIEWITEMSEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_outfits_experience, LAYOUT_REVIEWOUTFITSEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_delete_account, LAYOUT_SETTINGSDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_edit_location, LAYOUT_SETTINGSEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_edit_profile, LAYOUT_SETTINGSEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_edit_weather, LAYOUT_SETTINGSEDITWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_landing, LAYOUT_SETTINGSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_stylist, LAYOUT_SETTINGSSTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_complete_fragment, LAYOUT_SHOPPINGCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_itemdetail, LAYOUT_SHOPPINGITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_landing, LAYOUT_SHOPPINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_outfit_possibilities, LAYOUT_SHOPPINGOUTFITPOSSIBILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_exp_complete, LAYOUT_SPEXPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storage_dialog, LAYOUT_STORAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storage_experience, LAYOUT_STORAGEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_plan_landing, LAYOUT_STYLEPLANLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_terms_fragment, LAYOUT_SUBSCRIPTIONTERMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todays_outfit_experience_landing, LAYOUT_TODAYSOUTFITEXPERIENCELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unworn_items, LAYOUT_UNWORNITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_required, LAYOUT_UPDATEREQUIRED);
    // This is the last of the 83 entries. That count must match the constants, the cases across
    // both switch methods, and the 83 tag entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_to_paid, LAYOUT_UPGRADETOPAID);
  }

  /**
   * Single-root entry point. It returns a new binding when layoutId is one of this app's layouts
   * and the view's tag matches that layout, and null when layoutId is unknown. It throws when the
   * view has no tag or is tagged for another layout. For example, R.layout.main looks up 42, (42 -
   * 1) / 50 is 0, and internalGetViewDataBinding0 builds MainBindingImpl if the tag equals
   * "layout/main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, which is how a layout outside this
    // set is told apart. Such ids skip the tag check entirely and fall through to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against the same
      // object that was checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a RuntimeException. The per-layout checks
      // below therefore see only non-null tags, and their error messages always show a real
      // received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across lookup methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is 0 for numbers 1 to 50 and 1 for numbers 51 to 83. Subtracting 1 first keeps
      // 50 in block 0, since 50 / 50 alone would be 1. No other index can arise from the current
      // 83 numbers; one that did would match no case and reach the null return.
      switch(methodIndex) {
        case 0: {
          // Covers numbers 1 to 50, accpt_invite through onboarding_landing in alphabetical order.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers numbers 51 to 83, onboarding_loading through upgrade_to_paid in alphabetical
          // order.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, and for a method index with no
    // case. The caller receives null here rather than an exception.
    return null;
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the one tag string for
   * its layout and constructs the matching binding class from component and view. Any other tag
   * throws IllegalArgumentException naming the layout and the tag it received. A number outside 1
   * to 50 matches no case and returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The tag is compared with "layout/" plus the layout name plus "_0". The string literal is
      // the receiver of equals, so a tag that is not a String fails the match and raises no
      // ClassCastException.
      case  LAYOUT_ACCPTINVITE: {
        if ("layout/accpt_invite_0".equals(tag)) {
          return new AccptInviteBindingImpl(component, view);
        }
        // A tagged view that belongs to some other layout ends up here. The message includes the
        // received tag, so the mismatch can be traced back to the view that was passed in.
        throw new IllegalArgumentException("The tag for accpt_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCLIENT: {
        if ("layout/add_client_0".equals(tag)) {
          return new AddClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ANALYTICSLANDING: {
        if ("layout/analytics_landing_0".equals(tag)) {
          return new AnalyticsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for analytics_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEOUTFITBUILDER: {
        if ("layout/base_outfit_builder_0".equals(tag)) {
          return new BaseOutfitBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_outfit_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARPICKERSHEET: {
        if ("layout/calendar_picker_sheet_0".equals(tag)) {
          return new CalendarPickerSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_picker_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPSULESELECTORSHEET: {
        if ("layout/capsule_selector_sheet_0".equals(tag)) {
          return new CapsuleSelectorSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capsule_selector_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPSULESWITCHERSHEET: {
        if ("layout/capsule_switcher_sheet_0".equals(tag)) {
          return new CapsuleSwitcherSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capsule_switcher_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORD: {
        if ("layout/change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTACCOUNTLIMIT: {
        if ("layout/client_account_limit_0".equals(tag)) {
          return new ClientAccountLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_account_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTACCOUNTLIMITREACHED: {
        if ("layout/client_account_limit_reached_0".equals(tag)) {
          return new ClientAccountLimitReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_account_limit_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTINVITELINK: {
        if ("layout/client_invite_link_0".equals(tag)) {
          return new ClientInviteLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_invite_link is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTPERSONALIZEDEMAIL: {
        if ("layout/client_personalized_email_0".equals(tag)) {
          return new ClientPersonalizedEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_personalized_email is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTPERSONALIZEDEMAILSUCCESS: {
        if ("layout/client_personalized_email_success_0".equals(tag)) {
          return new ClientPersonalizedEmailSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_personalized_email_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSELECTORSHEET: {
        if ("layout/client_selector_sheet_0".equals(tag)) {
          return new ClientSelectorSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for client_selector_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSETADDITEMFRAGMENT: {
        if ("layout/closet_add_item_fragment_0".equals(tag)) {
          return new ClosetAddItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_add_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSETADDITEMSEARCHFRAGMENT: {
        if ("layout/closet_add_item_search_fragment_0".equals(tag)) {
          return new ClosetAddItemSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_add_item_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSETITEMIMAGEEDIT: {
        if ("layout/closet_item_image_edit_0".equals(tag)) {
          return new ClosetItemImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_item_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSETITEMSTYLEEDITOR: {
        if ("layout/closet_item_style_editor_0".equals(tag)) {
          return new ClosetItemStyleEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_item_style_editor is invalid. Received: " + tag);
      }
      // The tag must spell the layout name exactly, with itemdetail as one word. The same spelling
      // appears in the R.layout key above and in InnerLayoutIdLookup.
      case  LAYOUT_CLOSETITEMDETAIL: {
        if ("layout/closet_itemdetail_0".equals(tag)) {
          return new ClosetItemdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_itemdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSETLANDING: {
        if ("layout/closet_landing_0".equals(tag)) {
          return new ClosetLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closet_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECLIENT: {
        if ("layout/create_client_0".equals(tag)) {
          return new CreateClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_client is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMITEMTYPESELECTOR: {
        if ("layout/custom_item_type_selector_0".equals(tag)) {
          return new CustomItemTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_item_type_selector is invalid. Received: " + tag);
      }
      // Number 23 gives (23 - 1) / 50 = 0, which is why this case sits in the first method.
      case  LAYOUT_DASHBOARDLANDING: {
        if ("layout/dashboard_landing_0".equals(tag)) {
          return new DashboardLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTCAPSULEINSTRUCTIONSFRAGMENT: {
        if ("layout/first_capsule_instructions_fragment_0".equals(tag)) {
          return new FirstCapsuleInstructionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_capsule_instructions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTFITDETAIL: {
        if ("layout/fragment_outfit_detail_0".equals(tag)) {
          return new FragmentOutfitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outfit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONFORGOTPASSCONFIRM: {
        if ("layout/introduction_forgotpass_confirm_0".equals(tag)) {
          return new IntroductionForgotpassConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_forgotpass_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONFORGOTPASSEMAIL: {
        if ("layout/introduction_forgotpass_email_0".equals(tag)) {
          return new IntroductionForgotpassEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_forgotpass_email is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONGETSTARTED: {
        if ("layout/introduction_get_started_0".equals(tag)) {
          return new IntroductionGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONLANDING: {
        if ("layout/introduction_landing_0".equals(tag)) {
          return new IntroductionLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONLOGIN: {
        if ("layout/introduction_login_0".equals(tag)) {
          return new IntroductionLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPCREATEACCOUNT: {
        if ("layout/introduction_signup_createaccount_0".equals(tag)) {
          return new IntroductionSignupCreateaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_createaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPEMAIL: {
        if ("layout/introduction_signup_email_0".equals(tag)) {
          return new IntroductionSignupEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_email is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPNAME: {
        if ("layout/introduction_signup_name_0".equals(tag)) {
          return new IntroductionSignupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_name is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPPASSWORD: {
        if ("layout/introduction_signup_password_0".equals(tag)) {
          return new IntroductionSignupPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_password is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPPHOTO: {
        if ("layout/introduction_signup_photo_0".equals(tag)) {
          return new IntroductionSignupPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONSIGNUPPHOTOCONFIRM: {
        if ("layout/introduction_signup_photo_confirm_0".equals(tag)) {
          return new IntroductionSignupPhotoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_signup_photo_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITATIONACCEPTED: {
        if ("layout/invitation_accepted_0".equals(tag)) {
          return new InvitationAcceptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_accepted is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITECLIENT: {
        if ("layout/invite_client_0".equals(tag)) {
          return new InviteClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTFITPOSSIBILITIES: {
        if ("layout/item_outfit_possibilities_0".equals(tag)) {
          return new ItemOutfitPossibilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outfit_possibilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICEEXPERIENCE: {
        if ("layout/item_price_experience_0".equals(tag)) {
          return new ItemPriceExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMANAGERSHEET: {
        if ("layout/list_manager_sheet_0".equals(tag)) {
          return new ListManagerSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_manager_sheet is invalid. Received: " + tag);
      }
      // This is the shortest tag in the table. Like every case literal, it must equal the key
      // stored for R.layout.main in InnerLayoutIdLookup, so that getLayoutId and this check agree.
      case  LAYOUT_MAIN: {
        if ("layout/main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCAPSULECONFIRMITEMSFRAGMENT: {
        if ("layout/new_capsule_confirm_items_fragment_0".equals(tag)) {
          return new NewCapsuleConfirmItemsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_capsule_confirm_items_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCAPSULENAMEFRAGMENT: {
        if ("layout/new_capsule_name_fragment_0".equals(tag)) {
          return new NewCapsuleNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_capsule_name_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCAPSULESELECTITEMSFRAGMENT: {
        if ("layout/new_capsule_select_items_fragment_0".equals(tag)) {
          return new NewCapsuleSelectItemsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_capsule_select_items_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSHOPPINGITEMSHEET: {
        if ("layout/new_shopping_item_sheet_0".equals(tag)) {
          return new NewShoppingItemSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_shopping_item_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGCLIMATE: {
        if ("layout/onboarding_climate_0".equals(tag)) {
          return new OnboardingClimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_climate is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGCLIMATERESULTS: {
        if ("layout/onboarding_climate_results_0".equals(tag)) {
          return new OnboardingClimateResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_climate_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGGENDER: {
        if ("layout/onboarding_gender_0".equals(tag)) {
          return new OnboardingGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_gender is invalid. Received: " + tag);
      }
      // Number 50 is the final case of this method. The next layout alphabetically,
      // onboarding_loading, is number 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_ONBOARDINGLANDING: {
        if ("layout/onboarding_landing_0".equals(tag)) {
          return new OnboardingLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_landing is invalid. Received: " + tag);
      }
    }
    // Reached only with a number outside 1 to 50, which getDataBinder never passes to this method.
    // Every matching case either returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 83, using the same scheme as the first method.
   * Each case checks its single tag string, constructs the binding class from component and view,
   * or throws IllegalArgumentException with the received tag. A number outside 51 to 83 matches no
   * case and returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case here: (51 - 1) / 50 is 1.
      case  LAYOUT_ONBOARDINGLOADING: {
        if ("layout/onboarding_loading_0".equals(tag)) {
          return new OnboardingLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITBUILDERRESULTDETAIL: {
        if ("layout/outfit_builder_result_detail_0".equals(tag)) {
          return new OutfitBuilderResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_builder_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITDETAIL: {
        if ("layout/outfit_detail_0".equals(tag)) {
          return new OutfitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITEDITRESULT: {
        if ("layout/outfit_edit_result_0".equals(tag)) {
          return new OutfitEditResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_edit_result is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITLOGGED: {
        if ("layout/outfit_logged_0".equals(tag)) {
          return new OutfitLoggedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_logged is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSEARCHRESULTS: {
        if ("layout/outfit_search_results_0".equals(tag)) {
          return new OutfitSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSFREEPROGRESS: {
        if ("layout/outfits_free_progress_0".equals(tag)) {
          return new OutfitsFreeProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_free_progress is invalid. Received: " + tag);
      }
      // Number 58 gives (58 - 1) / 50 = 1. The four outfits_landing_ layouts that follow are
      // separate layouts with their own tags and numbers, 59 to 62, each checked on its own.
      case  LAYOUT_OUTFITSLANDING: {
        if ("layout/outfits_landing_0".equals(tag)) {
          return new OutfitsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSLANDINGFAVORITES: {
        if ("layout/outfits_landing_favorites_0".equals(tag)) {
          return new OutfitsLandingFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_landing_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSLANDINGHISTORY: {
        if ("layout/outfits_landing_history_0".equals(tag)) {
          return new OutfitsLandingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_landing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSLANDINGOUTFITLIST: {
        if ("layout/outfits_landing_outfitlist_0".equals(tag)) {
          return new OutfitsLandingOutfitlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_landing_outfitlist is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITSLANDINGRECOMMENDED: {
        if ("layout/outfits_landing_recommended_0".equals(tag)) {
          return new OutfitsLandingRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfits_landing_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWITEMSEXPERIENCE: {
        if ("layout/review_items_experience_0".equals(tag)) {
          return new ReviewItemsExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_items_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWOUTFITSEXPERIENCE: {
        if ("layout/review_outfits_experience_0".equals(tag)) {
          return new ReviewOutfitsExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_outfits_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDELETEACCOUNT: {
        if ("layout/settings_delete_account_0".equals(tag)) {
          return new SettingsDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSEDITLOCATION: {
        if ("layout/settings_edit_location_0".equals(tag)) {
          return new SettingsEditLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_edit_location is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSEDITPROFILE: {
        if ("layout/settings_edit_profile_0".equals(tag)) {
          return new SettingsEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSEDITWEATHER: {
        if ("layout/settings_edit_weather_0".equals(tag)) {
          return new SettingsEditWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_edit_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLANDING: {
        if ("layout/settings_landing_0".equals(tag)) {
          return new SettingsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSTYLIST: {
        if ("layout/settings_stylist_0".equals(tag)) {
          return new SettingsStylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_stylist is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCOMPLETEFRAGMENT: {
        if ("layout/shopping_complete_fragment_0".equals(tag)) {
          return new ShoppingCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_complete_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGITEMDETAIL: {
        if ("layout/shopping_itemdetail_0".equals(tag)) {
          return new ShoppingItemdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_itemdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGLANDING: {
        if ("layout/shopping_landing_0".equals(tag)) {
          return new ShoppingLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGOUTFITPOSSIBILITIES: {
        if ("layout/shopping_outfit_possibilities_0".equals(tag)) {
          return new ShoppingOutfitPossibilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_outfit_possibilities is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEXPCOMPLETE: {
        if ("layout/sp_exp_complete_0".equals(tag)) {
          return new SpExpCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sp_exp_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGEDIALOG: {
        if ("layout/storage_dialog_0".equals(tag)) {
          return new StorageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGEEXPERIENCE: {
        if ("layout/storage_experience_0".equals(tag)) {
          return new StorageExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_STYLEPLANLANDING: {
        if ("layout/style_plan_landing_0".equals(tag)) {
          return new StylePlanLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for style_plan_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTERMSFRAGMENT: {
        if ("layout/subscription_terms_fragment_0".equals(tag)) {
          return new SubscriptionTermsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_terms_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYSOUTFITEXPERIENCELANDING: {
        if ("layout/todays_outfit_experience_landing_0".equals(tag)) {
          return new TodaysOutfitExperienceLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todays_outfit_experience_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_UNWORNITEMS: {
        if ("layout/unworn_items_0".equals(tag)) {
          return new UnwornItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unworn_items is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEREQUIRED: {
        if ("layout/update_required_0".equals(tag)) {
          return new UpdateRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_required is invalid. Received: " + tag);
      }
      // Number 83 is the last case. Its tag and class must correspond to the final entries in
      // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
      case  LAYOUT_UPGRADETOPAID: {
        if ("layout/upgrade_to_paid_0".equals(tag)) {
          return new UpgradeToPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_to_paid is invalid. Received: " + tag);
      }
    }
    // Reached only with a number outside 51 to 83, which getDataBinder never routes to this
    // method.
    return null;
  }

  /**
   * Multi-root entry point. It returns null for a null or empty array and for any layout id not in
   * the table. For a known layout it throws RuntimeException if the first view has no tag, and
   * otherwise returns null, because nothing here builds a binding from an array of views. A
   * binding is returned only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An unknown id skips the tag check,
    // so an untagged first view produces null rather than an exception in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag string such as "layout/main_0" into
   * R.layout.main. It returns 0 for a null tag or a tag not in InnerLayoutIdLookup, the same value
   * that getDataBinder's SparseIntArray lookup yields for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never touches InnerLayoutIdLookup, so that class's static
    // initializer does not run for this call.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup.sKeys here first loads that nested class. Its 83-entry map
    // is therefore built on the first non-null lookup, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id: 17 gives "vm" and 0 gives "_all". SparseArray.get returns null
   * for ids outside 0 to 21, so the caller gets null, not an exception, for an id this table
   * lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new instance of the base adapters mapper,
   * which exposes that mapper as this one's dependency. The list capacity of 1 matches the single
   * entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl; an import of the dependency would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties in a nested class, so the SparseArray is
   * filled only when convertBrIdToString first reads it. Ids 0 to 21 are dense, and the names from
   * id 1 on are in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 equals the number of entries, ids 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 names the "_all" entry, and the named properties start at 1. Inserting a new name
      // alphabetically would shift the id of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "canSave");
      sKeys.put(2, "currentPage");
      sKeys.put(3, "formattedSelectedDate");
      sKeys.put(4, "fragment");
      sKeys.put(5, "greeting");
      sKeys.put(6, "isDirty");
      sKeys.put(7, "itemCount");
      sKeys.put(8, "itemDetailsAreDirty");
      sKeys.put(9, "lastPage");
      sKeys.put(10, "locationDisplayDetail");
      sKeys.put(11, "numItems");
      sKeys.put(12, "pendingItemCount");
      sKeys.put(13, "profileIsDirty");
      sKeys.put(14, "selectedCapsuleName");
      sKeys.put(15, "storageCount");
      sKeys.put(16, "subtitle");
      sKeys.put(17, "vm");
      sKeys.put(18, "wardrobe");
      sKeys.put(19, "weatherDisplayDetail");
      sKeys.put(20, "weatherIcon");
      // This is the last entry, id 21. Any id above it has no name here, and convertBrIdToString
      // returns null for it.
      sKeys.put(21, "weatherOverrideLabel");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId, kept in a nested class so the HashMap is built
   * on first use. Its keys are the same strings the switch cases compare against, so a tag that
   * getLayoutId resolves is also accepted by getDataBinder for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 83 matches the 83 layouts. HashMap rounds capacity up to a power of
     * two, so the table starts at 128 buckets with a resize threshold of 96 under the default load
     * factor, and all 83 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // There is one entry per layout, in the same alphabetical order as the constants.
      // HashMap.put replaces the value for a repeated key, so a duplicated tag string would keep
      // only the later layout id, and the earlier layout's tag would resolve to the wrong id.
      sKeys.put("layout/accpt_invite_0", R.layout.accpt_invite);
      sKeys.put("layout/add_client_0", R.layout.add_client);
      sKeys.put("layout/analytics_landing_0", R.layout.analytics_landing);
      sKeys.put("layout/base_outfit_builder_0", R.layout.base_outfit_builder);
      sKeys.put("layout/calendar_picker_sheet_0", R.layout.calendar_picker_sheet);
      sKeys.put("layout/capsule_selector_sheet_0", R.layout.capsule_selector_sheet);
      sKeys.put("layout/capsule_switcher_sheet_0", R.layout.capsule_switcher_sheet);
      sKeys.put("layout/change_password_0", R.layout.change_password);
      sKeys.put("layout/client_account_limit_0", R.layout.client_account_limit);
      sKeys.put("layout/client_account_limit_reached_0", R.layout.client_account_limit_reached);
      sKeys.put("layout/client_invite_link_0", R.layout.client_invite_link);
      sKeys.put("layout/client_personalized_email_0", R.layout.client_personalized_email);
      sKeys.put("layout/client_personalized_email_success_0", R.layout.client_personalized_email_success);
      sKeys.put("layout/client_selector_sheet_0", R.layout.client_selector_sheet);
      sKeys.put("layout/closet_add_item_fragment_0", R.layout.closet_add_item_fragment);
      sKeys.put("layout/closet_add_item_search_fragment_0", R.layout.closet_add_item_search_fragment);
      sKeys.put("layout/closet_item_image_edit_0", R.layout.closet_item_image_edit);
      sKeys.put("layout/closet_item_style_editor_0", R.layout.closet_item_style_editor);
      sKeys.put("layout/closet_itemdetail_0", R.layout.closet_itemdetail);
      sKeys.put("layout/closet_landing_0", R.layout.closet_landing);
      sKeys.put("layout/create_client_0", R.layout.create_client);
      sKeys.put("layout/custom_item_type_selector_0", R.layout.custom_item_type_selector);
      sKeys.put("layout/dashboard_landing_0", R.layout.dashboard_landing);
      sKeys.put("layout/first_capsule_instructions_fragment_0", R.layout.first_capsule_instructions_fragment);
      sKeys.put("layout/fragment_outfit_detail_0", R.layout.fragment_outfit_detail);
      sKeys.put("layout/introduction_forgotpass_confirm_0", R.layout.introduction_forgotpass_confirm);
      sKeys.put("layout/introduction_forgotpass_email_0", R.layout.introduction_forgotpass_email);
      sKeys.put("layout/introduction_get_started_0", R.layout.introduction_get_started);
      sKeys.put("layout/introduction_landing_0", R.layout.introduction_landing);
      sKeys.put("layout/introduction_login_0", R.layout.introduction_login);
      sKeys.put("layout/introduction_signup_createaccount_0", R.layout.introduction_signup_createaccount);
      sKeys.put("layout/introduction_signup_email_0", R.layout.introduction_signup_email);
      sKeys.put("layout/introduction_signup_name_0", R.layout.introduction_signup_name);
      sKeys.put("layout/introduction_signup_password_0", R.layout.introduction_signup_password);
      sKeys.put("layout/introduction_signup_photo_0", R.layout.introduction_signup_photo);
      sKeys.put("layout/introduction_signup_photo_confirm_0", R.layout.introduction_signup_photo_confirm);
      sKeys.put("layout/invitation_accepted_0", R.layout.invitation_accepted);
      sKeys.put("layout/invite_client_0", R.layout.invite_client);
      sKeys.put("layout/item_outfit_possibilities_0", R.layout.item_outfit_possibilities);
      sKeys.put("layout/item_price_experience_0", R.layout.item_price_experience);
      sKeys.put("layout/list_manager_sheet_0", R.layout.list_manager_sheet);
      // The key "layout/main_0" pairs with R.layout.main. Changing the key here without changing
      // the matching case literal would make getLayoutId return an id whose binder then throws
      // IllegalArgumentException for that same tag.
      sKeys.put("layout/main_0", R.layout.main);
      sKeys.put("layout/new_capsule_confirm_items_fragment_0", R.layout.new_capsule_confirm_items_fragment);
      sKeys.put("layout/new_capsule_name_fragment_0", R.layout.new_capsule_name_fragment);
      sKeys.put("layout/new_capsule_select_items_fragment_0", R.layout.new_capsule_select_items_fragment);
      sKeys.put("layout/new_shopping_item_sheet_0", R.layout.new_shopping_item_sheet);
      sKeys.put("layout/onboarding_climate_0", R.layout.onboarding_climate);
      sKeys.put("layout/onboarding_climate_results_0", R.layout.onboarding_climate_results);
      sKeys.put("layout/onboarding_gender_0", R.layout.onboarding_gender);
      sKeys.put("layout/onboarding_landing_0", R.layout.onboarding_landing);
      sKeys.put("layout/onboarding_loading_0", R.layout.onboarding_loading);
      sKeys.put("layout/outfit_builder_result_detail_0", R.layout.outfit_builder_result_detail);
      sKeys.put("layout/outfit_detail_0", R.layout.outfit_detail);
      sKeys.put("layout/outfit_edit_result_0", R.layout.outfit_edit_result);
      sKeys.put("layout/outfit_logged_0", R.layout.outfit_logged);
      sKeys.put("layout/outfit_search_results_0", R.layout.outfit_search_results);
      sKeys.put("layout/outfits_free_progress_0", R.layout.outfits_free_progress);
      sKeys.put("layout/outfits_landing_0", R.layout.outfits_landing);
      sKeys.put("layout/outfits_landing_favorites_0", R.layout.outfits_landing_favorites);
      sKeys.put("layout/outfits_landing_history_0", R.layout.outfits_landing_history);
      sKeys.put("layout/outfits_landing_outfitlist_0", R.layout.outfits_landing_outfitlist);
      sKeys.put("layout/outfits_landing_recommended_0", R.layout.outfits_landing_recommended);
      sKeys.put("layout/review_items_experience_0", R.layout.review_items_experience);
      sKeys.put("layout/review_outfits_experience_0", R.layout.review_outfits_experience);
      sKeys.put("layout/settings_delete_account_0", R.layout.settings_delete_account);
      sKeys.put("layout/settings_edit_location_0", R.layout.settings_edit_location);
      sKeys.put("layout/settings_edit_profile_0", R.layout.settings_edit_profile);
      sKeys.put("layout/settings_edit_weather_0", R.layout.settings_edit_weather);
      sKeys.put("layout/settings_landing_0", R.layout.settings_landing);
      sKeys.put("layout/settings_stylist_0", R.layout.settings_stylist);
      sKeys.put("layout/shopping_complete_fragment_0", R.layout.shopping_complete_fragment);
      sKeys.put("layout/shopping_itemdetail_0", R.layout.shopping_itemdetail);
      sKeys.put("layout/shopping_landing_0", R.layout.shopping_landing);
      sKeys.put("layout/shopping_outfit_possibilities_0", R.layout.shopping_outfit_possibilities);
      sKeys.put("layout/sp_exp_complete_0", R.layout.sp_exp_complete);
      sKeys.put("layout/storage_dialog_0", R.layout.storage_dialog);
      sKeys.put("layout/storage_experience_0", R.layout.storage_experience);
      sKeys.put("layout/style_plan_landing_0", R.layout.style_plan_landing);
      sKeys.put("layout/subscription_terms_fragment_0", R.layout.subscription_terms_fragment);
      sKeys.put("layout/todays_outfit_experience_landing_0", R.layout.todays_outfit_experience_landing);
      sKeys.put("layout/unworn_items_0", R.layout.unworn_items);
      sKeys.put("layout/update_required_0", R.layout.update_required);
      // With this final entry the map holds 83 keys, one for each LAYOUT_ constant and each entry
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/upgrade_to_paid_0", R.layout.upgrade_to_paid);
    }
  }
}
