package app.picker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.material.ModalBottomSheetState
import app.picker.ui.TimePicker
import kotlinx.coroutines.CoroutineScope
import app.theme.DimenDp
import app.theme.PaddingDp

/**
 * Java's plain-named doors to what the picker sheets' decompiled surface bodies
 * (SelectDateSheetContent) call and Java cannot spell: the theme's Dp values as dp floats
 * (DimenDp/PaddingDp hold them as Dp), Modifier.padding-qDBjuR0, RoundedCornerShape-0680j_4 and
 * Surface-F-jzlyU. Each does what the library call does; colours come packed, sizes in dp.
 */
object PickerSheets {
    @JvmField val dimen16: Float = DimenDp.dimen16.value
    @JvmField val dimen25: Float = DimenDp.dimen25.value
    @JvmField val dimen32: Float = DimenDp.dimen32.value
    @JvmField val padding8: Float = PaddingDp.padding8.value

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    @JvmStatic
    fun roundedCornerShape(size: Float): Shape = RoundedCornerShape(Dp(size))

    /**
     * The surface; the content colour, border and elevation keep the library's defaults (the callers' mask 56). The
     * content is taken as the ComposableLambda the callers remember (its Function2 returns Any?).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = Color(color.toULong())
            Surface(
                modifier = modifier,
                shape = shape,
                color = background,
                contentColor = contentColorFor(background),
                border = border,
                elevation = Dp(elevation),
            ) {
                content(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * SelectTimeSheetContent's surface content: SelectTimeSheetContent2, whose colours the Java body holds packed
     * (Color's value as a Long) and whose composable invoke Java cannot hand on, as a composer-level lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun timeSheetContent(
        title: String,
        titleColor: Long,
        picker: TimePicker,
        valueColor: Long,
        unit: String,
        contentColor: Long,
        secondaryColor: Long,
        onDone: Function2<*, *, *>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
    ): (Composer, Int) -> Unit {
        val sheet = SelectTimeSheetContent2(
            title, Color(titleColor.toULong()), picker, Color(valueColor.toULong()), unit,
            Color(contentColor.toULong()), Color(secondaryColor.toULong()), onDone as OnMilitaryDone, scope, sheetState,
        )
        val body: @Composable () -> Unit = { sheet() }
        return body as (Composer, Int) -> Unit
    }
}
