/*
 * Encodes and decodes the WalletInvoiceResultScreen route as a structure with a single optional
 * WalletInvoiceRequestDomainEntity element. serialize omits the element when it equals
 * WalletInvoiceRequestDomainEntity(0), unless the format encodes defaults. deserialize uses the
 * screen's no-argument constructor whenever the element is absent. The element index 0 set up in
 * init is shared by every method.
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
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity

/**
 * Serializer for the [WalletScreens.WalletInvoiceResultScreen] navigation route.
 */
public object WalletInvoiceResultScreenSerializer : GeneratedSerializer<WalletScreens.WalletInvoiceResultScreen> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletInvoiceResultScreen", this, 1)
    // Optional, so an input without the request entity is valid and maps to the
    // default-constructed screen.
    pluginDescriptor.addElement("walletInvoiceRequestDomainEntity", true)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(WalletInvoiceRequestDomainEntity.serializer())
  }

  override fun deserialize(decoder: Decoder): WalletScreens.WalletInvoiceResultScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var seen = 1
    var entity: WalletInvoiceRequestDomainEntity? = null
    // Sequential formats always carry the element, so it is decoded directly and the mask stays 1.
    if (composite.decodeSequentially()) {
      entity = composite.decodeSerializableElement(descriptor, 0, WalletInvoiceRequestDomainEntity.serializer(), null)
    } else {
      var reading = true
      // Mask cleared so presence is recorded only when index 0 is actually decoded.
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            // Setting the bit here is what makes the later !! on the entity hold.
            entity = composite.decodeSerializableElement(descriptor, 0, WalletInvoiceRequestDomainEntity.serializer(), entity)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // A clear bit falls back to the screen's default request entity.
    return if (seen and 1 != 0) WalletScreens.WalletInvoiceResultScreen(entity!!) else WalletScreens.WalletInvoiceResultScreen()
  }

  override fun serialize(encoder: Encoder, value: WalletScreens.WalletInvoiceResultScreen) {
    val walletInvoiceRequestDomainEntity = value.walletInvoiceRequestDomainEntity
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // The skip test compares against an entity built from the literal 0 using that type's equals.
    // A value that differs from it in any compared field is always written.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || walletInvoiceRequestDomainEntity != WalletInvoiceRequestDomainEntity(0)) {
      composite.encodeSerializableElement(descriptor, 0, WalletInvoiceRequestDomainEntity.serializer(), walletInvoiceRequestDomainEntity)
    }
    composite.endStructure(descriptor)
  }

  /**
   * No type parameters exist on this route, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
