/*
 * Holds a cheque receiver's name and identifiers, all nullable, with no defaults.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeReceiverNetworkModel(
    var name: String?,
    var shahabId: String?,
    var idCode: String?,
    var idType: String?,
)
