package satchelsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel

/**
 * The satchel filter's request-type sheet: the definitions of [model] with several picked at once
 * (a tap picks or drops a row, the picked rows are tinted); the OK button hands the picked ones to
 * [onResult] (null when none is picked: every type) and hides the sheet. [requestTypeName] is the
 * filter's current choice, shown above the rows. A null model, title or painter and a zero title
 * colour (packed) take the sheet's defaults, as JCSelectSatchelDefinitionsBottomSheet has them.
 */
@Composable
fun SelectSatchelDefinitionsBottomSheet(
    model: FetchSatchelDefinitionsViewModel?,
    title: String?,
    titleColor: Long,
    bottomSheetState: ModalBottomSheetState,
    requestTypeName: String?,
    painter: Painter?,
    onResult: (List<SatchelDefinitionsItemResponseDomainEntity>?) -> Unit,
) {
    val viewModel = model ?: hiltViewModel<FetchSatchelDefinitionsViewModel>()
    val scope = rememberCoroutineScope()
    val currentState by viewModel.definitionsState.collectAsStateWithLifecycle(ContentState.Loading)
    val definitions by viewModel.definitions.collectAsStateWithLifecycle()
    val picked = remember { mutableStateListOf<SatchelDefinitionsItemResponseDomainEntity>() }

    BottomSheetComponents.showBottomSheetWithRetry(
        modifier = Modifier
            .heightIn(min = Dimens.sheetMinHeight)
            .padding(DimenDp.dimen16),
        sheetState = bottomSheetState,
        title = title ?: stringResource(R.string.satchel_definitions_hint),
        titleColor = if (titleColor == 0L) Colors2.sheetTitle else Color(titleColor.toULong()),
        emptyImage = painter ?: painterResource(R.drawable.ic_empty),
        contentState = currentState,
        onRetryClicked = { viewModel.loadDefinitions() },
        content = {
            LazyColumn(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                requestTypeName?.let { name ->
                    item { Text(text = name, style = AppTypography.typography.body1) }
                }
                items(definitions.filterIsInstance<SatchelDefinitionsItemResponseDomainEntity>()) { item ->
                    val isPicked = item in picked
                    Row(
                        modifier = Modifier
                            .padding(top = DimenDp.dimen16)
                            .fillMaxWidth()
                            .height(Dimens.itemHeight)
                            .clip(RoundedCornerShape(size = PaddingDp.padding8))
                            .background(color = if (isPicked) Colors2.accent.copy(alpha = 0.15f) else Color.White)
                            .clickable { if (isPicked) picked.remove(item) else picked.add(item) },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = item.displayName ?: stringResource(R.string.unknown),
                            style = AppTypography.typography.h6,
                        )
                    }
                }
                item {
                    Button(
                        modifier = Modifier
                            .padding(top = DimenDp.dimen16)
                            .fillMaxWidth(),
                        onClick = {
                            onResult(picked.toList().ifEmpty { null })
                            scope.launch { bottomSheetState.hide() }
                        },
                    ) {
                        Text(text = stringResource(R.string.cmd_Ok))
                    }
                }
            }
        }
    )
}
