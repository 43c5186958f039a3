package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the control bar. The generated subclass passes all five views, none null.
 */
public abstract class ControlBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton prevButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView thumbImage;

    public ControlBarBinding(final Object _bindingComponent, final View _root,
                             final ImageButton playButton, final ImageButton prevButton,
                             final ImageButton nextButton, final ImageView coverImage,
                             final ImageView thumbImage) {
        // The 0 means no data fields are observed.
        super(_bindingComponent, _root, 0);
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
    }

}
