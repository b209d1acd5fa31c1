/*
 * Converts a ShahkarOTP route to and from a kotlinx.serialization structure with an optional
 * screen tag at index 0 and an optional EvrabexNavigationModel at index 1. Both elements are
 * nullable and optional, so the route still decodes when either or both are absent from the input.
 * deserialize collects the two values, then passes only the navigation model to the ShahkarOTP
 * constructor. serialize writes each element when it is non-null or when the format encodes
 * defaults. The element indexes in the descriptor, childSerializers and both methods must stay
 * aligned.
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
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ShahkarOTP

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ShahkarOTPSerializer : GeneratedSerializer<ShahkarOTP> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.ShahkarOTP") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
    element("neoNavigationModel", EvrabexNavigationModel.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * Serializers are listed in descriptor order, so entry 1 pairs with the neoNavigationModel
   * element.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      EvrabexNavigationModel.serializer().nullable)

  override fun deserialize(decoder: Decoder): ShahkarOTP {
    val compositeInput = decoder.beginStructure(descriptor)
    var screenTag: String? = null
    var neoNavigationModel: EvrabexNavigationModel? = null
    // bit mask of the elements that were read
    var seen: Int
    // With sequential decoding both elements are read by fixed index and the mask is 3, meaning
    // index 0 and index 1 were both taken.
    if (compositeInput.decodeSequentially()) {
      screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      neoNavigationModel = compositeInput.decodeNullableSerializableElement(descriptor, 1,
          EvrabexNavigationModel.serializer(), null)
      seen = 3
    } else {
      var reading = true
      seen = 0
      while (reading) {
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            // The value read so far is passed in as the previous value, so the decoder has the
            // earlier read on hand if the same element appears twice.
            screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag)
            seen = seen or 1
          }
          1 -> {
            neoNavigationModel = compositeInput.decodeNullableSerializableElement(descriptor, 1,
                EvrabexNavigationModel.serializer(), neoNavigationModel)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeInput.endStructure(descriptor)
    // The screen tag read above is not handed on: each screen class takes its own.
    return ShahkarOTP(neoNavigationModel)
  }

  override fun serialize(encoder: Encoder, `value`: ShahkarOTP) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    // For example, with a null model and a format that does not encode defaults, only the tag is
    // written, if it is set. Decoding that output later leaves the model null.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 1) ||
        value.neoNavigationModel != null)
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 1,
        EvrabexNavigationModel.serializer(), value.neoNavigationModel)
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
