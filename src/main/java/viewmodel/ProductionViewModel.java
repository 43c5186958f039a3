package viewmodel;

import androidx.lifecycle.ViewModel;

import user.UserRepository;

/**
 * View model of a profile's productions tab.
 */
public class ProductionViewModel extends ViewModel {
    public final UserRepository repository = new UserRepository();
}
