package app.account.api;

/**
 * The account: registering or logging in at start, and refreshing the user's data.
 */
public interface AccountApi {
    void login();

    void refreshData();
}
