package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.entity.Fitting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dress.repository.DressGroupRepository;
import app.dress.repository.DressRepository;
import services.UploadService;

/**
 * The dress screen's state: what is worn on each layer (keyed by dress position), the dress being
 * edited, and the repositories of the dress data and the image upload.
 */
public class DressViewModel extends ViewModel {
    public final DressRepository repository = new DressRepository();
    public final DressGroupRepository groupRepository = new DressGroupRepository();
    public final UploadService uploadRepository = DRouter.build(UploadService.class).getService();

    /** Id of the fitting worn on each dress position (the group pages highlight these). */
    public final HashMap<Integer, Long> fittingMap = new HashMap<>();
    /** The fitting worn on each dress position. */
    public final HashMap<Integer, Fitting> layerMap = new HashMap<>();

    /** The dress saved when no saved dress was picked: a new one for the default actor. */
    public Dress currentDress;

    public void addFitting(Fitting fitting) {
        fittingMap.put(fitting.getDressPosition(), fitting.getId());
        layerMap.put(fitting.getDressPosition(), fitting);
    }

    public void selectFitting(DressGroupFitting fitting) {
        addFitting(fitting);
    }

    /** The base layers that stay after a clear: the default actor's background and figure. */
    public List<Fitting> getFittings() {
        Actor actor = repository.defaultActor.getValue();
        if (actor == null) {
            return null;
        }
        List<Fitting> base = new ArrayList<>();
        Fitting bg = new Fitting();
        bg.setType(3);
        bg.setSource(actor.getBg());
        base.add(bg);
        Fitting figure = new Fitting();
        figure.setId(actor.getId());
        figure.setType(1);
        figure.setSource(actor.getPoster());
        base.add(figure);
        return base;
    }

    public Dress newDress() {
        Actor actor = repository.defaultActor.getValue();
        if (currentDress == null && actor != null) {
            currentDress = new Dress();
            currentDress.setActorId(actor.getId());
            currentDress.setName(actor.getName());
            currentDress.setIcon(actor.getIcon());
            currentDress.setBg(actor.getBg());
            currentDress.setAvatar(actor.getAvatar());
            currentDress.setStatus(actor.getStatus());
        }
        return currentDress;
    }
}
