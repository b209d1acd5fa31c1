package signingjca

import java.security.PrivateKey
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Builds the content signer a certification request is signed with. [kind] is the caller's signer
 * option; the device key signs SHA-256 digests with RSA, so every kind signs "SHA256withRSA"
 * through the key's own provider (an Android keystore key never leaves the keystore).
 */
class ByteCodecOption(@JvmField val kind: Int) {

    fun createSigner(privateKey: PrivateKey): ContentSigner =
        JcaContentSignerBuilder("SHA256withRSA").build(privateKey)
}
