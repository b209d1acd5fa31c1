/*
 * Invoking this simply runs the photo-picker click callback given at construction.
 */
package mobile.banking.presentation.account.register.ui.sign

private class UploadSignaturePhotoPickerLambda(
    private val onPhotoPickerClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onPhotoPickerClick()
}
