/*
 * Edits an invoice note: the screen shows the shared invoice's current comment, accepts typed or
 * spoken text, and sends it through the view model when OK is pressed. handleOk checks
 * connectivity first. getCommentInputData then either launches the send coroutine on the view
 * model's IO context or posts an error to commentEvent, which the ActivityObserver registered in
 * initForm receives. The microphone image starts voice input with request code 1103, and
 * onActivityResult writes the first recognised result into the note field.
 */
package mobile.banking.activity

import mobile.banking.viewmodel.connectivityCheckCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.session.Invoice
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.viewmodel.TelreVanCommentCoroutine
import mobile.banking.viewmodel.TelreVanCommentViewModel

open class TelreVanCommentGen2Activity : TelreVanCommentInjectableActivity() {

    lateinit var viewModel: TelreVanCommentViewModel
    lateinit var noteEditText: EditText
    lateinit var micImageView: ImageView

    final override fun getActivityTitle(): String = getString(R.string.invoice_Note)

    final override fun handleOk() {
        if (AppUtils.isNetworkConnected(this)) {
            getCommentInputData(noteEditText.text.toString(), invoice.comment)
        } else {
            DialogUtil.showMessage(this, Toast.LENGTH_SHORT, getString(R.string.alert_Internet1), MessageType.Fail)
        }
    }

    final override fun initForm() {
        setContentView(R.layout.activity_note)
        viewModel = ViewModelProvider(this)[TelreVanCommentViewModel::class.java]
        viewModel.commentEvent.observe(this, ActivityObserver(this, 4))
        okButton = findViewById(R.id.saveNote)
        micImageView = findViewById<ImageView>(R.id.rightImageView).apply {
            visibility = View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(BaseActivity.lastActivity, R.drawable.microphone_bank))
        }
        noteEditText = findViewById<EditText>(R.id.noteEditText).apply { setText(invoice.comment) }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or recognition that did not finish with RESULT_OK,
        // leave the note unchanged.
        if (requestCode == 1103 && resultCode == RESULT_OK) {
            // The first result replaces the whole note text; the non-null assertions throw if the
            // recognizer returns no data or no result list.
            val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            noteEditText.setText(result!![0])
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === micImageView) {
            AppUtils.startVoiceInput(1103)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Applied on every resume, so the keyboard is requested whenever the screen comes back to
        // the foreground.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    final override fun setupForm() {
        super.setupForm()
        // The microphone listener is registered only after super.setupForm, and clicks are routed
        // to this activity's onClick.
        micImageView.setOnClickListener(this)
    }

    // Validates the note before sending it; posts an error to the event instead of calling the API when invalid
    private fun getCommentInputData(comment: String, oldComment: String?) {
        val errorMsg: String? = when {
            // Any character in the class (euro sign, &, +, =, @, $, #, <, >, ;, either quote,
            // slash, backslash or hyphen) rejects the note, and the message lists the forbidden
            // characters.
            comment.contains("[€&+=@$#<>;'\"/\\\\-]".toRegex()) -> {
                viewModel.getApplication<android.app.Application>().getString(R.string.invoice_Note_invalid, "€,&,+,-,=,@,$,#,< ,>, ; , \", ' ,/ , \\")
            }
            comment.contains('\"') || comment.contains('\\') -> {
                viewModel.getApplication<android.app.Application>().getString(R.string.invoice_Note_invalid, "€,&,+,-,=,@,$,#,< ,>, ; , \", ' ,/ , \\")
            }
            // Text that AppUtils.isMeaningful rejects is refused only when the invoice had no
            // previous comment. For example, clearing an existing comment passes, while blank text
            // for a first comment gives the empty-note message.
            oldComment.isNullOrEmpty() && !AppUtils.isMeaningful(comment) -> {
                viewModel.getString(R.string.invoice_Note_empty)
            }
            else -> null
        }
        // An empty error message counts as no error, so the note is sent.
        if (errorMsg.isNullOrEmpty())
            // commentEvent is handed to connectivityCheckCoroutine along with a builder for
            // TelreVanCommentCoroutine, the same event that carries validation errors.
            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { connectivityCheckCoroutine(viewModel, viewModel.commentEvent) { TelreVanCommentCoroutine(viewModel, comment) } }
        else
            viewModel.commentEvent.postValue(Resource.newError(null, errorMsg))
    }

    companion object {
        /**
         * Shared across instances; it must be assigned before the screen opens, or initForm throws
         * when it reads the uninitialized property.
         */
        lateinit var invoice: Invoice
    }
}
