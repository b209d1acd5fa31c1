/*
 * A no-op handler that takes a selected card string and ignores it.
 */
package mobile.banking.presentation.card.issue.delivery.ui

private val PreviewOnCardSelected: (String) -> Unit = {}
