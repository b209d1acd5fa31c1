package mobile.banking.fragment

import mobile.banking.rest.entity.DigitalAccount
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelAccountOwnerResponseDomainItem

/**
 * The cheque details the cashing details step asks about: the association (the cheque's legal
 * owner), the account the cashing pays into and the association's signers.
 */
data class ChequeDetailRequest(
    val associationDetails: DigitalChequeSatchelAccountOwnerResponseDomainItem?,
    val accountDetails: DigitalAccount?,
    val signer: List<DigitalChequeGuarantorAndSignerNetworkModel>?,
)
