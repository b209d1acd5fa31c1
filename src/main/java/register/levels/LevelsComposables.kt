package register.levels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Written from its caller (NavigationSerializerProvider 12, which reads [content] so that it is
 * created): the levels and conditions screen's one lambda that captures nothing, held once.
 */
object LevelsComposables {
    /** The OK button's label, as EvraBexLevelsAndConditionsScreen writes it. */
    @JvmField
    val content: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(android.R.string.ok))
    }
}
