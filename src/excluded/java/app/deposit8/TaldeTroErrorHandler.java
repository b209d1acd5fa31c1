/*
 * Maps the outcome of a deposit transfer call onto a DataState fixed at construction. A success
 * payload is taken as an Integer error code and written into the TaldeTroViewState, while an error
 * clears that code and appends a fixed notice, starting with a newline, to the response message.
 * Both mapping methods switch on classId, yet the branches shown all take the same steps, except
 * that cases 7 to 9 join the notice differently. Both methods change the view state object in
 * place before returning a copied DataState, so the change is also visible through the stored
 * context.
 */
package app.deposit8;

import android.text.SpannableString;
import android.text.TextUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.navigation.NavHostContent;
import app.network.result.ResultMapper;
import app.error.model.SealedMarker;
import app.transfer.events.TransferEvent;
import loan.event.DataState;
import loan.event.Response2;
import loan.event.ResponseStateMessage;
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;

public final class TaldeTroErrorHandler extends ResultMapper {
    /**
     * Picks the switch branch in mapBaseError and mapBaseData; any value outside 0 to 9, negatives
     * included, falls to the default branch, which behaves like cases 0 to 6.
     */
    public final int classId;
    /**
     * The DataState both mappers read and copy; it is set once, so repeated calls on one handler
     * act on the same snapshot and the same view state object, which each mapper mutates.
     */
    public final DataState context;

    /**
     * The result base and event go to ResultMapper, while the data state and classId stay here; a
     * null dataState makes mapBaseError and mapBaseData throw NullPointerException on their first
     * field read.
     */
    public TaldeTroErrorHandler(SealedMarker resultBase, TransferEvent transferEvent, final DataState dataState, int classId) {
        super(resultBase, transferEvent);
        this.classId = classId;
        this.context = dataState;
    }

    /**
     * Sets up the handler from the same result base, event, data state and classId as the other
     * constructor, so both produce handlers that map identically.
     */
    public TaldeTroErrorHandler(SealedMarker resultBase, TransferEvent transferEvent, final DataState dataState, NavHostContent navHostContent, int classId) {
        super(resultBase, transferEvent);
        this.classId = classId;
        this.context = dataState;
    }

    // A success payload (the error code) is mapped as mapBaseData maps it, as the other result mappers do.
    @Override
    public final Object mapData(Object data, kotlin.coroutines.Continuation continuation) {
        // A null payload returns null at once, so no view state is created or changed; any other
        // payload has to be an Integer, because mapBaseData casts it.
        return data != null ? mapBaseData(data) : null;
    }

    // Clears the error code and appends the receipt failure notice to the response message.
    @Override
    public final Object mapBaseError(String str, kotlin.coroutines.Continuation continuation) {
        int classId = this.classId;
        DataState dataState = this.context;
        // Cases 0 to 6 and default join the notice with string concatenation, which turns the
        // message into a plain String; cases 7 to 9 use TextUtils.concat, which keeps any spans on
        // the original message.
        switch (classId) {
            case 0: {
                // The leading newline puts the notice on its own line below whatever text the
                // response message already holds.
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                // The cast assumes the view state is a TaldeTroViewState. Any other type
                // throws ClassCastException.
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                // Clearing errorCode changes the object held by context itself, so the code is
                // gone even when this method then returns null for lack of a response message.
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                // Stays null when context carries no ResponseStateMessage; the caller then
                // receives null rather than an updated state.
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    // A ResponseStateMessage whose response is null makes the next line throw
                    // NullPointerException.
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    // Example: a message "Transfer failed" becomes "Transfer failed", a newline,
                    // then the notice; a null message becomes the text "null" followed by the
                    // notice, since Java string concatenation renders null that way.
                    Response2 updated = Response2.copy(response, message + suffix, null, 6);
                    // Wraps the updated response in a new ResponseStateMessage and pairs it with
                    // the view state whose code was just cleared, so the returned state carries
                    // both changes together.
                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Same steps as case 0: clear the stored code on the shared view state, then append
            // the notice with plain string concatenation.
            case 1: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    Response2 updated = Response2.copy(response, message + suffix, null, 6);
                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Like cases 0 and 1, this branch loses any styling on the message, because the +
            // operator calls toString on the CharSequence.
            case 2: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    Response2 updated = Response2.copy(response, message + suffix, null, 6);
                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Identical to case 0; a null responseStateMessage again yields null while the view
            // state's code is still cleared.
            case 3: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;
                    Response2 updated = Response2.copy(response, message + suffix, null, 6);
                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Identical to case 0, including the ClassCastException when the stored view state is
            // of another type.
            case 4: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;
                    Response2 updated = Response2.copy(response, message + suffix, null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);

                }
                return result;
            }
            // Identical to case 0; the copy passes null as the second argument to Response2.copy,
            // the same as every other branch.
            case 5: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    Response2 updated = Response2.copy(response, message + suffix, null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Identical to case 0; the last branch that uses plain concatenation before the
            // span-keeping cases.
            case 6: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    Response2 updated = Response2.copy(response, message + suffix, null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);

                }
                return result;
            }
            // Case 7 differs from cases 0 to 6 only in how the notice is joined: wrapping it in a
            // SpannableString and using TextUtils.concat keeps styling spans the message may
            // carry.
            case 7: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;

                    // Example: a message with a bold span over its first word keeps that span in
                    // the new message, and the notice follows it with no styling of its own.
                    Response2 updated = Response2.copy(response, TextUtils.concat(message, new SpannableString(suffix)), null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Same steps as case 7, so spans on the response message survive here too.
            case 8: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;
                    Response2 updated = Response2.copy(response, TextUtils.concat(message, new SpannableString(suffix)), null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Same steps as case 7; the last of the three branches that keep spans.
            case 9: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;
                    CharSequence message = response.message;
                    Response2 updated = Response2.copy(response, TextUtils.concat(message, new SpannableString(suffix)), null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
            // Any classId outside 0 to 9 lands here and behaves like case 0, producing a plain
            // String message.
            default: {
                String suffix = "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
                TaldeTroViewState viewState = (TaldeTroViewState) dataState.viewState;
                if (viewState != null) {
                    viewState.errorCode = null;
                } else {
                    viewState = null;
                }
                DataState result = null;
                ResponseStateMessage stateMessage = dataState.responseStateMessage;
                if (stateMessage != null) {
                    Response2 response = stateMessage.response;

                    // Reads response.message directly instead of through a local, with the same
                    // result as the earlier branches: a null message again turns into the text
                    // "null" before the notice.
                    Response2 updated = Response2.copy(response, response.message + suffix, null, 6);

                    result = DataState.copy(dataState, new ResponseStateMessage(updated), viewState, 4);
                }
                return result;
            }
        }
    }

    // Stores the error code in the view state, creating an empty state when none exists.
    @Override
    public final DataState mapBaseData(Object value) {
        // Every branch, default included, takes the same steps, so classId does not change what
        // this method returns.
        switch (this.classId) {
            case 0: {
                // The cast lets null through as a null code and throws ClassCastException for any
                // non-Integer payload; mapData only calls this with a non-null payload.
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                // An existing view state is updated in place, so the code also shows through the
                // stored context; for example, value 42 sets errorCode to 42 on that very object.
                if (state != null) {
                    state.errorCode = code;
                } else {
                    // Without a view state, a new TaldeTroViewState is built with every field null
                    // except the error code, which is passed as the twenty-sixth argument.
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                // Returns a copy with null for the response message and the updated or new view
                // state; example: a context without a view state and value 7 gives a state whose
                // view state holds errorCode 7.
                return DataState.copy(dataState, null, state, 5);
            }
            // Same as case 0; the code replaces any earlier errorCode on the shared view state.
            case 1: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 2: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 3: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            // Same as case 0; calling this twice with the same context reuses the view state
            // created by neither call, since the newly built state is not stored back into
            // context.
            case 4: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 5: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 6: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            // Same as case 0; unlike mapBaseError, cases 7 to 9 here have no special handling.
            case 7: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 8: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            case 9: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
            // Any classId outside 0 to 9 ends up here, with the same outcome as case 0.
            default: {
                Integer code = (Integer) value;
                DataState dataState = this.context;
                TaldeTroViewState state = (TaldeTroViewState) dataState.viewState;
                if (state != null) {
                    state.errorCode = code;
                } else {
                    state = new TaldeTroViewState(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, code, -1, 16646143);
                }
                return DataState.copy(dataState, null, state, 5);
            }
        }
    }
}
