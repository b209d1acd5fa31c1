package app.card.events;

import loan.event.ViewState;

/**
 * Abstract marker base for card view states; declares no members.
 */
public abstract class CardResultEvent implements ViewState {

    /** The saved-card form's save of a new card is running (the route shows the button's loading). */
    public static final class InsertLoading extends CardResultEvent {
        public static final InsertLoading INSTANCE = new InsertLoading();

        private InsertLoading() {
        }
    }

    /** The saved-card form's update of an existing card is running. */
    public static final class UpdateLoading extends CardResultEvent {
        public static final UpdateLoading INSTANCE = new UpdateLoading();

        private UpdateLoading() {
        }
    }

    /** The card owner's name inquiry is running (the name field shows its loading). */
    public static final class InquiryCardOwnerNameLoading extends CardResultEvent {
        public static final InquiryCardOwnerNameLoading INSTANCE = new InquiryCardOwnerNameLoading();

        private InquiryCardOwnerNameLoading() {
        }
    }
}
