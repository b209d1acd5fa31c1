package screen.alert.domain

/**
 * The text kind of a screen alert's message (stored by constant name as
 * mobile.core.model.prelogin.ScreenAlertContentType). An HTML message is shown through
 * Html.fromHtml; the reader names no other constant.
 */
enum class ContentType {
    HTML
}
