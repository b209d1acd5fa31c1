/*
 * Holds accept, acceptDescription, belnotixId and nationalIdAcceptor as nullable strings, none
 * defaulted.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeAcceptRequestEntity(
    var accept: String?,
    var acceptDescription: String?,
    var belnotixId: String?,
    var nationalIdAcceptor: String?
)
