/*
 * Keeps the signing key and the issued certificate in the Android keystore, and builds the PKCS#10
 * request that asks for that certificate. createKeyPair generates an RSA key under the alias
 * "pr_key", fills a subject name from the customer info, and hands the key pair to fromDERObject,
 * which signs the request and returns it as PEM text. getDigitalSignaturePrivateKey later reads
 * the private key back under the same alias. The certificate is looked up under "digitalCer", and
 * toPem can render it as text.
 */
package certificate

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.io.StringWriter
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import java.security.cert.Certificate
import java.util.ArrayList
import javax.security.auth.x500.X500Principal
import mobile.banking.rest.entity.DigitalCertificateUserCustomerInfo
import mobile.banking.util.AppUtils
import org.bouncycastle.asn1.pkcs.Attribute as AttributeValue
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo as CertificationRequest
import org.bouncycastle.asn1.DERSet as CertificateExtensions
import org.bouncycastle.asn1.ASN1EncodableVector as ExtensionList
import org.bouncycastle.asn1.DERBitString as SignatureBits
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo as PublicKeyInfo
import org.bouncycastle.asn1.pkcs.CertificationRequest as CertificationRequestInfo
import org.bouncycastle.pkcs.PKCS10CertificationRequest as SignedRequest
import org.bouncycastle.openssl.MiscPEMGenerator
import signingjca.ByteCodecOption
import org.bouncycastle.util.io.pem.PemWriter

object CertificateStore {
    /**
     * A single keystore handle that the certificate getter and getDigitalSignaturePrivateKey
     * share; it is opened once, when the object is first used.
     */
    val keyStore: KeyStore = KeyStore.getInstance(
        "AndroidKeyStore"
    ).apply {
        // The Android keystore must be loaded before any lookup; it takes no stream or password,
        // so null is passed.
        load(null)
    }

    /**
     * Yields null when no entry named "digitalCer" exists, so callers must handle a missing
     * certificate.
     */
    @get:JvmStatic
    @get:Throws(KeyStoreException::class)
    val certificate: Certificate?
        get() = if (keyStore.containsAlias("digitalCer")) {
            keyStore.getCertificate("digitalCer")
        } else null

    /**
     * The stored certificate's serial number (the promissory guarantee finalize sends it), as the
     * plain decimal form of the X.509 serial; a certificate of another kind has none.
     */
    @JvmStatic
    fun getSerialNumber(cert: Certificate): String? =
        (cert as? java.security.cert.X509Certificate)?.serialNumber?.toString()

    @JvmStatic
    @Throws(java.security.cert.CertificateEncodingException::class)
    fun toPem(cert: Certificate): String {
        // The PEM text is built by hand: the DER bytes are Base64 encoded with NO_WRAP, so the
        // whole body sits on one line between the BEGIN and END markers, with no trailing newline.
        val base64 = StringBuffer("-----BEGIN CERTIFICATE-----\n")
        base64.append(
            String(
                Base64.encode(
                    cert.encoded,
                    Base64.NO_WRAP
                ), Charsets.UTF_8
            )
        ).append("\n-----END CERTIFICATE-----")
        return base64.toString()
    }

    /**
     * Returns only the signed request as PEM text, while the new private key stays in the keystore
     * under "pr_key" for later signing.
     */
    fun createKeyPair(digitalCertificateUserCustomerInfo: DigitalCertificateUserCustomerInfo): String {
        /** create key PAIR */
        val keyPairGenerator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

        // The key may only sign, and only with SHA-256 digests, so the keystore refuses signing
        // that uses any other digest.
        keyPairGenerator.initialize(
            KeyGenParameterSpec.Builder(
                "pr_key",
                KeyProperties.PURPOSE_SIGN
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(AppUtils.getCipherIv())
                .setKeySize(2048)
                .build()
        )

        val keyPair = keyPairGenerator.generateKeyPair()

        /** create CSR request */
        var x500String =
            "CN=CN_PLACE_HOLDER [Mobile Sign], SURNAME=SURNAME_PLACE_HOLDER, GIVENNAME=GIVEN_NAME_PLACE_HOLDER, L=L_PLACE_HOLDER, S=S_PLACE_HOLDER, C=IR, SERIALNUMBER=SERIAL_NUMBER_PLACE_HOLDER, O=Unaffiliated"
        // Each placeholder is swapped for an escaped customer value; for names "Name" and "Family"
        // the CN becomes "Name Family [Mobile Sign]", while C=IR and O=Unaffiliated stay fixed.
        x500String = x500String.replace(
            "CN_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.englishName.toString() + " " + digitalCertificateUserCustomerInfo.englishFamily?.toString())
        )
        x500String = x500String.replace(
            "SURNAME_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.farsiFamily.toString())
        )
        x500String = x500String.replace(
            "GIVEN_NAME_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.farsiName.toString())
        )
        x500String = x500String.replace(
            "L_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.city.toString())
        )
        x500String = x500String.replace(
            "S_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.province.toString())
        )
        // The national code fills SERIALNUMBER in the subject.
        x500String = x500String.replace(
            "SERIAL_NUMBER_PLACE_HOLDER",
            escapeDnValue(digitalCertificateUserCustomerInfo.nationalCode.toString())
        )
        // X500Principal parses the finished string; a special character left unescaped in a value
        // would split or break the name, and a malformed name throws IllegalArgumentException.
        val subject = X500Principal(x500String)
        return fromDERObject(
            keyPair.public, subject, keyPair.private
        )

    }



    /**
     * Builds the unsigned request body from the subject and public key, signs its DER encoding
     * with privateKey, and wraps the result as a PEM "CERTIFICATE REQUEST" block.
     */
    fun fromDERObject(
        publicKey: PublicKey,
        subject: X500Principal,
        privateKey: PrivateKey
    ): String {
        // Both inputs are re-read from their DER encodings into the BouncyCastle ASN.1 types that
        // the request body needs.
        val x500Name: X500Name = X500Name.getInstance(subject.encoded)
        val publicKeyInfo: PublicKeyInfo = PublicKeyInfo.getInstance(publicKey.encoded)

        val features: MutableList<Any> = ArrayList()

        val signatureMachine = ByteCodecOption(7).createSigner(privateKey)
        // Both branches give the body an attribute set: an empty DER set when the feature list is
        // empty, otherwise a set in which each feature is parsed as a PKCS attribute.
        val certificateRequestInfo = if (features.isEmpty()) {
            val attributes = CertificateExtensions()
            CertificationRequest(x500Name, publicKeyInfo, attributes)
        } else {
            val attrfactory = ExtensionList()
            for (feature in features) {
                attrfactory.add(AttributeValue.getInstance(feature))
            }
            val attributes = CertificateExtensions(attrfactory)
            CertificationRequest(x500Name, publicKeyInfo, attributes)
        }

        /* Now sign the whole thing. */
        val signedRequest = try {
            // The signer is fed the DER encoding of the body, and closing the stream ends the
            // input before the signature is read.
            val outputStream = signatureMachine.outputStream
            outputStream.write(certificateRequestInfo.encoded)
            outputStream.close()
            val algorithm = signatureMachine.algorithmIdentifier
            // The signature becomes a bit string with zero unused bits, and the body, algorithm
            // identifier and signature together form the final request.
            val signature = SignatureBits(signatureMachine.signature, 0)
            val request = CertificationRequestInfo(certificateRequestInfo, algorithm, signature)
            SignedRequest(request)
        } catch (e: IOException) {
            // IO failures from the signer's stream surface as an unchecked IllegalStateException,
            // so callers need no IOException handling.
            throw IllegalStateException("cannot produce certification request signature")
        }

        /* Write out the requisite parts of the whole :-) */
        val pemString = StringWriter()
        val pemWriter = PemWriter(pemString)
        // MiscPEMGenerator picks the PEM type from the object, which for a PKCS#10 request is
        // "CERTIFICATE REQUEST". Flushing and closing push all the text into the StringWriter
        // before it is read.
        pemWriter.writeObject(MiscPEMGenerator(signedRequest))
        pemWriter.flush()
        pemWriter.close()
        return pemString.toString()
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun getDigitalSignaturePrivateKey(): PrivateKey? {
        // Returns null when nothing is stored under "pr_key"; an entry of another kind there makes
        // the cast throw ClassCastException.
        if (keyStore.containsAlias("pr_key"))
            return (keyStore.getEntry("pr_key", null) as KeyStore.PrivateKeyEntry).privateKey
        return null
    }

    /** Escapes characters that carry a special meaning inside a distinguished name value. */
    private fun escapeDnValue(value: String): String {
        // Puts a backslash before each backslash, comma, plus, double quote, less-than,
        // greater-than, semicolon or equals sign, so each value stays one attribute value when
        // spliced into the name string; for example "A,B" becomes "A\,B".
        val escaped = StringBuilder()
        for (ch in value) {
            if (ch in "\\,+\"<>;=") escaped.append('\\')
            escaped.append(ch)
        }
        return escaped.toString()
    }

}
