package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;
import services.BuyService;
import app.store.api.StoreApiService;

/**
 * Both services are looked up through DRouter once, when the view model is created.
 */
public final class ServiceViewModel
        extends ViewModel {

    public final StoreApiService storeService;

    public final BuyService contentService;

    {
        // get service
        storeService = DRouter.build(StoreApiService.class).getService();
        contentService = DRouter.build(BuyService.class).getService();
    }
}
