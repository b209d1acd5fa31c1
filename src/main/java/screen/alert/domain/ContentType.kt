package screen.alert.domain

/**
 * The text kind of a screen alert's message (stored by constant name as
 * mobile.core.model.prelogin.ScreenAlertContentType). An HTML message is shown through
 * Html.fromHtml; the reader names no other constant.
 */
enum class ContentType {
    HTML;

    companion object {
        /** The constant of the given name (the alert's content type as sent), or null for an unknown one. */
        fun from(name: String?): ContentType? = entries.firstOrNull { it.name == name }
    }
}
