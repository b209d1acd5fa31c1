/*
 * Builds one composable lambda when the object is first accessed and keeps it for reuse; the
 * lambda draws a SourceCardItem for a fixed sample card.
 */
package mobile.banking.presentation.card.source.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal object ComposableSingletonsSourceCardItem {
    /**
     * The init block assigns this before any outside code can reach the object, so reading it
     * never hits an uninitialized lateinit.
     */
    lateinit var `lambda-1`: @Composable () -> Unit
        internal set
    init {
        // Sample card rendered by the SourceCardItem preview
        `lambda-1` = composableLambdaInstance(
            key = 20254575,
            tracked = false,
            block = @Composable {
                SourceCardItem(
                    card = SourceCardResponseDomainModel(
                        cardNumber = "5022291011112222",
                        holderName = "مریم کریمی"
                    )
                )
            }
        ) as @Composable () -> Unit
    }
}
