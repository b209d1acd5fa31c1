package t8

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An R8-named copy of the coroutines library's mutable state flow (no jar holds it): app.ui.widgets'
 * VerificationFooterContent and ConstrainedDotLineContent take the measured width state in it, and
 * WidthChangeCallback sets the width into it. Written from that use: a MutableStateFlow under this name.
 */
interface h1_2<T> : MutableStateFlow<T>
