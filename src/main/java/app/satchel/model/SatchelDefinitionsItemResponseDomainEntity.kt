/*
 * Holds one definition entry's display name, name and class name, each of which may be null.
 */
package app.satchel.model

data class  SatchelDefinitionsItemResponseDomainEntity(
    val displayName: String?,
    val name: String?,
    val className: String?
){
    override fun toString(): String = "SatchelDefinitionsItemResponseDomainEntity(displayName=$displayName, name=$name, className=$className)"
}
