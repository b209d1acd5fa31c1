package h5;

import app.report3.ReportManagerProvider;
import f.ServiceException;
import g5.CardRequest;
import mobile.banking.entity.Card;
import mobile.banking.util.CardUtil;

/**
 * Written from its caller (CVV2Activity's "OK and save"): the app's card service. Its sender keeps a card request's
 * CVV2 with the stored card of that number (Card.cvv2, "the saved CVV2"), in the card store.
 */
public final class ServiceHub {

    private static ServiceHub instance;

    public final Sender sender = new Sender();

    public static synchronized ServiceHub getInstance() {
        if (instance == null)
            instance = new ServiceHub();
        return instance;
    }

    public static final class Sender {

        /** Saves the request's CVV2 on the stored card; a card that is not stored is refused. */
        public void send(CardRequest request) throws ServiceException {
            Card card = CardUtil.getSourceCard(request.cardNumber);
            if (card == null)
                throw new ServiceException(request.cardNumber);
            card.setCvv2(request.cvv2);
            ReportManagerProvider.getInstance().cardStore.save(card);
        }
    }
}
