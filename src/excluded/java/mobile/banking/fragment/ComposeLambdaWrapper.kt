package mobile.banking.fragment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mobile.module.compose.R as ModuleR

/**
 * Written from its holder (app.compose.lambdas.ComposeLambdaHolder): the scanner row's button
 * images. Kind 6 is the gallery button JCImagePicker draws (contentLambda); any other kind draws the
 * capture button beside it.
 */
class ComposeLambdaWrapper(private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 6) {
                Image(
                    painter = painterResource(id = ModuleR.drawable.gallery_circle),
                    contentDescription = stringResource(id = ModuleR.string.select_from_gallery),
                )
            } else {
                Image(
                    painter = painterResource(id = ModuleR.drawable.capture_image_circle),
                    contentDescription = stringResource(id = ModuleR.string.capture_image),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
