package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;
import app.store.api.StoreApiService;
import services.BuyService;

/**
 * Both services are resolved through DRouter once, when this view model is constructed.
 */
public final class ContentViewModel extends ViewModel {

    public final StoreApiService storeService;

    public final BuyService contentService;

    {
        storeService = DRouter.build(StoreApiService.class).getService();
        contentService = DRouter.build(BuyService.class).getService();
    }
}
