/*
 * Adapts a form event of unknown type to a typed callback: the selector given at construction
 * decides which type the event is cast to before the callback receives it. Most selectors expect
 * TextFieldValue, and others expect Boolean, Uri, Int, Deposit, CydeRexDomainEntity, String or a
 * list of strings. A value of the wrong type, or null where a non-null type is expected, throws at
 * the cast. The selector must therefore match what the caller's widget emits, and CardFormContent
 * uses selectors 0 to 3.
 */
package cardedit.ui

import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.entity.Deposit
import mobile.core.model.notebook.CydeRexDomainEntity
import java.util.ArrayList

// Forwards a form value to the wrapped callback; selector picks the expected value type.
class CardFieldCallback(
    function: (Nothing) -> Any?,
    private val selector: Int
) : (Any?) -> Unit {
    // The wrapped callback takes the selector's type, so it is invoked through an unchecked cast
    @Suppress("UNCHECKED_CAST")
    private val callback = function as (Any?) -> Any?

    override fun invoke(p1: Any?) {
        // Only the cast differs between branches, and every branch except 21 passes the cast value
        // to the callback unchanged.
        when (selector) {
            0 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            1 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            2 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            3 -> {
                val value = p1 as Boolean
                callback(value)
            }
            4 -> {
                val value = p1 as Uri
                callback(value)
            }
            5 -> {
                // A boxed number of another type, such as a Long, fails this cast.
                val value = p1 as Int
                callback(value)
            }
            6 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            7 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            8 -> {
                val value = p1 as Deposit
                callback(value)
            }
            9 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            10 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            11 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            12 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            13 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            14 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            15 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            16 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            17 -> {
                val value = p1 as CydeRexDomainEntity
                callback(value)
            }
            18 -> {
                val value = p1 as Deposit
                callback(value)
            }
            19 -> {
                val value = p1 as Deposit
                callback(value)
            }
            20 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            21 -> {
                // This cast checks only that the value is an ArrayList or null, so element types
                // are not checked until each element is used as a String.
                val value = p1 as ArrayList<String>?
                value?.forEach {
                    // Each string becomes its own callback call with the cursor after its last
                    // character, so "1234" gives TextRange(4). A null list makes no calls.
                    callback(TextFieldValue(it, TextRange(it.length)))
                }
            }
            22 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            23 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            24 -> {
                val value = p1 as Boolean
                callback(value)
            }
            25 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            26 -> {
                val value = p1 as String
                callback(value)
            }
            27 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            28 -> {
                val value = p1 as TextFieldValue
                callback(value)
            }
            else -> {
                // Selectors above 28 or below 0 fall back to expecting a TextFieldValue.
                val value = p1 as TextFieldValue
                callback(value)
            }
        }
    }
}
