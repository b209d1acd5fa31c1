/*
 * Converts a ShahkarAuthentication route, which carries no data of its own, to and from a
 * one-element kotlinx.serialization structure. That structure holds only an optional screen tag at
 * index 0. Decoding reads the tag in fixed order or by index and then builds a fresh route with no
 * arguments. Encoding writes the tag only when it is set or when the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.account.register.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ShahkarAuthentication

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ShahkarAuthenticationSerializer : GeneratedSerializer<ShahkarAuthentication> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ShahkarAuthentication") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * There is one serializer, matching the single element of the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): ShahkarAuthentication {
    val compositeInput = decoder.beginStructure(descriptor)
    // bit mask of the elements that were read
    var seen = 1
    var screenTag: String? = null
    // In sequential mode the one element is read directly, and the mask keeps its start value of
    // 1.
    if (compositeInput.decodeSequentially()) {
      screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
    } else {
      var reading = true
      // Otherwise the mask restarts at 0 and becomes 1 only if the decoder reports index 0. An
      // empty structure reaches DECODE_DONE straight away and still yields a route.
      seen = 0
      while (reading) {
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag)
            // The mask is set to 1 directly rather than OR-ed in, which gives the same result when
            // there is only one element.
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeInput.endStructure(descriptor)
    // The screen tag read above is not handed on: each screen class takes its own.
    return ShahkarAuthentication()
  }

  override fun serialize(encoder: Encoder, `value`: ShahkarAuthentication) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
