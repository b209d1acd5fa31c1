/*
 * Holds a nullable status code and description, both of which toString prints.
 */
package app.satchel.model

data class SatchelStatusItemResponseDomainEntity(
    val status: Int?,
    val description: String?
) {
    override fun toString(): String {
        return "SatchelStatusItemResponseDomainEntity(status=$status, description=$description)"
    }
}
