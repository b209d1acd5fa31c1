/*
 * Rebuilds Android Parcelable model objects from a Parcel. A single creator class serves many
 * models, and the kind given to its constructor picks which layout createFromParcel reads and
 * which element type newArray allocates. Each branch takes values off the parcel strictly in
 * sequence, so the order of reads in a branch is the wire format and must match the order the
 * values were written. Nullable scalars, lists and maps share one convention from the private
 * Parcel extensions at the bottom: an int flag of 0 means null, and any other value means the
 * payload follows. Some branches instead use nested creators, constructors that take a Parcel, or
 * the platform's own typed-list and parcelable readers, which carry their own framing.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import app.customer2.CustomerType
import app.customer2.LoginMethod
import account.status.ActivationMode
import mobile.banking.enums.AuthenticationType
import mobile.banking.compose.widgets.RowComponentEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel
import mobile.banking.database.entity.belnotix.ChequeConfirmBeneficiariesReport
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.banking.model.SepahInstallmentInfo
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.rest.entity.sayyad.PichakChequeHolderAndSingerEntity
import mobile.banking.session.AlertInfoModel
import mobile.banking.session.ChequeBookInfo
import mobile.banking.session.ChequeInfo
import mobile.banking.session.InstallmentInfo
import mobile.banking.session.LoanDetail
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.enums.PeriodType
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity
import mobile.core.model.update.CheckForUpdateResponseEntity
import mobile.core.model.update.UpdateInfo
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType
import kotlinx.parcelize.parcelableCreator

/** Creator shared by several parcelable models; [kind] selects which model is read. */
class ParcelableModelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on kind and builds the matching model. Kotlin evaluates arguments left to right,
     * so the positional reads inside each constructor call consume the parcel in argument order.
     * Kinds 0 to 28 have explicit branches, and any other value, including a negative one, falls
     * through to the RowComponentEntity layout. A parcel that does not match the chosen layout is
     * not detected here: the reads drift, and later values come out wrong or throw.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (kind) {
            // Kinds 0 and 3 read the same seven-value layout: two strings, a flagged boolean, a
            // flagged list of destination names, two strings and a flagged list of reasons. For
            // the boolean, the ints 1 then 0 yield false, while a lone 0 yields null and consumes
            // only one int.
            0 -> SatchelSatnaInquiryResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readBool(),
                source.readParcelableList(parcelableCreator<DestinationNamesDomainEntity>()),
                source.readString(),
                source.readString(),
                source.readParcelableList(parcelableCreator<TaldeTroReasonDomainEntity>())
            )
            // Plain strings are mixed with flagged values. The nullable long, each boolean and the
            // list each consume their own presence int, so a null in one of those slots still
            // takes one int rather than being skipped.
            1 -> SatchelSatnaRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readBool(),
                source.readBool(),
                source.readBool(),
                source.readString(),
                source.readParcelableList(parcelableCreator<DestinationNamesDomainEntity>()),
                source.readBool(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Three flagged nullable longs sit among the strings. Each costs a flag int plus a
            // long when present, and only the flag when null.
            2 -> SatnaConfirmResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            3 -> SatnaInquiryResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readBool(),
                source.readParcelableList(parcelableCreator<DestinationNamesDomainEntity>()),
                source.readString(),
                source.readString(),
                source.readParcelableList(parcelableCreator<TaldeTroReasonDomainEntity>())
            )
            4 -> SatnaRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readBool(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelableList(parcelableCreator<DestinationNamesDomainEntity>()),
                source.readString()
            )
            5 -> ScheduledPayaOTPTransferResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString()
            )
            // The period type is stored as its enum constant name behind a presence flag. When the
            // flag is set, a null or unknown name makes readString()!! or valueOf throw instead of
            // yielding null. The string list uses the platform createStringArrayList format, not
            // the flagged list helper.
            6 -> ScheduledPayaRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.ifCan { PeriodType.valueOf(readString()!!) },
                source.readNullableInt(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readParcelableList(parcelableCreator<DestinationNamesDomainEntity>()),
                source.readString(),
                source.readBool()
            )
            // The named arguments only label the two strings. They are still read in the order
            // written, timestamp first.
            7 -> ScheduledPayaResponseDomainEntity(
                timestamp = source.readString(),
                clientRequestId = source.readString()
            )
            // Opens with a non-nullable long that has no presence flag, so this slot is always
            // present. The amount comes through Java serialization and is cast to BigDecimal?, so
            // a null written value stays null, while any other serialized type fails the cast.
            // Both lists use the flagged list format with the models' own creators.
            8 -> DigitalChequeIssueModelReport(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as BigDecimal?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelableList(DigitalChequeReceiversModel.CREATOR) as ArrayList<DigitalChequeReceiversModel>?,
                source.readParcelableList(DigitalChequeSignersModel.CREATOR) as ArrayList<DigitalChequeSignersModel>?,
                source.readString()
            )
            // Reading into locals first lets the flag come off the parcel last. Passing the reads
            // inline would consume them in constructor order and misalign every field.
            9 -> {
                val title = source.readString()
                val nationalCode = source.readString()
                val registrationNumber = source.readString()
                val typeFlag = source.readNullableInt()
                // The flag is read last but passed first.
                DigitalChequeReceiversModel(typeFlag, title, nationalCode, registrationNumber)
            }
            // The nullable int in the fourth slot is the only flagged value; the rest are plain
            // strings.
            10 -> DigitalChequeSignersModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.readString(),
                source.readString()
            )
            // Three of the values are enums stored by name behind presence flags. Each block runs
            // with the parcel as its receiver, which is why readString() is called without a
            // qualifier.
            11 -> DepositLoginNavigationModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.ifCan {
                    CustomerType.valueOf(readString()!!)
                },
                source.readString(),
                source.readString(),
                source.ifCan {
                    LoginMethod.valueOf(readString()!!)
                },
                source.ifCan {
                    AuthenticationType.valueOf(readString()!!)
                }
            )
            // Uses the same enum-by-name pattern as the other branches. A zero flag gives a null
            // activation mode without reading any string.
            12 -> AddNewSourceCardRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableLong(),
                source.readString(),
                source.readString(),
                source.ifCan {
                    ActivationMode.valueOf(readString()!!)
                      }
            )
            13 -> QuateRiaRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // The final map uses the flagged string map format. The cast to Map<String, String>?
            // is unchecked because generic types are erased, so null keys or values read from the
            // parcel are not rejected at this point.
            14 -> ErrorResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.readNullableLong(),
                source.readMap() as Map<String, String>?
            )
            // The update info follows the nullable long directly with no presence flag. It is
            // therefore always read and never null in this layout, and whatever bytes come next
            // are handed to UpdateInfo.CREATOR.
            15 -> CheckForUpdateResponseEntity(
                source.readNullableLong(),
                UpdateInfo.CREATOR.createFromParcel(source)
            )
            // Booleans here are plain ints with no presence flag, non-zero meaning true, so each
            // costs one int instead of the two that readBool uses. The long is likewise unflagged.
            16 -> UpdateInfo(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readInt() != 0
            )
            // Built with the no-argument constructor and filled through its properties. The
            // assignments run top to bottom, so their order is the read order.
            17 -> ChequeConfirmBeneficiariesReport().apply {
                nationalCode = source.readString()
                customerType = source.readString()
                firstName = source.readString()
                lastName = source.readString()
            }
            // Opens with an unflagged long. The holder and signer list at the end uses the flagged
            // list format with that entity's creator.
            18 -> PichakChequeConfirmReport(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.ifCan {
                    // Inside ifCan, this is the parcel, so the nested creator reads the
                    // beneficiary inline right after the presence flag. A zero flag leaves the
                    // beneficiary null.
                    ChequeConfirmBeneficiariesReport.CREATOR.createFromParcel(this) as ChequeConfirmBeneficiariesReport
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelableList(PichakChequeHolderAndSingerEntity.CREATOR)
            )
            // Kinds 19 to 21 hand the parcel to constructors that read their own fields, so their
            // layout is defined by those classes.
            19 -> AlertInfoModel(source)
            20 -> ChequeBookInfo(source)
            21 -> ChequeInfo(source)
            22 -> InstallmentInfo().apply {
                // details must exist before readList runs, because readList appends into the list
                // it is given rather than creating one.
                details = ArrayList()
                loanNumber = source.readString()
                installmentNumber = source.readString()
                dueDate = source.readString()
                amount = source.readString()
                paidAmount = source.readString()
                penaltyAmount = source.readString()
                payDate = source.readString()
                status = source.readString()
                remainingAmount = source.readString()
                // paid is stored as a single byte, non-zero meaning true, unlike the int-encoded
                // booleans elsewhere.
                paid = source.readByte().toInt() != 0
                description = source.readString()
                source.readList(details, String::class.java.classLoader)
            }
            23 -> LoanDetail().apply {
                loanNumber = source.readString()
                loanType = source.readString()
                amount = source.readString()
                startDate = source.readString()
                endDate = source.readString()
                // Both installment lists use the platform typed-list format, which carries its own
                // count and per-item null markers, not the presence-flag helpers below.
                installments = source.createTypedArrayList(InstallmentInfo.CREATOR)
                sepahInstallments = source.createTypedArrayList(SepahInstallmentInfo.CREATOR)
            }
            // The loan detail and remaining debt use the platform nullable parcelable format; the
            // content state is not parcelled.
            24 -> PridaVikUiModel(
                loan = source.readParcelable<LoanResponseDomainItem>(PridaVikUiModel::class.java.classLoader),
                selectedDeposit = source.readSerializable() as Deposit?,
                debt = source.readParcelable<LoanRemainingDebtResponseDomainEntity>(PridaVikUiModel::class.java.classLoader)
            )
            // After construction, the properties are read in assignment order: one string, then
            // four unflagged ints.
            25 -> BankBinModel(0).apply {
                bin = source.readString()
                bankId = source.readInt()
                branchCode = source.readInt()
                sequence = source.readInt()
                checkDigit = source.readInt()
            }
            // Uses the same construct-then-assign pattern. hasNumber is a single byte, non-zero
            // meaning true.
            26 -> BankModel(0).apply {
                name = source.readString()
                id = source.readInt()
                number = source.readString()
                hasNumber = source.readByte().toInt() != 0
            }
            // Nested models use the platform readParcelable, whose framing differs from the
            // flagged helpers. The second argument is a nullable boolean laid out exactly like
            // readBool: a flag int, then a value int. The transfer type is an enum stored by name
            // behind a flag.
            27 -> CardTransferViewState(
                source.readParcelable<SourceCardResponseDomainModel>(CardTransferViewState::class.java.classLoader),
                source.ifCan{ readInt() != 0 },
                source.readParcelable<DestinationCardDomainEntity>(CardTransferViewState::class.java.classLoader),
                source.readSerializable() as Deposit?,
                source.readParcelable<CydeRexDomainEntity>(CardTransferViewState::class.java.classLoader),
                source.readParcelable<BelneLixDomainEntity>(CardTransferViewState::class.java.classLoader),
                source.readString(),
                source.ifCan {
                    TransferType.valueOf(readString()!!)
                },
                source.readString(),
                source.readString(),
                source.readParcelable<CardToCardInquiryResponseDomainEntity>(CardTransferViewState::class.java.classLoader),
                source.readParcelable<CardToDepositInquiryResponseDomainEntity>(CardTransferViewState::class.java.classLoader),
                source.readParcelable<MellaRelInquiryResponseDomainEntity>(CardTransferViewState::class.java.classLoader))
            // The values are strings throughout, except for two flagged nullable ints in the
            // middle. The number of trailing strings must match the writer exactly, since nothing
            // in the parcel marks where this model ends.
            28 -> CardTransferReportCacheEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.readNullableInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())
            else -> RowComponentEntity(
                source.readString(),
                source.readString(),
                source.readNullableInt(),
                source.readInt() != 0)
        }
    }

    /**
     * Allocates a typed array of nulls using the same kind mapping as createFromParcel. A new kind
     * must be added to both when expressions with the same number, or the arrays and the parsed
     * objects will disagree on type. The declared return type Array<out Any?> accepts each typed
     * array through covariance.
     */
    override fun newArray(size: Int): Array<out Any?> {
       return when (kind) {
            0 -> arrayOfNulls<SatchelSatnaInquiryResponseDomainEntity>(size)
            1 -> arrayOfNulls<SatchelSatnaRequestDomainEntity>(size)
            2 -> arrayOfNulls<SatnaConfirmResponseDomainEntity>(size)
            3 -> arrayOfNulls<SatnaInquiryResponseDomainEntity>(size)
            4 -> arrayOfNulls<SatnaRequestDomainEntity>(size)
            5 -> arrayOfNulls<ScheduledPayaOTPTransferResponseDomainEntity>(size)
            6 -> arrayOfNulls<ScheduledPayaRequestDomainEntity>(size)
            7 -> arrayOfNulls<ScheduledPayaResponseDomainEntity>(size)
            8 -> arrayOfNulls<DigitalChequeIssueModelReport>(size)
            9 -> arrayOfNulls<DigitalChequeReceiversModel>(size)
            10 -> arrayOfNulls<DigitalChequeSignersModel>(size)
            11 -> arrayOfNulls<DepositLoginNavigationModel>(size)
            12 -> arrayOfNulls<AddNewSourceCardRequestDomainEntity>(size)
            13 -> arrayOfNulls<QuateRiaRequestDomainEntity>(size)
            14 -> arrayOfNulls<ErrorResponseDomainEntity>(size)
            15 -> arrayOfNulls<CheckForUpdateResponseEntity>(size)
            // The nullable element type gives the same kind of array as the other branches, since
            // arrayOfNulls already allows null elements.
            16 -> arrayOfNulls<UpdateInfo?>(size)
            17 -> arrayOfNulls<ChequeConfirmBeneficiariesReport>(size)
            18 -> arrayOfNulls<PichakChequeConfirmReport>(size)
            19 -> arrayOfNulls<AlertInfoModel>(size)
            20 -> arrayOfNulls<ChequeBookInfo>(size)
            21 -> arrayOfNulls<ChequeInfo>(size)
            22 -> arrayOfNulls<InstallmentInfo>(size)
            23 -> arrayOfNulls<LoanDetail>(size)
            24 -> arrayOfNulls<PridaVikUiModel>(size)
            25 -> arrayOfNulls<BankBinModel>(size)
            26 -> arrayOfNulls<BankModel>(size)
            27 -> arrayOfNulls<CardTransferViewState>(size)
            28 -> arrayOfNulls<CardTransferReportCacheEntity>(size)
            else -> arrayOfNulls<RowComponentEntity>(size)
        }
    }
}

/** Reads a presence flag and, when it is set, runs [block]; otherwise yields null. */
private inline fun <T> Parcel.ifCan(block: Parcel.() -> T): T? =
    if (readInt() == 0) null else block()

/** Reads a presence flag, then a boolean stored as an int. */
private fun Parcel.readBool(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/** Reads a presence flag, then an int. */
private fun Parcel.readNullableInt(): Int? =
    if (readInt() == 0) null else readInt()

/** Reads a presence flag, then a long. */
private fun Parcel.readNullableLong(): Long? =
    if (readInt() == 0) null else readLong()

/** Reads a presence flag, then a size and that many items built by [creator]. */
private fun <T> Parcel.readParcelableList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    // A zero flag returns null before any size is read. A null list therefore costs one int, while
    // an empty list costs two: the flag, then a size of 0.
    if (readInt() == 0) return null
    val size = readInt()
    // The list is pre-sized with the count just read, so a negative size makes ArrayList throw
    // IllegalArgumentException. For example, the ints 1 and 2 followed by two items build a
    // two-element list.
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        // The creator reads each item directly from this parcel, so items follow one another with
        // no per-item flag or length.
        list.add(creator.createFromParcel(this))
    }
    return list
}

/** Reads a presence flag, then a size and that many string key/value pairs. */
private fun Parcel.readMap(): Map<String?, String?>? {
    // Uses the same flag-then-size framing as the list reader; a zero flag yields null.
    if (readInt() == 0) return null
    val size = readInt()
    // LinkedHashMap keeps the entries in the order they were read.
    val map = LinkedHashMap<String?, String?>(size)
    for (i in 0 until size) {
        // The key is read before the value because the index expression is evaluated first. A
        // repeated key overwrites the earlier value, so the map can end up with fewer entries than
        // size.
        map[readString()] = readString()
    }
    return map
}
