/*
 * Holds one participant's name and national code, both nullable.
 */
package satchel.domain

data class SatchelParticipantResponse(
    val name: String?,
    val nationalCode: String?,
) {
    override fun toString(): String =
        "SatchelParticipantResponseDomainEntity(name=$name, nationalCode=$nationalCode)"
}
