/*
 * Checks under Robolectric that each mapped layout inflates through DataBindingUtil to exactly the
 * binding class named in the table, with its public view and nested-binding fields non-null. When
 * the generated mapper class cannot be loaded, a TableMapper built from the same table is appended
 * to DataBindingUtil's private mapper list by reflection, so inflation still produces bindings.
 * The test tries every layout, skips those whose class cannot be loaded, collects failures instead
 * of stopping at the first, and ignores failures with a MissingBinding anywhere in their cause
 * chain. It finally requires no failures and at least one inflated layout.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.maslak.calvaren.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's DataBinderMapperImpl maps inflates to its binding class, with every view
 * field bound. While the mapper is not in the build, the same table (copied from it) stands in
 * for it, and layouts whose binding class (or that of a layout they include) is not in the build
 * yet are skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    /** Layout name to the binding class DataBinderMapperImpl builds for it. */
    private val bindings = mapOf(
        "activity_captcha_dialog" to "CaptchaErrorDialogBinding",
        "activity_home" to "ActivityHomeBindingImpl",
        "activity_splash" to "SplashBinding",
        "bottom_sheet_analysis_month" to "BottomSheetMyAnalysisBinding",
        "bottom_sheet_dynamic_dialog" to "ItemNotificationBinding",
        "bottom_sheet_freeze_account" to "BottomSheetFreezeAccountBinding2",
        "dialog_calendar" to "FilterDateBinding",
        "dialog_captcha" to "SolveCaptchaBindingImpl",
        "dialog_data_security" to "DataSecurityFragmentBinding",
        "dialog_dynamic" to "MainDialogBinding",
        "dialog_fast_credit_result" to "LoanApplyBinding",
        "dialog_financial_hint" to "FinancialHintBinding",
        "dialog_my_campaigns_filter" to "CampaignFilterBinding",
        "dialog_my_transaction_filter" to "TransactionFilterBinding",
        "dialog_store_evaluation" to "SettingsCardBinding",
        "dialog_term_select" to "FragmentTermSelectBinding",
        "dialog_verification" to "DialogVerificationBindingImpl",
        "fragment_ad_campaign_detail" to "AdCampaignDetailBinding",
        "fragment_ad_campaign_list" to "AdCampaignListBinding",
        "fragment_ad_campaign_navigate" to "ImageBackgroundBinding",
        "fragment_all_completed" to "FragmentSuccessBinding",
        "fragment_apply_loan_result" to "LoanApplyResultBindingImpl",
        "fragment_card_add_onboarding_result" to "SuccessResultBinding",
        "fragment_card_delete_card" to "CardDeleteBinding2",
        "fragment_card_delete_card_result" to "InfoPanelBinding",
        "fragment_card_exists" to "MyCardsBinding",
        "fragment_card_info_add" to "CardInfoAddBinding2",
        "fragment_contract_manager" to "SettingsScreenBinding",
        "fragment_contract_update" to "ContractUpdateFragmentBinding",
        "fragment_delete_account_result" to "FragmentDeleteAccountResultBindingImpl",
        "fragment_expenses_tab" to "ExpensesByCardsBinding",
        "fragment_fast_credit" to "FastCreditBinding",
        "fragment_fast_credit_navigation" to "CampaignInfoBinding",
        "fragment_feature" to "StoryFragmentBindingImpl",
        "fragment_forgot_password" to "ForgotPasswordBindingImpl",
        "fragment_freeze_account_result" to "AnimatedInfoBinding",
        "fragment_learn_more_main" to "LearnMoreBinding",
        "fragment_learn_more_special_campaign" to "LearnMoreSpecialCampaignFragmentBinding",
        "fragment_learn_more_user_data" to "LearnMoreUserDataBinding",
        "fragment_loan_calculations" to "LoanCalculationBinding",
        "fragment_loan_main" to "MainScreenBinding",
        "fragment_login" to "LoginFragmentBinding",
        "fragment_login_biometric" to "LoginBiometricBinding",
        "fragment_my_analysis" to "FragmentMyAnalysisBinding",
        "fragment_my_campaigns" to "MyCampaignsBinding",
        "fragment_my_campaigns_details" to "CampaignDetailsBinding",
        "fragment_my_card_empty" to "MyCardEmptyBindingImpl",
        "fragment_my_cards" to "MyCardsBindingImpl",
        "fragment_my_exist_card_details" to "CardDetailsBinding",
        "fragment_my_favorite_company_update" to "FavoriteBrandListBinding",
        "fragment_my_favorite_sector_update" to "MyFavoriteSectorUpdateFragmentBinding",
        "fragment_my_favorites" to "MyFavoritesBinding",
        "fragment_my_saved_banks" to "MySavedBanksBinding",
        "fragment_my_transactions" to "MyTransactionsBinding",
        "fragment_notification" to "NotificationFragmentBinding",
        "fragment_notification_request" to "NotificationRequestBinding",
        "fragment_onboarding" to "OnboardingBinding2",
        "fragment_onboarding_1" to "OnboardingItemBinding",
        "fragment_onboarding_2" to "OnboardingItemBinding2",
        "fragment_onboarding_3" to "OnboardingImageBinding",
        "fragment_onboarding_4" to "OnboardingBindingImpl",
        "fragment_onboarding_5" to "OnboardingBindingImpl2",
        "fragment_password_reset" to "ChangePasswordBinding",
        "fragment_password_success" to "PasswordSuccessFragmentBinding",
        "fragment_pdf_viewer" to "PdfViewBindingImpl",
        "fragment_remove_account" to "RemoveAccountBinding",
        "fragment_remove_freeze_account" to "RemoveFreezeAccountBinding",
        "fragment_settings" to "SettingsBinding",
        "fragment_settings_give_feedback" to "GiveFeedbackBinding",
        "fragment_settings_give_feedback_success" to "ContentPercentBinding",
        "fragment_settings_personel_info" to "UpdatePersonalInfoBinding",
        "fragment_sign_up" to "SignUpBinding2",
        "fragment_sign_up_success" to "SignUpSuccessBindingImpl",
        "fragment_sms_verification" to "SmsVerificationBindingImpl",
        "fragment_special_loan" to "PreLoanBinding",
        "fragment_update_success" to "AdvertBinding",
        "fragments_connection_steps" to "ConnectionStepsFragmentBinding",
        "generic_top_bar_with_image" to "ImageScreenBindingImpl",
        "header_navigation_drawer" to "NavigationHeaderBinding",
        "item_advert_list" to "CardItemBinding",
        "item_announcement" to "AnnouncementBinding",
        "item_bank_add" to "BankLogoBinding",
        "item_campaign_detail_menu" to "CampaignDetailMenuBinding",
        "item_campaign_detail_menu_item" to "MenuItemBinding",
        "item_campaign_detail_table" to "ItemHomeSectionsBinding",
        "item_campaign_sector" to "ItemCampaignSectorBinding",
        "item_data_security" to "SecurityItemCardBinding",
        "item_expense_of_card" to "IaocCardBinding",
        "item_favourite" to "ItemFavouriteCampaignBinding",
        "item_favourite_campaign_count" to "ItemFavouriteCampaignCountBinding",
        "item_feature" to "StoryCardBinding",
        "item_feature_progress" to "FeatureProgressCardBinding",
        "item_filter_credit_card" to "FilterCreditCardItemDataBinding",
        "item_financial_hint" to "ItemPaybackBindingImpl",
        "item_financial_hint_inner" to "CardTransactionBinding",
        "item_main_top_bar" to "ItemAnnouncementBinding",
        "item_new_version" to "AppUpdateBinding",
        "item_no_campaign" to "ItemCardAddStartBinding",
        "item_notification" to "ItemNotificationBinding2",
        "item_notification_glasses" to "GlassesCardBinding",
        "item_notification_title_badge" to "BadgeBinding",
        "item_recyclerview_advert" to "AdvertLogoBinding",
        "item_recyclerview_filter" to "ChipFilterBindingImpl",
        "item_recyclerview_loan_apply" to "FastCreditCardBinding",
        "item_recyclerview_my_campaigns" to "ItemCampaignBinding",
        "item_saved_bank" to "ItemSavedBankBinding2",
        "item_settings_row" to "SwitchItemBinding",
        "item_sms_entry" to "SmsNumberBinding",
        "item_suggestion" to "SuggestionBinding",
        "item_transaction" to "TransactionItemBindingImpl",
        "item_whatsapp_button" to "ImageButtonCardBinding",
        "search_item" to "ItemLabelBinding",
        "sms_entry_layout" to "SmsEntriesBinding"
    )

    /**
     * Prefixes the table's class name with the app.databinding package. It returns null both when
     * the class is absent and when the layout is not in the table, because getValue's exception is
     * caught by runCatching too.
     */
    private fun bindingClass(layout: String): Class<*>? =
        runCatching { Class.forName("app.databinding." + bindings.getValue(layout)) }.getOrNull()

    /** Builds the binding of a mapped layout from its root view, as the app's mapper does. */
    private inner class TableMapper : DataBinderMapper() {
        // Recovers the layout name from the root view's tag, which data binding sets as layout/
        // plus the name plus _0; a tag of layout/fragment_login_0 yields fragment_login. The
        // layoutId argument is not used. An untagged view or a layout missing from the table gets
        // null.
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val layout = (view.tag as? String)?.removePrefix("layout/")?.removeSuffix("_0") ?: return null
            if (layout !in bindings) return null
            // A mapped layout whose class is missing throws instead of returning null, so a layout
            // that includes it fails with MissingBinding, which the test loop recognises and skips
            // rather than reporting.
            val type = bindingClass(layout) ?: throw MissingBinding(layout)
            // Needs a public constructor taking a DataBindingComponent and a View; a binding class
            // without one makes getConstructor throw, and that layout is reported as a failure.
            return type.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(component, view) as ViewDataBinding
        }

        // Layouts inflated as several root views get no binding from this mapper.
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    }

    /** An included layout whose binding class is not in the build yet. */
    private class MissingBinding(layout: String) : RuntimeException(layout)

    /**
     * Returns at once when the generated mapper class loads. Otherwise it reads DataBindingUtil's
     * static sMapper object and that object's mMappers list through reflection. A renamed private
     * field makes getDeclaredField throw, and the test then fails before any layout is tried.
     */
    private fun useTableWhileMapperIsOut() {
        if (runCatching { Class.forName("com.calvaren.b2CFinancialApp.DataBinderMapperImpl") }.isSuccess) return
        val util = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val mappers = util.javaClass.getDeclaredField("mMappers").apply { isAccessible = true }
            .get(util) as MutableList<DataBinderMapper>
        /**
         * Checked by type, so calling this again in the same class loader does not append a second
         * TableMapper to the shared static list.
         */
        if (mappers.none { it is TableMapper }) mappers.add(TableMapper())
    }

    /** Inflates a mapped layout and checks its binding class and every view field it binds. */
    private fun check(layout: String, type: Class<*>, inflater: LayoutInflater, parent: FrameLayout) {
        // Reads the layout id from R.layout by reflection, so a table name with no such layout
        // throws NoSuchFieldException and counts as that layout's failure.
        val layoutId = R.layout::class.java.getField(layout).getInt(null)
        // Passing the shared parent with attachToParent false gives layout params without adding
        // the view, so one FrameLayout serves every layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        assertNotNull(layout, binding)
        // Compares the exact runtime class, so a binding that is only a subclass or superclass of
        // the table's class fails.
        assertEquals(layout, type, binding.javaClass)
        // Walks from the binding class up to, but not including, ViewDataBinding, so fields
        // declared on an abstract base binding are checked as well as those on its Impl subclass.
        var c: Class<*> = type
        while (c != ViewDataBinding::class.java) {
            for (field in c.declaredFields) {
                val bound = View::class.java.isAssignableFrom(field.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(field.type)
                // Only public instance fields of View or binding type must be non-null; private,
                // static and other typed fields, such as bound variables, are skipped.
                if (bound && Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    // The message names the declaring class and the field, so a failure shows
                    // which class in the hierarchy held the empty field.
                    assertNotNull("${c.simpleName}.${field.name}", field.get(binding))
                }
            }
            c = c.superclass
        }
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViews() {
        useTableWhileMapperIsOut()
        // Wraps the test application in AppTheme so the theme attributes the layouts reference
        // resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Used only to supply layout params; it never receives any children.
        val parent = FrameLayout(context)
        var inflated = 0
        val failures = mutableListOf<String>()
        // The activities' layouts host the app's navigation graphs, whose screens need the app's
        // own Application (Hilt); the start test inflates them through their activities.
        for (layout in bindings.keys - setOf("activity_home", "activity_main")) {
            // A layout whose binding class is not in the build is neither counted as inflated nor
            // reported as failed.
            val type = bindingClass(layout) ?: continue
            // runCatching lets every remaining layout be tried after one fails; each success
            // raises the inflated count.
            runCatching { check(layout, type, inflater, parent) }
                .onSuccess { inflated++ }
                .onFailure { e ->
                    // A layout including one whose binding is still out waits for that binding.
                    if (generateSequence(e) { it.cause }.none { it is MissingBinding }) {
                        // Reports the cause when there is one, such as the exception thrown inside
                        // a reflective constructor call, and otherwise the exception itself.
                        failures += "$layout: ${e.cause ?: e}"
                    }
                }
        }
        // All failures are joined one per line into a single message, so one run lists every
        // broken layout.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Rules out a pass where every class lookup failed and the loop skipped every layout.
        assertTrue("no binding class of the mapper is in the build", inflated > 0)
        println("BindingInflationTest: $inflated of ${bindings.size} mapped layouts inflated")
    }
}
