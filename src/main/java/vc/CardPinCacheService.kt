package vc

/**
 * Card PIN cache service that the DI graph builds and CardPinKeyProvider holds; the provider reads
 * its keys from the Android key store itself, so nothing on it is called.
 */
class CardPinCacheService
