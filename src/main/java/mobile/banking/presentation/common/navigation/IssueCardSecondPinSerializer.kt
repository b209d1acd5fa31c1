/*
 * Converts MobileScreens.IssueCardSecondPin to and from kotlinx.serialization formats as two
 * elements: an optional, nullable screenTag at index 0 and a required cardNumber at index 1. The
 * descriptor fixes those indices, childSerializers supplies each element's serializer, and
 * deserialize and serialize walk the elements inside a beginStructure/endStructure pair. Decoding
 * records the elements it has read in a bit mask and fails when cardNumber is absent. The result
 * is built from cardNumber alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.common.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object IssueCardSecondPinSerializer :
    GeneratedSerializer<MobileScreens.IssueCardSecondPin> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "mobile.banking.presentation.common.navigation.MobileScreens.IssueCardSecondPin",
              this, 2
          )
          .apply {
            // Marked optional (true), so input may omit it without a missing-field error.
            addElement("screenTag", true)
            // Required, so its absence leaves bit 2 clear in the decode mask.
            addElement("cardNumber", false)
          }

  /**
   * The order matches the element indices: index 0 is a nullable String and index 1 a non-null
   * String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): MobileScreens.IssueCardSecondPin {
    val descriptor = this.descriptor
    val c = decoder.beginStructure(descriptor)
    var flag = true
    // bit mask of the elements that were read
    var index = 0
    var screenTag: String? = null
    var cardNumber: String? = null
    // Formats that decode sequentially supply elements in descriptor order without index lookups;
    // all other formats go through the decodeElementIndex loop.
    if (c.decodeSequentially()) {
      screenTag = c.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null) as
          String?
      cardNumber = c.decodeStringElement(descriptor, 1)
      // Both elements were read, so the mask is 1 or 2, which is 3.
      index = 3
    } else {
      while (flag) {
        // Each known index sets its own bit; any index other than 0 or 1 throws
        // UnknownFieldException.
        when (val i = c.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            screenTag = c.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag) as String?
            index = index or 1
          }

          1 -> {
            cardNumber = c.decodeStringElement(descriptor, 1)
            index = index or 2
          }

          else -> throw UnknownFieldException(i)
        }
      }
    }
    c.endStructure(descriptor)
    // The screen tag read above is not handed on: the screen class takes its own. A missing
    // cardNumber fails, as the generated constructor does.
    if (index and 2 != 2) throwMissingFieldException(index, 2, descriptor)
    // This line is only reached with bit 2 set. For example, input holding only screenTag gives
    // mask 1; 1 and 2 is 0, so the check above throws first.
    return MobileScreens.IssueCardSecondPin(cardNumber as String)
  }

  override fun serialize(encoder: Encoder, `value`: MobileScreens.IssueCardSecondPin): Unit {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val companion = MobileScreens.IssueCardSecondPin.Companion
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
    }
    // cardNumber is always written, unlike element 0.
    output.encodeStringElement(descriptor, 1, value.cardNumber)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      super.typeParametersSerializers()
}
