/*
 * This is one Function1 whose behaviour is chosen by the index fixed at construction, so each
 * index acts as a separate callback. The branches include predicates that reject HalfExpanded,
 * placeholders that return Unit, TextFieldValue factories, SQL work on
 * destination_deposit_payment_user_entity over a SQLiteConnection, a digit-grouping formatter, a
 * border drawing body, and a slide transition pair. Each branch casts p1 to its own type, so a
 * wrong argument for an index throws ClassCastException. Any index outside 0 to 28 falls to the
 * exit transition.
 */
package ralderex

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity

import app.theme.Dimens
import app.theme.Colors2
import app.theme.PaddingDp

import app.ui.widgets.ButtonSamples

import app.animation.VerticalSlideTransitions.enterTransition as verticalSlideEnterTransition
import app.animation.VerticalSlideTransitions.exitTransition as verticalSlideExitTransition

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as CydeRexPaymentUserEntity

import kotlin.Function1 as ValueCallback

class ComposeLambda(val index: Int) : ValueCallback<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        when (index) {
            // This returns false only for HalfExpanded and true for every other sheet value.
            // Indices 1, 5 and 7 behave the same way.
            0 -> { return (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded }
            1 -> { return (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded }
            2 -> { return Unit }
            3 -> { return TextFieldValue() }
            4 -> { return (p1 as TextFieldValue).text }
            5 -> { return (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded }
            6 -> {
                val entity = p1 as SatchelResultItemResponseDomainEntity
                // The key falls back from id to referenceNumber and then to hashCode, so an entity
                // without either field still gets a non-null key.
                return entity.id ?: entity.referenceNumber ?: entity.hashCode()
            }
            7 -> { return (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded }
            8 -> { return Unit }
            9 -> { return Unit }
            10 -> {
                // MAX yields SQL NULL on an empty table, which becomes null here; otherwise the
                // largest order is narrowed from double to Float.
                val _stmt = (p1 as SQLiteConnection).prepare("SELECT MAX(`order`) FROM destination_deposit_payment_user_entity")
                try {
                    return if (_stmt.step() && !_stmt.isNull(0)) {
                        (_stmt.getDouble(0)).toFloat()
                    } else {
                        null
                    }
                } finally {
                    // The finally block closes the statement even when step or a getter throws.
                    _stmt.close()
                }
            }
            11 -> {
                val _stmt = (p1 as SQLiteConnection).prepare("DELETE FROM destination_deposit_payment_user_entity")
                try {
                    // A single step executes the DELETE, and its boolean result is not needed.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            12 -> {
                // Column indices are looked up by name once, before the row loop;
                // getColumnIndexOrThrow throws if a column is absent. Rows arrive sorted by order,
                // and an empty table returns an empty list.
                val _stmt = (p1 as SQLiteConnection).prepare("SELECT * FROM destination_deposit_payment_user_entity order by `order`")
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfDepositNumber: Int = getColumnIndexOrThrow(_stmt, "depositNumber")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _result: MutableList<CydeRexPaymentUserEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: CydeRexPaymentUserEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpOrder: Float
                        _tmpOrder = (_stmt.getDouble(_columnIndexOfOrder)).toFloat()
                        val _tmpDepositNumber: String
                        _tmpDepositNumber = _stmt.getText(_columnIndexOfDepositNumber)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        _item = CydeRexPaymentUserEntity(_tmpId,_tmpOrder,_tmpDepositNumber,_tmpName)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> { return Unit }
            14 -> { return Unit }
            15 -> {
                // The property is evaluated and its value discarded.
                ButtonSamples.firstLambda
                return Unit
            }
            16 -> {
                // Groups the characters in threes from the right, separated by commas.
                val inputString = p1 as String
                // Characters are prepended from the last to the first. For "1234567" the result
                // builds up as ",567", then "234,567", then ",234,567", and finally "1,234,567".
                // An empty string returns "".
                val reversedString = StringBuilder()
                for (i in inputString.indices) {
                    val index = inputString.length - i - 1
                    reversedString.insert(0, inputString[index])
                    // The check `index != 0` stops a leading comma when the length is a multiple
                    // of three, so "123" stays "123".
                    if (i != 0 && index != 0 && i % 3 == 2) {
                        reversedString.insert(0, ',')
                    }
                }
                return reversedString.toString()
            }
            17 -> { return TextFieldValue() }
            18 -> { return TextFieldValue() }
            19 -> { return TextFieldValue() }
            20 -> { return TextFieldValue() }
            21 -> {
                // Draws the content, then a border along the left, top and right edges with rounded top corners.
                with(p1 as ContentDrawScope) {
                    drawContent()

                    val borderSize = Dimens.strokeWidth.toPx()
                    // The stroke is centred on the path, so insetting by half its width keeps the
                    // whole line inside the bounds.
                    val borderOffset = borderSize / 2
                    val cornerRadius = PaddingDp.cornerRadius.toPx()

                    val width = size.width
                    val height = size.height

                    val path = Path()
                    // The path starts at the bottom-left and is never closed, so no bottom edge is
                    // drawn.
                    path.moveTo(
                        borderOffset,
                        height
                    )
                    path.lineTo(
                        borderOffset,
                        cornerRadius
                    )

                    // The arc sits in a square two radii wide at the top-left. It sweeps from 180°
                    // (left) through 90° to the top, and forceMoveTo false joins it to the
                    // preceding line.
                    path.arcTo(
                        Rect(
                            borderOffset,
                            borderOffset,
                            cornerRadius + cornerRadius + borderOffset,
                            cornerRadius + cornerRadius + borderOffset
                        ),
                        180f,
                        90f,
                        false
                    )
                    path.lineTo(
                        width - cornerRadius - borderOffset,
                        borderOffset
                    )
                    // A matching square at the top-right sweeps from 270° (top) to 360° (right),
                    // rounding the second corner.
                    path.arcTo(
                        Rect(
                            width - cornerRadius - cornerRadius - borderOffset,
                            borderOffset,
                            width - borderOffset,
                            cornerRadius + cornerRadius + borderOffset
                        ),
                        270f,
                        90f,
                        false
                    )
                    path.lineTo(
                        width - borderOffset,
                        height
                    )

                    drawPath(
                        path = path,
                        color = Colors2.borderColor,
                        style = Stroke(borderSize)
                    )
                }

                return Unit
            }
            22 -> { return Unit }
            23 -> { return Unit }
            24 -> { return Unit }
            25 -> { return Unit }
            26 -> { return Unit }
            27 -> { return Unit }
            28 -> {
                // Index 28 supplies the enter transition.
                return verticalSlideEnterTransition()
            }
            else -> {
                // Every other index supplies the exit transition.
                return verticalSlideExitTransition()
            }
        }
    }
}
