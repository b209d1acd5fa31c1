@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.wallet.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState

/**
 * Serializer for the [WalletScreens.WalletChargeConfirmScreen] navigation route.
 */
public object WalletChargeConfirmScreenSerializer : GeneratedSerializer<WalletScreens.WalletChargeConfirmScreen> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletChargeConfirmScreen", this, 1)
    // Optional element; if it is missing, the constructor fills in its default, null.
    pluginDescriptor.addElement("walletChargeInquiryViewState", true)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(WalletChargeInquiryViewState.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): WalletScreens.WalletChargeConfirmScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var state: WalletChargeInquiryViewState? = null
    if (composite.decodeSequentially()) {
      state = composite.decodeNullableSerializableElement(descriptor, 0, WalletChargeInquiryViewState.serializer(), null)
    } else {
      var reading = true
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> state = composite.decodeNullableSerializableElement(descriptor, 0, WalletChargeInquiryViewState.serializer(), state)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    return WalletScreens.WalletChargeConfirmScreen(state)
  }

  override fun serialize(encoder: Encoder, value: WalletScreens.WalletChargeConfirmScreen) {
    val state = value.walletChargeInquiryViewState
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // A null state is skipped unless the format asks for defaults, so it reads back as the default.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || state != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, WalletChargeInquiryViewState.serializer(), state)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
