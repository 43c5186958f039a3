package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * App-wide view model of the ad screens.
 */
public class AdViewModel extends ViewModel {
}
