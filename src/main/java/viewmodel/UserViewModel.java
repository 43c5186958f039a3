package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;
import app.store.api.StoreApiService;

/**
 * The service is looked up through DRouter once, at construction.
 */
public final class UserViewModel extends ViewModel {

    public final StoreApiService storeService;

    {
        storeService = DRouter.build(StoreApiService.class).getService();
    }
}
