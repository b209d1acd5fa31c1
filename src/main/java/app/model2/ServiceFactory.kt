/*
 * Acts as a parameterless function whose result depends on the index given at construction. Each
 * call to invoke runs one branch of a when and returns a serializer, a Compose state holder, a
 * Boolean, a disk cache or Unit. Indices 0 to 28 each have their own branch, and every other
 * value, negatives included, falls to the else branch. invoke keeps no state and caches nothing,
 * so a branch that constructs a serializer, state or cache builds a new one on every call. The
 * index is the only link between a ServiceFactory and what it produces, so renumbering branches
 * changes what existing callers receive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import android.os.StatFs
import androidx.compose.runtime.mutableStateOf
import app.compose.body.BodyLambdas
import app.compose.content.ContentLambdas
import app.compose.screen.ScreenLambdas
import bill.payment.BillGeneratorKeyValuesDomainEntitySerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.datastore.model.UserProto
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.ChangeLogActivity
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.CurrentFeaturesScreen
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.NewFeaturesScreen
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.UpdateAfterLoginInformation
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.symenex.navigation.UpsertSymeNexScreenSerializer
import mobile.banking.util.AppUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.common.enums.CardType
import mobile.core.model.card.common.enums.CardTypeState
import mobile.core.model.card.common.enums.CreditCardType
import mobile.core.model.card.common.enums.Pin1Type
import mobile.core.model.card.common.enums.Pin2State
import mobile.core.model.card.common.enums.Pin2Type
import account.status.ActivationMode as ShaparakActivationState
import account.status.OfferStatus as SourceCardState
import mobile.core.model.card.issue.SourceCardPhysicalState
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import coil3.disk.DiskCache
import coil3.disk.DiskCache.Builder as c

/**
 * Shared initializer whose result (serializers, default state, cached values) is chosen by [index].
 */
class ServiceFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val companion = UserProto.Companion
                // Builds a map serializer with String keys and ScreenAlertCacheItem values. This
                // is the same shape that UserProtoSerializer casts its element 0 to.
                MapSerializer(StringSerializer, ScreenAlertCacheItemSerializer)
            }
            1 -> {
                val companion = UserProto.Companion
                // Builds a map serializer from String to Boolean, the shape that
                // UserProtoSerializer casts its element 2 to.
                MapSerializer(StringSerializer, BooleanSerializer)
            }
            2 -> {
                // Branches 2, 4, 8 and 12 all return Unit, so a caller cannot tell them apart by
                // their result.
                Unit
            }
            3 -> {
                // Each call creates a fresh Compose state starting at false. Callers that need to
                // share one state must keep the returned object rather than invoking again.
                mutableStateOf(false)
            }
            4 -> {
                ContentLambdas.lambda
                Unit
            }
            5 -> {
                // The flag is read at the moment invoke runs and then negated, so the result
                // reflects isEnabled only as of that call.
                !AppUtils.isEnabled()
            }
            6 -> {
                val companion = DestinationCardScreens.Companion
                // The subclass array and the serializer array are matched by position: the first
                // class is encoded with the first serializer, and so on. UpsertSymeNexScreen uses
                // the separate UpsertSymeNexScreenSerializer instead of a serializer() call. The
                // leading string is the serial name of the sealed base.
                SealedClassSerializer(
                    "mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens",
                    DestinationCardScreens::class,
                    arrayOf(
                        DestinationCardScreens.SymeNexListScreen::class,
                        DestinationCardScreens.SymeNexSelectScreen::class,
                        DestinationCardScreens.UpsertSymeNexScreen::class
                    ),
                    arrayOf(
                        DestinationCardScreens.SymeNexListScreen.serializer(),
                        DestinationCardScreens.SymeNexSelectScreen.serializer(),
                        UpsertSymeNexScreenSerializer
                    ),
                    arrayOf<Annotation>()
                )
            }
            7 -> {
                val fileSystem = okio.FileSystem.SYSTEM
                val directory = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
                // The starting size of 10485760 bytes stays in force if anything in the try block
                // throws, because the catch block does nothing.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // mkdir makes sure the path exists before StatFs reads it. Its result is
                    // ignored, so a directory that already exists is fine.
                    file.mkdir()
                    // StatFs reports on the whole volume that holds the directory, not on the size
                    // of the directory itself.
                    val statFs = StatFs(file.absolutePath)
                    // Worked example: 4096-byte blocks times 16777216 blocks give 68719476736
                    // bytes, and 2% of that is 1374389534, which is clamped down to 262144000. A
                    // 268435456-byte volume gives 5368709, which is raised to 10485760.
                    val blockCount = statFs.blockCountLong
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (statFs.blockSizeLong * blockCount * 0.02).toLong().coerceIn(
                        10485760L, 262144000L
                    )
                } catch (e: Exception) {
                }
                val cache = c()
                // The builder is created first, given the file system, directory and size, and
                // the cache it builds is returned.
                cache.fileSystem(fileSystem).directory(directory).maxSizeBytes(maxSize)
                cache.build()
            }
            8 -> {
                BodyLambdas.lambda
                Unit
            }
            9 -> {
                val companion = AfterLoginUpdateScreens.Companion
                // Four subclasses are paired by position with four serializers. The objects
                // ChangeLogActivity and NewFeaturesScreen get ObjectSerializer instances, while
                // the other two use their own serializer().
                SealedClassSerializer(
                    "mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens",
                    AfterLoginUpdateScreens::class, arrayOf(
                        ChangeLogActivity::class,
                        CurrentFeaturesScreen::class,
                        NewFeaturesScreen::class,
                        UpdateAfterLoginInformation::class
                    ),
                    arrayOf(
                        ObjectSerializer(
                            "mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.ChangeLogActivity",
                            ChangeLogActivity,
                            arrayOf<Annotation>()
                        ),
                        CurrentFeaturesScreen.serializer(),
                        ObjectSerializer(
                            "mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.NewFeaturesScreen",
                            NewFeaturesScreen,
                            arrayOf<Annotation>()
                        ),
                        UpdateAfterLoginInformation.serializer()
                    ),
                    arrayOf<Annotation>()
                )
            }
            10 -> {
                // Uses the same serial name and instance as the ChangeLogActivity entry in branch
                // 9, but builds a separate ObjectSerializer on each call.
                ObjectSerializer(
                    "mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.ChangeLogActivity",
                    ChangeLogActivity,
                    arrayOf<Annotation>()
                )
            }
            11 -> {
                // Builds a standalone copy of the NewFeaturesScreen object serializer from branch
                // 9, with the same serial name.
                ObjectSerializer(
                    "mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens.NewFeaturesScreen",
                    NewFeaturesScreen,
                    arrayOf<Annotation>()
                )
            }
            12 -> {
                ScreenLambdas.lambda
                Unit
            }
            13 -> {
                val companion = IssueNewCardScreens.Companion
                // Three subclasses use the same position-matched layout. Only IssueNewCardGuide is
                // passed as an instance, so only it gets an ObjectSerializer.
                SealedClassSerializer(
                    "mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens",
                    IssueNewCardScreens::class, arrayOf(
                        IssueNewCardScreens.IssueNewCardGuide::class,
                        IssueNewCardScreens.Request::class,
                        IssueNewCardScreens.Result::class
                    ),
                    arrayOf(
                        ObjectSerializer(
                            "mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens.IssueNewCardGuide",
                            IssueNewCardScreens.IssueNewCardGuide,
                            arrayOf<Annotation>()
                        ),
                        IssueNewCardScreens.Request.serializer(),
                        IssueNewCardScreens.Result.serializer()
                    ),
                    arrayOf<Annotation>()
                )
            }
            14 -> {
                // Builds the same serializer as the IssueNewCardGuide entry of branch 13.
                ObjectSerializer(
                    "mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens.IssueNewCardGuide",
                    IssueNewCardScreens.IssueNewCardGuide,
                    arrayOf<Annotation>()
                )
            }
            15 -> {
                val companion = BillPaymentNavigationModel.Companion
                // Each list item is encoded with BillGeneratorKeyValuesDomainEntitySerializer.
                kotlinx.serialization.builtins.ListSerializer(BillGeneratorKeyValuesDomainEntitySerializer)
            }
            16 -> {
                val companion = ZaltaRexScreens.Companion
                // Five subclasses, position-matched with their serializers. ReportList is the one
                // passed as an instance and so gets an ObjectSerializer.
                SealedClassSerializer(
                    "mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens",
                    ZaltaRexScreens::class,
                    arrayOf(
                        ZaltaRexScreens.Confirm::class,
                        ZaltaRexScreens.Inquiry::class,
                        ZaltaRexScreens.List::class,
                        ZaltaRexScreens.ReportDetails::class,
                        ZaltaRexScreens.ReportList::class
                    ),
                    arrayOf(
                        ZaltaRexScreens.Confirm.serializer(),
                        ZaltaRexScreens.Inquiry.serializer(),
                        ZaltaRexScreens.List.serializer(),
                        ZaltaRexScreens.ReportDetails.serializer(),
                        ObjectSerializer(
                            "mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens.ReportList",
                            ZaltaRexScreens.ReportList,
                            arrayOf<Annotation>()
                        )
                    ),
                    arrayOf<Annotation>()
                )
            }
            17 -> {
                val companion = ZaltaRexScreens.List.Companion
                // Branches 17 and 18 return SimCardOperator's and SimCardType's own serializer()
                // results.
                SimCardOperator.serializer()
            }
            18 -> {
                val companion = ZaltaRexScreens.List.Companion
                SimCardType.serializer()
            }
            19 -> {
                // Builds the same ReportList object serializer as the last entry of branch 16.
                ObjectSerializer(
                    "mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens.ReportList",
                    ZaltaRexScreens.ReportList,
                    arrayOf<Annotation>()
                )
            }
            20 -> {
                val companion = SourceCardResponseDomainModel.Companion
                // A list of nullable strings for a SourceCardResponseDomainModel field.
                kotlinx.serialization.builtins.ListSerializer(StringSerializer.nullable)
            }
            21 -> {
                val companion = SourceCardResponseDomainModel.Companion
                // Branches 21 to 28 build enum serializers from a serial name and the array of
                // constants. values() fixes the element order, and the serial name comes only from
                // the string, not from the class.
                createSimpleEnumSerializer(
                    "mobile.core.model.card.common.enums.CreditCardType", CreditCardType.values()
                )
            }
            22 -> {
                val companion = SourceCardResponseDomainModel.Companion
                createSimpleEnumSerializer("mobile.core.model.card.common.enums.Pin2State", Pin2State.values())
            }
            23 -> {
                val companion = SourceCardResponseDomainModel.Companion
                createSimpleEnumSerializer(
                    "mobile.core.model.card.common.enums.Pin1Type", Pin1Type.values()
                )
            }
            24 -> {
                val companion = SourceCardResponseDomainModel.Companion
                createSimpleEnumSerializer(
                    "mobile.core.model.card.common.enums.Pin2Type", Pin2Type.values()
                )
            }
            25 -> {
                val companion = SourceCardResponseDomainModel.Companion
                createSimpleEnumSerializer("mobile.core.model.card.common.enums.CardType", CardType.values())
            }
            26 -> {
                val companion = SourceCardResponseDomainModel.Companion
                createSimpleEnumSerializer("mobile.core.model.card.common.enums.CardTypeState", CardTypeState.values())
            }
            27 -> {
                val companion = SourceCardResponseDomainModel.Companion
                // The enum class here is account.status.ActivationMode under an import alias,
                // while the serial name string places ShaparakActivationState under the card enums
                // package. Editing the string changes the name that formats see.
                createSimpleEnumSerializer(
                    "mobile.core.model.card.common.enums.ShaparakActivationState", ShaparakActivationState.values()
                )
            }
            28 -> {
                val companion = SourceCardResponseDomainModel.Companion
                // In the same way, this is account.status.OfferStatus under the SourceCardState
                // alias, serialized under the string's name.
                createSimpleEnumSerializer(
                    "mobile.core.model.card.common.enums.SourceCardState", SourceCardState.values()
                )
            }
            else -> {
                val companion = SourceCardResponseDomainModel.Companion
                // Reached for every index not listed above, not only 29.
                SourceCardPhysicalState.serializer()
            }
        }
    }
}
