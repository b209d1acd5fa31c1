/*
 * Finds the Provider entry whose key equals the given name, or null.
 */
package account.role

object ProviderLookup {
    @JvmStatic
    fun findByName(name: String?): Provider? =
        Provider.entries.firstOrNull { it.key == name }
}
