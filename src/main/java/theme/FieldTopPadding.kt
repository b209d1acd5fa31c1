package theme

import androidx.compose.ui.unit.Dp
import app.theme.DimenDp

/**
 * Space above each field of a form (the identify-information screen).
 * Written from its callers (the first commit does not hold it).
 */
val FieldTopPadding: Dp = DimenDp.dimen16
