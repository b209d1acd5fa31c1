/*
 * Collects a feedback note, a topic picked from the TopicType values and, for TopicType.Other, a
 * subject, then posts them through BankingRestRequest. checkPolicy and handleOk both read the
 * chosen topic from topicTypeButton's tag. The note can also be filled by voice input, started
 * with request code 1106 and received in onActivityResult. The outcome of the send is reported
 * through lastActivity.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;

import app.bank.model.RequestData;

import mob.banking.android.R;

import mobile.banking.enums.TopicType;
import mobile.banking.rest.entity.SendFeedbackEntity;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.RestService;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

import tasks.MessageRunnable;

public class SendFeedbackActivity extends BaseActivity {

    public Button topicTypeButton;
    public TextView topicTypeTextView;
    public EditText topicEditText;
    public EditText noteEditText;
    public ImageView microphoneImage;
    public TextView bankContactTextView;
    public TextView bankEmailTextView;
    public TextView bankSmsTextView;


    @Override
    public final void initForm() {

        setContentView(R.layout.activity_send_feedback);

        topicTypeButton = (Button) findViewById(R.id.topicTypeButton);
        topicTypeTextView = (TextView) findViewById(R.id.topicTypeTextView);
        topicEditText = (EditText) findViewById(R.id.topicTypeEditText);
        TextView noteTextView = (TextView) findViewById(R.id.noteTextView);
        noteEditText = (EditText) findViewById(R.id.noteEditText);
        microphoneImage = (ImageView) findViewById(R.id.imageMicrophone);


        okButton = (Button) findViewById(R.id.okButton);

        bankContactTextView = findViewById(R.id.bankContactTextView);
        bankSmsTextView = findViewById(R.id.bankSMSTextView);
        bankEmailTextView = findViewById(R.id.bankEMailTextView);

        // The subject label and field start hidden; setTopicVisible is the one switch for both.
        setTopicVisible(false);
    }

    @Override
    public final void setupForm() {

        super.setupForm();

        // Clicks on these views reach onClick, which opens the topic dialog or the voice input.
        topicTypeButton.setOnClickListener(this);
        microphoneImage.setOnClickListener(this);
        bankContactTextView.setText("0215550");
        bankEmailTextView.setText("contact@mail.example");
        bankSmsTextView.setText("");
    }

    @Override
    public final String getActivityTitle() {

        return getString(R.string.sendFeedback);
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    public final void setTopicVisible(boolean topicVisible) {

        if (topicVisible) {
            topicTypeTextView.setVisibility(View.VISIBLE);
            topicEditText.setVisibility(View.VISIBLE);
        } else {
            topicTypeTextView.setVisibility(View.GONE);
            topicEditText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The inherited handler runs first. The topic button is then matched by id and the
        // microphone by identity.
        super.onClick(v);

        if (v.getId() == topicTypeButton.getId()) {

            TopicType[] topicTypes = TopicType.values();

            RequestData[] items = new RequestData[topicTypes.length];

            // Row i shows the topic with code i + 1 and carries i as its index, so this assumes
            // the codes run from 1 to the number of TopicType values. With three values, rows 0,
            // 1, 2 map to codes 1, 2, 3.
            for (int i = 0; i < topicTypes.length; i++) {
                items[i] = new RequestData(
                        TopicType.fromCode(i + 1),
                        i,
                        0,
                        TopicType.fromCode(i + 1).getTopicTypeTitle(lastActivity)
                );
            }

            MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(this);

            String title = getString(R.string.topicTypeSubject);
            AlertDialogParams params = dialogBuilder.params;
            params.title = title;
            params.hasTitle = true;
            dialogBuilder.setItemsArray(items, new DialogActionListener3(12, this, items));
            // The rows are laid out with view_simple_row, and the neutral button only closes the
            // dialog.
            params.themeResId = R.layout.view_simple_row;
            dialogBuilder.setNeutralButton(R.string.cmd_Cancel, null);
            dialogBuilder.show();

        } else if (v == microphoneImage)
            AppUtils.startVoiceInput(1106);
    }

    @Override
    public final void handleOk() {

        try {
            // On success the callback shows a long success message and posts MessageRunnable(2) on
            // lastActivity's UI thread. On failure it posts UiTaskRunnable(0) with the error.
            // writeToParcel writes nothing and describeContents returns 0.
            IResultCallback resultCallback = new IResultCallback() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }

                @Override
                public void onSuccess(Object result) {
                    DialogUtil.showMessage(lastActivity, Toast.LENGTH_LONG, getString(R.string.sendFeedbackAlert04),MessageType.Success);
                    Activity activity = lastActivity;
                    // The follow-up runnable is posted only when lastActivity is set.
                    if (activity != null)
                        activity.runOnUiThread(new MessageRunnable(2));
                }

                @Override
                public void onFailed(Object error) {
                    lastActivity.runOnUiThread(new UiTaskRunnable(0, SendFeedbackActivity.this, error));
                }
            };

            SendFeedbackEntity messageEntity = new SendFeedbackEntity();
            messageEntity.setComment(noteEditText.getText().toString().trim());
            // The tag is expected to hold a TopicType, as checkPolicy requires. A null tag makes
            // getCode throw, and the catch below ends the send.
            TopicType selectedItem = (TopicType) topicTypeButton.getTag();
            messageEntity.setTopic(((TopicType) topicTypeButton.getTag()).getCode());
            // A subject is sent only for TopicType.Other, the one topic whose subject text
            // checkPolicy demands.
            if (selectedItem == TopicType.Other)
                messageEntity.setSubject(topicEditText.getText().toString().trim());

            RestService restRequest = new BankingRestRequest(15);
            String messagePayloadAsString = messageEntity.getMessagePayloadAsString();
            // The entity's JSON form is what gets sent, together with the callback above and this
            // activity.
            restRequest.send(messageEntity.getMessagePayloadAsJSON(), resultCallback, this, false);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Checks run in order and the first failure wins: a topic must be chosen, Other needs a
     * non-blank subject, and the note must be non-blank. The first two cases share the same alert
     * text, and null means every check passed.
     */
    @Override
    public final String checkPolicy() {

        if (topicTypeButton.getTag() == null || !(topicTypeButton.getTag() instanceof TopicType)) {
            return getString(R.string.sendFeedbackAlert01);
        } else if ((TopicType) topicTypeButton.getTag() == TopicType.Other &&
                (topicEditText.getText() == null || topicEditText.getText().toString().trim().length() <= 0)) {
            return getString(R.string.sendFeedbackAlert01);
        } else if (noteEditText.getText() == null || noteEditText.getText().toString().trim().length() <= 0) {
            return getString(R.string.sendFeedbackAlert02);
        }
        return null;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 1106 is used. The first recognized string replaces
        // the note, and the cursor moves to its end.
        if (requestCode == 1106 && resultCode == Activity.RESULT_OK) {

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String text = result.get(0);

            noteEditText.setText(text);
            noteEditText.setSelection(text.length());
        }
    }


}
