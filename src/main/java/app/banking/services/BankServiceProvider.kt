package app.banking.services

import mobile.banking.data.bill.api.abstraction.BillWebService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils

class BankServiceProvider(
    val billWebService: BillWebService,
    val depositToTaldeTroWebService: DepositToTaldeTroWebService,
    val otpWebService: TaldeTroOTPWebService
) : RestRequests() {

    /**
     * Checked on every call, so the service kind follows the current AppUtils.isLoggedIn()
     * result; card service wins whenever that returns true, otherwise mobile bank is used.
     */
    override val serviceCallType: ServiceKind get() {
        if (AppUtils.isLoggedIn()) {
            return ServiceKind.cardService
        }
        return ServiceKind.mobileBank
    }
}
