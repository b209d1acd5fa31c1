package app.di.provider

import di.provider.Provider

/**
 * Hands out the provider of an unscoped binding as it is, so each get() builds a new instance.
 */
object Providers {
    @JvmStatic
    fun wrap(provider: Provider<Any>): Provider<Any> = provider
}
