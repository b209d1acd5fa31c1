/*
 * Maps a name to the matching AuthenticationStep, or START when it is null or unmatched.
 */
package app.enums

object EnumByNameResolver {
    fun findByName(name: String?): AuthenticationStep {
        return AuthenticationStep.entries.firstOrNull { it.name == name } ?: AuthenticationStep.START
    }
}
