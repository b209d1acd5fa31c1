/*
 * Carries one of four serializable models through navigation arguments as JSON text, with the
 * model type picked by kind. put and serializeAsValue encode with the nullable serializer that
 * kind selects, and get and parseValue decode with the same choice, so the instance that writes an
 * argument and the one that reads it need the same kind. serializeAsValue also URI-encodes the
 * JSON for use in a route, while parseValue passes its input straight to the JSON decoder.
 */
package app.navigation.args

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity

// kind selects which model type is stored as a JSON string
class SerializableNavType(isNullableAllowed: Boolean, val kind: Int) : NavType<Any?>(isNullableAllowed) {
    /**
     * Reads the string that put stored; when the key is absent getString gives null and no
     * decoding happens, and a stored JSON "null" also decodes to null through the nullable
     * serializer.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        val string = bundle.getString(key)
        return when (kind) {
            // Kinds 0 to 3 all share the EvrabexNavigationModel serializer; any kind above 5 or
            // below 0 falls to the SourceCardResponseDomainModel branch.
            0, 1, 2, 3 -> {
                if (string != null) Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, string) else null
            }
            4 -> {
                if (string != null) Json.decodeFromString(ChequeOwnerStatusResponseDomainEntity.serializer().nullable, string) else null
            }
            5 -> {
                if (string != null) Json.decodeFromString(CydeRexDomainEntity.serializer().nullable, string) else null
            }
            else -> {
                if (string != null) Json.decodeFromString(SourceCardResponseDomainModel.serializer().nullable, string) else null
            }
        }
    }

    /**
     * Unlike get, there is no null check here, and text that is not valid JSON for the chosen type
     * makes decodeFromString throw.
     */
    override fun parseValue(value: String): Any? = when (kind) {
        0, 1, 2, 3 -> Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
        4 -> Json.decodeFromString(ChequeOwnerStatusResponseDomainEntity.serializer().nullable, value)
        5 -> Json.decodeFromString(CydeRexDomainEntity.serializer().nullable, value)
        else -> Json.decodeFromString(SourceCardResponseDomainModel.serializer().nullable, value)
    }

    /**
     * The serializer is cast unchecked to KSerializer<Any?>, so value must be an instance of the
     * type kind selects or encoding fails at runtime; a null value is stored as the JSON text
     * "null" rather than leaving the key out.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0, 1, 2, 3 -> bundle.putString(
                key,
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as KSerializer<Any?>, value),
            )
            4 -> bundle.putString(
                key,
                Json.encodeToString(ChequeOwnerStatusResponseDomainEntity.serializer().nullable as KSerializer<Any?>, value),
            )
            5 -> bundle.putString(
                key,
                Json.encodeToString(CydeRexDomainEntity.serializer().nullable as KSerializer<Any?>, value),
            )
            else -> bundle.putString(
                key,
                Json.encodeToString(SourceCardResponseDomainModel.serializer().nullable as KSerializer<Any?>, value),
            )
        }
    }

    /**
     * Uri.encode escapes the JSON so it survives inside a route, e.g. {"a":1} becomes
     * %7B%22a%22%3A1%7D.
     */
    override fun serializeAsValue(value: Any?): String = Uri.encode(when (kind) {
        0, 1, 2, 3 -> Json.encodeToString(EvrabexNavigationModel.serializer().nullable as KSerializer<Any?>, value)
        4 -> Json.encodeToString(ChequeOwnerStatusResponseDomainEntity.serializer().nullable as KSerializer<Any?>, value)
        5 -> Json.encodeToString(CydeRexDomainEntity.serializer().nullable as KSerializer<Any?>, value)
        else -> Json.encodeToString(SourceCardResponseDomainModel.serializer().nullable as KSerializer<Any?>, value)
    })
}
