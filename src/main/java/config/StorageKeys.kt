package config

/** The names the app's secure storage keeps its entries under (b4.DiskCacheFallback.signStoredData's key). */
object StorageKeys {
    /** The Android keystore alias of the signing key: the constant's own name (no other alias is told). */
    const val PRIVATE_KEY = "PRIVATE_KEY"
}
