package viewmodel;

import androidx.lifecycle.z_2;

import g6.Router2;
import na.ContentService;
import nb.StoreApiService;

/**
 * Both services are looked up through Router2 once, when the view model is created.
 */
public final class ServiceViewModel
        extends z_2 {

    public final StoreApiService userService;

    public final ContentService contentService;

    {
        // get service
        userService = (StoreApiService) Router2.of(StoreApiService.class).get();
        contentService = (ContentService) Router2.of(ContentService.class).get();
    }
}
