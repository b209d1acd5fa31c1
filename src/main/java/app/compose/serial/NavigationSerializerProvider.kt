/*
 * Maps an integer index to a value built on demand, mostly kotlinx.serialization serializers and
 * descriptors for navigation screens, enums and JSON elements, but also fresh Compose state
 * holders, empty lists, Unit and a login-or-feature boolean. The class is a no-argument function,
 * so it can be handed to any code that expects a `() -> Any` factory. The file-level Suppress lets
 * the code call kotlinx.serialization members that are not public, such as ObjectSerializer,
 * createSimpleEnumSerializer and jsonLiteralDescriptor. Most branches create a new object on each
 * call, so callers that want reuse must keep the result themselves.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.serial

import kotlinx.serialization.json.jsonLiteralDescriptor
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import androidx.compose.runtime.mutableStateOf
import app.cheque.ChequeOwnerInfoSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import kotlin.sequences.asSequence
import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.BalanceStateErrorSerializer
import mobile.banking.data.wallet.model.BalanceStateLoadingSerializer
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import mobile.banking.presentation.cheque.reminder.navigation.UpsertInputSerializer
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.banking.presentation.torvito.navigation.InquirySerializer
import mobile.banking.presentation.torvito.navigation.ReportDetailsSerializer
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.util.AppUtils
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.PelmeLiaTimeType
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.common.SimCardOperator
import mobile.core.model.notebook.NotebookSearchPurpose
import mobile.core.model.torvito.ChargeType
import register.levels.LevelsComposables
import ui.nationalcardserial.CalnoVexComposables
import kotlin.sequences.constrainOnce
import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * بر اساس [index] سریالایزر یا مقدار اولیه‌ی متناظر را برمی‌گرداند.
 */
class NavigationSerializerProvider(@JvmField val index: Int) : () -> Any {
    /**
     * Returns a value typed as Any, so each caller must cast the result to the type its index
     * produces. Any index outside 0..28 falls through to the PelmeLiaScreens serializer
     * instead of failing.
     */
    override fun invoke(): Any {
        // The index is read once per call and selects exactly one branch; nothing is cached in the
        // instance, so calling invoke twice with the same index builds the value twice, except
        // where a branch returns an existing object.
        return when (index) {

            // ObjectSerializer writes the singleton as an empty structure and always decodes back
            // to the same ReportList instance; the string is its serial name and the empty array
            // means no class annotations.
            0 -> ObjectSerializer(
                "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.ReportList",
                ReportEvdeViaDepositScreens.ReportList,
                arrayOf()
            )
            1 -> {
                // Reading the companion field loads and initializes TorviToScreens before its
                // serializer is built; the read value is discarded.
                TorviToScreens.Companion
                // The subclass array and the serializer array are matched by position, so Inquiry,
                // second in the first array, is handled by InquirySerializer, second in the
                // second; reordering one array without the other pairs classes with the wrong
                // serializer.
                SealedClassSerializer(
                    "mobile.banking.presentation.torvito.navigation.TorviToScreens",
                    TorviToScreens::class,
                    arrayOf(
                        TorviToScreens.Confirm::class,
                        TorviToScreens.Inquiry::class,
                        TorviToScreens.ReportDetails::class,
                        TorviToScreens.ReportList::class
                    ),
                    arrayOf(
                        TorviToScreens.Confirm.serializer(),
                        InquirySerializer,
                        ReportDetailsSerializer,
                        ObjectSerializer(
                            "mobile.banking.presentation.torvito.navigation.TorviToScreens.ReportList",
                            TorviToScreens.ReportList,
                            arrayOf()
                        )
                    ),
                    arrayOf()
                )
            }
            2 -> {
                // Indexes 2 and 3 both initialize Confirm through its companion first, then return
                // the generated enum serializer from ChargeType or SimCardOperator.
                TorviToScreens.Confirm.Companion
                ChargeType.Companion.serializer()
            }
            3 -> {
                TorviToScreens.Confirm.Companion
                SimCardOperator.Companion.serializer()
            }
            // This builds a second, separate ReportList serializer equal in shape to the one
            // nested in index 1.
            4 -> ObjectSerializer(
                "mobile.banking.presentation.torvito.navigation.TorviToScreens.ReportList",
                TorviToScreens.ReportList,
                arrayOf()
            )
            5 -> {
                BalanceState.Companion
                // Error and Loading use their own serializers, while Start and Success are
                // singletons, so they get ObjectSerializer entries in the same positions as their
                // classes.
                SealedClassSerializer(
                    "mobile.banking.data.wallet.model.BalanceState",
                    BalanceState::class,
                    arrayOf(
                        BalanceState.Error::class,
                        BalanceState.Loading::class,
                        BalanceState.Start::class,
                        BalanceState.Success::class
                    ),
                    arrayOf(
                        BalanceStateErrorSerializer,
                        BalanceStateLoadingSerializer,
                        ObjectSerializer(
                            "mobile.banking.data.wallet.model.BalanceState.Start",
                            BalanceState.Start,
                            arrayOf()
                        ),
                        ObjectSerializer(
                            "mobile.banking.data.wallet.model.BalanceState.Success",
                            BalanceState.Success,
                            arrayOf()
                        )
                    ),
                    arrayOf()
                )
            }
            // Indexes 6 and 7 return the Start and Success object serializers on their own,
            // outside the sealed serializer of index 5.
            6 -> ObjectSerializer(
                "mobile.banking.data.wallet.model.BalanceState.Start",
                BalanceState.Start,
                arrayOf()
            )
            7 -> ObjectSerializer(
                "mobile.banking.data.wallet.model.BalanceState.Success",
                BalanceState.Success,
                arrayOf()
            )
            8 -> {
                WalletInfoResponseDomainEntity.Companion
                // After initializing WalletInfoResponseDomainEntity, this returns the serializer
                // that BalanceState's companion exposes, rather than constructing one as index 5
                // does.
                BalanceState.Companion.serializer()
            }
            // The source array is empty, so the iterator yields nothing and toList receives an empty
            // sequence.
            9 -> {
                // فهرست پیاده‌سازی‌های سرویس (بدون پیاده‌سازی)
                val iterator: Iterator<Any> = try {
                    // Spreading an empty array gives an empty list, so the iterator has no
                    // elements.
                    Arrays.asList(*arrayOf<Any>()).iterator()
                } catch (throwable: Throwable) {
                    // Any failure while getting the iterator is rethrown as
                    // ServiceConfigurationError with the original as its cause.
                    throw ServiceConfigurationError(throwable.message, throwable)
                }
                // constrainOnce makes a second pass over the sequence throw, and toList performs
                // the only pass, so the result is a new empty list.
                iterator.asSequence().constrainOnce().toList()
            }
            // Same empty-list construction as index 9.
            10 -> {
                val iterator: Iterator<Any> = try {
                    Arrays.asList(*arrayOf<Any>()).iterator()
                } catch (throwable: Throwable) {
                    throw ServiceConfigurationError(throwable.message, throwable)
                }
                iterator.asSequence().constrainOnce().toList()
            }
            // Each call gives a new, independent state holder starting at false; indexes 13, 15
            // and 25 do the same, so no two callers share one.
            11 -> mutableStateOf(false)
            12 -> {
                // The value read here is discarded and the branch yields Unit.
                LevelsComposables.content
                Unit
            }
            13 -> mutableStateOf(false)
            14 -> {
                // The companion is touched only to initialize the entity before its list
                // serializer is built.
                ChequeOwnerStatusResponseDomainEntity.Companion
                // The ownersInfo list: nullable owner-info entries (the entity's own serializers).
                ListSerializer(ChequeOwnerInfoSerializer.nullable)
            }
            15 -> mutableStateOf(false)
            16 -> {
                // As in index 12, the read result is dropped and Unit is returned.
                CalnoVexComposables.content
                Unit
            }
            // Indexes 17 to 21 return the existing descriptors of the JSON element serializers, in the
            // order ModalSheetLambda 24 registers them (primitive, null, literal, object, array).
            17 -> JsonPrimitive.serializer().descriptor
            18 -> JsonNull.serializer().descriptor
            // Unlike its neighbours, the literal descriptor is a top-level value, not taken from a
            // serializer() call.
            19 -> jsonLiteralDescriptor
            20 -> JsonObject.serializer().descriptor
            21 -> JsonArray.serializer().descriptor
            22 -> {
                NotebookScreens.Companion
                // Two subclasses, each with its generated serializer, paired by position.
                SealedClassSerializer(
                    "mobile.banking.presentation.notebook.navigation.NotebookScreens",
                    NotebookScreens::class,
                    arrayOf(
                        NotebookScreens.NotebookTypeListScreen::class,
                        NotebookScreens.SearchScreen::class
                    ),
                    arrayOf(NotebookScreens.NotebookTypeListScreen.serializer(), NotebookScreens.SearchScreen.serializer()),
                    arrayOf()
                )
            }
            23 -> {
                NotebookScreens.SearchScreen.Companion
                // SearchScreen is initialized first, then the NotebookSearchPurpose enum
                // serializer is returned.
                NotebookSearchPurpose.Companion.serializer()
            }
            // Evaluated fresh on every call and short-circuited: when the user is logged in,
            // FeatureRegistry is not consulted; when logged out, the result is whatever
            // isAvailable reports for D.
            24 -> AppUtils.isLoggedIn() || FeatureRegistry.isAvailable(FeatureKey.D)
            25 -> mutableStateOf(false)
            26 -> {
                // Touching this companion initializes PelmeLiaResponseDomainItem before the enum
                // serializer is read.
                PelmeLiaResponseDomainItem.Companion
                // The Java enum keeps its cached serializer behind the static serializer() lazy.
                PelmeLiaType.serializer().value as kotlinx.serialization.KSerializer<*>
            }
            // The serializer's descriptor lists the enum constants by name in values() order.
            27 -> createSimpleEnumSerializer(
                "mobile.core.model.cheque.reminder.PelmeLiaTimeType",
                PelmeLiaTimeType.values()
            )
            // Unlike index 26, which reads the cached PelmeLiaType serializer, this builds a new
            // one on each call.
            28 -> createSimpleEnumSerializer(
                "mobile.core.model.cheque.reminder.PelmeLiaType",
                PelmeLiaType.values()
            )
            else -> {
                PelmeLiaScreens.Companion
                // Five subclasses; UpsertInput uses its own UpsertInputSerializer while the other
                // four use generated serializers, again paired by array position.
                SealedClassSerializer(
                    "mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens",
                    PelmeLiaScreens::class,
                    arrayOf(
                        PelmeLiaScreens.Details::class,
                        PelmeLiaScreens.Filter::class,
                        PelmeLiaScreens.List::class,
                        PelmeLiaScreens.UpsertConfirm::class,
                        PelmeLiaScreens.UpsertInput::class
                    ),
                    arrayOf(
                        PelmeLiaScreens.Details.serializer(),
                        PelmeLiaScreens.Filter.serializer(),
                        PelmeLiaScreens.List.serializer(),
                        PelmeLiaScreens.UpsertConfirm.serializer(),
                        UpsertInputSerializer
                    ),
                    arrayOf()
                )
            }
        }
    }
}
