/*
 * Shows the features added in each app version. NewFeaturesRoute collects the view model's feature
 * flow and turns each Resource status into a ContentState. It then passes that state, the
 * version-to-features map and a retry callback to NewFeaturesScreen. The screen draws a header
 * with a close icon and lets ContentStateView choose between loading, error, empty and the list.
 * The list shows each version as a heading followed by its feature lines.
 */
package app.newfeatures

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.DimenDp
import app.theme.Dimens
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel
import mobile.banking.rest.entity.NewFeaturesResponseEntity
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

// Feature list item composable
@Composable
fun FeatureListItem(feature: String?) {
    // A null entry renders nothing rather than an empty Text.
    if (feature != null) {
        Text(
            text = feature
        )
    }
}


@Composable
fun NewFeaturesRoute(
    model: NewFeaturesViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit
) {
    // The view model's Java field is a raw flow; it carries the Resource of the features reply.
    val featureFlow = model.featureState as StateFlow<Resource<*>>
    // This recomposes on each new Resource emitted into the flow, starting from the flow's current
    // value.
    val featuresState by featureFlow.collectAsState()
    // If the payload is missing or of another type, features stays null and the screen gets no
    // map.
    val data = featuresState.data as? NewFeaturesResponseEntity
    val features = data?.features

    // The state is kept across recompositions but rewritten from the latest status on every pass,
    // so it mirrors the last emitted Resource.
    val contentState = remember { mutableStateOf<ContentState>(ContentState.Loading) }
    val result = featuresState
    when (result.status) {
        ResultState.SUCCESS -> {
            val resultData = result.data as? NewFeaturesResponseEntity
            val features = resultData?.features
            // A success whose map is null or empty shows the empty state, not a blank list.
            if (features != null && features.isNotEmpty()) {
                contentState.value = ContentState.Success
            } else {
                contentState.value = ContentState.Empty
            }
        }

        ResultState.ERROR -> contentState.value = ContentState.Error
        ResultState.LOADING -> contentState.value = ContentState.Loading
    }

    // Retry runs loadNewFeatures again in the view model's scope. That emits loading, then success
    // or error, into the same flow collected above.
    NewFeaturesScreen(
        contentState = contentState.value,
        featureMap = features,
        onCloseClicked = onCloseClicked,
        onRetryAction = { model.viewModelScope.launch { loadNewFeatures(model) } }

    )
}

@Composable
fun NewFeaturesScreen(
    contentState: ContentState,
    featureMap: Map<String, ArrayList<String>>?,
    onCloseClicked: () -> Unit,
    onRetryAction: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(R.string.new_version_features_title),
        navigationIcon = {
            Image(
                painter = painterResource(R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier.padding(start = DimenDp.dimen16).size(Dimens.iconSize)
                    .clickable(onClick = onCloseClicked),
            )
        },
        content = {
            // The list of features of each version is shown only on success; retry reloads them.
            ContentStateView(
                contentState = contentState,
                emptyImage = painterResource(R.drawable.empty_paper),
                retryAction = onRetryAction,
            ) {
                LazyColumn {
                    // The map's iteration order sets the order of versions on screen; each key is
                    // followed by one item per feature string.
                    featureMap?.forEach { (version, features) ->
                        item { FeatureListItem(version) }
                        items(features) { FeatureListItem(it) }
                    }
                }
            }
        }
    )
}
