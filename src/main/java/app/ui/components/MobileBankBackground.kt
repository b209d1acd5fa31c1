/*
 * Fills the available space with a Surface tinted by the gray_shadow colour resource and draws the
 * given content inside it.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import mobile.module.compose.R

@Composable
fun MobileBankBackground(
    modifier: Modifier,
     content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = colorResource(R.color.gray_shadow)
    ) {
        content()
    }
}
