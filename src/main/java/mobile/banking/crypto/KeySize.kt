package mobile.banking.crypto

/**
 * RSA key sizes the app generates key-store keys with.
 */
enum class KeySize(private val size: Int) {
    Key1024(1024),
    Key4096(4096);

    fun toInt(): Int = size

    fun bits(): Int = size
}
