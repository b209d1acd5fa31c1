/*
 * A back-click handler that does nothing when it is invoked.
 */
package mobile.banking.presentation.card.issue.delivery.ui

private val PreviewOnBackClicked: () -> Unit = {}
