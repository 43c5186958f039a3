package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import app.dress.repository.DressGroupRepository;
import services.BuyService;

/**
 * A fitting group page: its fittings, and buying a locked one.
 */
public class DressGroupViewModel extends ViewModel {
    public final DressGroupRepository repository = new DressGroupRepository();
    public final BuyService groupService = DRouter.build(BuyService.class).getService();
}
