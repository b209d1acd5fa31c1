package app.ui.callbacks2

import androidx.compose.runtime.Composable

/**
 * The side slots of IssueCardPrintRequestContent's postal code field (a holder of composable
 * singletons). Written from that use: both are empty, as the card issue screens give a form input
 * without side content an empty leading slot (IssueCardPhysicalStateSendContent).
 */
object ListItemClickListener {
    val startText: @Composable () -> Unit = {}

    val endText: @Composable () -> Unit = {}
}
