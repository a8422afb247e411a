// Stand-in for the mobile ads SDK's start (MobileAds.initialize): there is no ad service to start.
package services;

/**
 * The ads SDK entry point. Starting it is a no-op: the stand-in has no ads to fetch.
 */
public final class AppService {
    private static final AppService INSTANCE = new AppService();

    public static AppService getInstance() {
        return INSTANCE;
    }

    public void initialize() {
    }
}
