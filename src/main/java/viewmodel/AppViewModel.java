package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import app.account.api.AccountApi;

/**
 * App-wide view model; its repository is the account service that App starts in the background.
 */
public class AppViewModel extends ViewModel {
    public final AccountApi repository = DRouter.build(AccountApi.class).getService();
}
