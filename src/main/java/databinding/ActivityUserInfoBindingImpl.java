/*
 * Binds a profile layout to two variables, a UserInfo and an isSelf flag. Setting either one
 * stores it, marks its dirty bit and requests a rebind. executeBindings then copies the avatar,
 * the nickname and three counts into their views when userInfo changed. It sets the owner view's
 * visibility when isSelf changed, and a full invalidate does both. The other views are only looked
 * up and handed to the superclass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;

import imageloader.ImageBindingAdapter;

public final class ActivityUserInfoBindingImpl extends UserInfoBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 6 are tagged views (avatar, name, three counts, owner view); 7 to 12 are
        // found by id.
        viewIdMap.put(R.id.iv_back, 7);
        viewIdMap.put(R.id.iv_setting, 8);
        viewIdMap.put(R.id.ll_follow, 9);
        viewIdMap.put(R.id.ll_fan, 10);
        viewIdMap.put(R.id.rv, 11);
        viewIdMap.put(R.id.pager, 12);
    }
    /**
     * 0x1: isSelf changed, 0x2: userInfo changed, 0x4: full rebind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;
    public final TextView followCountText;
    public final TextView fanCountText;
    public final TextView praiseCountText;

    public ActivityUserInfoBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // Thirteen slots: 0 is the root, 1 to 6 are the tagged views, and 7 to 12 are the views in
        // viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, viewIdMap));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // The argument order follows the superclass constructor, so slot 10 comes before slot 9.
        // ownerView, slot 6, is assigned there and so is ready when its tag is cleared below.
        super(_bindingComponent, _root, 0, (ImageView) _bindingView[7], (ImageView) _bindingView[8], (LinearLayout) _bindingView[10], (LinearLayout) _bindingView[9], (View) _bindingView[6], (RecyclerView) _bindingView[11], (ViewPager) _bindingView[12]);
        rootLayout = (LinearLayout) _bindingView[0];
        rootLayout.setTag(null);
        avatarImage = (ImageView) _bindingView[1];
        avatarImage.setTag(null);
        nicknameText = (TextView) _bindingView[2];
        nicknameText.setTag(null);
        followCountText = (TextView) _bindingView[3];
        followCountText.setTag(null);
        fanCountText = (TextView) _bindingView[4];
        fanCountText.setTag(null);
        praiseCountText = (TextView) _bindingView[5];
        praiseCountText.setTag(null);
        ownerView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks new bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserInfo info = userInfo;
        String avatar = null;
        String nickname = null;
        String followCount = null;
        String fanCount = null;
        String praiseCount = null;
        // 0x6 covers userInfo changes and full rebinds; with a null userInfo, the strings stay
        // null and the text views get null. Example: after setUserInfo alone, dirty is 0x2, and
        // 0x2 & 0x6 is 2, so the texts update.
        if ((dirty & 0x6L) != 0L && info != null) {
            avatar = info.getAvatar();
            nickname = info.getNickname();
            followCount = String.valueOf(info.getCountFollowing());
            fanCount = String.valueOf(info.getCountFollowed());
            praiseCount = String.valueOf(info.getCountPraise());
        }
        // The owner view shows on the user's own profile only; a null isSelf counts as false.
        int ownerVisibility = Boolean.TRUE.equals(isSelf) ? View.VISIBLE : View.GONE;
        if ((dirty & 0x6L) != 0L) {
            ImageBindingAdapter.loadAvatar(avatarImage, avatar);
            TextViewBindingAdapter.setText(nicknameText, nickname);
            TextViewBindingAdapter.setText(followCountText, followCount);
            TextViewBindingAdapter.setText(fanCountText, fanCount);
            TextViewBindingAdapter.setText(praiseCountText, praiseCount);
        }
        // 0x5 covers isSelf changes and full rebinds. After setUserInfo alone, 0x2 & 0x5 is 0, so
        // the visibility is left as it was.
        if ((dirty & 0x5L) != 0L) {
            ownerView.setVisibility(ownerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks, so the first pass after construction fills every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setIsSelf(@Nullable Boolean isSelf) {
        this.isSelf = isSelf;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Ids 8 and 13 are the same ones that setVariable routes on.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (13 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never trigger a rebind here.
        return false;
    }
}
