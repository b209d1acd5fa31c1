package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.modifiers.clickable
import app.theme.AppColors
import app.theme.DimenDp
import app.theme.PaddingDp
import mob.banking.android.R

/**
 * Written from its callers (app.destination.LazyItemContent, the rows of the installment payment, internet package, bill
 * payment, charge and cheque deposit reports): one report row with its [title], the transaction [state] and its [date]
 * and [time]. In selection mode ([selectable]) a check box shows [isSelected], and a tap or the box runs [onSelect] (the
 * callers' first action, twice: [onSelect] and [onToggle]); otherwise the trailing icon runs [onDelete] and a tap runs
 * [onOpen]. The callers fill the other slots with defaults only (0L, null, 0f); no caller tells their role.
 * The state, a letter as the reports store it, shows in words as the report details map it.
 */
@Composable
fun JCReportItem(
    modifier: Modifier,
    slot2: Long,
    slot3: Any?,
    title: String,
    slot5: Any?,
    selectable: Boolean,
    isSelected: Boolean,
    state: String?,
    date: String?,
    time: String?,
    slot11: Any?,
    slot12: Any?,
    slot13: Any?,
    slot14: Any?,
    slot15: Any?,
    slot16: Any?,
    slot17: Float,
    slot18: Float,
    slot19: Float,
    slot20: Float,
    slot21: Float,
    onSelect: () -> Any?,
    onDelete: () -> Any?,
    onToggle: () -> Any?,
    onOpen: () -> Any?,
) {
    Row(
        modifier = modifier
            .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen10)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .clickable { if (selectable) onToggle() else onOpen() }
            .padding(DimenDp.dimen10),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectable) {
            Checkbox(checked = isSelected, onCheckedChange = { onSelect() })
        } else {
            IconButton(onClick = { onDelete() }) {
                Icon(painterResource(R.drawable.trash), contentDescription = null, tint = AppColors.textSecondary)
            }
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10)) {
            Text(text = title, color = AppColors.textPrimary)
            Row(horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen10)) {
                if (!state.isNullOrBlank()) Text(text = reportStateText(state), color = AppColors.textSecondary)
                Text(text = listOfNotNull(date, time).joinToString(" "), color = AppColors.textSecondary)
            }
        }
    }
}

/**
 * A stored report's state in words: "S" successful, "F" failed, any other (an uncertain "UC") registered. The loan
 * installment's receipt shows its state so too.
 */
@Composable
fun reportStateText(state: String): String = stringResource(
    when (state) {
        "S" -> R.string.report_Success
        "F" -> R.string.report_Fail
        else -> R.string.report_Registered
    }
)
