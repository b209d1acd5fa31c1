/*
 * Connects a Hilt-provided view model to a stateless screen that shows a header caption, a list of
 * levels, a list of condition titles and an OK button in one scrolling column. The route reads the
 * model's items and caption and passes them down, so the screen holds no state and can be called
 * with plain lists. Pressing OK only calls the navigation lambda handed to the route.
 */
package register.levels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import app.newfeatures.FeatureListItem
import app.theme.DimenDp
import app.ui.composables.LevelsAndConditionsItem
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel
import app.ui.layout.appLayoutWithHeader

@Composable
fun EvraBexLevelsAndConditionsRoute(
    model: EvraBexLevelsAndConditionsViewModel = hiltViewModel(),
    navigateToShahkarAuthentication: () -> Unit
) {
    // Conditions are reduced to their titles here, so the screen needs only strings for its
    // condition rows.
    EvraBexLevelsAndConditionsScreen(
        levels = model.identityItems,
        conditions = model.conditionItems.map { it.title },
        headerCaption = model.levelsText,
        onOkButtonClicked = { navigateToShahkarAuthentication() }
    )
}

@Composable
fun EvraBexLevelsAndConditionsScreen(
    levels: List<LevelsAndConditionsItemModel>,
    conditions: List<String>,
    headerCaption: AnnotatedString,
    onOkButtonClicked: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
        content = {
            LazyColumn {
                // Rows always come in this order: caption first, then every level, then every
                // condition, then the button. An empty list simply adds no rows.
                item { Text(text = headerCaption) }
                items(levels) { level ->
                    LevelsAndConditionsItem(
                        Modifier.padding(bottom = DimenDp.dimen10).fillMaxWidth(),
                        level
                    )
                }
                items(conditions) { condition ->
                    FeatureListItem(condition)
                }
                item {
                    Button(onClick = onOkButtonClicked) {
                        // The label uses the platform's own OK string, not an app resource.
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    )
}
