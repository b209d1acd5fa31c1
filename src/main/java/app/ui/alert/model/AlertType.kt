package app.ui.alert.model

import androidx.compose.ui.graphics.Color
import mob.banking.android.R

/** How an alert box looks: its background, its text colour and its icon. */
data class AlertStyle(
    val backgroundColor: Color,
    val contentColor: Color,
    val icon: Int,
)

/** The alert kinds a form shows, each with its look. */
enum class AlertType(val style: AlertStyle) {
    INFORMATION(AlertStyle(Color(0xFFE3F2FD), Color(0xFF1565C0), R.drawable.information)),
}
