package app.wallet.invoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The loading row of a lazy list's item content, called as `LoadingItemContent(isLoading)(this)`
 * inside an item (Kotlin takes no composable extension function type as a supertype); the
 * receiver scope is not used.
 */
internal class LoadingItemContent(
    private val isLoading: Boolean,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When isLoading is false nothing is emitted, so the item takes no space.
        if (isLoading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator()
            }
        }
    }

}
