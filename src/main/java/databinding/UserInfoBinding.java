/*
 * Declares the profile screen's fixed views and two bindable variables, isSelf and userInfo, whose
 * setters a subclass must supply. The views are assigned once in the constructor, while the
 * variables are public fields the setters fill. @Bindable gives each variable a property id for
 * change notifications.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralretro.global.dress.user.entity.UserInfo;

/**
 * Binding of activity_user_info: a user's profile (avatar, name, counts), the tab strip and the
 * pages; isSelf tells whether the profile is the user's own.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout llFan;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final View ownerView;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean isSelf;
    @Bindable
    public UserInfo userInfo;

    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivBack, ImageView ivSetting, LinearLayout llFan,
                              LinearLayout llFollow, View ownerView, RecyclerView rvTab,
                              ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.llFan = llFan;
        this.llFollow = llFollow;
        this.ownerView = ownerView;
        this.rvTab = rvTab;
        this.viewPager = viewPager;
    }

    /**
     * Both setters are abstract; the subclass decides how a new value reaches the views.
     */
    public abstract void setIsSelf(@Nullable Boolean isSelf);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
