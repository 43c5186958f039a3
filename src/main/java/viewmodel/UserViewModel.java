package viewmodel;

import androidx.lifecycle.z_2;

import g6.Router2;
import nb.StoreApiService;

/**
 * The service is looked up through Router2 once, at construction.
 */
public final class UserViewModel extends z_2 {

    public final StoreApiService userService;

    {
        userService = (StoreApiService) Router2.of(StoreApiService.class).get();
    }
}
