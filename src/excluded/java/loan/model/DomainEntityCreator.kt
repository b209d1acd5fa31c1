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
import transfer.TransferType

/**
 * Parcelable creator shared by several entity types; [kind] selects which type is read and created.
 */
class DomainEntityCreator<T>(
    val kind: Int
) : Parcelable.Creator<T> {

    /**
     * Every branch reads fields in the exact order they were written. Reading one field out of
     * place shifts every later read, so a change to a writer needs the same change here.
     */
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    private fun create(parcel: Parcel): Any {
        // Values outside 0..25 fall through to the else branch and are read as a
        // DepositInvoiceFileRequestApiEntity, so an unknown kind still reads the parcel without
        // throwing here.
        return when (kind) {
            0 -> LoanCustomerDomainEntity(
                name = parcel.readString(),
                family = parcel.readString()
            )

            // Nullable scalars use a presence int before the value: 0 means null and nothing
            // follows; any other value means the payload follows.
            1 -> LoanDescriptorDomainEntity(
                id = parcel.readString(),
                title = if (parcel.readInt() == 0) null else parcel.readInt(),
                value = parcel.readString()
            )

            // Each nullable Long takes an int flag plus a long. For example, loanNumber = 5 and
            // penalty = null are written as 1, 5 and 0, with no long after the 0.
            2 -> LoanRemainingDebtResponseDomainEntity(
                loanNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalInstallment = if (parcel.readInt() == 0) null else parcel.readLong(),
                paidInInstallment = if (parcel.readInt() == 0) null else parcel.readLong(),
                remainInstallments = if (parcel.readInt() == 0) null else parcel.readLong(),
                penalty = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            // Nullable Booleans are two ints: a presence flag, then the value, where any non-zero
            // value means true. Nested entities are read inline from this same parcel by their own
            // CREATOR after a presence flag, so their fields sit between the surrounding fields.
            3 -> LoanRequestItemResponseDomainEntity(
                toolTip = parcel.readString(),
                status = parcel.readString(),
                installmentsOfCommis = parcel.readString(),
                installmentsOfLoan = parcel.readString(),
                account = parcel.readString(),
                amountInLetter = parcel.readString(),
                branchCode = parcel.readString(),
                guarantyClaimMethod = parcel.readString(),
                guarantyType = parcel.readString(),
                guarantyPaper = parcel.readString(),
                loanSource = parcel.readString(),
                loanType = parcel.readString(),
                description = parcel.readString(),
                branchName = parcel.readString(),
                loanTypeJustDescription = parcel.readString(),
                loanNumber = parcel.readString(),
                approvalAmount = parcel.readString(),
                requestDate = parcel.readString(),
                actualAmount = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                additionalComment = parcel.readString(),
                dutyDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                statusActDeactDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                guarantyContainer = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                loanSourceDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                decisionOnLoan = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                haveRegister = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                loansTypeDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                isCyclical = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                currencyType = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                statusDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                paymentDefinition = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                guarantyDetail = if (parcel.readInt() == 0) null else LoanDescriptorDomainEntity.CREATOR.createFromParcel(parcel),
                applicant = if (parcel.readInt() == 0) null else LoanCustomerDomainEntity.CREATOR.createFromParcel(parcel),
                isDeleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                amountWithDelimiters = parcel.readString(),
                lastStatusDate = parcel.readString(),
                branchNumber = parcel.readString(),
                guarantyExecutionMethod = parcel.readString(),
                loanTypeDescription = parcel.readString()
            )

            // Nested amount entities are read inline after their presence flags, so the fields
            // that follow start only after the nested fields.
            4 -> LoanResponseDomainItem(
                toolTip = parcel.readString(),
                status = parcel.readString(),
                approvedCurrencyType = if (parcel.readInt() == 0) null else parcel.readInt(),
                loanDetail = if (parcel.readInt() == 0) null else LoanAmountResponseDomainEntity.CREATOR.createFromParcel(parcel),
                loanAmountDetail = if (parcel.readInt() == 0) null else LoanAmountResponseDomainEntity.CREATOR.createFromParcel(parcel),
                reviewTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                isDeleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                amountWithDelimiters = parcel.readString(),
                loanType = parcel.readString(),
                branchNumber = parcel.readString(),
                id = parcel.readString(),
                endLoanDate = parcel.readString(),
                branchName = parcel.readString()
            )

            // All five fields are plain nullable strings with no presence flags.
            5 -> QRCodeLoanModel(
                facilityPaymentId = parcel.readString(),
                title = parcel.readString(),
                guildId = parcel.readString(),
                applicantId = parcel.readString(),
                facilityNumber = parcel.readString()
            )

            // The source and destination entities are read inline between the two ceiling longs,
            // so their field layout is part of this layout.
            6 -> TransactionCeilingInformationDomainEntity(
                minLimitCeiling = if (parcel.readInt() == 0) null else parcel.readLong(),
                source = if (parcel.readInt() == 0) null else TransferTypeInfoDomainEntity.CREATOR.createFromParcel(
                    parcel
                ),
                destination = if (parcel.readInt() == 0) null else TransferTypeInfoDomainEntity.CREATOR.createFromParcel(
                    parcel
                ),
                thresholdCeiling = if (parcel.readInt() == 0) null else parcel.readLong(),
                maxLimitCeiling = if (parcel.readInt() == 0) null else parcel.readLong(),
                sourceDesc = parcel.readString(),
                sourceDescEn = parcel.readString(),
                sourceIcon = parcel.readString(),
                iconName = parcel.readString()
            )

            // Both enum names are mandatory. A null string throws NullPointerException at !!, and
            // a name with no matching constant makes enumValueOf throw IllegalArgumentException.
            7 -> TransferTransactionCeilingRequestDomainEntity(
                transactionType = enumValueOf<TransactionType>(parcel.readString()!!),
                transferType = enumValueOf<TransferType>(parcel.readString()!!)
            )

            8 -> TransferTransactionCeilingResponseDomainEntity(
                errorCode = parcel.readString(),
                errorDescription = parcel.readString(),
                results = when (parcel.readInt()) {
                    // A leading 0 means the whole list was null. Otherwise a count follows, then
                    // each element with its own presence int. For example, [1, 2, 0, 1, <entity>]
                    // gives a two-element list whose first element is null.
                    0 -> null
                    else -> {
                        // The list is sized to the count read from the parcel. A count of 0 yields
                        // an empty list, not null.
                        val count = parcel.readInt()
                        val result = ArrayList<TransactionCeilingInformationDomainEntity?>(count)
                        repeat(count) {
                            // Unlike the lists in kinds 11, 14 and 19, elements here may be null,
                            // so each one carries its own presence flag.
                            result.add(
                                if (parcel.readInt() == 0) null else TransactionCeilingInformationDomainEntity.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        result
                    }
                }
            )

            // The enum name is read only when the presence flag is non-zero, so a null
            // transferType leaves no string in the parcel.
            9 -> TransferTypeInfoDomainEntity(
                transferType = if (parcel.readInt() == 0) null else enumValueOf<TransferType>(parcel.readString()!!),
                srcDstFlag = parcel.readString()
            )

            10 -> PayaAdvancedSearchRequestDomainEntity(
                source = parcel.readString(),
                destination = parcel.readString(),
                destinationCardNumber = parcel.readString(),
                pageSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                pageIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                sourceTitle = parcel.readString(),
                destinationTitle = parcel.readString(),
                depositNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // Response wrappers read the two error strings before the optional result list.
            11 -> PayaAdvancedSearchResponseDomainEntity(
                errorCode = parcel.readString(),
                errorDescription = parcel.readString(),
                results = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<PayaAdvancedSearchResultDomainEntity>(count)
                        .apply {
                            // Elements have no per-item presence flag. Each one is read directly
                            // by the element CREATOR, so the writer must never emit a null
                            // element.
                            repeat(count) {
                                add(PayaAdvancedSearchResultDomainEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            )

            12 -> PayaAdvancedSearchResultDomainEntity(
                paya = parcel.readString(),
                cardNumber = parcel.readString(),
                amounts = parcel.readString(),
                state = parcel.readString(),
                srcPAN = parcel.readString(),
                date = if (parcel.readInt() == 0) null else parcel.readLong(),
                iban = parcel.readString(),
                fullName = parcel.readString(),
                paymentId = parcel.readString(),
                cause = parcel.readString(),
                deposit = parcel.readString()
            )

            // The seven strings come first, then four flagged numbers: two longs followed by two
            // ints.
            13 -> PolReportRequestDomainEntity(
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                depositNumber = parcel.readString(),
                sourceCardNumber = parcel.readString(),
                destinationCardNumber = parcel.readString(),
                srcIban = parcel.readString(),
                destIban = parcel.readString(),
                minibatchId = if (parcel.readInt() == 0) null else parcel.readLong(),
                instructionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                itemId = if (parcel.readInt() == 0) null else parcel.readInt(),
                pageIndex = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            14 -> PolReportResponseEntity(
                errorCode = parcel.readString(),
                errorDescription = parcel.readString(),
                results = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<PolReportResultDomainEntity>(count)
                        .apply {
                            // As in kind 11, elements follow the count with no per-item null flag.
                            repeat(count) {
                                add(PolReportResultDomainEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            )

            // The numeric fields mix long and int payloads. Each reader must match the width the
            // writer used, or every later field is misread.
            15 -> PolReportResultDomainEntity(
                pan = parcel.readString(),
                state = parcel.readString(),
                amt = parcel.readString(),
                cause = parcel.readString(),
                paymentId = parcel.readString(),
                eventType = parcel.readString(),
                minibatchId = if (parcel.readInt() == 0) null else parcel.readLong(),
                instructionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                itemId = if (parcel.readInt() == 0) null else parcel.readLong(),
                obrId = if (parcel.readInt() == 0) null else parcel.readLong(),
                srcBank = parcel.readString(),
                serialNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                settlementDate = parcel.readString(),
                cashoutDate = parcel.readString(),
                fullName = if (parcel.readInt() == 0) null else parcel.readInt(),
                srcPan = parcel.readString(),
                srcIban = parcel.readString(),
                destBank = parcel.readString(),
                destPan = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                createDate = parcel.readString(),
                updateDate = parcel.readString()
            )

            // Single nullable string; nothing else is read.
            16 -> ScheduledPayaCancelRequestDomainEntity(
                paymentId = parcel.readString()
            )

            // Two nullable strings, with no list section, unlike the other response kinds.
            17 -> ScheduledPayaCancelResponseDomainEntity(
                errorCode = parcel.readString(),
                errorDescription = parcel.readString()
            )

            // The strings are stored before the two paging values.
            18 -> ScheduledPayaListRequestDomainEntity(
                minibatchId = parcel.readString(),
                instructionId = parcel.readString(),
                srcPan = parcel.readString(),
                srcIban = parcel.readString(),
                amount = parcel.readString(),
                pageSize = if (parcel.readInt() == 0) null else parcel.readLong(),
                pageIndex = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            // Same wrapper layout as kind 11: error strings, then a presence flag, a count and the
            // elements.
            19 -> ScheduledPayaListResponseDomainEntity(
                errorCode = parcel.readString(),
                errorDescription = parcel.readString(),
                results = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<ScheduledPayaResultsEntity>(count)
                        .apply {
                            // As in kind 11, elements follow the count with no per-item null flag.
                            repeat(count) {
                                add(ScheduledPayaResultsEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            )

            // Flagged ints, longs and Booleans are interleaved with plain strings. The exact order
            // and width of each field is what keeps later reads aligned.
            20 -> ScheduledPayaResultsEntity(
                amt = parcel.readString(),
                serialNumber = parcel.readString(),
                pan = parcel.readString(),
                state = parcel.readString(),
                cause = parcel.readString(),
                paymentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                minibatchId = if (parcel.readInt() == 0) null else parcel.readInt(),
                settementDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                fullName = parcel.readString(),
                description = parcel.readString(),
                paymentIdField = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                srcPan = if (parcel.readInt() == 0) null else parcel.readInt(),
                srcIban = parcel.readString(),
                depositNumber = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                srcBank = if (parcel.readInt() == 0) null else parcel.readInt(),
                destPan = parcel.readString(),
                srcBankCode = parcel.readString(),
                status = parcel.readString(),
                createdDate = if (parcel.readInt() == 0) null else parcel.readInt(),
                minibatchIdScheduled = if (parcel.readInt() == 0) null else parcel.readInt(),
                statusField = if (parcel.readInt() == 0) null else parcel.readInt(),
                modifiedDate = parcel.readString(),
                destBank = if (parcel.readInt() == 0) null else parcel.readInt(),
                destIban = parcel.readString(),
                itemState = if (parcel.readInt() == 0) null else parcel.readInt(),
                rqUID = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // id is always a plain long with no presence flag. balance uses an int flag followed
            // by a float. The BankBinModel is read with this class's loader, and a missing
            // parcelable throws at !!.
            21 -> DestinationCardDomainEntity(
                id = parcel.readLong(),
                deposit = if (parcel.readInt() == 0) null else parcel.readLong(),
                balance = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                title = parcel.readString()!!,
                cardNumber = parcel.readString()!!,
                isChecked = parcel.readInt() != 0,
                bankBinModel = parcel.readParcelable<BankBinModel>(DestinationCardDomainEntity::class.java.classLoader)!!
            )

            // isChecked here is nullable and flagged, unlike in kind 21, where it is a single int
            // read as a plain Boolean.
            22 -> CydeRexDomainEntity(
                id = parcel.readLong(),
                deposit = if (parcel.readInt() == 0) null else parcel.readLong(),
                balance = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                title = parcel.readString(),
                depositNumber = parcel.readString(),
                isChecked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            // The BankModel must be present; a null from readParcelable throws at !!.
            23 -> BelneLixDomainEntity(
                id = parcel.readLong(),
                deposit = if (parcel.readInt() == 0) null else parcel.readLong(),
                balance = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                title = parcel.readString()!!,
                ibanNumber = parcel.readString()!!,
                bankModel = parcel.readParcelable<BankModel>(BelneLixDomainEntity::class.java.classLoader)!!
            )

            // Same id, deposit and balance prefix as kinds 21 to 23, without the checked flag or
            // the nested model.
            24 -> LannoRaDomainEntity(
                id = parcel.readLong(),
                deposit = if (parcel.readInt() == 0) null else parcel.readLong(),
                balance = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                title = parcel.readString()!!,
                cardNumber = parcel.readString()!!
            )

            // Required strings throw NullPointerException at !! when the parcel holds null. The
            // loginMethod name follows only when its flag is non-zero, and location is read last
            // through this class's loader, where null is allowed.
            25 -> ForceChangePasswordRequestDomainEntity(
                username = parcel.readString()!!,
                oldPassword = parcel.readString()!!,
                password = parcel.readString()!!,
                deviceSerial = parcel.readString(),
                replacementFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                uniqueId = parcel.readString()!!,
                loginMethod = if (parcel.readInt() != 0) enumValueOf<LoginMethod>(parcel.readString()!!) else null,
                id = parcel.readString()!!,
                encryptedUsername = parcel.readString()!!,
                location = parcel.readParcelable<Location>(ForceChangePasswordRequestDomainEntity::class.java.classLoader)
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
     * Each kind creates an array of its own element type. The cast to Array<Any?> succeeds because
     * JVM object arrays are covariant. Storing an object of another type into the returned array
     * would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    private fun typedArray(size: Int): Array<Any?> {
        // The kind-to-type mapping here must stay identical to the one in createFromParcel,
        // including the else type, so arrays match the objects created.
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
            // Kinds outside 0..25 get an array of DepositInvoiceFileRequestApiEntity, mirroring
            // the else branch above.
            25 -> arrayOfNulls<ForceChangePasswordRequestDomainEntity?>(size)
            else -> arrayOfNulls<DepositInvoiceFileRequestApiEntity?>(size)
        } as Array<Any?>
    }
}
