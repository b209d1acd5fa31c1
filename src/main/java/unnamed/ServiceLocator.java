package unnamed;

/** Hands the old-shape screens their services (one instance for the process). */
public final class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Service cardBlockService = new Service() {
    };
    private final Service payInstallmentService = new Service() {
    };

    private final DataStore dataStore = new DataStore();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public Service getCardBlockService() {
        return cardBlockService;
    }

    public Service getPayInstallmentService() {
        return payInstallmentService;
    }

    public DataStore getDataStore() {
        return dataStore;
    }
}
