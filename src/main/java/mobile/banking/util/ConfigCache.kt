/*
 * Lazily loads pre-login and post-login config from JSON strings in preferences and keeps the
 * result in shared static fields so later calls skip parsing. It also shows a single
 * non-cancelable error dialog whose reference stays here, so that LambdaDispatcher(2) can dismiss
 * it from the button callback.
 */
package mobile.banking.util

import android.content.Context
import app.dialog2.AppAlertDialog
import app.dialog2.MessageDialogBuilder
import com.google.gson.Gson
import app.dialog.CallbackClickListener
import mob.banking.android.R
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.rest.entity.PreLoginConfigResponse

object ConfigCache {
    @JvmField var instance: ConfigCache? = null

    fun getPostLoginConfig(): PostLoginConfigResponse? {

        // Double-checked locking: the field is read once without the lock and again inside it, so
        // threads racing on the first call parse only once. The inner return leaves the whole
        // function, because both synchronized and run are inline.
        return BankingUtils.postLoginConfig ?: synchronized(this) {
            BankingUtils.postLoginConfig ?: run {

                val defaultConfig = try {
                    val json = AppHelper.getPrefString("defaultConfigValuePostLogin")
                    Gson().fromJson(json, PostLoginConfigResponse::class.java)
                } catch (e: Exception) {
                    e.message
                    AppHelper.putPrefString("defaultConfigHashKeyPostLogin", "defaultConfigHashKeyPostLogin")
                    null
                }

                BankingUtils.postLoginConfig = defaultConfig
                 return defaultConfig
            }
        }
    }

    fun getPreLoginConfig(): PreLoginConfigResponse? {
        // Same double-checked pattern as the post-login path, but the result is stored in
        // StringUtils.preLoginConfig and uses the pre-login preference keys.
        return StringUtils.preLoginConfig ?: synchronized(this) {
            StringUtils.preLoginConfig ?: run {

                val defaultConfig = try {
                    val json = AppHelper.getPrefString("defaultConfigValuePreLogin")
                    Gson().fromJson(json, PreLoginConfigResponse::class.java)
                } catch (e: Exception) {
                    e.message
                    AppHelper.putPrefString("defaultConfigHashKeyPreLogin", "defaultConfigHashKeyPreLogin")
                    null
                }

                StringUtils.preLoginConfig = defaultConfig
                 return defaultConfig
            }
        }
    }

    /**
     * Holds the most recently shown dialog. Each call to showErrorDialog replaces it, so a later
     * dismiss reaches only the newest one.
     */
    var errorDialog: AppAlertDialog? = null
    fun showErrorDialog(ctx: Context, massage: String?) {
        val title = ctx.getString(R.string.error)
        val buttonText = ctx.getString(R.string.cmd_Ok)
        val onDismiss = LambdaDispatcher(2)
        val showTitle = true
        val builder = MessageDialogBuilder(ctx)
        val params = builder.params
        params.title = title
        params.message = massage
        params.hasTitle = showTitle
        params.cancelable = false
        // The neutral button runs LambdaDispatcher(2), which dismisses errorDialog rather than the
        // DialogInterface it is handed.
        builder.setNeutralButton(buttonText, CallbackClickListener(onDismiss, 6))
        errorDialog = builder.show()
    }
}
