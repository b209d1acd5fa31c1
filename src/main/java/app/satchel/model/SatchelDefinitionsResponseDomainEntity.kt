/*
 * Pairs an optional list of definitions with an optional list of status entries, and toString
 * prints both.
 */
package app.satchel.model

data class SatchelDefinitionsResponseDomainEntity(
    val definitions: List<SatchelDefinitionsItemResponseDomainEntity>?,
    val status: List<SatchelStatusItemResponseDomainEntity>?
) {
    override fun toString(): String {
        return "SatchelDefinitionsResponseDomainEntity(definitions=$definitions, status=$status)"
    }
}
