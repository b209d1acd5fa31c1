/*
 * A non-nullable string NavType named unknown that keeps nothing: reading always yields null,
 * storing is ignored, and parsing returns the text null.
 */
package androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavType

internal object UNKNOWN : NavType<kotlin.String>(isNullableAllowed = false) {

	override val name = "unknown"

	override fun get(bundle: Bundle, key: kotlin.String): kotlin.String? = null

	override fun put(bundle: Bundle, key: kotlin.String, value: kotlin.String) {}
	override fun parseValue(value: kotlin.String) = "null"
}
