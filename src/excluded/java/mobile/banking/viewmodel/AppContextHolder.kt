package mobile.banking.viewmodel

/**
 * A feature the server can block: the named keys (FeatureKey) and the keys this version does not
 * know (UnknownFeature). FeatureRegistry holds the blocked ones.
 */
abstract class AppContextHolder
