/*
 * Wraps one of two remote services chosen by the constructor used: an OTP service with Alvenor V1,
 * Alvenor V2 and Zaltano calls, or a wallet service with balance, charge, statement and
 * information calls. Each suspend method builds an API request from a domain entity, normalizing
 * card digits where needed, and sends it with headers from buildHeaders. It then turns the
 * response into a domain entity, converting amounts with toLong and timestamps into text through
 * PersianDateUtils. The untyped webService and mapper fields are shared slots whose contents
 * depend on the constructor. serviceCallType reports a ServiceKind that also depends on that
 * choice.
 */
package app.wallet.otp

import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity
import wallet.state.WalletState
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1RequestApiMapper as AlvenorOtpV1RequestMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1ResponseApiMapper as AlvenorOtpV1ResponseMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2RequestApiMapper as AlvenorOtpV2RequestMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV2ResponseApiMapper as AlvenorOtpV2ResponseMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpRequestApiMapper as ZaltanoOtpRequestMapper
import mobile.banking.data.transfer.card.api.mappers.common.ZaltanoOtpResponseApiMapper as ZaltanoOtpResponseMapper
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpWebService
import mobile.banking.data.wallet.api.abstraction.WalletWebService
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceResponseDomainEntity
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity
import app.otp.api.AlvenorOtpV1RequestApiEntity
import app.otp.api.AlvenorOtpV1ResponseApiEntity
import app.otp.api.AlvenorOtpV2RequestApiEntity
import app.otp.api.AlvenorOtpV2ResponseApiEntity
import app.otp.api.ZaltanoOtpRequestApiEntity
import app.otp.api.ZaltanoOtpResponseApiEntity
import app.network.errormapping.PersianDateUtils
import app.wallet.serialization.StatementType
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity as WalletBalanceRequest
import bank.api.entity.WalletChargeRequestApiEntity
import bank.api.entity.WalletStatementRequestApiEntity
import walletmapping.WalletBalanceResponseMapper
import walletmapping.WalletChargeRequestMapper
import walletmapping.WalletChargeResponseMapper
import walletmapping.WalletCollectionResponseMapper
import walletmapping.WalletInvoiceRequestMapper
import walletmapping.WalletInvoiceResponseMapper

/**
 * The two secondary constructors are the only way to build an instance, and the one chosen fixes
 * serviceKind and every slot's contents for the instance's lifetime.
 */
class WalletOtpRemoteSource : RestRequests {
    // 0 for the Alvenor/Zaltano OTP service, 1 for the wallet service; the fields below hold that service's dependencies
    private val serviceKind: Int
    /**
     * Holds an AlvenorOtpWebService or a WalletWebService, typed Any so both constructors can
     * share it; each method casts it to the service it needs.
     */
    private val webService: Any
    /**
     * Each mapper slot holds the OTP mapper named first under the first constructor and the wallet
     * mapper named second under the other. Only alvenorV2ResponseOrCollectionResponseMapper is
     * read in this class, by sendAlvenorOtpV2; the rest of the mapping is written inline.
     */
    private val alvenorV1RequestOrBalanceResponseMapper: Any
    private val alvenorV1ResponseOrChargeRequestMapper: Any
    private val alvenorV2RequestOrChargeResponseMapper: Any
    private val alvenorV2ResponseOrCollectionResponseMapper: Any
    private val zaltanoOtpRequestOrInvoiceRequestMapper: Any
    private val zaltanoOtpResponseOrInvoiceResponseMapper: Any

    /**
     * Builds the OTP instance; only sendAlvenorOtpV1, sendAlvenorOtpV2 and sendZaltanoOtp can
     * succeed on it.
     */
    constructor(
        alvenorOtpWebService: AlvenorOtpWebService,
        alvenorV1RequestApiMapper: AlvenorOtpV1RequestMapper,
        alvenorV1ResponseApiMapper: AlvenorOtpV1ResponseMapper,
        alvenorV2RequestApiMapper: AlvenorOtpV2RequestMapper,
        alvenorV2ResponseApiMapper: AlvenorOtpV2ResponseMapper,
        zaltanoOtpRequestApiMapper: ZaltanoOtpRequestMapper,
        zaltanoOtpResponseApiMapper: ZaltanoOtpResponseMapper
    ) {
        // serviceKind is set by the constructor so serviceCallType can tell the two kinds of
        // instance apart without checking the type of webService.
        this.serviceKind = 0
        this.webService = alvenorOtpWebService
        this.alvenorV1RequestOrBalanceResponseMapper = alvenorV1RequestApiMapper
        this.alvenorV1ResponseOrChargeRequestMapper = alvenorV1ResponseApiMapper
        this.alvenorV2RequestOrChargeResponseMapper = alvenorV2RequestApiMapper
        this.alvenorV2ResponseOrCollectionResponseMapper = alvenorV2ResponseApiMapper
        this.zaltanoOtpRequestOrInvoiceRequestMapper = zaltanoOtpRequestApiMapper
        this.zaltanoOtpResponseOrInvoiceResponseMapper = zaltanoOtpResponseApiMapper
    }

    /**
     * Builds the wallet instance; only getWalletInfo, chargeWallet, getWalletStatement and
     * getWalletCollection can succeed on it. Setting serviceKind to 1 makes serviceCallType report
     * mobileBank whatever the login state.
     */
    constructor(
        webService: WalletWebService,
        balanceResponseMapper: WalletBalanceResponseMapper,
        chargeRequestMapper: WalletChargeRequestMapper,
        chargeResponseMapper: WalletChargeResponseMapper,
        collectionResponseMapper: WalletCollectionResponseMapper,
        invoiceRequestMapper: WalletInvoiceRequestMapper,
        invoiceResponseMapper: WalletInvoiceResponseMapper
    ) {
        this.serviceKind = 1
        this.webService = webService
        this.alvenorV1RequestOrBalanceResponseMapper = balanceResponseMapper
        this.alvenorV1ResponseOrChargeRequestMapper = chargeRequestMapper
        this.alvenorV2RequestOrChargeResponseMapper = chargeResponseMapper
        this.alvenorV2ResponseOrCollectionResponseMapper = collectionResponseMapper
        this.zaltanoOtpRequestOrInvoiceRequestMapper = invoiceRequestMapper
        this.zaltanoOtpResponseOrInvoiceResponseMapper = invoiceResponseMapper
    }

    suspend fun getWalletInfo(accountNumber: String): WalletInfoResponseDomainEntity? {
        // Each method casts webService to the type of one service. Calling a wallet method on an
        // instance built with the Alvenor constructor, or the reverse, throws ClassCastException.
        val response = (webService as WalletWebService).balance(
            buildHeaders(),
            WalletBalanceRequest(accountNumber)
        )
        // A null response gives a null result here, while chargeWallet, getWalletStatement and
        // getWalletCollection throw NullPointerException through !! in the same case.
        return response?.let {
            WalletInfoResponseDomainEntity(
                date = it.timestamp?.toLong()?.let {
                    PersianDateUtils.formatTimestamp(
                        it,
                        " "
                    )
                },
                clientRequestId = it.clientRequestId,
                actualBalance = it.actualBalance?.toLong(),
                holdBalance = it.holdBalance?.toLong(),
                quarterBalance = it.quarterBalance?.toLong(),
                totalAmount = it.totalAmount?.toLong(),
                accountType = it.accountType,
                accountTitle = it.accountTitle,
                accountNumber = it.accountNumber,
                availableBalance = it.availableBalance?.toLong()
            )
        }
    }

    /**
     * The parameter is nullable, but a null request makes apiEntity null and the !! below throws
     * NullPointerException before any network call. The amount is converted with toLong on the way
     * out and again on the way back.
     */
    suspend fun chargeWallet(request: WalletChargeRequestDomainEntity?): WalletChargeResponseDomainEntity {
        val apiEntity = request?.let {
            WalletChargeRequestApiEntity(
                amount = it.amount?.toLong(),
                personalWalletAccountNumber = it.personalWalletAccountNumber,
                depositNumber = it.depositNumber,
                description = it.description
            )
        }

        // The !! needs apiEntity non-null, which here means request was non-null.
        val response = (webService as WalletWebService).charge(buildHeaders(), apiEntity!!)

        // A null response makes the let return null, and the trailing !! turns that into a
        // NullPointerException instead of a null result.
        return response?.let {
            WalletChargeResponseDomainEntity(
                amount = it.amount?.toLong(),
                wageAmount = it.wageAmount?.toLong(),
                date = it.timestamp?.toLong()
                    ?.let { time -> PersianDateUtils.formatTimestamp(time, " ") },
                clientRequestId = it.clientRequestId,
                traceCode = it.traceCode,
                referenceNo = it.referenceNo
            )
        }!!
    }

    /**
     * The card number first has its digits normalized and is then passed through
     * FocusUtils.sanitize. The amount is sent unchanged. The response is mapped inline, not
     * through the V1 mapper slots.
     */
    suspend fun sendAlvenorOtpV1(request: AlvenorOtpV1RequestDomainEntity): CardOtpResponseEntity {
        val response: AlvenorOtpV1ResponseApiEntity =
            (webService as AlvenorOtpWebService).alvenorOtpV1Service(
                buildHeaders(),
                AlvenorOtpV1RequestApiEntity(
                    cardNumber = FocusUtils.sanitize(
                        DialogUtil.normalizeDigits(request.cardNumber)
                    ),
                    amount = request.amount
                )
            )
        // fill is always true (the response carries the otp itself). If alvenorOtpV1Service throws, no entity is built at all.
        return CardOtpResponseEntity(
            response.otp,
            response.mobileNumber,
            response.otpTimeOut,
            true
        )
    }

    /**
     * Unlike V1, the card number only has its digits normalized and is not sanitized. transferType
     * is sent as the enum constant's name, or as null when it is null.
     */
    suspend fun sendAlvenorOtpV2(request: AlvenorOtpV2RequestDomainEntity): AlvenorOtpV2ResponseDomainEntity {
        val response: AlvenorOtpV2ResponseApiEntity =
            (webService as AlvenorOtpWebService).alvenorOtpV2Service(
                buildHeaders(),
                AlvenorOtpV2RequestApiEntity(
                    cardNumber = DialogUtil.normalizeDigits(request.cardNumber),
                    amount = request.amount,
                    destinationNumber = request.destinationNumber,
                    transferType = request.transferType?.name
                )
            )

        // The cast succeeds only on an instance built with the OTP constructor. Under the wallet
        // constructor this slot holds a WalletCollectionResponseMapper, and the cast throws
        // ClassCastException.
        return (alvenorV2ResponseOrCollectionResponseMapper as AlvenorOtpV2ResponseMapper).mapFromEntity(response)
    }

    /**
     * A null request reaches the !! at the statement call and throws NullPointerException. The
     * start and end dates are converted independently, so either bound may be sent as null.
     */
    suspend fun getWalletStatement(request: WalletInvoiceRequestDomainEntity?): WalletInvoiceResponseDomainEntity {

        val apiEntity = request?.let {
            WalletStatementRequestApiEntity(
                pageNumber = it.pageNumber,
                accountNumber = it.accountNumber,
                fromDate = it.startDate?.let {
                    // The start date is converted with isEndOfDay false and the request's start
                    // hour and minute. Inside this let, it is the start date, so the hours are
                    // read from request.
                    PersianDateUtils.persianToIsoWithTime(
                        persianDate = it,
                        isPersian = true,
                        isEndOfDay = false,
                        hour = request.startHour,
                        minute = request.startMinute
                    )
                },
                toDate = it.endDate?.let {
                    // The end date uses isEndOfDay true with the end hour and minute, giving the
                    // range its closing bound.
                    PersianDateUtils.persianToIsoWithTime(
                        persianDate = it,
                        isPersian = true,
                        isEndOfDay = true,
                        hour = request.endHour,
                        minute = request.endMinute
                    )
                }
            )
        }

        // The !! holds only when request was non-null.
        val response = (webService as WalletWebService).statement(buildHeaders(), apiEntity!!)

        // The whole response mapping is wrapped in let followed by !!, so a null response throws
        // instead of returning an empty statement.
        return response?.let {
            WalletInvoiceResponseDomainEntity(
                date = it.timestamp?.toLong()?.let {
                    PersianDateUtils.formatTimestamp(
                        it,
                        " "
                    )
                },
                clientRequestId = it.clientRequestId,
                recordCount = it.recordCount?.toLong(),
                items = it.items.orEmpty().mapNotNull { item ->
                    item?.let {
                        // transaction date split into its date and time parts
                        val dateParts = it.transactionDate?.let { date ->
                            PersianDateUtils.formatDateTime(14, date, false)?.split(" ")
                        }
                        // getOrNull keeps a formatted date without a space from failing. The time
                        // then comes out as null and the whole text becomes the date.
                        ClientStatementResponseDomainEntity(
                            availableBalance = it.availableBalance?.toLong(),
                            hostName = it.hostName,
                            terminalNo = it.terminalNo,
                            amount = it.amount?.toLong(),
                            description = it.description,
                            solarTransactionDate = dateParts?.getOrNull(0),
                            solarTransactionTime = dateParts?.getOrNull(1),
                            transNo = it.transNo,
                            transactionType = when (it.category) {
                                // For example, category 1 gives Deposit and 2 gives Withdraw. Any
                                // other value, including null, gives Unknown.
                                1 -> StatementType.Deposit
                                2 -> StatementType.Withdraw
                                else -> StatementType.Unknown
                            },
                            serviceName = it.serviceName,
                            terminalName = it.terminalName
                        )
                    }
                }
            )
        }!!
    }

    /**
     * Sends only headers with no request body. A null response throws NullPointerException through
     * the trailing !!.
     */
    suspend fun getWalletCollection(): WalletCollectionResponseDomainEntity {
        val response = (webService as WalletWebService).information(buildHeaders())

        return response?.let {
            WalletCollectionResponseDomainEntity(
                date = it.timestamp?.toLong()?.let {
                    PersianDateUtils.formatTimestamp(
                        it,
                        " "
                    )
                },
                clientRequestId = it.clientRequestId,
                fullName = it.fullName,
                nationalCode = it.nationalCode,
                depositNumber = it.depositNumber,
                tokenNumber = it.tokenNumber,
                createDate = it.createDate,
                accounts = it.accounts.orEmpty().mapNotNull { item ->
                    item?.let {
                        // Each account entry carries only its number, title, type and type name.
                        // The balance and date fields that getWalletInfo fills are left to the
                        // constructor's defaults. Null entries in accounts are dropped, and a null
                        // list yields an empty one.
                        WalletInfoResponseDomainEntity(
                            accountNumber = it.accountNumber,
                            accountTitle = it.accountTitle,
                            accountType = it.accountType,
                            accountTypeName = it.accountTypeName
                        )
                    }
                }
            )
        }!!
    }

    /**
     * Runs only on an instance built with the OTP constructor. Both PANs have their digits
     * normalized, and transactionType is sent as its enum name or as null.
     */
    suspend fun sendZaltanoOtp(request: ZaltanoOtpRequestDomainEntity): ZaltanoOtpResponseDomainEntity {

        // maskedCardNumber comes from the first entry in WalletState.itemsById whose
        // zaltanoHubCardIndex equals cardIndex. It is null when cardIndex is null, when itemsById
        // is null, or when no entry matches. With two matching entries, the first one met in the
        // map's value order is used.
        val response: ZaltanoOtpResponseApiEntity =
            (webService as AlvenorOtpWebService).zaltanoOtpService(
                buildHeaders(),
                ZaltanoOtpRequestApiEntity(
                    amount = request.amount,
                    sourcePAN = DialogUtil.normalizeDigits(request.sourcePAN),
                    cardIndex = request.cardIndex,
                    destinationPAN = DialogUtil.normalizeDigits(request.destinationPAN),
                    transactionType = request.transactionType?.name,
                    maskedCardNumber = request.cardIndex?.let { idx ->
                        WalletState.itemsById
                            ?.values
                            ?.firstOrNull { it?.zaltanoHubCardIndex == idx }
                            ?.maskedCardNumber
                    },
                    approvalCode = request.approvalCode
                )
            )

        // The response is mapped inline rather than through
        // zaltanoOtpResponseOrInvoiceResponseMapper. trackingNumber and requestId are copied
        // unchanged.
        return ZaltanoOtpResponseDomainEntity(
            date = response.timestamp?.toLong()?.let {
                // As elsewhere, a null timestamp gives a null date.
                PersianDateUtils.formatTimestamp(
                    it,
                    " "
                )
            },
            clientRequestId = response.clientRequestId,
            trackingNumber = response.trackingNumber,
            requestId = response.requestId,
            registrationDate = response.registrationDate?.let {
                // registrationDate is formatted with the same arguments that getWalletStatement
                // uses for transaction dates, but it is kept as one string instead of being split
                // into date and time.
                PersianDateUtils.formatDateTime(
                    14,
                    it,
                    false
                )
            }
        )
    }

    /**
     * The getter runs on every read, so logging in or out between two calls changes the kind
     * reported by an OTP instance.
     */
    override val serviceCallType: ServiceKind get() {
        return when (serviceKind) {
            // Only the Alvenor/Zaltano instance picks its kind by login state, cardService when
            // logged in and mobileBank otherwise. The wallet instance always reports mobileBank.
            0 -> if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.mobileBank
            else -> ServiceKind.mobileBank
        }
    }
}
