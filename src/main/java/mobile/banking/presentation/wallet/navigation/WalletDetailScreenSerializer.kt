/*
 * Encodes and decodes the WalletDetailScreen route as a structure with a single optional element
 * at index 0. serialize leaves the element out when it equals a freshly built no-argument
 * WalletInfoResponseDomainEntity. deserialize then picks the screen's no-argument constructor
 * whenever the element is absent. The element name in init must match what encoded routes carry.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.wallet.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity

/**
 * Serializer for the [WalletScreens.WalletDetailScreen] navigation route.
 */
public object WalletDetailScreenSerializer : GeneratedSerializer<WalletScreens.WalletDetailScreen> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletDetailScreen", this, 1)
    // The element is optional, so input without it is accepted and handled by the fallback at the
    // end of deserialize.
    pluginDescriptor.addElement("walletInfoResponseDomainEntity", true)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Element 0 is non-nullable, so its serializer is used as is.
    return arrayOf<KSerializer<*>>(WalletInfoResponseDomainEntity.serializer())
  }

  override fun deserialize(decoder: Decoder): WalletScreens.WalletDetailScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var seen = 1
    var entity: WalletInfoResponseDomainEntity? = null
    // Sequential formats always supply the element, so the mask keeps its initial 1 and the
    // element is read once.
    if (composite.decodeSequentially()) {
      entity = composite.decodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), null)
    } else {
      var reading = true
      // Cleared before the loop so the mask only reports an element that really appears in the
      // input.
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            entity = composite.decodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), entity)
            // Setting the bit guarantees the entity is non-null when the constructor below
            // receives it with !!.
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure before the result is chosen.
    composite.endStructure(descriptor)
    // A mask of 0 falls back to the screen's default entity.
    return if (seen and 1 != 0) WalletScreens.WalletDetailScreen(entity!!) else WalletScreens.WalletDetailScreen()
  }

  override fun serialize(encoder: Encoder, value: WalletScreens.WalletDetailScreen) {
    val walletInfoResponseDomainEntity = value.walletInfoResponseDomainEntity
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // Equality is checked against a new WalletInfoResponseDomainEntity(), so it depends on that
    // type's equals. If equals is identity-based, the element is always written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || walletInfoResponseDomainEntity != WalletInfoResponseDomainEntity()) {
      composite.encodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), walletInfoResponseDomainEntity)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
