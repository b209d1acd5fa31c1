/*
 * Generates a key-store key pair for a caller-given alias. It initializes the creator's single
 * KeyPairGenerator with a KeyGenParameterSpec and then asks it for a pair. The instance method and
 * the static generateKeyPair2 take the same path, and each call re-initializes the shared
 * generator before it generates.
 */
package app.security.keygen

import android.security.keystore.KeyGenParameterSpec
import mobile.banking.crypto.KeySize
import keyusage.KeyPurpose
import java.security.KeyPair
import java.security.KeyPairGenerator
import mobile.banking.util.AppUtils

class KeyPairCreator(val generator: KeyPairGenerator)
{
  /** A key-store key pair under [alias], as generateKeyPair2 makes it. */
  fun createEncryptionKeyPair(alias: String): KeyPair = generateKeyPair2(this, alias)

  companion object {

    @JvmStatic
    fun generateKeyPair2(
      keyPairCreator: KeyPairCreator,
      alias: String,
    ): KeyPair
    {
      val keySize = KeySize.Key1024
      val purpose = KeyPurpose.ENCRYPTION
      // apply returns the same generator, so generateKeyPair runs on the instance that was just
      // initialized with this alias's spec.
      return keyPairCreator.generator.apply {
        initialize(
          KeyGenParameterSpec.Builder(
            alias, purpose.flags())
            .apply {
              setEncryptionPaddings(
                AppUtils.getCipherKey())
              setSignaturePaddings(
                AppUtils.getCipherIv())
              setKeySize(keySize.bits())
            }.build())
      }.generateKeyPair()
    }
}}
