package viewmodel;

import androidx.lifecycle.ViewModel;

import app.dress.repository.DressSuitRepository;

/** The buy-suit screen: the suits, fetched again once a purchase is consumed. */
public class BuySuitViewModel extends ViewModel {
    public final DressSuitRepository repository = new DressSuitRepository();
}
