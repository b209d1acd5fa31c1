/*
 * Stand-in for the bank's server (not the bank's code): the "Other" tab's services: the change of the registered
 * mobile number (MobileNumberEndpoints), the feedback (FeedbackEndpoints), the push inbox (InboxEndpoints), the
 * customer's profile (CustomerEndpoints) and the brokers' access to the deposits (BrokerEndpoints).
 */
package stubs.bankserver;

final class SettingsEndpoints {
    private final BankServer server;

    SettingsEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        new MobileNumberEndpoints(server).register();
        new FeedbackEndpoints(server).register();
        new InboxEndpoints(server).register();
        new CustomerEndpoints(server).register();
        new BrokerEndpoints(server).register();
    }
}
