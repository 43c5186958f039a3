package viewmodel;

import androidx.lifecycle.ViewModel;

import app.dress.repository.DressRepository;

/**
 * The actor page: the locked actors and the saved dresses.
 */
public class ActorViewModel extends ViewModel {
    public final DressRepository repository = new DressRepository();
}
