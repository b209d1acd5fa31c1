/*
 * Gathers the data for issuing a digital cheque: deposit number, receivers, guarantors, amount,
 * due date, description, reason and target IBAN. Every property defaults to null, so it can be
 * built empty and filled in stages.
 */
package mobile.banking.rest.entity.chakad

import app.bank.model.RequestData
import mobile.banking.entity.Deposit
import mobile.core.model.notebook.BelneLixDomainEntity
import java.math.BigDecimal

data class IssueDigitalChequeRequestEntity(
    var depositNumber: String? = null,
    var receivers: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? = null,
    var guarantors: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? = null,
    var belnotixId: String? = null,
    var amount: BigDecimal? = null,
    var dueDate: String? = null,
    var description: String? = null,
    var reason: String? = null,
    var toIban: String? = null,
    @Transient var chequeSerialNumber:String? =null,
    @Transient var chequeSeriesNumber:String? =null,
    @Transient var deposit:Deposit? =null,
    @Transient var reasonName:RequestData? =null,
    @Transient var alsaVio:BelneLixDomainEntity? =null,
    @Transient var signers: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? =null,
)
