/*
 * Converts a CalnoVexSerial route to and from any kotlinx.serialization format as a two-element
 * structure: an optional screen tag at index 0 and an optional navigation model at index 1. The
 * descriptor names and orders the elements, and childSerializers lists the matching serializers in
 * that same order. deserialize and serialize address the elements by those indexes, so all three
 * must change together. Decoding reads the elements either in fixed order or by reported index,
 * then builds the route from the navigation model alone. Encoding leaves out null elements unless
 * the format asks for defaults.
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
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.CalnoVexSerial

/**
 * Serializes the CalnoVexSerial screen route; element 0 is written by serialize
 * helper and element 1 is written here.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CalnoVexSerialSerializer : GeneratedSerializer<CalnoVexSerial> {
  /**
   * Encoded routes carry this serial name and element order. Renaming an element stops name-keyed
   * input written earlier from decoding, and reordering shifts every index the methods below rely
   * on.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.CalnoVexSerial") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
    element("neoNavigationModel", EvrabexNavigationModel.serializer().nullable.descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      EvrabexNavigationModel.serializer().nullable)

  override fun deserialize(decoder: Decoder): CalnoVexSerial {
    val compositeInput = decoder.beginStructure(descriptor)
    var screenTag: String? = null
    var neoNavigationModel: EvrabexNavigationModel? = null
    // bit mask of the elements that were read
    var seen: Int
    // Sequential mode applies when the decoder promises every element in descriptor order. Both
    // elements are then read directly and the mask is set to 3, bits 1 and 2.
    if (compositeInput.decodeSequentially()) {
      screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      neoNavigationModel = compositeInput.decodeNullableSerializableElement(descriptor, 1,
          EvrabexNavigationModel.serializer(), null)
      seen = 3
    } else {
      var reading = true
      seen = 0
      while (reading) {
        // Otherwise the decoder names each element it meets, in any order and possibly skipping
        // some. An absent element keeps its null start value, and any index other than 0 or 1
        // throws UnknownFieldException.
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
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
    // endStructure closes the structure opened by beginStructure and has to come after the last
    // element read.
    compositeInput.endStructure(descriptor)
    // The screen tag read above is not handed on: each screen class takes its own.
    return CalnoVexSerial(neoNavigationModel)
  }

  override fun serialize(encoder: Encoder, `value`: CalnoVexSerial) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    // The navigation model follows the same rule as the tag. A null model is left out unless
    // defaults are encoded, and a later decode restores it as null.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 1) || value.neoNavigationModel != null)
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 1,
        EvrabexNavigationModel.serializer(), value.neoNavigationModel)
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
