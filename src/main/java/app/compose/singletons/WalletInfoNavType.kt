/*
 * Carries a wallet info entity in navigation arguments as JSON text, using the supplied kotlinx
 * Json instance. put writes the encoded string into the Bundle under the key, and get decodes it
 * back. serializeAsValue URI-encodes the JSON for a route, and parseValue decodes JSON text. Both
 * arity cases run identical code, so arity changes no behaviour.
 */
package app.compose.singletons

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import kotlinx.serialization.json.Json as JsonCodec

/**
 * Passing false marks this argument type as non-nullable.
 */
class WalletInfoNavType(val json: JsonCodec, val arity: Int) : NavType<WalletInfoResponseDomainEntity>(false) {
    override fun get(bundle: Bundle, str: String): WalletInfoResponseDomainEntity? {
        return when (this.arity) {
            0 -> {
                // A missing key, or a key holding no string, yields null here, and get then
                // returns null instead of decoding. Malformed JSON makes decodeFromString throw.
                val value = bundle.getString(str)
                if (value != null) this.json.decodeFromString(WalletInfoResponseDomainEntity.Companion.serializer(), value) else null
            }
            else -> {
                val value = bundle.getString(str)
                if (value != null) this.json.decodeFromString(WalletInfoResponseDomainEntity.Companion.serializer(), value) else null
            }
        }
    }

    override fun parseValue(value: String): WalletInfoResponseDomainEntity {
        return when (this.arity) {
            // The input is decoded as JSON as it stands, with no URI decoding in this method.
            0 -> this.json.decodeFromString(WalletInfoResponseDomainEntity.Companion.serializer(), value)
            else -> this.json.decodeFromString(WalletInfoResponseDomainEntity.Companion.serializer(), value)
        }
    }

    override fun put(bundle: Bundle, str: String, obj: WalletInfoResponseDomainEntity) {
        when (this.arity) {
            0 -> {
                val json = this.json
                bundle.putString(str, json.encodeToString(WalletInfoResponseDomainEntity.Companion.serializer(), obj))
                return
            }
            else -> {
                val json2 = this.json
                bundle.putString(str, json2.encodeToString(WalletInfoResponseDomainEntity.Companion.serializer(), obj))
            }
        }
    }

    override fun serializeAsValue(obj: WalletInfoResponseDomainEntity): String {
        return when (this.arity) {
            0 -> {
                val json = this.json
                // Uri.encode escapes characters such as braces, quotes and slashes in the JSON so
                // the text can sit inside a route path segment.
                Uri.encode(json.encodeToString(WalletInfoResponseDomainEntity.Companion.serializer(), obj))
            }
            else -> {
                val json2 = this.json
                Uri.encode(json2.encodeToString(WalletInfoResponseDomainEntity.Companion.serializer(), obj))
            }
        }
    }
}
