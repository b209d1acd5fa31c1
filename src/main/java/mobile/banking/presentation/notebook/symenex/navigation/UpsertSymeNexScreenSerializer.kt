/*
 * Encodes and decodes UpsertSymeNexScreen for kotlinx.serialization as a structure with two
 * optional, nullable elements: index 0 is the string screenTag and index 1 is the defaultCard,
 * which DestinationCardDomainEntitySerializer handles. The descriptor, childSerializers, serialize
 * and deserialize must all agree on these indices and their order. Serialize writes an element
 * only when it is non-null or the format asks for defaults. Deserialize takes the elements in any
 * order, or reads both in one pass when the format decodes sequentially.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.notebook.symenex.navigation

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
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.notebook.model.DestinationCardDomainEntitySerializer

@OptIn(InternalSerializationApi::class)
public object UpsertSymeNexScreenSerializer : GeneratedSerializer<DestinationCardScreens.UpsertSymeNexScreen>
 {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens.UpsertSymeNexScreen",
      this,2).apply {
          // The true flag marks each element optional, so input that lacks it still decodes, and
          // the element stays null.
          addElement("screenTag",true)
          addElement("defaultCard",true)
      }

  /**
   * These follow the descriptor's element order; both are nullable because serialize may write
   * null when defaults are encoded.
   */
  override public fun childSerializers(): Array<KSerializer<*>>  = arrayOf(
      String.serializer().nullable,
        DestinationCardDomainEntitySerializer.nullable,
      )

  override public fun deserialize(decoder: Decoder): DestinationCardScreens.UpsertSymeNexScreen
   {

    val decoder1 = decoder.beginStructure(descriptor)
    var screenTag:String? = null
    var defaultCard:DestinationCardDomainEntity? = null
    // Bit 0x1 records that screenTag was read and bit 0x2 that defaultCard was; the sequential
    // path reads both, hence 0x3.
    var featureMask = 0
    
    if(decoder1.decodeSequentially()) {
      screenTag = decoder1.decodeNullableSerializableElement(descriptor,0,String.serializer(),screenTag) as String?
      defaultCard = decoder1.decodeNullableSerializableElement(descriptor,1,DestinationCardDomainEntitySerializer,defaultCard) as DestinationCardDomainEntity?
      featureMask = 0x3
    } else {
      var shouldFinishLoop = true
      while(shouldFinishLoop) {
        // Formats that are not sequential report indices in any order until DECODE_DONE; any index
        // above 1 throws UnknownFieldException.
        when(val elementIndex = decoder1.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> shouldFinishLoop = false
          0 -> {
            screenTag = decoder1.decodeNullableSerializableElement(descriptor,0,String.serializer(),screenTag) as String?
            featureMask = featureMask or 0x1
          }
          1 -> {
            defaultCard = decoder1.decodeNullableSerializableElement(descriptor,1,DestinationCardDomainEntitySerializer,defaultCard) as DestinationCardDomainEntity?
            featureMask = featureMask or 0x2
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      }
    }

    decoder1.endStructure(descriptor)
    // The screen is built from defaultCard alone; a missing element leaves it null.
    return DestinationCardScreens.UpsertSymeNexScreen(defaultCard)
  }

  override public fun serialize(encoder: Encoder, value: DestinationCardScreens.UpsertSymeNexScreen) {
    val output = encoder.beginStructure(descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.screenTag != null) {
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenTag)
    }
    
  if(output.shouldEncodeElementDefault(descriptor,1) || value.defaultCard != null) {
    output.encodeNullableSerializableElement(descriptor,1,DestinationCardDomainEntitySerializer,value.defaultCard)
  }
  output.endStructure(descriptor)
  }

}
