/*
 * An OK-button handler that does nothing when it is invoked.
 */
package mobile.banking.presentation.card.issue.delivery.ui

private val PreviewOnOkButtonClicked: () -> Unit = {}
