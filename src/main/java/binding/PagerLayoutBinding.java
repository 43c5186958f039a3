package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract binding for the pager layout. The generated subclass supplies every view, and none may
 * be null.
 */
public abstract class PagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final ImageButton secondButton;
    @NonNull
    public final ImageButton thirdButton;
    @NonNull
    public final ImageButton fourthButton;
    @NonNull
    public final ImageButton fifthButton;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument lands in the field at the same position, so callers must pass views in this
     * exact order.
     */
    public PagerLayoutBinding(final Object _bindingComponent, final View _root,
                              final FrameLayout container, final ImageButton firstButton,
                              final ImageButton secondButton, final ImageButton thirdButton,
                              final ImageButton fourthButton, final ImageButton fifthButton,
                              final ImageView topImage, final ImageView bottomImage,
                              final ViewPager2 pager, final RecyclerView recyclerView) {
        // The 0 is the count of observed data fields. This layout binds none.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.pager = pager;
        this.recyclerView = recyclerView;
    }
}
