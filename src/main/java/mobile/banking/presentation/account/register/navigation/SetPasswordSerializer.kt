/*
 * Converts a SetPassword route to and from a three-element kotlinx.serialization structure: an
 * optional screen tag at index 0, then userName at 1 and inquiryId at 2, both nullable strings.
 * The descriptor, childSerializers, deserialize and serialize all address elements by these
 * indexes, so they must be changed together. Decoding fills the three values in fixed order or by
 * index, and the route is built from userName and inquiryId. Encoding writes both of those every
 * time, whether null or not.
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
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.SetPassword

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SetPasswordSerializer : GeneratedSerializer<SetPassword> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.SetPassword") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
    // userName and inquiryId are marked not optional yet nullable, so a null is written out
    // explicitly rather than left out.
    element("userName", String.serializer().nullable.descriptor, isOptional = false)
    element("inquiryId", String.serializer().nullable.descriptor, isOptional = false)
  }

  /**
   * The order matches the descriptor: nullable String serializers for the tag, then userName, then
   * inquiryId.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): SetPassword {
    val compositeInput = decoder.beginStructure(descriptor)
    var screenTag: String? = null
    var userName: String? = null
    var inquiryId: String? = null
    // bit mask of the elements that were read
    var seen: Int
    if (compositeInput.decodeSequentially()) {
      screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      userName = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
      inquiryId = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
      // The value 7 sets bits 1, 2 and 4, one for each of the three elements read in order.
      seen = 7
    } else {
      var reading = true
      seen = 0
      while (reading) {
        // If the input leaves out userName or inquiryId, no error is raised here. The loop ends at
        // DECODE_DONE and the missing value stays null in the route built below.
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag)
            seen = seen or 1
          }
          1 -> {
            userName = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
                userName)
            seen = seen or 2
          }
          2 -> {
            inquiryId = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                inquiryId)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeInput.endStructure(descriptor)
    // The screen tag read above is not handed on: each screen class takes its own.
    return SetPassword(userName, inquiryId)
  }

  override fun serialize(encoder: Encoder, `value`: SetPassword) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    // No shouldEncodeElementDefault check guards elements 1 and 2, so the output always carries
    // both keys, with null values where the route has none.
    compositeOutput.encodeNullableSerializableElement(this.descriptor, 1, String.serializer(),
        value.userName)
    compositeOutput.encodeNullableSerializableElement(this.descriptor, 2, String.serializer(),
        value.inquiryId)
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
