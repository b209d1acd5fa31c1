package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * R8-named draw lambda the app's circle (app.ui.widgets.CircleKt) remembers: it draws a filled circle of the
 * packed colour, its radius the size in dp, as the built JCCircle draws it.
 */
class l3_2(private val color: Long, private val circleSize: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(color = Color(color.toULong()), radius = with(scope) { Dp(circleSize).toPx() })
    }
}
