package actor.db;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressFitting;
import com.ralretro.global.dress.entity.DressWithFitting;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the user's saved dresses (dresses) and their fittings (dress_fittings).
 */
public abstract class DressDao {
    public abstract void insertDresses(List<Dress> dresses);

    public abstract void insertDress(Dress dress);

    public abstract void insertFittings(List<DressFitting> fittings);

    public abstract void deleteAllDresses();

    public abstract void deleteFittingsByDressId(long dressId);

    public abstract LiveData<List<DressWithFitting>> observeDressesWithFittings();

    /** Keeps only the given dresses, each with its own fittings. */
    public void replaceDresses(List<Dress> dresses) {
        deleteAllDresses();
        insertDresses(dresses);
        for (Dress dress : dresses) {
            saveFittings(dress);
        }
    }

    /** Writes one dress and puts its fittings in place of the ones it had. */
    public void replaceDress(Dress dress) {
        insertDress(dress);
        saveFittings(dress);
    }

    private void saveFittings(Dress dress) {
        deleteFittingsByDressId(dress.getId());
        List<DressFitting> fittings = new ArrayList<>();
        if (dress.getDressItems() != null) {
            for (DressFitting fitting : dress.getDressItems()) {
                fitting.setDressId(dress.getId());
                fittings.add(fitting);
            }
        }
        insertFittings(fittings);
    }
}
