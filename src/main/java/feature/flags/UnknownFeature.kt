package feature.flags

import mobile.banking.viewmodel.AppContextHolder

/**
 * Represents a feature key that is not known by this app version.
 */
data class UnknownFeature(val rawKey: String) : AppContextHolder() {
    /**
     * Equality comes from the data class, so two unknown entries with the same raw key count as
     * one blocked feature.
     */
    override fun toString(): String = "Unknown(rawKey=$rawKey)"
}
