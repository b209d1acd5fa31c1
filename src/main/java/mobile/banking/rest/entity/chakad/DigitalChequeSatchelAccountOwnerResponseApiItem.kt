/*
 * Owner entry whose idType stays a plain string, unlike the domain item's enum.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeSatchelAccountOwnerResponseApiItem(
    val name: String?,
    val idCode: String?,
    val idType: String?,
)
