/*
 * Holds a guarantor's or signer's identity details, with every property nullable and defaulting to
 * null.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeGuarantorAndSignerNetworkModel(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeName: String? = null,
    @Transient
    var topicDescription: String? = null,
    var legalStamp: String? = null,
    var idTypeDescription: String? = null,
)
