/*
 * Holds two composable lambdas inside nested objects and exposes them as static JVM fields through
 * @JvmField. One draws the gray search icon with a content description taken from the search hint
 * string. The other renders a search text field whose value stays empty.
 */
package mobile.banking.presentation.account.register.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes

object ComposableSingletons {
    object JCSearchTextFieldKt {
        /**
         * Search icon shown in the search text field.
         */
        @JvmField
        val lambda_1: @Composable (() -> Unit) = @Composable {
            // Padding is applied before size, so the icon is drawn at iconSize and the whole
            // element takes iconSize plus mediumPadding on each side.
            Image(
                painter = painterResource(R.drawable.ic_search_gray),
                contentDescription = stringResource(R.string.search_hint),
                modifier = Modifier
                    .padding(MobileBankPaddings.mediumPadding)
                    .size(MobileBankWidgetSizes.iconSize)
            )
        }

        /**
         * Search text field with an empty value and a no-op change handler.
         */
        @JvmField
        val lambda_2: @Composable (() -> Unit) = @Composable {
            // The value is fixed and onValueChange discards every edit, so typed text is never
            // kept and the field always shows empty text.
            JCSearchTextField(value = TextFieldValue(""), onValueChange = {})
        }
    }
}
