package app.message;

/**
 * The card-number request of a periodic Satna transfer (ActivityReportSpec variant 1, from
 * PeriodicSatnaListActivity), shaped as its twin ModeRequest: the base with argument 4 and a mode.
 * Its own type code stands nowhere in the tree, so it keeps the base's.
 */
public class CardModeRequest extends CardCancelRequest {

    public final int mode;

    public CardModeRequest(int mode) {
        super(4);
        this.mode = mode;
    }
}
