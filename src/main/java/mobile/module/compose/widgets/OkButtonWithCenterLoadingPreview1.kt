/*
 * Preview entry point as a no-argument function; invoke does nothing.
 */
package mobile.module.compose.widgets

internal object OkButtonWithCenterLoadingPreview1 : Function0<Unit> {
  override fun invoke() {
  }
}
