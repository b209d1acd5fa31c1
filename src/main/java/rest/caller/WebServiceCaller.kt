/*
 * Adapts one of ten web-service types to RestRequests, and each public constructor pairs its
 * service with a fixed kind number from 0 to 9. serviceCallType turns that number into the
 * reported ServiceKind, and for kinds 0, 1, 4, 8 and 9 it checks login state again on every read.
 * Each call method casts the stored service to the one type it needs and sends buildHeaders() with
 * the request. Five of them return a single field of the response, while alvenor2 and purchase
 * return the whole response. A method that does not match the constructor used throws
 * ClassCastException at the cast.
 */
package rest.caller

import app.account.AccountChangePasswordRequest
import app.account.AccountChangeUsernameRequest
import app.internet.entity.ZaltaRexAlvenor2RequestApiEntity
import app.internet.entity.ZaltaRexListRequestApiEntity
import app.internet.entity.ZaltaRexPurchaseRequestApiEntity
import mobile.banking.data.account.credentials.api.abstraction.AccountCredentialsWebService
import mobile.banking.data.card.pin.api.abstraction.QuaveToWebService
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import mobile.banking.data.convert.api.abstraction.ConverterWebService
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import mobile.banking.data.zaltarex.api.abstraction.ZaltaRexWebService
import mobile.banking.data.notebook.cyderex.api.abstraction.CydeRexWebService
import mobile.banking.data.notebook.lannora.api.abstraction.LannoRaWebService
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils

// serviceKind tells which web service this instance wraps and picks the reported service type.
internal class WebServiceCaller private constructor(val webService: Any, val serviceKind: Int) : RestRequests() {
    /**
     * Each constructor fixes serviceKind; the number must match the branch in serviceCallType
     * and the cast in the call methods.
     */
    constructor(accountCredentialsWebService: AccountCredentialsWebService) : this(accountCredentialsWebService, 5)
    constructor(quaveToWebService: QuaveToWebService) : this(quaveToWebService, 2)
    constructor(webService: RenlaDorWebService) : this(webService, 6)
    constructor(webService: LansaNexWebService) : this(webService, 8)
    constructor(webService: ConverterWebService) : this(webService, 0)
    constructor(webService: DepositListWebService) : this(webService, 9)
    constructor(webService: ZaltaRexWebService) : this(webService, 4)
    constructor(webService: CydeRexWebService) : this(webService, 7)
    constructor(webService: LannoRaWebService) : this(webService, 1)
    constructor(transferCeilingWebService: TransferCeilingWebService) : this(transferCeilingWebService, 3)

    /**
     * This is computed on each read, not stored. For example, a ConverterWebService instance has
     * kind 0, so it reports cardService while AppUtils.isLoggedIn() is true and mobileBank after
     * logout. Kinds 1 and 4 follow the same rule.
     */
    override val serviceCallType: ServiceKind get() = when (serviceKind) {
        0 -> when {
            AppUtils.isLoggedIn() -> ServiceKind.cardService
            else -> ServiceKind.mobileBank
        }
        1 -> when {
            AppUtils.isLoggedIn() -> ServiceKind.cardService
            else -> ServiceKind.mobileBank
        }
        // Kinds 2, 5, 6 and 7 report mobileBank whether or not the user is logged in.
        2 -> ServiceKind.mobileBank
        // Kind 3 (TransferCeilingWebService) always reports depositService.
        3 -> ServiceKind.depositService
        4 -> when {
            AppUtils.isLoggedIn() -> ServiceKind.cardService
            else -> ServiceKind.mobileBank
        }
        5 -> ServiceKind.mobileBank
        6 -> ServiceKind.mobileBank
        7 -> ServiceKind.mobileBank
        // Kind 8 (LansaNexWebService) switches on login like kind 0, but its fallback is
        // depositService instead of mobileBank.
        8 -> when {
            AppUtils.isLoggedIn() -> ServiceKind.cardService
            else -> ServiceKind.depositService
        }
        else -> when {
            // From the public constructors, only kind 9 (DepositListWebService) reaches this
            // branch, and it behaves the same as kind 8.
            AppUtils.isLoggedIn() -> ServiceKind.cardService
            else -> ServiceKind.depositService
        }
    }

    /**
     * This works on kind 5 only. Both arguments are Strings, so swapping new and current at a call
     * site still compiles but sends the wrong values.
     */
    suspend fun changePassword(newPassword: String, currentPassword: String) =
        (webService as AccountCredentialsWebService)
            .changePassword(buildHeaders(), AccountChangePasswordRequest(newPassword, currentPassword))
            .message
    /**
     * This uses the same service as changePassword, and the username is passed into the request
     * before the password.
     */
    suspend fun changeUsername(newUsername: String, password: String) =
        (webService as AccountCredentialsWebService)
            .changeUsername(buildHeaders(), AccountChangeUsernameRequest(newUsername, password))
            .message
    /**
     * Only valid on an instance built with a CydeRexWebService; any other kind fails
     * the cast.
     */
    suspend fun getCydeRexList() =
        (webService as CydeRexWebService).getCydeRexList(buildHeaders()).deposits
    /**
     * Only valid on an instance built with an LannoRaWebService; any other kind fails the cast.
     */
    suspend fun getLannoRaList() = (webService as LannoRaWebService).getLannoRaList(buildHeaders()).loans
    /**
     * This works on ZaltaRexWebService (kind 4) only and returns just the items of the response.
     */
    suspend fun getPackageList(request: ZaltaRexListRequestApiEntity) =
        (webService as ZaltaRexWebService).getPackageList(buildHeaders(), request).items

    /** The internet package purchase's dynamic-password request; ZaltaRexWebService instances only. */
    suspend fun alvenor2(request: ZaltaRexAlvenor2RequestApiEntity) =
        (webService as ZaltaRexWebService).alvenor2(buildHeaders(), request)

    /** The internet package purchase (the receipt); ZaltaRexWebService instances only. */
    suspend fun purchase(request: ZaltaRexPurchaseRequestApiEntity) =
        (webService as ZaltaRexWebService).purchase(buildHeaders(), request)
}
