/*
 * Holds a single shared composable lambda that renders the HTML file keyed "diba".
 */
package mobile.banking.presentation.cheque.inquiry.diba.ui

import androidx.compose.runtime.Composable
import mobile.banking.compose.widgets.JCLoadHtmlFile

internal val lambda1: @Composable () -> Unit = { JCLoadHtmlFile(fileKey = "diba") }
