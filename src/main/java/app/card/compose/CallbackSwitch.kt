/*
 * Adapts a one-argument lambda of any parameter type into a single (Any?) -> Unit, choosing by
 * kind how to cast the incoming value and whether to reshape it before forwarding. The constructor
 * casts the function once, and invoke checks the cast on each call. Most kinds pass the value
 * through unchanged. Some kinds forward only one field, normalize text and move the cursor, or
 * wrap the value in a state list. Kinds 5, 6, 14 and 15 can drop a call. InsertCardFormContent
 * builds kinds 0 and 1 for the expiry month and year.
 */
package app.card.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.layout.HeaderListItem
import mobile.banking.util.StringUtils
import mobile.banking.entity.Deposit
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The caller must pair kind with a function whose parameter type matches that branch's cast; a
 * mismatch is not caught at construction and surfaces as a cast exception the first time invoke
 * runs.
 */
class CallbackSwitch(
    function: (Nothing) -> Any?,
    val kind: Int
) : (Any?) -> Unit {
    // The same dispatcher forwards values of different types, chosen by kind
    @Suppress("UNCHECKED_CAST")
    val callback = function as (Any?) -> Any?

    override fun invoke(p1: Any?) {
        // Kinds 0 through 28 have their own branches; any other value, including negatives, falls
        // to else and is treated as a List.
        when (kind) {
                0 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                1 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                2 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                3 -> {
                    val it = p1 as Boolean
                    callback.invoke(it)
                }
                4 -> {
                    val it = p1 as Deposit
                    callback.invoke(it)
                }
                5 -> {
                    // A null response is swallowed and the callback is not called; otherwise only
                    // the card number is forwarded, never the whole response.
                    val depositResp = p1 as SourceCardResponseDomainModel?
                    if (depositResp != null) {
                        val it = depositResp.cardNumber;
                        callback.invoke(it)
                    }
                }
                6 -> {
                    // Same rule as kind 5: null is dropped, and only accountNumber reaches the
                    // callback.
                    val depositResp = p1 as EncryptedRecord2?
                    if (depositResp != null) {
                        val it = depositResp.accountNumber;
                        callback.invoke(it)
                    }
                }
                7 -> {
                    val it = p1 as Deposit
                    callback.invoke(it)
                }
                8 -> {
                    val it = p1 as Intent
                    callback.invoke(it)
                }
                9 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                10 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                11 -> {
                    val it = p1 as Int
                    callback.invoke(it)
                }
                12 -> {
                    // The nullable cast lets null through to the callback, unlike kinds 5 and 6.
                    val it = p1 as String?
                    callback.invoke(it)
                }
                13 -> {
                    val it = p1 as TextFieldValue
                    callback.invoke(it)
                }
                14 -> {
                    val it = p1 as TextFieldValue
                    // Normalized text replaces the edit and the cursor is put at its end; for
                    // example, a normalized "abcd" gets TextRange(4), so any selection the user
                    // made is lost. If normalization returns null, the callback is not called and
                    // the edit is not reported.
                    val persianText = FocusUtils.normalizeText(it.text)
                    if (persianText != null) {
                        val text = TextFieldValue(persianText, TextRange(persianText.length))
                        callback.invoke(text)
                    }
                }
                15 -> {
                    val it = p1 as TextFieldValue
                    // Behaves exactly like kind 14.
                    val persianText = FocusUtils.normalizeText(it.text)
                    if (persianText != null) {
                        val text = TextFieldValue(persianText, TextRange(persianText.length))
                        callback.invoke(text)
                    }
                }
                16 -> {
                    val it = p1 as Long
                    callback.invoke(it)
                }
                17 -> {
                    // A null Uri is passed through to the callback.
                    val it = p1 as Uri?
                    callback.invoke(it)
                }
                18 -> {
                    val it = p1 as Deposit
                    callback.invoke(it)
                }
                19 -> {
                    val it = p1 as Boolean
                    callback.invoke(it)
                }
                20 -> {
                    val it = p1 as String?
                    callback.invoke(it)
                }
                21 -> {
                    val it = p1 as SnapshotStateList<*>
                    callback.invoke(it)
                }
                22 -> {
                    val it = p1 as TextFieldValue
                    // Each call builds a fresh one-element snapshot list holding the value, so the
                    // callback never receives the same list twice.
                    val toMutableStateList = mutableStateListOf(it)
                    callback.invoke(toMutableStateList)
                }
                23 -> {
                    val it = p1 as SnapshotStateList<*>
                    callback.invoke(it)
                }
                24 -> {
                    val it = p1 as Int
                    callback.invoke(it)
                }
                25 -> {
                    val it = p1 as MobileScreens
                    callback.invoke(it)
                }
                26 -> {
                    val headerListItem = p1 as HeaderListItem
                    // Only the item's route is forwarded.
                    val it = headerListItem.route;
                    callback.invoke(it)
                }
                27 -> {
                    val it = p1 as CydeRexDomainEntity
                    callback.invoke(it)
                }
                28 -> {
                    val rawText = p1 as String
                    // The value must be a non-null String, since a null input fails the cast
                    // before normalization runs.
                    val it = StringUtils.normalize(rawText)
                    callback.invoke(it)
                }
                else -> {
                    // Any value that is not a List throws here, so an unknown kind paired with a
                    // non-list value fails at runtime.
                    val it = p1 as List<*>
                    callback.invoke(it)
                }
        }
    }
}
