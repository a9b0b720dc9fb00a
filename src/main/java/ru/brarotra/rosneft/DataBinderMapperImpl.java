/*
 * Maps an R.layout id and a view to a new ViewDataBinding for that layout, and maps a root tag
 * string back to an R.layout id. LAYOUT_IDS is filled once in the static block and turns each
 * resource id into a dense index from 1 to 155. getDataBinder splits that index into blocks of 50.
 * It resolves blocks 0, 1 and 3 inline and hands block 2 to bindHighIdLayout. Each case accepts
 * exactly one tag string and either constructs its binding or throws IllegalArgumentException.
 * getLayoutId reads the same table to confirm a reflected id, and collectDependencies supplies the
 * library's base-adapters mapper.
 */
package ru.brarotra.rosneft;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AboutWebViewBinding;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.AuthBinding;
import app.ui.binding.AuthConfirmCodeBinding;
import app.ui.binding.AuthScreenBinding;
import app.ui.binding.AzsItemBinding;
import app.ui.binding.AzsListItemBinding;
import app.ui.binding.AzsRateBinding;
import app.ui.binding.AzsRateBinding2;
import app.ui.binding.AzsRowBinding;
import app.ui.binding.BalanceCardBinding;
import app.ui.binding.BarcodeScannerBinding2;
import app.ui.binding.CalculatorBinding;
import app.ui.binding.CalculatorFormBinding;
import app.ui.binding.CalculatorFormBinding2;
import app.ui.binding.CalendarFilterBindingImpl;
import app.ui.binding.CardBinding;
import app.ui.binding.CardManagementBindingImpl;
import app.ui.binding.CardNumberBinding;
import app.ui.binding.CardRulesBinding;
import app.ui.binding.CategoriesBinding;
import app.ui.binding.CategoriesBinding2;
import app.ui.binding.CategoryButtonsBindingImpl;
import app.ui.binding.CategoryDividerBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.CheckboxFrameBinding;
import app.ui.binding.CodeInputBinding;
import app.ui.binding.CoffeeTicketBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ConfirmEmailDialogBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.CountryBinding;
import app.ui.binding.DatePickerBinding;
import app.ui.binding.DeleteAccountBinding;
import app.ui.binding.DeleteConfirmBinding;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.DescriptionImageBinding;
import app.ui.binding.DialogListItemBinding;
import app.ui.binding.DrawerItemBindingImpl;
import app.ui.binding.EditExpenseBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EditTransactionBinding;
import app.ui.binding.EmailConfirmBinding;
import app.ui.binding.EmailConfirmBinding2;
import app.ui.binding.EnterPhoneBinding;
import app.ui.binding.ErrorLayoutBindingImpl;
import app.ui.binding.EventCardBinding;
import app.ui.binding.EventTabBadgeBinding;
import app.ui.binding.EventsListBinding;
import app.ui.binding.ExpenseChartBinding;
import app.ui.binding.ExpenseFormBinding;
import app.ui.binding.ExpenseItemBinding;
import app.ui.binding.ExpenseListBinding;
import app.ui.binding.ExpenseTypeBinding;
import app.ui.binding.ExpenseTypesBindingImpl;
import app.ui.binding.FavoritesBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FilterBindingImpl;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.FragmentContainerBinding2;
import app.ui.binding.FuelFormBinding;
import app.ui.binding.FuelItemBinding;
import app.ui.binding.FuelPriceBinding;
import app.ui.binding.FuelStatsBindingImpl;
import app.ui.binding.IndicatorBinding2;
import app.ui.binding.InfoBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.LinkPageBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.ListEmptyBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LkSyncBinding;
import app.ui.binding.LoyaltyCardBinding;
import app.ui.binding.MainDrawerBindingImpl;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.MapBinding;
import app.ui.binding.MapFragmentBinding;
import app.ui.binding.March08Binding;
import app.ui.binding.May09Binding;
import app.ui.binding.MessageRefreshCardBinding;
import app.ui.binding.NavHostBinding;
import app.ui.binding.NavHostBinding2;
import app.ui.binding.NewYearBanner2023BindingImpl;
import app.ui.binding.NpzItemBinding;
import app.ui.binding.NpzOilProductBinding;
import app.ui.binding.NpzOilProductBinding2;
import app.ui.binding.OilProductBinding;
import app.ui.binding.OnboardingDialogBinding;
import app.ui.binding.OperationDetailBinding;
import app.ui.binding.OperationSumBinding;
import app.ui.binding.ParkingBinding;
import app.ui.binding.PartnerBinding;
import app.ui.binding.PartnerBinding2;
import app.ui.binding.PartnerCardsBinding;
import app.ui.binding.PartnerDetailBindingImpl;
import app.ui.binding.PartnerTabsBinding;
import app.ui.binding.PasswordChangeBinding;
import app.ui.binding.PermissionDialogBinding;
import app.ui.binding.PhoneInputBinding;
import app.ui.binding.PinCodeBinding;
import app.ui.binding.PinSettingsBinding;
import app.ui.binding.PointsCardBinding;
import app.ui.binding.PointsExpirationBindingImpl;
import app.ui.binding.PriceRowBinding;
import app.ui.binding.ProductBinding;
import app.ui.binding.ProductsItemBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.PromoCodeBindingImpl;
import app.ui.binding.QuestionDialogBinding;
import app.ui.binding.RatingBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.RecoverPasswordBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.RefreshListBinding3;
import app.ui.binding.RegFinishBinding;
import app.ui.binding.RegionHeaderItemBinding;
import app.ui.binding.RegionItemBinding;
import app.ui.binding.RegionNameBinding;
import app.ui.binding.RegionSearchBinding;
import app.ui.binding.RegionSelectorBinding;
import app.ui.binding.ReplyBinding;
import app.ui.binding.ServiceSummaryBinding;
import app.ui.binding.SettingsNotificationsBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SingleFrameBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.SmsCodeBindingImpl;
import app.ui.binding.SocialLoginBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.StatsFragmentBinding;
import app.ui.binding.SupportRequestBinding;
import app.ui.binding.SwipeItemBinding;
import app.ui.binding.SwitchBinding2;
import app.ui.binding.TabsBaseBinding;
import app.ui.binding.TextHeaderBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ToolbarContentBinding;
import app.ui.binding.TypeItemBinding;
import app.ui.binding.VehicleFormBinding;
import app.ui.binding.VehicleItemBinding;
import app.ui.binding.VersionBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.ViewPagerBinding3;
import app.ui.binding.ViewPagerDialogBinding;
import app.ui.binding.WebDialogBindingImpl;
import app.ui.binding.WebInfoBinding;
import app.ui.binding.WebInfoBinding2;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WebViewScreenBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, so it is called through that contract rather than by layout code
 * directly. It keeps no instance fields, and every lookup reads the static LAYOUT_IDS table, so
 * separate instances of this class behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a 1-based index from 1 to 155. Every method below looks layouts up by
   * this index, never by the resource id. The indices follow the alphabetical order of the layout
   * names and have no gaps. The initial capacity of 155 equals the number of entries, so the table
   * does not grow while the static block fills it. Each index must also appear as a case in the
   * block that (index - 1) / 50 selects in getDataBinder. Otherwise the lookup succeeds but the inner default
   * returns null.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(155);

  static {
    // Runs once at class initialisation, so the table is complete before any call to getDataBinder reads
    // it.
    LAYOUT_IDS.put(R.layout.activity_about_loyalty, 1);
    // SparseIntArray.put replaces the value when the key is already present. If one layout were
    // listed twice, only its later index would survive, and the case written for the earlier index
    // could never be reached from getDataBinder.
    LAYOUT_IDS.put(R.layout.activity_action_tickets, 2);
    LAYOUT_IDS.put(R.layout.activity_auth_confirm_code, 3);
    LAYOUT_IDS.put(R.layout.activity_auth_confirm_type, 4);
    LAYOUT_IDS.put(R.layout.activity_azs_rate, 5);
    LAYOUT_IDS.put(R.layout.activity_azs_rate_addition, 6);
    LAYOUT_IDS.put(R.layout.activity_cabinet_change_pass, 7);
    LAYOUT_IDS.put(R.layout.activity_cabinet_profile, 8);
    LAYOUT_IDS.put(R.layout.activity_cabinet_registration, 9);
    LAYOUT_IDS.put(R.layout.activity_cabinet_registration_agreement, 10);
    LAYOUT_IDS.put(R.layout.activity_cabinet_secure, 11);
    LAYOUT_IDS.put(R.layout.activity_cabinet_secure_auth, 12);
    LAYOUT_IDS.put(R.layout.activity_cabinet_settings, 13);
    LAYOUT_IDS.put(R.layout.activity_calculator_edit_auto_info, 14);
    LAYOUT_IDS.put(R.layout.activity_calculator_expense_add_goods_categories, 15);
    LAYOUT_IDS.put(R.layout.activity_calculator_expense_item, 16);
    LAYOUT_IDS.put(R.layout.activity_calculator_filter, 17);
    LAYOUT_IDS.put(R.layout.activity_calculator_settings_wrapper, 18);
    LAYOUT_IDS.put(R.layout.activity_calculator_statistics, 19);
    LAYOUT_IDS.put(R.layout.activity_card_management, 20);
    LAYOUT_IDS.put(R.layout.activity_card_statement_filter, 21);
    LAYOUT_IDS.put(R.layout.activity_card_statement_item, 22);
    LAYOUT_IDS.put(R.layout.activity_card_statement_list, 23);
    LAYOUT_IDS.put(R.layout.activity_delete_account, 24);
    LAYOUT_IDS.put(R.layout.activity_event, 25);
    LAYOUT_IDS.put(R.layout.activity_expiration_points, 26);
    LAYOUT_IDS.put(R.layout.activity_expire_points, 27);
    LAYOUT_IDS.put(R.layout.activity_faq_item, 28);
    LAYOUT_IDS.put(R.layout.activity_faq_list, 29);
    LAYOUT_IDS.put(R.layout.activity_favorite, 30);
    LAYOUT_IDS.put(R.layout.activity_february_23, 31);
    LAYOUT_IDS.put(R.layout.activity_feedback_push, 32);
    LAYOUT_IDS.put(R.layout.activity_filter_map, 33);
    // Index 34 resolves in block (34 - 1) / 50 = 33 / 50 = 0, so its binding is built in the first
    // inner switch of getDataBinder.
    LAYOUT_IDS.put(R.layout.activity_main, 34);
    LAYOUT_IDS.put(R.layout.activity_march_08_2022, 35);
    LAYOUT_IDS.put(R.layout.activity_may_09_2022, 36);
    LAYOUT_IDS.put(R.layout.activity_new_tutorial, 37);
    LAYOUT_IDS.put(R.layout.activity_new_tutorial_yandex_fuel, 38);
    LAYOUT_IDS.put(R.layout.activity_new_year2023, 39);
    LAYOUT_IDS.put(R.layout.activity_npz_item, 40);
    LAYOUT_IDS.put(R.layout.activity_jalrotra_survey, 41);
    LAYOUT_IDS.put(R.layout.activity_partner_item, 42);
    LAYOUT_IDS.put(R.layout.activity_pk_pass, 43);
    LAYOUT_IDS.put(R.layout.activity_program_partners_category, 44);
    LAYOUT_IDS.put(R.layout.activity_program_partners_item, 45);
    LAYOUT_IDS.put(R.layout.activity_program_partners_list, 46);
    LAYOUT_IDS.put(R.layout.activity_promo_code_enter, 47);
    LAYOUT_IDS.put(R.layout.activity_recovery_pass, 48);
    LAYOUT_IDS.put(R.layout.activity_region_selection, 49);
    // Index 50 is the last index of block 0, because (50 - 1) / 50 = 49 / 50 = 0 under integer
    // division.
    LAYOUT_IDS.put(R.layout.activity_region_selector, 50);
    // Index 51 opens block 1, since (51 - 1) / 50 = 1. It is resolved by the second inner switch,
    // not the first.
    LAYOUT_IDS.put(R.layout.activity_rules_loyalty, 51);
    LAYOUT_IDS.put(R.layout.activity_scanner, 52);
    LAYOUT_IDS.put(R.layout.activity_splash, 53);
    LAYOUT_IDS.put(R.layout.activity_station_item, 54);
    LAYOUT_IDS.put(R.layout.activity_support, 55);
    LAYOUT_IDS.put(R.layout.activity_support_wallet, 56);
    LAYOUT_IDS.put(R.layout.activity_text_alert_tutorial, 57);
    LAYOUT_IDS.put(R.layout.activity_virtual_card_offline, 58);
    LAYOUT_IDS.put(R.layout.dialog_account_delete, 59);
    LAYOUT_IDS.put(R.layout.dialog_change_password, 60);
    LAYOUT_IDS.put(R.layout.dialog_date_picker, 61);
    LAYOUT_IDS.put(R.layout.dialog_email_receives, 62);
    LAYOUT_IDS.put(R.layout.dialog_email_receives_short, 63);
    LAYOUT_IDS.put(R.layout.dialog_ok, 64);
    LAYOUT_IDS.put(R.layout.dialog_request_permission, 65);
    LAYOUT_IDS.put(R.layout.dialog_select_country, 66);
    LAYOUT_IDS.put(R.layout.dialog_select_map, 67);
    LAYOUT_IDS.put(R.layout.dialog_simple_electronic_signature, 68);
    LAYOUT_IDS.put(R.layout.dialog_sms_code, 69);
    LAYOUT_IDS.put(R.layout.dialog_string_spinner, 70);
    LAYOUT_IDS.put(R.layout.dialog_with_custom_buttons, 71);
    LAYOUT_IDS.put(R.layout.fragment_about, 72);
    LAYOUT_IDS.put(R.layout.fragment_action_coffee_tickets_page1, 73);
    LAYOUT_IDS.put(R.layout.fragment_action_coffee_tickets_page2, 74);
    LAYOUT_IDS.put(R.layout.fragment_auth, 75);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_fuel, 76);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_goods, 77);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_inspection, 78);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_mileage, 79);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_parking, 80);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_policy, 81);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_services_jobs, 82);
    LAYOUT_IDS.put(R.layout.fragment_calculator_add_wash, 83);
    LAYOUT_IDS.put(R.layout.fragment_calculator_expenses, 84);
    LAYOUT_IDS.put(R.layout.fragment_calculator_main, 85);
    LAYOUT_IDS.put(R.layout.fragment_calculator_select_expense_type, 86);
    LAYOUT_IDS.put(R.layout.fragment_calculator_settings, 87);
    LAYOUT_IDS.put(R.layout.fragment_calculator_social_authorization, 88);
    LAYOUT_IDS.put(R.layout.fragment_container_cabinet, 89);
    LAYOUT_IDS.put(R.layout.fragment_container_calc, 90);
    LAYOUT_IDS.put(R.layout.fragment_container_events, 91);
    LAYOUT_IDS.put(R.layout.fragment_container_stations, 92);
    LAYOUT_IDS.put(R.layout.fragment_events, 93);
    LAYOUT_IDS.put(R.layout.fragment_personal_cabinet, 94);
    LAYOUT_IDS.put(R.layout.fragment_recovery_enter_code, 95);
    LAYOUT_IDS.put(R.layout.fragment_recovery_enter_phone, 96);
    LAYOUT_IDS.put(R.layout.fragment_registration_choose_type, 97);
    LAYOUT_IDS.put(R.layout.fragment_registration_enter_card, 98);
    LAYOUT_IDS.put(R.layout.fragment_registration_enter_code, 99);
    // Index 100 closes block 1, because (100 - 1) / 50 = 99 / 50 = 1.
    LAYOUT_IDS.put(R.layout.fragment_registration_enter_phone, 100);
    // Index 101 gives (101 - 1) / 50 = 2. This layout and the 49 after it are therefore bound in
    // bindHighIdLayout, and any change to them belongs there rather than in getDataBinder.
    LAYOUT_IDS.put(R.layout.fragment_registration_finish, 101);
    LAYOUT_IDS.put(R.layout.fragment_station_list, 102);
    LAYOUT_IDS.put(R.layout.fragment_station_map, 103);
    LAYOUT_IDS.put(R.layout.row_azs, 104);
    LAYOUT_IDS.put(R.layout.row_calculator_category, 105);
    LAYOUT_IDS.put(R.layout.row_calculator_expense, 106);
    LAYOUT_IDS.put(R.layout.row_calculator_expense_type, 107);
    LAYOUT_IDS.put(R.layout.row_calculator_header, 108);
    LAYOUT_IDS.put(R.layout.row_calculator_lk_card, 109);
    LAYOUT_IDS.put(R.layout.row_calculator_select_notify, 110);
    LAYOUT_IDS.put(R.layout.row_calculator_time_header, 111);
    LAYOUT_IDS.put(R.layout.row_drawer, 112);
    LAYOUT_IDS.put(R.layout.row_event, 113);
    LAYOUT_IDS.put(R.layout.row_favorite, 114);
    LAYOUT_IDS.put(R.layout.row_operation_content, 115);
    LAYOUT_IDS.put(R.layout.row_program_partners, 116);
    LAYOUT_IDS.put(R.layout.row_question, 117);
    LAYOUT_IDS.put(R.layout.row_region, 118);
    LAYOUT_IDS.put(R.layout.row_selection_region, 119);
    LAYOUT_IDS.put(R.layout.row_selection_region_header, 120);
    LAYOUT_IDS.put(R.layout.row_string_spinner_dialog, 121);
    LAYOUT_IDS.put(R.layout.view_bottom_virtual_card, 122);
    LAYOUT_IDS.put(R.layout.view_calculator_list_header, 123);
    LAYOUT_IDS.put(R.layout.view_event_custom_tab, 124);
    LAYOUT_IDS.put(R.layout.view_filters_old, 125);
    LAYOUT_IDS.put(R.layout.view_indicator, 126);
    LAYOUT_IDS.put(R.layout.view_new_tutorial_card_offline_item, 127);
    LAYOUT_IDS.put(R.layout.view_new_tutorial_item, 128);
    LAYOUT_IDS.put(R.layout.view_new_tutorial_yandex_fuel_item, 129);
    LAYOUT_IDS.put(R.layout.view_npz_item_card, 130);
    LAYOUT_IDS.put(R.layout.view_npz_oil_product, 131);
    LAYOUT_IDS.put(R.layout.view_npz_oil_product_detail, 132);
    LAYOUT_IDS.put(R.layout.view_npz_oil_product_list, 133);
    LAYOUT_IDS.put(R.layout.view_operation_header_item, 134);
    LAYOUT_IDS.put(R.layout.view_opertaion_list_header, 135);
    LAYOUT_IDS.put(R.layout.view_parnter_filter_item, 136);
    LAYOUT_IDS.put(R.layout.view_partner_item_card, 137);
    LAYOUT_IDS.put(R.layout.view_partner_item_detail, 138);
    LAYOUT_IDS.put(R.layout.view_program_partners_about, 139);
    LAYOUT_IDS.put(R.layout.view_program_partners_category_item, 140);
    LAYOUT_IDS.put(R.layout.view_program_partners_info, 141);
    LAYOUT_IDS.put(R.layout.view_rate_item, 142);
    LAYOUT_IDS.put(R.layout.view_settings_profile_checkbox, 143);
    LAYOUT_IDS.put(R.layout.view_stat_fuel, 144);
    LAYOUT_IDS.put(R.layout.view_stat_mileage, 145);
    LAYOUT_IDS.put(R.layout.view_stat_parking, 146);
    LAYOUT_IDS.put(R.layout.view_stat_product, 147);
    LAYOUT_IDS.put(R.layout.view_stat_services, 148);
    LAYOUT_IDS.put(R.layout.view_stat_wash, 149);
    // Index 150 is the highest index that bindHighIdLayout covers, since (150 - 1) / 50 = 2. Index
    // 151 already moves to block 3.
    LAYOUT_IDS.put(R.layout.view_table_divider_rnpulsar, 150);
    // Index 151 starts block 3, because (151 - 1) / 50 = 3. That block holds only the five indices
    // 151 to 155 and is resolved inline in getDataBinder.
    LAYOUT_IDS.put(R.layout.view_table_fuel_name, 151);
    LAYOUT_IDS.put(R.layout.view_table_fuel_row, 152);
    LAYOUT_IDS.put(R.layout.view_technical_work_error, 153);
    LAYOUT_IDS.put(R.layout.view_toolbar, 154);
    // Index 155 is the highest index and equals the initial capacity of the table. A layout
    // appended as index 156 would fall in block (156 - 1) / 50 = 3 and would need a case in that
    // inner switch. It would also make the table grow past its starting size.
    LAYOUT_IDS.put(R.layout.view_toolbar_action, 155);
  }

  /**
   * Builds a new list and a new base-adapters mapper on every call. Nothing is cached, so callers
   * that need the same instance must keep the returned list themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below, so the list does not resize.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    // The name is fully qualified because the library class has the same simple name as the class
    // being declared here. An import of it would clash with DataBinderMapperImpl in this file.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * There are four outcomes. A layout id absent from LAYOUT_IDS returns null. A known layout whose
   * view has no tag throws RuntimeException. A known layout whose tag differs from the one string
   * its case accepts throws IllegalArgumentException. In every other case a new binding is built
   * from component and view. Each successful call constructs a fresh binding object, so two calls
   * with the same view give two distinct bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Every stored index is at least 1,
    // so 0 means "not mapped here". For example, an id that was never put gives 0, fails the next
    // test and returns null.
    int layoutIndex = LAYOUT_IDS.get(layoutId);
    // The tag is read only after this test passes. An unknown layout therefore returns null even
    // when its view has no tag or the view argument is null.
    if (layoutIndex > 0) {
      // For a known layout, getTag is called on view directly, so a null view ends in a
      // NullPointerException here rather than in a binding constructor.
      Object tag = view.getTag();
      // Both the null test and the later string comparisons depend on this single tag read. The
      // view's tag is not read again inside any case.
      if (tag != null) {
        // Layouts are dispatched in blocks of 50
        switch ((layoutIndex - 1) / 50) {
          // This block covers indices 1 to 50. Every inner case returns or throws, so once an
          // index lands here, nothing in outer case 1 runs for it.
          case 0:
            switch (layoutIndex) {
              case 1:
                // equals is called on the string literal, not on tag. A tag of some other type, or
                // a String that differs in any character, makes the test false and falls to the
                // IllegalArgumentException below rather than causing a ClassCastException.
                if ("layout/activity_about_loyalty_0".equals(tag)) {
                  return new InfoBinding(component, view);
                }
                // The message names the expected layout, and the received tag is passed to
                // LayoutUtils.concat with it. Nothing in this class catches the exception, so it
                // propagates out of getDataBinder to the caller.
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_about_loyalty is invalid. Received: ", tag));
              case 2:
                if ("layout/activity_action_tickets_0".equals(tag)) {
                  return new ViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_action_tickets is invalid. Received: ", tag));
              case 3:
                if ("layout/activity_auth_confirm_code_0".equals(tag)) {
                  return new AuthConfirmCodeBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_auth_confirm_code is invalid. Received: ", tag));
              // Indices 3 and 4 build different classes, and each case owns its own binding type.
              // Changing the class built for one layout touches only that case and leaves its
              // neighbour unchanged.
              case 4:
                if ("layout/activity_auth_confirm_type_0".equals(tag)) {
                  return new AuthScreenBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_auth_confirm_type is invalid. Received: ", tag));
              // Index 5 builds AzsRateBinding2 while index 6 builds AzsRateBinding. The numeric
              // suffix does not follow index order, so when editing either layout, check the class
              // against its case rather than relying on the name.
              case 5:
                if ("layout/activity_azs_rate_0".equals(tag)) {
                  return new AzsRateBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_azs_rate is invalid. Received: ", tag));
              case 6:
                if ("layout/activity_azs_rate_addition_0".equals(tag)) {
                  return new AzsRateBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_azs_rate_addition is invalid. Received: ", tag));
              case 7:
                if ("layout/activity_cabinet_change_pass_0".equals(tag)) {
                  return new PasswordChangeBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_change_pass is invalid. Received: ", tag));
              case 8:
                if ("layout/activity_cabinet_profile_0".equals(tag)) {
                  return new ProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_profile is invalid. Received: ", tag));
              // Index 9 builds NavHostBinding2 and index 48 builds NavHostBinding. They are
              // separate types, so swapping them would hand each layout a binding written for the
              // other view tree.
              case 9:
                if ("layout/activity_cabinet_registration_0".equals(tag)) {
                  return new NavHostBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_registration is invalid. Received: ", tag));
              case 10:
                if ("layout/activity_cabinet_registration_agreement_0".equals(tag)) {
                  return new WebInfoBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_registration_agreement is invalid. Received: ", tag));
              case 11:
                if ("layout/activity_cabinet_secure_0".equals(tag)) {
                  return new PinSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_secure is invalid. Received: ", tag));
              case 12:
                if ("layout/activity_cabinet_secure_auth_0".equals(tag)) {
                  return new PinCodeBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_secure_auth is invalid. Received: ", tag));
              case 13:
                if ("layout/activity_cabinet_settings_0".equals(tag)) {
                  // This fully qualified name refers to SettingsNotificationsBindingImpl, which is
                  // not among the imports. The imported SettingsNotificationsBinding is a
                  // different type and is not the class constructed here.
                  return new app.ui.binding.SettingsNotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_cabinet_settings is invalid. Received: ", tag));
              case 14:
                if ("layout/activity_calculator_edit_auto_info_0".equals(tag)) {
                  return new CalculatorBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_edit_auto_info is invalid. Received: ", tag));
              case 15:
                if ("layout/activity_calculator_expense_add_goods_categories_0".equals(tag)) {
                  return new CategoriesBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_expense_add_goods_categories is invalid. Received: ", tag));
              case 16:
                if ("layout/activity_calculator_expense_item_0".equals(tag)) {
                  return new ToolbarContentBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_expense_item is invalid. Received: ", tag));
              // Index 17 builds FilterBinding and index 33 builds FilterBindingImpl. These are two
              // distinct imported classes, not one class reached two ways.
              case 17:
                if ("layout/activity_calculator_filter_0".equals(tag)) {
                  return new FilterBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_filter is invalid. Received: ", tag));
              case 18:
                if ("layout/activity_calculator_settings_wrapper_0".equals(tag)) {
                  return new ContentBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_settings_wrapper is invalid. Received: ", tag));
              case 19:
                if ("layout/activity_calculator_statistics_0".equals(tag)) {
                  return new StatsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_calculator_statistics is invalid. Received: ", tag));
              case 20:
                if ("layout/activity_card_management_0".equals(tag)) {
                  return new CardManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_card_management is invalid. Received: ", tag));
              case 21:
                if ("layout/activity_card_statement_filter_0".equals(tag)) {
                  return new CalendarFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_card_statement_filter is invalid. Received: ", tag));
              case 22:
                if ("layout/activity_card_statement_item_0".equals(tag)) {
                  return new OperationDetailBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_card_statement_item is invalid. Received: ", tag));
              case 23:
                if ("layout/activity_card_statement_list_0".equals(tag)) {
                  return new RefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_card_statement_list is invalid. Received: ", tag));
              case 24:
                if ("layout/activity_delete_account_0".equals(tag)) {
                  return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_delete_account is invalid. Received: ", tag));
              case 25:
                if ("layout/activity_event_0".equals(tag)) {
                  return new ProductBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_event is invalid. Received: ", tag));
              case 26:
                if ("layout/activity_expiration_points_0".equals(tag)) {
                  return new PointsExpirationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_expiration_points is invalid. Received: ", tag));
              case 27:
                if ("layout/activity_expire_points_0".equals(tag)) {
                  return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_expire_points is invalid. Received: ", tag));
              case 28:
                if ("layout/activity_faq_item_0".equals(tag)) {
                  return new ReplyBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_faq_item is invalid. Received: ", tag));
              case 29:
                if ("layout/activity_faq_list_0".equals(tag)) {
                  return new ListEmptyBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_faq_list is invalid. Received: ", tag));
              case 30:
                if ("layout/activity_favorite_0".equals(tag)) {
                  return new FavoritesBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_favorite is invalid. Received: ", tag));
              case 31:
                if ("layout/activity_february_23_0".equals(tag)) {
                  return new LinearLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_february_23 is invalid. Received: ", tag));
              case 32:
                if ("layout/activity_feedback_push_0".equals(tag)) {
                  return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_feedback_push is invalid. Received: ", tag));
              case 33:
                if ("layout/activity_filter_map_0".equals(tag)) {
                  return new FilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_filter_map is invalid. Received: ", tag));
              case 34:
                if ("layout/activity_main_0".equals(tag)) {
                  return new MainDrawerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_main is invalid. Received: ", tag));
              case 35:
                if ("layout/activity_march_08_2022_0".equals(tag)) {
                  return new March08Binding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_march_08_2022 is invalid. Received: ", tag));
              case 36:
                if ("layout/activity_may_09_2022_0".equals(tag)) {
                  return new May09Binding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_may_09_2022 is invalid. Received: ", tag));
              case 37:
                if ("layout/activity_new_tutorial_0".equals(tag)) {
                  return new ViewPagerBinding3(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_new_tutorial is invalid. Received: ", tag));
              case 38:
                if ("layout/activity_new_tutorial_yandex_fuel_0".equals(tag)) {
                  return new ViewPagerDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_new_tutorial_yandex_fuel is invalid. Received: ", tag));
              case 39:
                if ("layout/activity_new_year2023_0".equals(tag)) {
                  return new NewYearBanner2023BindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_new_year2023 is invalid. Received: ", tag));
              case 40:
                if ("layout/activity_npz_item_0".equals(tag)) {
                  return new MapBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_npz_item is invalid. Received: ", tag));
              case 41:
                if ("layout/activity_jalrotra_survey_0".equals(tag)) {
                  return new QuestionDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_jalrotra_survey is invalid. Received: ", tag));
              case 42:
                if ("layout/activity_partner_item_0".equals(tag)) {
                  return new PartnerCardsBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_partner_item is invalid. Received: ", tag));
              case 43:
                if ("layout/activity_pk_pass_0".equals(tag)) {
                  return new CardBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_pk_pass is invalid. Received: ", tag));
              case 44:
                if ("layout/activity_program_partners_category_0".equals(tag)) {
                  return new CategoriesBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_program_partners_category is invalid. Received: ", tag));
              case 45:
                if ("layout/activity_program_partners_item_0".equals(tag)) {
                  return new PartnerTabsBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_program_partners_item is invalid. Received: ", tag));
              // Index 46 builds ListBindingImpl while index 67 builds ListBinding. Like the other
              // pairs in this file, each class is constructed by exactly one case.
              case 46:
                if ("layout/activity_program_partners_list_0".equals(tag)) {
                  return new ListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_program_partners_list is invalid. Received: ", tag));
              case 47:
                if ("layout/activity_promo_code_enter_0".equals(tag)) {
                  return new PromoCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_promo_code_enter is invalid. Received: ", tag));
              case 48:
                if ("layout/activity_recovery_pass_0".equals(tag)) {
                  return new NavHostBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_recovery_pass is invalid. Received: ", tag));
              case 49:
                if ("layout/activity_region_selection_0".equals(tag)) {
                  return new RegionSearchBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_region_selection is invalid. Received: ", tag));
              // Index 50 is the final case of block 0. Its neighbour 51 gives (51 - 1) / 50 = 1
              // and is handled in the next block.
              case 50:
                if ("layout/activity_region_selector_0".equals(tag)) {
                  return new RegionSelectorBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_region_selector is invalid. Received: ", tag));
              // This is a return, not a break. A break would leave only the inner switch and run
              // on into outer case 1, which would test the index a second time against cases 51 to
              // 100.
              default:
                return null;
            }
          // This block covers indices 51 to 100. For example, index 75 gives (75 - 1) / 50 = 74 /
          // 50 = 1 and is matched here against its tag.
          case 1:
            switch (layoutIndex) {
              // The first case of block 1. Indices 51 to 100 are matched here and nowhere else in
              // getDataBinder.
              case 51:
                if ("layout/activity_rules_loyalty_0".equals(tag)) {
                  return new WebInfoBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_rules_loyalty is invalid. Received: ", tag));
              case 52:
                if ("layout/activity_scanner_0".equals(tag)) {
                  return new BarcodeScannerBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_scanner is invalid. Received: ", tag));
              case 53:
                if ("layout/activity_splash_0".equals(tag)) {
                  return new VersionBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
              case 54:
                if ("layout/activity_station_item_0".equals(tag)) {
                  return new AzsItemBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_station_item is invalid. Received: ", tag));
              case 55:
                if ("layout/activity_support_0".equals(tag)) {
                  return new SupportRequestBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_support is invalid. Received: ", tag));
              case 56:
                if ("layout/activity_support_wallet_0".equals(tag)) {
                  return new RatingBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_support_wallet is invalid. Received: ", tag));
              case 57:
                if ("layout/activity_text_alert_tutorial_0".equals(tag)) {
                  return new WebViewScreenBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_text_alert_tutorial is invalid. Received: ", tag));
              case 58:
                if ("layout/activity_virtual_card_offline_0".equals(tag)) {
                  return new OnboardingDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for activity_virtual_card_offline is invalid. Received: ", tag));
              case 59:
                if ("layout/dialog_account_delete_0".equals(tag)) {
                  return new DeleteConfirmBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_account_delete is invalid. Received: ", tag));
              // The same exact-match rule applies to every dialog layout from index 59 to 71. A
              // dialog view tagged for another layout throws instead of receiving a mismatched
              // binding.
              case 60:
                if ("layout/dialog_change_password_0".equals(tag)) {
                  return new WebDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_change_password is invalid. Received: ", tag));
              case 61:
                if ("layout/dialog_date_picker_0".equals(tag)) {
                  return new DatePickerBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_date_picker is invalid. Received: ", tag));
              case 62:
                if ("layout/dialog_email_receives_0".equals(tag)) {
                  return new EmailConfirmBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_email_receives is invalid. Received: ", tag));
              case 63:
                if ("layout/dialog_email_receives_short_0".equals(tag)) {
                  return new EmailConfirmBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_email_receives_short is invalid. Received: ", tag));
              case 64:
                if ("layout/dialog_ok_0".equals(tag)) {
                  return new ConfirmDialogBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_ok is invalid. Received: ", tag));
              case 65:
                if ("layout/dialog_request_permission_0".equals(tag)) {
                  return new PermissionDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_request_permission is invalid. Received: ", tag));
              case 66:
                if ("layout/dialog_select_country_0".equals(tag)) {
                  return new CountryBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_select_country is invalid. Received: ", tag));
              case 67:
                if ("layout/dialog_select_map_0".equals(tag)) {
                  return new ListBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_select_map is invalid. Received: ", tag));
              case 68:
                if ("layout/dialog_simple_electronic_signature_0".equals(tag)) {
                  return new ConfirmEmailDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_simple_electronic_signature is invalid. Received: ", tag));
              case 69:
                if ("layout/dialog_sms_code_0".equals(tag)) {
                  return new CodeInputBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_sms_code is invalid. Received: ", tag));
              case 70:
                if ("layout/dialog_string_spinner_0".equals(tag)) {
                  return new ListScreenBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_string_spinner is invalid. Received: ", tag));
              case 71:
                if ("layout/dialog_with_custom_buttons_0".equals(tag)) {
                  return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for dialog_with_custom_buttons is invalid. Received: ", tag));
              case 72:
                if ("layout/fragment_about_0".equals(tag)) {
                  return new AboutWebViewBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_about is invalid. Received: ", tag));
              // Indices 73 and 74 have tags that differ only in their page number. Each tag is
              // matched exactly, so a view carrying the index-73 tag but passed with index 74's
              // layout id throws.
              case 73:
                if ("layout/fragment_action_coffee_tickets_page1_0".equals(tag)) {
                  return new CoffeeTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_action_coffee_tickets_page1 is invalid. Received: ", tag));
              case 74:
                if ("layout/fragment_action_coffee_tickets_page2_0".equals(tag)) {
                  return new LinkPageBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_action_coffee_tickets_page2 is invalid. Received: ", tag));
              case 75:
                if ("layout/fragment_auth_0".equals(tag)) {
                  return new AuthBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_auth is invalid. Received: ", tag));
              // Indices 76 to 83 each build their own form binding class. A layout added to this
              // run needs its own case and index, and an index may not be shared.
              case 76:
                if ("layout/fragment_calculator_add_fuel_0".equals(tag)) {
                  return new FuelFormBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_fuel is invalid. Received: ", tag));
              case 77:
                if ("layout/fragment_calculator_add_goods_0".equals(tag)) {
                  return new EditTransactionBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_goods is invalid. Received: ", tag));
              case 78:
                if ("layout/fragment_calculator_add_inspection_0".equals(tag)) {
                  return new VehicleFormBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_inspection is invalid. Received: ", tag));
              case 79:
                if ("layout/fragment_calculator_add_mileage_0".equals(tag)) {
                  return new EditFormBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_mileage is invalid. Received: ", tag));
              case 80:
                if ("layout/fragment_calculator_add_parking_0".equals(tag)) {
                  return new CalculatorFormBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_parking is invalid. Received: ", tag));
              case 81:
                if ("layout/fragment_calculator_add_policy_0".equals(tag)) {
                  return new EditExpenseBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_policy is invalid. Received: ", tag));
              case 82:
                if ("layout/fragment_calculator_add_services_jobs_0".equals(tag)) {
                  return new ExpenseFormBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_services_jobs is invalid. Received: ", tag));
              case 83:
                if ("layout/fragment_calculator_add_wash_0".equals(tag)) {
                  return new CalculatorFormBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_add_wash is invalid. Received: ", tag));
              case 84:
                if ("layout/fragment_calculator_expenses_0".equals(tag)) {
                  return new ExpenseListBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_expenses is invalid. Received: ", tag));
              case 85:
                if ("layout/fragment_calculator_main_0".equals(tag)) {
                  return new SingleFrameBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_main is invalid. Received: ", tag));
              case 86:
                if ("layout/fragment_calculator_select_expense_type_0".equals(tag)) {
                  return new ExpenseTypesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_select_expense_type is invalid. Received: ", tag));
              case 87:
                if ("layout/fragment_calculator_settings_0".equals(tag)) {
                  return new LkSyncBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_settings is invalid. Received: ", tag));
              case 88:
                if ("layout/fragment_calculator_social_authorization_0".equals(tag)) {
                  return new SocialLoginBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_calculator_social_authorization is invalid. Received: ", tag));
              // Indices 89 to 92 each build a distinct binding type. Each case accepts only its
              // own container tag.
              case 89:
                if ("layout/fragment_container_cabinet_0".equals(tag)) {
                  return new FragmentContainerBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_container_cabinet is invalid. Received: ", tag));
              case 90:
                if ("layout/fragment_container_calc_0".equals(tag)) {
                  return new FragmentContainerBinding2(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_container_calc is invalid. Received: ", tag));
              case 91:
                if ("layout/fragment_container_events_0".equals(tag)) {
                  return new TabsBaseBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_container_events is invalid. Received: ", tag));
              case 92:
                if ("layout/fragment_container_stations_0".equals(tag)) {
                  return new MainPagerBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_container_stations is invalid. Received: ", tag));
              case 93:
                if ("layout/fragment_events_0".equals(tag)) {
                  return new EventsListBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_events is invalid. Received: ", tag));
              // Index 94 builds ProfileBinding while index 8 builds ProfileBindingImpl. These are
              // two classes, so a change to one leaves the other layout untouched.
              case 94:
                if ("layout/fragment_personal_cabinet_0".equals(tag)) {
                  return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_personal_cabinet is invalid. Received: ", tag));
              case 95:
                if ("layout/fragment_recovery_enter_code_0".equals(tag)) {
                  return new RecoverPasswordBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_recovery_enter_code is invalid. Received: ", tag));
              case 96:
                if ("layout/fragment_recovery_enter_phone_0".equals(tag)) {
                  return new PhoneInputBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_recovery_enter_phone is invalid. Received: ", tag));
              case 97:
                if ("layout/fragment_registration_choose_type_0".equals(tag)) {
                  return new CardRulesBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_registration_choose_type is invalid. Received: ", tag));
              case 98:
                if ("layout/fragment_registration_enter_card_0".equals(tag)) {
                  return new CardNumberBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_registration_enter_card is invalid. Received: ", tag));
              case 99:
                if ("layout/fragment_registration_enter_code_0".equals(tag)) {
                  return new SmsCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_registration_enter_code is invalid. Received: ", tag));
              // Index 100 is the final case of block 1, because (100 - 1) / 50 = 1. Index 101
              // moves to bindHighIdLayout.
              case 100:
                if ("layout/fragment_registration_enter_phone_0".equals(tag)) {
                  return new EnterPhoneBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_registration_enter_phone is invalid. Received: ", tag));
              // Returning here stops control from running on into outer case 2, which would
              // otherwise call bindHighIdLayout with an index below its range.
              default:
                return null;
            }
          // Indices 101 to 150 are delegated. The tag passed on has already been checked against
          // null above, so bindHighIdLayout only has to compare strings.
          case 2:
            // The result of bindHighIdLayout is returned as it is, whether that is a binding or
            // null. Any IllegalArgumentException it throws passes through unchanged.
            return bindHighIdLayout(component, view, layoutIndex, tag);
          // Covers indices 151 to 155; for example 153 gives 152 / 50 = 3. The outer switch has no
          // default, so an index of 201 or more gives a block of 4 or more, matches no case and
          // reaches the final return null.
          case 3:
            switch (layoutIndex) {
              case 151:
                // All five layouts in this block use the same tag-or-throw rule as the other
                // blocks.
                if ("layout/view_table_fuel_name_0".equals(tag)) {
                  return new FuelPriceBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_table_fuel_name is invalid. Received: ", tag));
              case 152:
                if ("layout/view_table_fuel_row_0".equals(tag)) {
                  return new PriceRowBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_table_fuel_row is invalid. Received: ", tag));
              case 153:
                if ("layout/view_technical_work_error_0".equals(tag)) {
                  return new MessageRefreshCardBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_technical_work_error is invalid. Received: ", tag));
              case 154:
                if ("layout/view_toolbar_0".equals(tag)) {
                  return new AppBarBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_toolbar is invalid. Received: ", tag));
              case 155:
                if ("layout/view_toolbar_action_0".equals(tag)) {
                  return new ActionBarBinding(component, view);
                }
                throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_toolbar_action is invalid. Received: ", tag));
              // Reached only for an index from 156 to 200. This table stores none, so no such
              // index can reach this switch.
              default:
                return null;
            }
        }
      } else {
        // Only a known layout reaches this point. An untagged view is treated as an error for a
        // mapped layout, while an unmapped layout with the same view returns null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for any layout id missing from LAYOUT_IDS, and for any index whose block has no
    // outer case. In both situations this mapper gives no binding.
    return null;
  }

  /**
   * No path builds a binding from several views. The method either returns null or throws, and it
   * throws only for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tests are ordered so each one guards the next: views == null before views.length, length
    // 0 before views[0], and the table lookup before any tag read. Only views[0] is inspected. For
    // example, a known layout with a tagged first view returns null, while the same layout with an
    // untagged first view throws.
    if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Mirrors the untagged-view failure in getDataBinder(View), using the same message, for a known layout given
    // several views.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Binds indices 101 to 150, fragment_registration_finish through view_table_divider_rnpulsar.
   * Any other index returns null. getDataBinder calls this only with a non-null tag. A direct call with a null
   * tag does not reach the RuntimeException path: the equals check is false and the matching case
   * throws IllegalArgumentException instead. When adding or renumbering a layout in this range,
   * the LAYOUT_IDS entry and the case here must change together.
   */
  public final ViewDataBinding bindHighIdLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // layoutIndex is the table index, not the resource id. Passing a raw R.layout id here would
    // reach the default and return null, unless that id happened to lie between 101 and 150.
    switch (layoutIndex) {
      case 101:
        // As in getDataBinder, only the exact tag string for this layout is accepted. Every case below returns
        // a binding or throws, so no case falls through into the next.
        if ("layout/fragment_registration_finish_0".equals(tag)) {
          return new RegFinishBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_registration_finish is invalid. Received: ", tag));
      // Like every case in this switch, index 102 accepts only its own tag string. Its neighbours
      // 101 and 103 build unrelated binding classes.
      case 102:
        if ("layout/fragment_station_list_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_station_list is invalid. Received: ", tag));
      case 103:
        if ("layout/fragment_station_map_0".equals(tag)) {
          return new MapFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for fragment_station_map is invalid. Received: ", tag));
      // Index 104 starts the run of row layouts, which ends at 121. Each row layout maps to its
      // own binding class.
      case 104:
        if ("layout/row_azs_0".equals(tag)) {
          return new AzsListItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_azs is invalid. Received: ", tag));
      case 105:
        if ("layout/row_calculator_category_0".equals(tag)) {
          return new SwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_category is invalid. Received: ", tag));
      case 106:
        if ("layout/row_calculator_expense_0".equals(tag)) {
          return new ExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_expense is invalid. Received: ", tag));
      case 107:
        if ("layout/row_calculator_expense_type_0".equals(tag)) {
          return new ExpenseTypeBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_expense_type is invalid. Received: ", tag));
      case 108:
        if ("layout/row_calculator_header_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_header is invalid. Received: ", tag));
      case 109:
        if ("layout/row_calculator_lk_card_0".equals(tag)) {
          return new SwitchBinding2(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_lk_card is invalid. Received: ", tag));
      case 110:
        if ("layout/row_calculator_select_notify_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_select_notify is invalid. Received: ", tag));
      case 111:
        if ("layout/row_calculator_time_header_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_calculator_time_header is invalid. Received: ", tag));
      // Index 112 builds DrawerItemBindingImpl. The tag must equal its layout string exactly; a
      // prefix match or a tag that differs only in case does not pass.
      case 112:
        if ("layout/row_drawer_0".equals(tag)) {
          return new DrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_drawer is invalid. Received: ", tag));
      case 113:
        if ("layout/row_event_0".equals(tag)) {
          return new EventCardBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_event is invalid. Received: ", tag));
      case 114:
        if ("layout/row_favorite_0".equals(tag)) {
          return new AzsRowBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_favorite is invalid. Received: ", tag));
      case 115:
        if ("layout/row_operation_content_0".equals(tag)) {
          return new LoyaltyCardBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_operation_content is invalid. Received: ", tag));
      case 116:
        if ("layout/row_program_partners_0".equals(tag)) {
          return new PointsCardBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_program_partners is invalid. Received: ", tag));
      case 117:
        if ("layout/row_question_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_question is invalid. Received: ", tag));
      case 118:
        if ("layout/row_region_0".equals(tag)) {
          return new RegionNameBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_region is invalid. Received: ", tag));
      case 119:
        if ("layout/row_selection_region_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_selection_region is invalid. Received: ", tag));
      case 120:
        if ("layout/row_selection_region_header_0".equals(tag)) {
          return new RegionHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_selection_region_header is invalid. Received: ", tag));
      case 121:
        if ("layout/row_string_spinner_dialog_0".equals(tag)) {
          return new DialogListItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for row_string_spinner_dialog is invalid. Received: ", tag));
      // Index 122 starts the view layouts handled in this method, which continue to 150. Indices
      // 151 onward are matched inline in getDataBinder rather than here.
      case 122:
        if ("layout/view_bottom_virtual_card_0".equals(tag)) {
          return new BalanceCardBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_bottom_virtual_card is invalid. Received: ", tag));
      case 123:
        if ("layout/view_calculator_list_header_0".equals(tag)) {
          return new ExpenseChartBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_calculator_list_header is invalid. Received: ", tag));
      case 124:
        if ("layout/view_event_custom_tab_0".equals(tag)) {
          return new EventTabBadgeBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_event_custom_tab is invalid. Received: ", tag));
      case 125:
        if ("layout/view_filters_old_0".equals(tag)) {
          return new CategoryButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_filters_old is invalid. Received: ", tag));
      case 126:
        if ("layout/view_indicator_0".equals(tag)) {
          return new IndicatorBinding2(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_indicator is invalid. Received: ", tag));
      case 127:
        if ("layout/view_new_tutorial_card_offline_item_0".equals(tag)) {
          return new DescriptionImageBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_new_tutorial_card_offline_item is invalid. Received: ", tag));
      case 128:
        if ("layout/view_new_tutorial_item_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_new_tutorial_item is invalid. Received: ", tag));
      case 129:
        if ("layout/view_new_tutorial_yandex_fuel_item_0".equals(tag)) {
          return new FuelItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_new_tutorial_yandex_fuel_item is invalid. Received: ", tag));
      case 130:
        if ("layout/view_npz_item_card_0".equals(tag)) {
          return new NpzItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_npz_item_card is invalid. Received: ", tag));
      // This fully qualified name refers to OilProductsBinding, which is not among the imports.
      // The imported OilProductBinding is a separate type and is not what this case constructs.
      case 131:
        if ("layout/view_npz_oil_product_0".equals(tag)) {
          return new app.ui.binding.OilProductsBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_npz_oil_product is invalid. Received: ", tag));
      // Indices 132 and 133 build NpzOilProductBinding and NpzOilProductBinding2. The suffix tells
      // the two classes apart, and each belongs to exactly one layout.
      case 132:
        if ("layout/view_npz_oil_product_detail_0".equals(tag)) {
          return new NpzOilProductBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_npz_oil_product_detail is invalid. Received: ", tag));
      case 133:
        if ("layout/view_npz_oil_product_list_0".equals(tag)) {
          return new NpzOilProductBinding2(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_npz_oil_product_list is invalid. Received: ", tag));
      case 134:
        if ("layout/view_operation_header_item_0".equals(tag)) {
          return new TextHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_operation_header_item is invalid. Received: ", tag));
      case 135:
        if ("layout/view_opertaion_list_header_0".equals(tag)) {
          return new OperationSumBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_opertaion_list_header is invalid. Received: ", tag));
      case 136:
        if ("layout/view_parnter_filter_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_parnter_filter_item is invalid. Received: ", tag));
      case 137:
        if ("layout/view_partner_item_card_0".equals(tag)) {
          return new PartnerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_partner_item_card is invalid. Received: ", tag));
      case 138:
        if ("layout/view_partner_item_detail_0".equals(tag)) {
          return new PartnerBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_partner_item_detail is invalid. Received: ", tag));
      case 139:
        if ("layout/view_program_partners_about_0".equals(tag)) {
          return new PartnerBinding2(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_program_partners_about is invalid. Received: ", tag));
      case 140:
        if ("layout/view_program_partners_category_item_0".equals(tag)) {
          return new CategoryDividerBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_program_partners_category_item is invalid. Received: ", tag));
      case 141:
        if ("layout/view_program_partners_info_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_program_partners_info is invalid. Received: ", tag));
      case 142:
        if ("layout/view_rate_item_0".equals(tag)) {
          return new RatingItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_rate_item is invalid. Received: ", tag));
      case 143:
        if ("layout/view_settings_profile_checkbox_0".equals(tag)) {
          return new CheckboxFrameBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_settings_profile_checkbox is invalid. Received: ", tag));
      case 144:
        if ("layout/view_stat_fuel_0".equals(tag)) {
          return new FuelStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_fuel is invalid. Received: ", tag));
      case 145:
        if ("layout/view_stat_mileage_0".equals(tag)) {
          return new VehicleItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_mileage is invalid. Received: ", tag));
      case 146:
        if ("layout/view_stat_parking_0".equals(tag)) {
          return new ParkingBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_parking is invalid. Received: ", tag));
      case 147:
        if ("layout/view_stat_product_0".equals(tag)) {
          return new ProductsItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_product is invalid. Received: ", tag));
      case 148:
        if ("layout/view_stat_services_0".equals(tag)) {
          return new ServiceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_services is invalid. Received: ", tag));
      case 149:
        if ("layout/view_stat_wash_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_stat_wash is invalid. Received: ", tag));
      // Index 150 is the last case here, because (150 - 1) / 50 = 2. Index 151 gives 3 and is
      // resolved in getDataBinder.
      case 150:
        if ("layout/view_table_divider_rnpulsar_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LayoutUtils.concat("The tag for view_table_divider_rnpulsar is invalid. Received: ", tag));
      // Reached for any index outside 101 to 150, including 0 and negative values, when this
      // method is called directly. It returns null rather than throwing.
      default:
        return null;
    }
  }

  /** Returns the R.layout id of a root tag "layout/<name>_0", or 0 when no layout here has it. */
  @Override
  public int getLayoutId(String tag) {
    // Any tag that is null, lacks the "layout/" prefix or lacks the "_0" suffix gives 0 before
    // reflection runs. The prefix ends in '/' and the suffix begins with '_', so they cannot
    // overlap. An accepted tag is therefore at least 9 characters long, and the substring bounds
    // below are always valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Every reflective failure is mapped to 0, the same value returned for a rejected tag. A
    // caller therefore cannot tell a missing field from a malformed tag.
    try {
      // Strips the 7-character prefix and the 2-character suffix, then reads the static int field
      // with that name from R.layout. For example, "layout/row_azs_0" has length 16, so
      // substring(7, 14) yields "row_azs".
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but was never put in LAYOUT_IDS still returns 0. Only ids
      // this class can bind are reported, which matches the ids that getDataBinder accepts.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // This covers getField when no public field has that name and getInt when the field cannot
      // be read. Both are ReflectiveOperationException subclasses, and both give the same result
      // of 0.
      return 0;
    }
  }

  /** The layouts bind no variables, so no BR id has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, whether valid or not, gives null. A caller cannot use this method to tell a
    // known id from an unknown one.
    return null;
  }
}
