package c3

import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

/**
 * Creates the JCA engines by algorithm name, under the names R8 gave them
 * (b4.DiskCacheFallback takes them from the installed providers).
 */
interface a_2 {
    fun b(algorithm: String): MessageDigest

    fun C(algorithm: String): AlgorithmParameters

    fun createSignature(algorithm: String): Signature

    fun j(transformation: String): Cipher

    fun l(): SecureRandom

    fun o(type: String): CertificateFactory

    fun q(algorithm: String): SecretKeyFactory

    fun t(algorithm: String): KeyFactory

    fun y(algorithm: String): Mac
}
