/*
 * Rebuilds loan, transfer-ceiling, Paya, Pol, scheduled Paya, notebook, password-change, TorlaRo,
 * SatchelSatna and deposit-invoice entities from an Android Parcel, with the integer kind fixing
 * which one a creator instance builds for its whole life. createFromParcel goes through create,
 * whose when on kind reads fields in a fixed order and passes them to the entity's constructor.
 * newArray goes through typedArray, which maps the same kind numbers to an array of the matching
 * element type. A Parcel is a flat stream with no field names, so every branch must read values in
 * exactly the order they were written. Nested objects and list elements are read inline from the
 * same parcel by their own creators, and readDestinationNames is shared by kinds 27 and 28.
 */
@file:Suppress("UNCHECKED_CAST")

package loan.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.customer2.LoginMethod
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity
import mobile.banking.data.transfer.common.ceiling.model.TransactionCeilingInformationDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTypeInfoDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchRequestDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchResponseDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchResultDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.PolReportRequestDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.PolReportResponseEntity
import mobile.banking.data.transfer.report.model.tosheba.PolReportResultDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaCancelRequestDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaCancelResponseDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaListRequestDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaListResponseDomainEntity
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaResultsEntity
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.bank.BankBinModel
import mobile.core.model.bank.BankModel
import mobile.core.model.loan.LoanAmountResponseDomainEntity
import mobile.core.model.loan.LoanCustomerDomainEntity
import mobile.core.model.loan.LoanDescriptorDomainEntity
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.loan.QRCodeLoanModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import app.transfer4.TransactionType
import app.transfer4.TransferType
import kotlinx.parcelize.parcelableCreator
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity

/**
 * Parcelable creator shared by several entity types; [kind] selects which type is read and created.
 */
class DomainEntityCreator<T>(
    val kind: Int
) : Parcelable.Creator<T> {

    /**
     * The cast to T is unchecked and erased at runtime, so it never fails here; if kind does not
     * match the T the creator was declared with, a ClassCastException appears only where the
     * caller uses the result as T.
     */
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Returns Any so that each branch can build a different type. The kind numbers here and in
     * typedArray are the only link between kind and type, so the two tables must stay in step.
     */
    private fun create(parcel: Parcel): Any {
        // Kotlin evaluates arguments left to right in the order written, named ones included
        // (kinds 7 and 18 and the fallback), so each argument list is also the read order; moving,
        // adding or dropping one shifts every later read. A nullable value is a presence int, and
        // the value is read only when that int is non-zero. Any kind outside 0..29, negatives
        // included, reaches the last branch and reads a DepositInvoiceFileRequestApiEntity, where
        // each !! on a string throws NullPointerException if null was stored.
        return when (kind) {
            // Kind 0: two strings. readString yields null for a string written as null, so both
            // fields may be null.
            0 -> LoanCustomerDomainEntity(
                parcel.readString(),
                parcel.readString()
            )

            // Kind 1: a string, a nullable Int and a string. Example: "A", 1, 7, "B" gives ("A",
            // 7, "B"). With "A", 0, "B" no value int is read, the Int is null and the next read
            // gets "B".
            1 -> LoanDescriptorDomainEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            // Kind 2: five nullable Longs. Example: the values 1, 5000, 0, 0, 1, 20, 0 give (5000,
            // null, null, 20, null).
            2 -> LoanRemainingDebtResponseDomainEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            // Kind 3: eighteen strings, a nullable Boolean, a string, twelve nullable
            // LoanDescriptorDomainEntity values, a nullable LoanCustomerDomainEntity, another
            // nullable Boolean and five strings. A nullable Boolean is a presence int followed by
            // an int in which any non-zero value is true. Each nested entity is read inline by the
            // creator parcelableCreator finds for its type, so its layout is part of this one.
            3 -> LoanRequestItemResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanDescriptorDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanCustomerDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Kind 4: two strings, a nullable Int, two nullable LoanAmountResponseDomainEntity
            // values read inline, a nullable Int, a nullable Boolean and six strings.
            4 -> LoanResponseDomainItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanAmountResponseDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LoanAmountResponseDomainEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Kind 5: five strings with no presence ints.
            5 -> QRCodeLoanModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Kind 6: a nullable Long, two nullable TransferTypeInfoDomainEntity values read by
            // that type's CREATOR, two nullable Longs and four strings.
            6 -> TransactionCeilingInformationDomainEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else TransferTypeInfoDomainEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else TransferTypeInfoDomainEntity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Kind 7: both enums are stored by constant name. enumValueOf throws
            // IllegalArgumentException for a name with no matching constant, and the !! throws on
            // a null string, so neither field has a null fallback.
            7 -> TransferTransactionCeilingRequestDomainEntity(
                transactionType = enumValueOf<TransactionType>(parcel.readString()!!),
                transferType = enumValueOf<TransferType>(parcel.readString()!!)
            )

            // Kind 8: two strings, then a nullable list whose elements may themselves be null.
            8 -> TransferTransactionCeilingResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // A zero list-presence int gives a null list, not an empty one, and nothing
                    // more is read for the list.
                    0 -> null
                    else -> {
                        // A negative count makes the ArrayList constructor throw
                        // IllegalArgumentException, so a corrupt count stops the read here.
                        val count = parcel.readInt()
                        val result = ArrayList<TransactionCeilingInformationDomainEntity?>(count)
                        // Unlike kinds 11, 14 and 19, each element has its own presence int.
                        // Example: presence 1, count 2, then 1 with an encoded entity, then 0,
                        // gives a list of that entity followed by null.
                        repeat(count) {
                            result.add(
                                if (parcel.readInt() == 0) null else TransactionCeilingInformationDomainEntity.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        // With count 0 this is an empty list, which differs from the null produced
                        // when presence is 0.
                        result
                    }
                }
            )

            // Kind 9: a nullable enum stored as a presence int and a constant name, then a string.
            // The name must match a TransferType constant exactly, or enumValueOf throws.
            9 -> TransferTypeInfoDomainEntity(
                if (parcel.readInt() == 0) null else enumValueOf<TransferType>(parcel.readString()!!),
                parcel.readString()
            )

            // Kind 10: three strings, two nullable Ints, two strings and a nullable Int.
            10 -> PayaAdvancedSearchRequestDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Kind 11: two strings and a nullable list. After presence and count the elements
            // follow back to back with no per-element presence int, so none can be null. Example:
            // presence 1 with count 3 reads three results in a row, and presence 1 with count 0
            // yields an empty list.
            11 -> PayaAdvancedSearchResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<PayaAdvancedSearchResultDomainEntity>(count)
                        .apply {
                            repeat(count) {
                                // Each element consumes exactly its own type's layout before the
                                // next one starts.
                                add(PayaAdvancedSearchResultDomainEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            )

            // Kind 12: five strings, a nullable Long and five more strings.
            12 -> PayaAdvancedSearchResultDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Kind 13: seven strings, two nullable Longs and two nullable Ints.
            13 -> PolReportRequestDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Kind 14: the same list shape as kind 11, with PolReportResultDomainEntity elements
            // found by parcelableCreator.
            14 -> PolReportResponseEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<PolReportResultDomainEntity>(count)
                        .apply {
                            repeat(count) {
                                add(parcelableCreator<PolReportResultDomainEntity>().createFromParcel(parcel))
                            }
                        }
                }
            )

            // Kind 15: 22 fields in all. They are six strings, four nullable Longs, a string, a
            // nullable Int, two strings, a nullable Int, four strings, a nullable Int and two
            // strings.
            15 -> PolReportResultDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            // Kinds 16 and 17: one and two strings.
            16 -> ScheduledPayaCancelRequestDomainEntity(
                parcel.readString()
            )

            17 -> ScheduledPayaCancelResponseDomainEntity(
                parcel.readString(),
                parcel.readString()
            )

            // The strings are stored before the two paging values.
            18 -> ScheduledPayaListRequestDomainEntity(
                depositNumber = parcel.readString(),
                dateFrom = parcel.readString(),
                dateTo = parcel.readString(),
                dateSendFrom = parcel.readString(),
                dateSendTo = parcel.readString(),
                maxAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                minAmount = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            // Kind 19: the same list shape as kinds 11 and 14, for ScheduledPayaResultsEntity.
            19 -> ScheduledPayaListResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<ScheduledPayaResultsEntity>(count)
                        .apply {
                            repeat(count) {
                                add(parcelableCreator<ScheduledPayaResultsEntity>().createFromParcel(parcel))
                            }
                        }
                }
            )

            // Kind 20: 26 fields that mix strings with nullable Ints, one nullable Long and two
            // nullable Booleans. Each nullable field costs a presence int: an absent one takes 4
            // bytes, a present Int 8 and the present Long 12.
            20 -> ScheduledPayaResultsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Kinds 21 to 24 share a prefix: a plain Long with no presence int, a nullable Long
            // and a nullable Float. Kind 21 then needs two non-null strings, a plain Boolean (one
            // int, non-zero is true) and a non-null BankBinModel. Each !! throws on null, and
            // readParcelable uses this entity's class loader to resolve the nested class.
            21 -> DestinationCardDomainEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable<BankBinModel>(DestinationCardDomainEntity::class.java.classLoader)!!
            )

            // Kind 22: both strings and the trailing Boolean are nullable, so no read here throws
            // on a stored null.
            22 -> CydeRexDomainEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            // Kind 23: two non-null strings and a non-null BankModel.
            23 -> BelneLixDomainEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<BankModel>(BelneLixDomainEntity::class.java.classLoader)!!
            )

            // Kind 24: the shared prefix plus two non-null strings.
            24 -> LannoRaDomainEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString()!!,
                parcel.readString()!!
            )

            // Kind 25: three non-null strings, a nullable string, a nullable Boolean, a non-null
            // string, a nullable LoginMethod, two non-null strings and a Location. The LoginMethod
            // test is written as != 0 but follows the same presence-then-name rule. The Location
            // has no !!, so a stored null stays null.
            25 -> ForceChangePasswordRequestDomainEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) enumValueOf<LoginMethod>(parcel.readString()!!) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Location>(ForceChangePasswordRequestDomainEntity::class.java.classLoader)
            )

            // Kinds 26 to 29 read the satchel Pol and Satna entities in their writeToParcel order: a
            // nullable Boolean or Long is a presence int then the value, a list a presence int, a
            // count and the elements read by their own creator.
            26 -> TorlaRoConfirmResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )

            // Kind 27: the destination names come through readDestinationNames, and the reasons
            // list has no per-element presence int.
            27 -> TorlaRoInquiryResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                readDestinationNames(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<TaldeTroReasonDomainEntity>(count).apply {
                        // Reasons are read inline by their type's creator, in count order.
                        repeat(count) { add(parcelableCreator<TaldeTroReasonDomainEntity>().createFromParcel(parcel)) }
                    }
                }
            )

            // Kind 28: 23 fields, with the destination names as the 18th, so any change to an
            // earlier argument moves where readDestinationNames starts reading.
            28 -> TorlaRoRequestDomainEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                readDestinationNames(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Both flags come before both messages here (unlike kind 26).
            29 -> SatchelSatnaConfirmResponseDomainEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            else -> DepositInvoiceFileRequestApiEntity(
                depositType = parcel.readString()!!,
                downloadPdf = if (parcel.readInt() == 0) null else parcel.readInt(),
                fromDate = parcel.readString()!!,
                toDate = parcel.readString()!!,
                round = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                allInvoie = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                commission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                toMoney = if (parcel.readInt() == 0) null else parcel.readLong(),
                card = if (parcel.readInt() == 0) null else parcel.readLong(),
                depositNumber = parcel.readString()!!,
                message = parcel.readString()!!,
                totalBankCharges = parcel.readString()!!,
                totalDebit = parcel.readString()!!,
                tradeSequence = parcel.readString()!!,
                isExist = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }
    }

    /**
     * Both casts are unchecked. The element type comes from kind through typedArray, not from T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    /** The destination owners' list of kinds 27 and 28: a presence int, a count, then each name pair. */
    private fun readDestinationNames(parcel: Parcel): ArrayList<DestinationNamesDomainEntity>? =
        if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<DestinationNamesDomainEntity>(count).apply {
                // Presence 1 with count 0 yields an empty list, which differs from the null for
                // presence 0. A negative count throws from the ArrayList constructor.
                repeat(count) { add(parcelableCreator<DestinationNamesDomainEntity>().createFromParcel(parcel)) }
            }
        }

    /**
     * Allocates an array whose runtime element type is the kind's entity class, so a caller
     * receiving it as that entity's array type passes the cast. Each number must match its branch
     * in create, or the arrays and the created objects disagree on type.
     */
    private fun typedArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<LoanCustomerDomainEntity?>(size)
            1 -> arrayOfNulls<LoanDescriptorDomainEntity?>(size)
            2 -> arrayOfNulls<LoanRemainingDebtResponseDomainEntity?>(size)
            3 -> arrayOfNulls<LoanRequestItemResponseDomainEntity?>(size)
            4 -> arrayOfNulls<LoanResponseDomainItem?>(size)
            5 -> arrayOfNulls<QRCodeLoanModel?>(size)
            6 -> arrayOfNulls<TransactionCeilingInformationDomainEntity?>(size)
            7 -> arrayOfNulls<TransferTransactionCeilingRequestDomainEntity?>(size)
            8 -> arrayOfNulls<TransferTransactionCeilingResponseDomainEntity?>(size)
            9 -> arrayOfNulls<TransferTypeInfoDomainEntity?>(size)
            10 -> arrayOfNulls<PayaAdvancedSearchRequestDomainEntity?>(size)
            11 -> arrayOfNulls<PayaAdvancedSearchResponseDomainEntity?>(size)
            12 -> arrayOfNulls<PayaAdvancedSearchResultDomainEntity?>(size)
            13 -> arrayOfNulls<PolReportRequestDomainEntity?>(size)
            14 -> arrayOfNulls<PolReportResponseEntity?>(size)
            15 -> arrayOfNulls<PolReportResultDomainEntity?>(size)
            16 -> arrayOfNulls<ScheduledPayaCancelRequestDomainEntity?>(size)
            17 -> arrayOfNulls<ScheduledPayaCancelResponseDomainEntity?>(size)
            18 -> arrayOfNulls<ScheduledPayaListRequestDomainEntity?>(size)
            19 -> arrayOfNulls<ScheduledPayaListResponseDomainEntity?>(size)
            20 -> arrayOfNulls<ScheduledPayaResultsEntity?>(size)
            21 -> arrayOfNulls<DestinationCardDomainEntity?>(size)
            22 -> arrayOfNulls<CydeRexDomainEntity?>(size)
            23 -> arrayOfNulls<BelneLixDomainEntity?>(size)
            24 -> arrayOfNulls<LannoRaDomainEntity?>(size)
            // Kinds outside 0..29 get an array of DepositInvoiceFileRequestApiEntity, mirroring
            // the else branch above.
            25 -> arrayOfNulls<ForceChangePasswordRequestDomainEntity?>(size)
            26 -> arrayOfNulls<TorlaRoConfirmResponseDomainEntity?>(size)
            27 -> arrayOfNulls<TorlaRoInquiryResponseDomainEntity?>(size)
            28 -> arrayOfNulls<TorlaRoRequestDomainEntity?>(size)
            29 -> arrayOfNulls<SatchelSatnaConfirmResponseDomainEntity?>(size)
            else -> arrayOfNulls<DepositInvoiceFileRequestApiEntity?>(size)
        } as Array<Any?>
    }
}
