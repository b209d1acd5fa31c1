package app.zaltarex.mapping

import security.AesCipher

/**
 * Internet package migration mapper that the DI graph builds with the app's symmetric cipher and
 * CardRepository holds; nothing on it is called.
 */
class ZaltaRexMigrationMapper(val aesCipher: AesCipher)
