/*
 * Converts MobileScreens.PelvoVoForCardItemList to and from kotlinx.serialization formats as a
 * structure with one optional, nullable element, screenTag, at index 0. deserialize reads that
 * element either sequentially or through a decodeElementIndex loop, then always returns a newly
 * constructed instance. serialize writes the element only when screenKey is set or the format
 * encodes defaults. Both directions run inside a beginStructure/endStructure pair on the same
 * descriptor.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PelvoVoForCardItemListSerializer :
    GeneratedSerializer<MobileScreens.PelvoVoForCardItemList> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "mobile.banking.presentation.common.navigation.MobileScreens.PelvoVoForCardItemList",
              this, 1
          )
          .apply {
            // Marked optional (true), so an empty structure decodes without error, since no
            // element is required.
            addElement("screenTag", true)
          }

  /**
   * The single entry matches index 0: a nullable String serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): MobileScreens.PelvoVoForCardItemList {
    val descriptor = this.descriptor
    val c = decoder.beginStructure(descriptor)
    var flag = true
    // bit mask of the elements that were read
    var index = 0
    var screenTag: String? = null
    // Sequential formats supply the element directly in index order; all other formats report
    // indices one at a time until DECODE_DONE.
    if (c.decodeSequentially()) {
      screenTag = c.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null) as
          String?
      index = 1
    } else {
      while (flag) {
        // Index 0 sets bit 1; any other index throws UnknownFieldException.
        when (val i = c.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            screenTag = c.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag) as String?
            index = index or 1
          }

          else -> throw UnknownFieldException(i)
        }
      }
    }
    // Closes the structure opened above, once the sequential read has finished or the loop has
    // seen DECODE_DONE.
    c.endStructure(descriptor)
    // The screen tag read above is not handed on: the screen class takes its own.
    return MobileScreens.PelvoVoForCardItemList()
  }

  override fun serialize(encoder: Encoder, `value`: MobileScreens.PelvoVoForCardItemList):
      Unit {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val companion = MobileScreens.PelvoVoForCardItemList.Companion
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenKey != null) {
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenKey)
    }
    output.endStructure(descriptor)
  }

  /**
   * The class is built without type arguments, so this simply defers to the interface default.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      super.typeParametersSerializers()
}
