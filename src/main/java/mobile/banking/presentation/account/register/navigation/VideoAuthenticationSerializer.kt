/*
 * Converts a VideoAuthentication route to and from a kotlinx.serialization structure of two
 * optional, nullable elements: a screen tag at index 0 and an EvrabexNavigationModel at index 1.
 * The descriptor fixes the names and order, and childSerializers, deserialize and serialize all
 * depend on that same order. Decoding either reads both elements in sequence or follows the
 * indexes the decoder reports until DECODE_DONE, then builds the route from the navigation model.
 * Encoding leaves out null elements unless the format encodes defaults.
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
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.VideoAuthentication

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object VideoAuthenticationSerializer : GeneratedSerializer<VideoAuthentication> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.VideoAuthentication") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
    // Marking the model optional lets input without it decode, giving a route whose model is null.
    element("neoNavigationModel", EvrabexNavigationModel.serializer().nullable.descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      EvrabexNavigationModel.serializer().nullable)

  override fun deserialize(decoder: Decoder): VideoAuthentication {
    val compositeInput = decoder.beginStructure(descriptor)
    var screenTag: String? = null
    var neoNavigationModel: EvrabexNavigationModel? = null
    // bit mask of the elements that were read
    var seen: Int
    // The decoder itself decides whether sequential decoding applies. When it does, no index
    // lookup happens and both elements are read in descriptor order.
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
          // Reaching DECODE_DONE before index 1 has been seen leaves neoNavigationModel null,
          // which is accepted here.
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag)
            seen = seen or 1
          }
          1 -> {
            // A null value in the input decodes to null as well, matching a route that has no
            // model.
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
    return VideoAuthentication(neoNavigationModel)
  }

  override fun serialize(encoder: Encoder, `value`: VideoAuthentication) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    // Index 1 is written under the same rule as index 0: it is present if non-null or if defaults
    // are encoded.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 1) ||
        value.neoNavigationModel != null)
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 1,
        EvrabexNavigationModel.serializer(), value.neoNavigationModel)
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
