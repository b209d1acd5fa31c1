package app.zaltarex.mapping

import security.AesCipher

/**
 * Internet package cache mapper that the DI graph builds with the app's symmetric cipher and
 * CardRepository holds; nothing on it is called.
 */
class ZaltaRexCacheMapper(val aesCipher: AesCipher)
