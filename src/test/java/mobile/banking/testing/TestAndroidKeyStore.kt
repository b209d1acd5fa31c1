package mobile.banking.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The device's "AndroidKeyStore" JCA provider, which Robolectric does not have, for the tests only: RSA key pairs
 * made from a KeyGenParameterSpec are kept in memory under the spec's alias, and the key store of that name hands
 * them back (private key entries); a certificate set on its own is kept under its alias too. Registered by a test's setup; the app code has no other path to its login key.
 */
object TestAndroidKeyStore {
    private const val NAME = "AndroidKeyStore"
    private val entries = Collections.synchronizedMap(LinkedHashMap<String, KeyPair>())
    /** Certificates stored on their own (KeyStore.setCertificateEntry), such as an issued digital certificate. */
    private val certificates = Collections.synchronizedMap(LinkedHashMap<String, Certificate>())

    fun install() {
        // A provider of an earlier Robolectric sandbox names that sandbox's classes: this sandbox's replaces it.
        Security.removeProvider(NAME)
        // A certificate an earlier test stored would be found by the next one.
        certificates.clear()
        Security.addProvider(object : Provider(NAME, "1.0", "test key store") {
            init {
                put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
            }
        })
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var size = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            generator.initialize(size)
            val pair = generator.generateKeyPair()
            alias?.let { entries[it] = pair }
            return pair
        }
    }

    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = entries[alias]?.private
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? =
            entries[alias]?.let { arrayOf<Certificate>(KeyCertificate(it.public)) }
        override fun engineGetCertificate(alias: String?): Certificate? =
            certificates[alias] ?: entries[alias]?.let { KeyCertificate(it.public) }
        override fun engineGetCreationDate(alias: String?): Date? = if (entries.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias!!] = KeyPair(chain!![0].publicKey, key as PrivateKey)
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {
            certificates[alias!!] = cert!!
        }
        override fun engineDeleteEntry(alias: String?) {
            entries.remove(alias)
            certificates.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList() + certificates.keys)
        // As the device's store does, a key pair's entry is handed back without a password (KeyStore.getEntry(alias, null)).
        override fun engineGetEntry(alias: String?, protParam: java.security.KeyStore.ProtectionParameter?): java.security.KeyStore.Entry? =
            entries[alias]?.let { java.security.KeyStore.PrivateKeyEntry(it.private, arrayOf<Certificate>(KeyCertificate(it.public))) }
        override fun engineContainsAlias(alias: String?): Boolean = entries.containsKey(alias) || certificates.containsKey(alias)
        override fun engineSize(): Int = entries.size + certificates.size
        override fun engineIsKeyEntry(alias: String?): Boolean = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?): Boolean = certificates.containsKey(alias)
        override fun engineGetCertificateAlias(cert: Certificate?): String? =
            entries.entries.firstOrNull { it.value.public == cert?.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
