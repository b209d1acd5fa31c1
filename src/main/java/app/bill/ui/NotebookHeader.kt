package app.bill.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import mobile.module.compose.widgets.TitleText
import androidx.compose.foundation.clickable
import mob.banking.android.R

/**
 * Draws nothing unless showMenu is true. Full mode shows the menu icon and compact mode shows only
 * the title.
 */
internal class NotebookHeader(
    private val items: List<DropDownAction>,
    private val showMenu: Boolean,
    private val compact: Boolean,
    private val expanded: MutableState<Boolean>,
    private val title: String?,
    private val onTitleClick: (() -> Unit)? // call when user taps the title in compact mode
) {
     /**
      * rememberSaveable is keyed on items, so passing a different list resets showDropdown to
      * false.
      */
     @Composable
     operator fun invoke() {
        // Controls whether the dropdown menu is currently visible. Stored in
        // rememberSaveable so it survives configuration changes.
        var showDropdown by rememberSaveable(items) {
            mutableStateOf(
                false
            )
        }
         if (showMenu) {
            if (!compact) {
                Image(
                    painter = painterResource(
                        id = if (showDropdown) R.drawable.circle_more_option else R.drawable.config_add
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable {
                            // The same flag picks the icon drawable, so a tap also swaps the
                            // image.
                            showDropdown = !showDropdown
                            expanded.value = showDropdown
                        },
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.main_Banner_Color_Normal)
                    )
                )

                // Two flags gate the menu. showDropdown decides whether DropdownMenu is composed
                // at all, while the caller-owned expanded decides whether it is open. Dismissal
                // clears both.
                // An item's click clears only expanded, so the local flag follows it here.
                LaunchedEffect(expanded.value) { if (!expanded.value) showDropdown = false }
                if (showDropdown) {
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = {
                            expanded.value = false
                            showDropdown = false
                        },
                        modifier = Modifier.fillMaxWidth(fraction = 0.65f)
                    ) {
                        // Items appear in list order, and all of them share the one expanded
                        // state.
                        for (i in items) {
                            ExpandableContent(i, expanded)
                        }
                    }
                }
            } else {
                // A null or empty title draws nothing here, so compact mode then has no tap
                // target.
                if (!title.isNullOrEmpty()) {
                    // In compact mode the title itself is clickable.
                    val clickableMod = Modifier
                        .clickable {
                            // With a null onTitleClick the title still takes taps but does
                            // nothing.
                            onTitleClick?.invoke()
                        }
                    TitleText(
                        modifier = clickableMod,
                        text = title,
                        textColor = Color(ColorPalette.colorBrandBlue.toULong())
                    )
                }
            }
        }
    }
}
