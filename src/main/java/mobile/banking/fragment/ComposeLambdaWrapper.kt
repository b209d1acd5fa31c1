package mobile.banking.fragment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mobile.module.compose.R as ModuleR
import mobile.module.compose.components.dialog.ComposableSingletonsMobileDialogKt

/**
 * Written from its holders, which build it by kind (an R8-merged lambda class):
 * app.compose.lambdas.ComposeLambdaHolder's 6 and 7 are the scanner row's button images (6 the
 * gallery button JCImagePicker draws, 7 the capture button beside it); mobile.compose.dialog
 * .DialogComposables' 9 to 18 are the built dialog singletons lambda-1 to lambda-10
 * (ComposableSingletonsMobileDialogKt, in that order). app.deposit.result.ComposableLambdas' 1 and 2
 * are read by nothing and their bodies are told nowhere: they draw nothing.
 */
class ComposeLambdaWrapper(private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            6 -> {
                {
                    Image(
                        painter = painterResource(id = ModuleR.drawable.gallery_circle),
                        contentDescription = stringResource(id = ModuleR.string.select_from_gallery),
                    )
                }
            }
            7 -> {
                {
                    Image(
                        painter = painterResource(id = ModuleR.drawable.capture_image_circle),
                        contentDescription = stringResource(id = ModuleR.string.capture_image),
                    )
                }
            }
            9 -> ComposableSingletonsMobileDialogKt.`lambda-1`
            10 -> ComposableSingletonsMobileDialogKt.`lambda-2`
            11 -> ComposableSingletonsMobileDialogKt.`lambda-3`
            12 -> ComposableSingletonsMobileDialogKt.`lambda-4`
            13 -> ComposableSingletonsMobileDialogKt.`lambda-5`
            14 -> ComposableSingletonsMobileDialogKt.`lambda-6`
            15 -> ComposableSingletonsMobileDialogKt.`lambda-7`
            16 -> ComposableSingletonsMobileDialogKt.`lambda-8`
            17 -> ComposableSingletonsMobileDialogKt.`lambda-9`
            18 -> ComposableSingletonsMobileDialogKt.`lambda-10`
            else -> {
                {}
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
