package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import app.dress.repository.DressSuitRepository;
import services.BuyService;

/**
 * The suit page: the suits, a suit's fittings, and buying a locked suit.
 */
public class DressSuitViewModel extends ViewModel {
    public final DressSuitRepository repository = new DressSuitRepository();
    public final BuyService suitService = DRouter.build(BuyService.class).getService();
}
