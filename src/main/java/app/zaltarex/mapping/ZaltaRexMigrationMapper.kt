package app.zaltarex.mapping

import security.AesCipher

/**
 * Internet package migration mapper that the DI graph builds with the app's symmetric cipher and
 * CardRepository holds; zaltaRexMigration builds the stored row in its scope, encrypting the
 * sensitive fields through [encrypt].
 */
class ZaltaRexMigrationMapper(val aesCipher: AesCipher) {
    /** The text encrypted with the app's symmetric cipher (null stays null). */
    fun String?.encrypt(): String? = aesCipher.encrypt(this)
}
