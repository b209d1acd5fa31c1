package navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * NavType for a route argument of a @Serializable class: the value travels as JSON (URI-encoded
 * in the route, a string in the bundle); with isNullableAllowed a missing or "null" value is null.
 */
inline fun <reified T> serializableNavType(
    json: Json = Json,
    isNullableAllowed: Boolean = false,
): NavType<T?> = object : NavType<T?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): T? =
        bundle.getString(key)?.let { json.decodeFromString(serializer<T>(), it) }

    override fun parseValue(value: String): T? =
        if (value == "null") null else json.decodeFromString(serializer<T>(), value)

    override fun serializeAsValue(value: T?): String =
        if (value == null) "null" else Uri.encode(json.encodeToString(serializer<T>(), value))

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putString(key, value?.let { json.encodeToString(serializer<T>(), it) })
    }
}
