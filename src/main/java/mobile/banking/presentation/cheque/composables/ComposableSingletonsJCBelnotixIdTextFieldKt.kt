package mobile.banking.presentation.cheque.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import mobile.module.compose.components.FixedSizeEmptyPlaceHolder
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsJCBelnotixIdTextFieldKt {
    /**
     * Held once in this object so every caller shares one lambda instance. The integer key
     * identifies this group, so it must stay distinct from lambda_2's key.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        composableLambdaInstance(
            -2113858548,
            false,
            { composer: Composer, changed: Int ->
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    // Reserves a blank space one default icon wide and one medium padding high.
                    // It composes in this composer (the tree's composable-body form).
                    val body: @Composable () -> Unit = {
                    FixedSizeEmptyPlaceHolder(
                        MobileBankWidgetSizes.iconDefaultWidth,
                        MobileBankPaddings.mediumPadding,
                    )
                    }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    // Skipping still has to advance the composer past this group's slots, so the
                    // slot table stays in step with what was stored on the last composition.
                    composer.skipToGroupEnd()
                }
            },
        ) as @Composable (() -> Unit)

    internal val lambda_2: @Composable (() -> Unit) =
        composableLambdaInstance(
            -777467216,
            false,
            { composer: Composer, changed: Int ->
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    // Starts from an empty TextFieldValue, and the no-op callback drops every
                    // edit, so the field always shows empty.
                    val body: @Composable () -> Unit = {
                    JCBelnotixIdTextField(belnotixId = TextFieldValue(), onBelnotixIdChanged = {})
                    }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as @Composable (() -> Unit)
}
