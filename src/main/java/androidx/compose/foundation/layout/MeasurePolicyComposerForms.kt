@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// The composer forms of Compose's column and row measure policies, as the tree's restart bodies call them with the
// composer and its flags handed in (app/destination/ComposeLambdaContent, app/simcard/ui/ChargeScreenLambda,
// dorrato/LazyListItemContent): the library's own policy, asked in that composer.

@Suppress("UNCHECKED_CAST")
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, changed)
}

@Suppress("UNCHECKED_CAST")
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
    return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, changed)
}
