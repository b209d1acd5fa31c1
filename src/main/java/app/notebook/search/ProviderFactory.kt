/*
 * Maps an integer index to a value produced on demand: a Compose state holder, a
 * kotlinx.serialization serializer for navigation screens, enums or string sets, a main-thread
 * Handler, a shared object, or Unit after a side effect. The index is fixed at construction, and
 * invoke runs the matching when-branch afresh on every call, so stateful results are new instances
 * each time. Several branches only read a static member or companion before returning. The
 * activity constructor routes to the branch that may send device details for a logged-in session.
 * Index 9 always throws, and any index not listed falls to the string-set serializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notebook.search

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState
import commonui.CommonComposables
import app.theme.Dimens as ComponentSizes
import app.ui.components.ContentState
import detailui.DetailComposables
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.StringSerializer
import listui.ListComposables
import mobile.banking.activity.ComposeActivity
import mobile.banking.application.MobileApplication
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.EncryptedRecord
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositSerializer as ValueFactory
import screen.alert.domain.ContentType as ScreenAlertContentType
import screen.alert.domain.AlertLevel as ScreenAlertRepeatType
import ui.CallbackLambdaHolder
import app.ui.LocalPainterSize
import ui.PainterDefaults

/** Provides one of several values, chosen by [index]. */
class ProviderFactory(val index: Int) : () -> Any? {

    /**
     * Building from an activity always selects index 8, the device-details branch; the activity
     * argument is not stored or read.
     */
    constructor(activity: ComposeActivity) : this(8)

    /**
     * Nothing is cached between calls. For example, index 13 called twice yields two separate
     * MutableState<Boolean> objects, each holding false. Indices above 28, or negative, reach the
     * else branch.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> mutableStateOf(null)
            1 -> {
                val companion = TopLevelTabsScreens.Companion
                // The subclass array and the serializer array are matched by position, so the six
                // objects and their ObjectSerializers must stay in the same order. Each serial
                // name is the literal string, not derived from the class, and the trailing empty
                // array means no class annotations.
                SealedClassSerializer(
                    "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens",
                    TopLevelTabsScreens::class,
                    arrayOf(
                        TopLevelTabsScreens.BankUserSourceCardList::class,
                        TopLevelTabsScreens.LoanActionsList::class,
                        TopLevelTabsScreens.Other::class,
                        TopLevelTabsScreens.PaymentUserSourceCardList::class,
                        TopLevelTabsScreens.ReportList::class,
                        TopLevelTabsScreens.SourceDepositList::class
                    ),
                    arrayOf(
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.BankUserSourceCardList",
                            TopLevelTabsScreens.BankUserSourceCardList, emptyArray()
                        ),
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.LoanActionsList",
                            TopLevelTabsScreens.LoanActionsList, emptyArray()
                        ),
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.Other",
                            TopLevelTabsScreens.Other, emptyArray()
                        ),
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.PaymentUserSourceCardList",
                            TopLevelTabsScreens.PaymentUserSourceCardList, emptyArray()
                        ),
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.ReportList",
                            TopLevelTabsScreens.ReportList, emptyArray()
                        ),
                        ObjectSerializer(
                            "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.SourceDepositList",
                            TopLevelTabsScreens.SourceDepositList, emptyArray()
                        )
                    ),
                    emptyArray()
                )
            }
            // Indices 2 to 7 return, one per index, the same object serializers that branch 1
            // nests, in the same subclass order.
            2 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.BankUserSourceCardList",
                TopLevelTabsScreens.BankUserSourceCardList, emptyArray()
            )
            3 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.LoanActionsList",
                TopLevelTabsScreens.LoanActionsList, emptyArray()
            )
            4 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.Other",
                TopLevelTabsScreens.Other, emptyArray()
            )
            5 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.PaymentUserSourceCardList",
                TopLevelTabsScreens.PaymentUserSourceCardList, emptyArray()
            )
            6 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.ReportList",
                TopLevelTabsScreens.ReportList, emptyArray()
            )
            7 -> ObjectSerializer(
                "mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens.SourceDepositList",
                TopLevelTabsScreens.SourceDepositList, emptyArray()
            )
            // Returns Unit whether the details were sent, skipped because the session is not
            // logged in, or interrupted by an exception.
            8 -> {
                val companion = ComposeActivity.Companion
                // Sends the device details once after login, as ServicesActivity.onPostCreate does
                try {
                    // When the session is not logged in, neither the preference nor the send is
                    // touched.
                    if (AppUtils.isLoggedIn()) {
                        // A record sort order of 2 marks the flag as already sent, which makes the
                        // check below skip sendDeviceDetails for that session.
                        if (EncryptedRecord.getInstance(true).sortOrder == 2) {
                            AppHelper.putPrefBoolean("isDeviceDetailSentOverInternet", true)
                        }
                        // The flag is read after it may have been set above, so this order
                        // matters: swapping the two checks would send details even when the sort
                        // order is 2.
                        if (!AppHelper.getPrefBoolean("isDeviceDetailSentOverInternet")) {
                            // Reached only when logged in and the stored flag is still false; this
                            // branch itself never sets the flag after sending.
                            ComposeActivity.sendDeviceInfo()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the record lookup, the preferences or the send is caught
                    // here. This way branch 8 never throws to the caller, and the message is read
                    // but not kept.
                    e.message
                }
                Unit
            }
            // LocalSavedStateRegistryOwner's default: reading it with no owner provided fails.
            9 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            10 -> {
                // The value read is discarded; the branch's only effect is the read itself, and it
                // returns Unit.
                val content = CommonComposables.content
                Unit
            }
            11 -> {
                val companion = PridaVikUiModel.Companion
                // The serial name comes from this string rather than the class, so moving or
                // renaming ContentState leaves encoded names unchanged. Entries are taken in
                // values() order.
                createSimpleEnumSerializer("mobile.module.compose.components.ContentState", ContentState.values())
            }
            12 -> {
                val companion = PridaVikUiModel.Companion
                // Reading the companion makes the JVM initialize the class before the value is
                // built; index 20 builds the same value after a different companion read.
                ValueFactory(2)
            }
            13 -> mutableStateOf(false)
            14 -> {
                val companion = CardTransferScreens.Companion
                // ConfirmScreen pairs with ConfirmScreen.serializer() and InquiryScreen with
                // InquiryScreen.serializer(); reordering either array breaks that pairing.
                SealedClassSerializer(
                    "mobile.banking.presentation.transfer.card.navigation.CardTransferScreens",
                    CardTransferScreens::class,
                    arrayOf(
                        CardTransferScreens.ConfirmScreen::class,
                        CardTransferScreens.InquiryScreen::class
                    ),
                    arrayOf(CardTransferScreens.ConfirmScreen.serializer(), CardTransferScreens.InquiryScreen.serializer()),
                    emptyArray()
                )
            }
            // Indices 13, 15 and 16 each return a new state initialized to false, never shared
            // between calls.
            15 -> mutableStateOf(false)
            16 -> mutableStateOf(false)
            17 -> {
                // Reads the size and discards it, returning Unit.
                val itemHeight = ComponentSizes.itemHeight
                Unit
            }
            18 -> {
                // Only the class reference is taken; the result is the PainterDefaults object
                // itself.
                val localPainterSize = LocalPainterSize::class
                PainterDefaults
            }
            // Returns the object itself, so every call with index 19 yields the same instance.
            19 -> CallbackLambdaHolder
            20 -> {
                val companion = CardTransferViewState.Companion
                ValueFactory(2)
            }
            21 -> {
                val companion = CardTransferViewState.Companion
                // The enum serializer's name is fixed by the string; entries follow
                // CardTransferMainDestinationState.values() order.
                createSimpleEnumSerializer(
                    "mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState",
                    CardTransferMainDestinationState.values()
                )
            }
            22 -> {
                val mainLooper = Looper.getMainLooper()
                // Each call creates a new Handler bound to the main looper, so work posted through
                // it runs on the main thread.
                Handler(mainLooper)
            }
            23 -> {
                // Like indices 10 and 24, it reads a content member, discards it and returns Unit.
                val content = ListComposables.content
                Unit
            }
            24 -> {
                val content = DetailComposables.content
                Unit
            }
            25 -> {
                // Clears the application's listener by passing null; index 26 performs the
                // identical call.
                MobileApplication.instance.setListener(null)
                Unit
            }
            26 -> {
                MobileApplication.instance.setListener(null)
                Unit
            }
            27 -> {
                val companion = ScreenAlertCacheItem.Companion
                // Built from the values of the type imported here as ScreenAlertRepeatType, under
                // a serial name fixed by the string.
                createSimpleEnumSerializer("mobile.core.model.prelogin.ScreenAlertRepeatType", ScreenAlertRepeatType.values())
            }
            28 -> {
                val companion = ScreenAlertCacheItem.Companion
                // Same pattern as index 27, for the type imported as ScreenAlertContentType.
                createSimpleEnumSerializer("mobile.core.model.prelogin.ScreenAlertContentType", ScreenAlertContentType.values())
            }
            else -> {
                val companion = ScreenAlertCacheItem.Companion
                val serializer = kotlinx.serialization.internal.StringSerializer
                // Wraps the built-in string serializer into a serializer for Set<String>, created
                // anew on each call.
                kotlinx.serialization.builtins.SetSerializer(serializer)
            }
        }
    }
}
