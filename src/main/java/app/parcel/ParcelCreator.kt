/*
 * Rebuilds thirty model types from a Parcel through one Parcelable.Creator, with the integer
 * passed to the constructor selecting the type. createFromParcel hands the parcel to create, whose
 * when block reads each field in a fixed order and passes the values by position to that type's
 * constructor. newArray hands off to typedArray, which uses the same numbering to allocate an
 * array of the matching concrete class. The discriminator is the only state and is a val, so each
 * instance serves one type for its whole life. Every read advances the parcel's position, so the
 * reads must follow exactly the order and encoding the data was written with.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.wallet.serialization.StatementType
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import mobile.banking.data.wallet.model.BalanceState
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceResponseDomainEntity
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.core.model.cheque.inquiry.LansaNexByCreditDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerInfoDomainEntity
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable.Creator shared by several types; [mDiscriminator] selects which type is created.
 */
class ParcelCreator<T>(val mDiscriminator: Int) : Parcelable.Creator<T> {

    /**
     * The cast to T is unchecked because of type erasure, so nothing here checks that the
     * discriminator matches T. A mismatch only shows up as a ClassCastException where the caller
     * uses the result as T. For example, an instance typed
     * ParcelCreator<SessionKeyResponseDomainEntity> but built with 0 returns a
     * CardTransferReportDomainEntity from this line without error.
     */
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Returns Any? so that every branch can yield a different type. Each branch consumes exactly
     * the fields of its type from the parcel's current position and leaves the position just after
     * them. This matters when the object is nested inside another one whose remaining fields are
     * read afterwards.
     */
    private fun create(parcel: Parcel): Any? {
        // Values 0 to 28 select a type explicitly. Every other value, negative ones included,
        // falls to the else branch and builds ChequeOwnerInfoDomainEntity. The numbering must stay
        // in step with typedArray below.
        return when (mDiscriminator) {
            // Twenty-five fields in a fixed order. Strings are read directly, while each nullable
            // Int takes two reads: a presence flag, then the value. Inserting, dropping or
            // reordering a read shifts every later field onto the wrong data.
            0 -> {

                val sourceCardNumber: String? = parcel.readString()
                val destinationCardNumber: String? = parcel.readString()
                val systemTranceAuditNumber: String? = parcel.readString()
                val accountNumber: String? = parcel.readString()
                val transferType: String? = parcel.readString()
                val batchNumber: String? = parcel.readString()
                val ownerName: String? = parcel.readString()
                val paymentDate: String? = parcel.readString()
                val paymentTime: String? = parcel.readString()
                val terminalNumber: String? = parcel.readString()
                val transferAmount: String? = parcel.readString()
                val statusDescription: String? = parcel.readString()
                val traceID: String? = parcel.readString()
                val status: String? = parcel.readString()
                val description: String? = parcel.readString()
                // Nullable number pattern used throughout: an Int flag is read first, and 0 means
                // null with nothing more read; any other flag means the number follows. Example:
                // flag 1 then 250 gives 250, while flag 0 gives null and the next read starts
                // right after the flag. Both branches call readInt, and evaluation order makes the
                // first call the flag.
                val transferredAmount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val requestTransferAmount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val t7: String? = parcel.readString()
                val t8: String? = parcel.readString()
                val t9: String? = parcel.readString()
                val t10: String? = parcel.readString()
                // A non-null Boolean is stored as one Int, where 0 is false and any other value,
                // not only 1, is true.
                val hasSourceCardConfirm: Boolean = parcel.readInt() != 0
                val sourceCardNumberMobile: String? = parcel.readString()
                val sourceCardInfo: String? = parcel.readString()
                val panType: String? = parcel.readString()
                // Arguments are positional, so they must match the constructor's parameter order.
                // Since most are String?, a swap would still compile but store values in the wrong
                // properties. The !! makes a null first string throw NullPointerException here,
                // after all twenty-five fields have already been consumed.
                CardTransferReportDomainEntity(
                    sourceCardNumber!!,
                    destinationCardNumber,
                    systemTranceAuditNumber,
                    accountNumber,
                    transferType,
                    batchNumber,
                    ownerName,
                    paymentDate,
                    paymentTime,
                    terminalNumber,
                    transferAmount,
                    statusDescription,
                    traceID,
                    status,
                    description,
                    transferredAmount,
                    requestTransferAmount,
                    t7,
                    t8,
                    t9,
                    t10,
                    hasSourceCardConfirm,
                    sourceCardNumberMobile,
                    sourceCardInfo,
                    panType
                )
            }

            // AlvenorOtpV1Request layout: a token string, then a nullable Long.
            1 -> {

                val token: String? = parcel.readString()
                val balance: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                AlvenorOtpV1RequestDomainEntity(
                    token,
                    balance
                )
            }

            // Five strings in constructor order. A string written as null reads back as null, so
            // String fields need no presence flag.
            2 -> {
                val deviceUID: String? = parcel.readString()
                val realm: String? = parcel.readString()
                val signature: String? = parcel.readString()
                val otpType: String? = parcel.readString()
                val token2: String? = parcel.readString()
                AlvenorOtpV1ResponseDomainEntity(
                    deviceUID,
                    realm,
                    signature,
                    otpType,
                    token2,
                )
            }

            // Mixes plain strings, a flagged Long and a flagged enum; the trailing comma and blank
            // line in the constructor call add no argument.
            3 -> {
                val pan: String? = parcel.readString()

                val amount: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val panType2: String? = parcel.readString()
                // A flagged enum is stored by constant name: after a non-zero flag the name is
                // read and resolved with valueOf. valueOf throws IllegalArgumentException for a
                // name that is not a constant of the enum, and the !! throws if the name string
                // itself is null. Renaming a constant therefore stops data written with the old
                // name from being read.
                val type: AlvenorOtpType? =
                    if (parcel.readInt() == 0) null else AlvenorOtpType.valueOf(parcel.readString()!!)
                AlvenorOtpV2RequestDomainEntity(
                    pan,
                    amount,
                    panType2,
                    type,

                    )
            }

            // Four strings in constructor order, with no flags or nested objects.
            4 -> {
                val deviceUID2: String? = parcel.readString()
                val realm2: String? = parcel.readString()
                val signature2: String? = parcel.readString()
                val signature2Sign: String? = parcel.readString()
                AlvenorOtpV2ResponseDomainEntity(
                    deviceUID2,
                    realm2,
                    signature2,
                    signature2Sign
                )
            }

            // Six fields, with a flagged Long and a flagged enum between the strings. Each flag is
            // read right before its own value; the flags are never grouped at the start.
            5 -> {
                val panNumber: String? = parcel.readString()
                val destinationCardNumber2: String? = parcel.readString()
                val amount2: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val iv2: String? = parcel.readString()
                // Uses the same name-based enum decoding as the case above, here for
                // ZaltanoOtpType.
                val transferType2: ZaltanoOtpType? =
                    if (parcel.readInt() == 0) null else ZaltanoOtpType.valueOf(parcel.readString()!!)
                val timestamp: String? = parcel.readString()
                ZaltanoOtpRequestDomainEntity(
                    panNumber,
                    destinationCardNumber2,
                    amount2,
                    iv2,
                    transferType2,
                    timestamp,

                    )
            }

            // Five strings, read and passed in the same order.
            6 -> {
                val requestType: String? = parcel.readString()
                val secondToken: String? = parcel.readString()
                val transferToken: String? = parcel.readString()
                val d4: String? = parcel.readString()
                val sessionToken: String? = parcel.readString()
                ZaltanoOtpResponseDomainEntity(
                    requestType,
                    secondToken,
                    transferToken,
                    d4,
                    sessionToken,
                )
            }

            // Four strings in constructor order.
            7 -> {
                val panNumber2: String? = parcel.readString()
                val secondPan: String? = parcel.readString()
                val otpType2: String? = parcel.readString()
                // token2 is also declared in the case-2 branch. Each when branch is its own scope,
                // so repeated local names such as token2, traceID2, t9, type, pan and iban do not
                // clash.
                val token2: String? = parcel.readString()
                SourceCardConfirmRequestDomainEntity(
                    panNumber2,
                    secondPan,
                    otpType2,
                    token2,

                    )
            }

            // Three strings in constructor order.
            8 -> {
                val sourceCardNumber2: String? = parcel.readString()
                val destinationCardNumber3: String? = parcel.readString()
                val traceID2: String? = parcel.readString()
                TransferStatusRequestDomainEntity(
                    sourceCardNumber2,
                    destinationCardNumber3,
                    traceID2,
                )
            }

            // Seven strings, then two flagged Longs, a string and a flagged Int, with each flag
            // directly before its value.
            9 -> {
                val sourceCardNumber3: String? = parcel.readString()
                val destinationCardNumber4: String? = parcel.readString()
                val companyName: String? = parcel.readString()
                val queryServiceCount: String? = parcel.readString()
                val billPaymentCountAndSumAmount: String? = parcel.readString()
                val billPaymentStatus: String? = parcel.readString()
                val sourceCardNumberHashing: String? = parcel.readString()
                // Two flagged Longs back to back are two separate flag-value pairs. When both are
                // present, the parcel holds flag, value, flag, value, in that order.
                val foreignSumAmount: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val foreignSumAmountBilling: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val t11: String? = parcel.readString()
                val t12: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                TransferStatusResponseDomainEntity(
                    sourceCardNumber3,
                    destinationCardNumber4,
                    companyName,
                    queryServiceCount,
                    billPaymentCountAndSumAmount,
                    billPaymentStatus,
                    sourceCardNumberHashing,
                    foreignSumAmount,
                    foreignSumAmountBilling,
                    t11,
                    t12,
                )
            }

            // Opens with a flagged Long rather than a string, so the first Int read in this layout
            // is a presence flag.
            10 -> {
                val balance2: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val message: String? = parcel.readString()
                // The Int-typed iban uses the same flag-then-value form as the Longs around it.
                val iban: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val amount3: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val t42: String? = parcel.readString()
                val statementDate: String? = parcel.readString()
                val bic: String? = parcel.readString()
                val description3: String? = parcel.readString()
                // The enum is stored by name after a flag and decoded with valueOf, as in the
                // earlier enum fields.
                val statementType: StatementType? =
                    if (parcel.readInt() == 0) null else StatementType.valueOf(parcel.readString()!!)
                val transferAmount3: String? = parcel.readString()
                val t9: String? = parcel.readString()
                ClientStatementResponseDomainEntity(
                    balance2,
                    message,
                    iban,
                    amount3,
                    t42,
                    statementDate,
                    bic,
                    description3,
                    statementType,
                    transferAmount3,
                    t9,
                )
            }

            // A string followed by a Boolean stored as an Int, where any non-zero value is true.
            11 -> {
                val refCode: String? = parcel.readString()
                val hasWalletId: Boolean = parcel.readInt() != 0
                WalletBalanceRequestDomainEntity(
                    refCode,
                    hasWalletId,
                )
            }

            // Four strings in constructor order.
            12 -> {
                val refCode2: String? = parcel.readString()
                val accountNumber2: String? = parcel.readString()
                val amount22: String? = parcel.readString()
                val phoneNumber: String? = parcel.readString()
                WalletChargeRequestDomainEntity(
                    refCode2,
                    accountNumber2,
                    amount22,
                    phoneNumber,
                )
            }

            // Strings and nullable Longs are interleaved, in the constructor's order (Parcelize
            // writes the properties in declaration order).
            13 -> {
                val refCode3: String? = parcel.readString()
                val description4: String? = parcel.readString()
                val staticId: String? = parcel.readString()
                val amount4: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val email: String? = parcel.readString()
                val phoneNumber2: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                WalletChargeResponseDomainEntity(
                    refCode3,
                    description4,
                    staticId,
                    amount4,
                    email,
                    phoneNumber2,
                )
            }

            // Seven strings, then a flagged list of WalletInfoResponseDomainEntity.
            14 -> {
                val qrContent: String? = parcel.readString()
                val type: String? = parcel.readString()
                val fee: String? = parcel.readString()
                val amount5: String? = parcel.readString()
                val amountType: String? = parcel.readString()
                val description5: String? = parcel.readString()
                val walletId: String? = parcel.readString()
                // A zero flag means the list was written as null
                val wallets: MutableList<WalletInfoResponseDomainEntity>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // After a non-zero flag the element count follows, and exactly that many
                        // elements are read. A count of 0 gives an empty list, which is distinct
                        // from the null produced by a zero flag. The count also sizes the
                        // ArrayList up front.
                        val count = parcel.readInt()
                        ArrayList<WalletInfoResponseDomainEntity>(count).apply {
                            repeat(count) {
                                // Elements carry no null flag of their own here. Each one is read
                                // in place by the creator that parcelableCreator finds for the
                                // type, so each element's layout must be exactly what that creator
                                // expects.
                                add(
                                    parcelableCreator<WalletInfoResponseDomainEntity>().createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    }
                WalletCollectionResponseDomainEntity(
                    qrContent,
                    type,
                    fee,
                    amount5,
                    amountType,
                    description5,
                    walletId,
                    wallets,
                )
            }

            // A long run of flagged numbers: four Longs and a flagged Int, then two strings,
            // another flagged Long, a string and a nested BalanceState.
            15 -> {
                val accountNumber3: String? = parcel.readString()
                val walletId2: String? = parcel.readString()
                val billingRemainedBalance: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val remainedBalance: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val balance3: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val billingPossibleSumAmount: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val possibleSumAmount: Int? =
                    if (parcel.readInt() == 0) null else parcel.readInt()
                val itemCode: String? = parcel.readString()
                val expirationDate: String? = parcel.readString()
                val billingLowestAcceptableBalance: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val message3: String? = parcel.readString()
                // readParcelable reads a class identity followed by the object, and the class
                // loader given here resolves that class. A null entry yields null.
                val balanceState: BalanceState? = parcel.readParcelable(
                    WalletInfoResponseDomainEntity::class.java.classLoader
                )
                // balanceState is the only argument in this branch forced to non-null. If the
                // parcel held null there, the !! throws NullPointerException.
                WalletInfoResponseDomainEntity(
                    accountNumber3,
                    walletId2,
                    billingRemainedBalance,
                    remainedBalance,
                    balance3,
                    billingPossibleSumAmount,
                    possibleSumAmount,
                    itemCode,
                    expirationDate,
                    billingLowestAcceptableBalance,
                    message3,
                    balanceState!!
                )
            }

            // The first field is a flagged Int, so the layout opens with a presence flag before
            // any string.
            16 -> {
                val walletId3: Int? =
                    if (parcel.readInt() == 0) null else parcel.readInt()
                val refCode4: String? = parcel.readString()
                val accountNumber4: String? = parcel.readString()
                val amount6: String? = parcel.readString()
                val phoneNumber3: String? = parcel.readString()
                val description6: String? = parcel.readString()
                val issueDate: String? = parcel.readString()
                val issueTime: String? = parcel.readString()
                // A nullable Boolean takes two Ints: a presence flag, then the value, where
                // non-zero means true. Example: 1 then 0 gives false, and 1 then 5 gives true. A
                // lone 0 gives null without reading a second Int.
                val isBillingInvoice: Boolean? =
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                WalletInvoiceRequestDomainEntity(
                    walletId3,
                    refCode4,
                    accountNumber4,
                    amount6,
                    phoneNumber3,
                    description6,
                    issueDate,
                    issueTime,
                    isBillingInvoice,
                )
            }

            // Two strings, a flagged Long and a flagged list; phoneNumbers is a list of
            // ClientStatementResponseDomainEntity.
            17 -> {
                val qrContent2: String? = parcel.readString()
                val accountNumber5: String? = parcel.readString()
                val amount7: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val phoneNumbers: MutableList<ClientStatementResponseDomainEntity>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<ClientStatementResponseDomainEntity>(count).apply {
                            repeat(count) {
                                // Elements are read back to back with that type's CREATOR and have
                                // no null flag of their own, unlike the list in case 28.
                                add(
                                    ClientStatementResponseDomainEntity.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    }
                WalletInvoiceResponseDomainEntity(
                    qrContent2,
                    accountNumber5,
                    amount7,
                    phoneNumbers,
                )
            }
            // Sparse boolean map layout: a length, then a key array and a value array of that
            // length, paired by index.
            18 -> {
                val length = parcel.readInt()
                val sparseBooleanArray = ParcelableSparseBooleanArray(length)
                val keys = IntArray(length)
                val values = BooleanArray(length)
                // readIntArray and readBooleanArray fill the preallocated arrays and require the
                // stored array length to equal length, or Parcel throws. The leading length and
                // both arrays must therefore agree.
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                for (i in 0 until length) {
                    // put on a SparseBooleanArray replaces the value of an existing key, so a
                    // repeated key keeps its last value. Example: length 2, keys [3, 7] and values
                    // [true, false] give 3 to true and 7 to false. A length of 0 gives an empty
                    // map.
                    sparseBooleanArray.put(keys[i], values[i])
                }
                sparseBooleanArray
            }

            // Same shape as case 18 but with Int values: length, key array, value array, then put
            // for each pair. The same array-length rule holds.
            19 -> {
                val length = parcel.readInt()
                val sparseIntArray = ParcelableSparseIntArray(length)
                val keys = IntArray(length)
                val values = IntArray(length)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (i in 0 until length) {
                    sparseIntArray.put(keys[i], values[i])
                }
                sparseIntArray
            }

            // Eight strings in constructor order.
            20 -> {
                val jwt: String? = parcel.readString()
                val remainedTime: String? = parcel.readString()
                val expirationDate2: String? = parcel.readString()
                val requestId: String? = parcel.readString()
                val message4: String? = parcel.readString()
                val globalId: String? = parcel.readString()
                val refreshToken: String? = parcel.readString()
                val successful: String? = parcel.readString()
                RefreshTokenResponseDomainEntity(
                    jwt,
                    remainedTime,
                    expirationDate2,
                    requestId,
                    message4,
                    globalId,
                    refreshToken,
                    successful,
                )
            }

            // Nine strings, two flagged Longs, then a final string.
            21 -> {
                val payHubId: String? = parcel.readString()
                val payId: String? = parcel.readString()
                val sourcePan: String? = parcel.readString()
                val sourceIban: String? = parcel.readString()
                val amount8: String? = parcel.readString()
                val destinationPan: String? = parcel.readString()
                val belneLix: String? = parcel.readString()
                val sourcePanMaskedNumber: String? = parcel.readString()
                val destinationPanMaskedNumber: String? = parcel.readString()
                val uiAmount: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val transferAmount4: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val t52: String? = parcel.readString()
                CardToCardByZaltanoHubConfirmResponseDomainEntity(
                    payHubId,
                    payId,
                    sourcePan,
                    sourceIban,
                    amount8,
                    destinationPan,
                    belneLix,
                    sourcePanMaskedNumber,
                    destinationPanMaskedNumber,
                    uiAmount,
                    transferAmount4,
                    t52,
                )
            }

            // Opens with a flagged Long, so the first Int read is a presence flag; cvv2 is a
            // flagged Int among the strings.
            22 -> {
                val transferAmount5: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val payHubId2: String? = parcel.readString()
                val payId2: String? = parcel.readString()
                val sourceUID: String? = parcel.readString()
                val sourcePan2: String? = parcel.readString()
                val sourceIban2: String? = parcel.readString()
                val destinationPan2: String? = parcel.readString()
                val belneLix2: String? = parcel.readString()
                val cvv2: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val standardVer: String? = parcel.readString()
                val description7: String? = parcel.readString()
                CardToCardByZaltanoHubRequestDomainEntity(
                    transferAmount5,
                    payHubId2,
                    payId2,
                    sourceUID,
                    sourcePan2,
                    sourceIban2,
                    destinationPan2,
                    belneLix2,
                    cvv2,
                    standardVer,
                    description7,
                )
            }

            // Seven strings, two flagged Longs and a final string.
            23 -> {
                val status2: String? = parcel.readString()
                val sourcePan3: String? = parcel.readString()
                val sourceIban3: String? = parcel.readString()
                val amount9: String? = parcel.readString()
                val destinationPan3: String? = parcel.readString()
                val belneLix3: String? = parcel.readString()
                val traceID2: String? = parcel.readString()
                val traceID2Long: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val amount32Long: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val stan: String? = parcel.readString()
                CardToCardConfirmResponseDomainEntity(
                    status2,
                    sourcePan3,
                    sourceIban3,
                    amount9,
                    destinationPan3,
                    belneLix3,
                    traceID2,
                    traceID2Long,
                    amount32Long,
                    stan,
                )
            }

            // Strings, with two flagged Longs at fixed points, the eighth and twelfth fields.
            // Reordering the constructor would need the same move here.
            24 -> {
                val status3: String? = parcel.readString()
                val remainedTime2: String? = parcel.readString()
                val expirationDate3: String? = parcel.readString()
                val traceID3: String? = parcel.readString()
                val amount10: String? = parcel.readString()
                val destinationPan4: String? = parcel.readString()
                val belneLix4: String? = parcel.readString()
                val uiAmount2: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val destinationLabel: String? = parcel.readString()
                val status32: String? = parcel.readString()
                val message32: String? = parcel.readString()
                val amount32Long2: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val stan2: String? = parcel.readString()
                val requestId2: String? = parcel.readString()
                CardToCardInquiryResponseDomainEntity(
                    status3,
                    remainedTime2,
                    expirationDate3,
                    traceID3,
                    amount10,
                    destinationPan4,
                    belneLix4,
                    uiAmount2,
                    destinationLabel,
                    status32,
                    message32,
                    amount32Long2,
                    stan2,
                    requestId2,
                )
            }

            // A flagged Long first, then four strings and a flagged nested
            // SourceCardConfirmRequestDomainEntity. Four more strings and a flagged nullable
            // Boolean follow.
            25 -> {
                val amount11: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val pan: String? = parcel.readString()
                val iban: String? = parcel.readString()
                val cardTokenId: String? = parcel.readString()
                val otpType2: String? = parcel.readString()
                // The nested object is read in place right after its non-zero flag, so its fields
                // sit in the parcel between otpType2 and panType2. With flag 0, nothing more is
                // consumed for it.
                val secondCardConfirm2: SourceCardConfirmRequestDomainEntity? =
                    if (parcel.readInt() == 0) null else parcelableCreator<SourceCardConfirmRequestDomainEntity>().createFromParcel(
                        parcel
                    )
                val panType2: String? = parcel.readString()
                val description6: String? = parcel.readString()
                val traceId: String? = parcel.readString()
                val sourceCardNumberHashing2: String? = parcel.readString()
                val isBillingRequest: Boolean? =
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                CardToCardRequestDomainEntity(
                    amount11,
                    pan,
                    iban,
                    cardTokenId,
                    otpType2,
                    secondCardConfirm2,
                    panType2,
                    description6,
                    traceId,
                    sourceCardNumberHashing2,
                    isBillingRequest,
                )
            }

            // Four strings in constructor order.
            26 -> {
                val salt: String? = parcel.readString()
                val keyLabel: String? = parcel.readString()
                val sessionKey: String? = parcel.readString()
                val toke: String? = parcel.readString()
                SessionKeyResponseDomainEntity(
                    salt,
                    keyLabel,
                    sessionKey,
                    toke,
                )
            }

            // Five strings in constructor order.
            27 -> {
                val balance4: String? = parcel.readString()
                val fullName3: String? = parcel.readString()
                val iban2: String? = parcel.readString()
                val ibanType: String? = parcel.readString()
                val paymentStatus2: String? = parcel.readString()
                AccountOwnerInquiryStatusDomainEntity(
                    balance4,
                    fullName3,
                    iban2,
                    ibanType,
                    paymentStatus2,
                )
            }

            // Four strings, then a flagged list whose elements may themselves be null.
            28 -> {
                val iban3: String? = parcel.readString()
                val destinationType2: String? = parcel.readString()
                val responseCode: String? = parcel.readString()
                val description7: String? = parcel.readString()
                val destinationAccount: MutableList<AccountOwnerInquiryStatusDomainEntity?>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<AccountOwnerInquiryStatusDomainEntity?>(count).apply {
                            repeat(count) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else {
                                        parcelableCreator<AccountOwnerInquiryStatusDomainEntity>().createFromParcel(
                                            parcel
                                        )
                                    }
                                )
                            }
                        }
                    }
                LansaNexByCreditDomainEntity(
                    iban3,
                    destinationType2,
                    responseCode,
                    description7,
                    destinationAccount,
                )
            }

            else -> {
                // Fallback for any discriminator outside 0 to 28: a string, then a flagged nested
                // CustomerTypeResponseDomainEntity read with its CREATOR. A string and two flagged
                // Longs follow.
                val iban4: String? = parcel.readString()
                val customerType2: CustomerTypeResponseDomainEntity? =
                    if (parcel.readInt() == 0) null else CustomerTypeResponseDomainEntity.CREATOR.createFromParcel(
                        parcel
                    )
                val customerName2: String? = parcel.readString()
                val accountNumber6: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val destinationType3: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                ChequeOwnerInfoDomainEntity(
                    iban4,
                    customerType2,
                    customerName2,
                    accountNumber6,
                    destinationType3,
                    )
            }
        }
    }

    /**
     * The cast only retypes the reference. The runtime element type is the concrete class chosen
     * by typedArray, which lets callers cast the result to an array of that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    /**
     * Allocates an array of size nulls whose runtime component type matches what create builds for
     * the same discriminator. Arrays are covariant on the JVM, so the final cast to Array<Any?>
     * succeeds for every branch.
     */
    private fun typedArray(size: Int): Array<Any?> {
        // Each number here pairs with the same number in create, and the else fallback pairs with
        // create's else. A new type must be added to both blocks under the same value. Otherwise
        // newArray returns an array of a different class from the objects createFromParcel builds.
        return when (mDiscriminator) {
            0 -> arrayOfNulls<CardTransferReportDomainEntity>(size)
            1 -> arrayOfNulls<AlvenorOtpV1RequestDomainEntity>(size)
            2 -> arrayOfNulls<AlvenorOtpV1ResponseDomainEntity>(size)
            3 -> arrayOfNulls<AlvenorOtpV2RequestDomainEntity>(size)
            4 -> arrayOfNulls<AlvenorOtpV2ResponseDomainEntity>(size)
            5 -> arrayOfNulls<ZaltanoOtpRequestDomainEntity>(size)
            6 -> arrayOfNulls<ZaltanoOtpResponseDomainEntity>(size)
            7 -> arrayOfNulls<SourceCardConfirmRequestDomainEntity>(size)
            8 -> arrayOfNulls<TransferStatusRequestDomainEntity>(size)
            9 -> arrayOfNulls<TransferStatusResponseDomainEntity>(size)
            10 -> arrayOfNulls<ClientStatementResponseDomainEntity>(size)
            11 -> arrayOfNulls<WalletBalanceRequestDomainEntity>(size)
            12 -> arrayOfNulls<WalletChargeRequestDomainEntity>(size)
            13 -> arrayOfNulls<WalletChargeResponseDomainEntity>(size)
            14 -> arrayOfNulls<WalletCollectionResponseDomainEntity>(size)
            15 -> arrayOfNulls<WalletInfoResponseDomainEntity>(size)
            16 -> arrayOfNulls<WalletInvoiceRequestDomainEntity>(size)
            17 -> arrayOfNulls<WalletInvoiceResponseDomainEntity>(size)
            // The two sparse-array cases allocate arrays of the Parcelable wrapper classes,
            // matching the objects that cases 18 and 19 of create return.
            18 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            19 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            20 -> arrayOfNulls<RefreshTokenResponseDomainEntity>(size)
            21 -> arrayOfNulls<CardToCardByZaltanoHubConfirmResponseDomainEntity>(size)
            22 -> arrayOfNulls<CardToCardByZaltanoHubRequestDomainEntity>(size)
            23 -> arrayOfNulls<CardToCardConfirmResponseDomainEntity>(size)
            24 -> arrayOfNulls<CardToCardInquiryResponseDomainEntity>(size)
            25 -> arrayOfNulls<CardToCardRequestDomainEntity>(size)
            26 -> arrayOfNulls<SessionKeyResponseDomainEntity>(size)
            27 -> arrayOfNulls<AccountOwnerInquiryStatusDomainEntity>(size)
            28 -> arrayOfNulls<LansaNexByCreditDomainEntity>(size)
            else -> arrayOfNulls<ChequeOwnerInfoDomainEntity>(size)
        } as Array<Any?>
    }

}
