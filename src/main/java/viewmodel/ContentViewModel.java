package viewmodel;

import androidx.lifecycle.z_2;

import g6.Router2;
import na.ContentService;
import nb.StoreApiService;

/**
 * Both services are resolved through Router2 once, when this view model is constructed.
 */
public final class ContentViewModel extends z_2 {

    public final StoreApiService userService;

    public final ContentService contentService;

    {
        userService = (StoreApiService) Router2.of(StoreApiService.class).get();
        contentService = (ContentService) Router2.of(ContentService.class).get();
    }
}
