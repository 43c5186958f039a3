/*
 * Shows one user row. setInfo, or setVariable with id 6, stores a UserInfo, sets bit 0x1, notifies
 * property 6 and requests a rebind. executeBindings then loads the round avatar, sets the nickname
 * and labels the button follow or cancel follow from isFollowing. The root, avatar and name come
 * from tagged slots 0 to 2; the button comes from its id into slot 3 and is handed to the
 * superclass, where it is read as clickArea.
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

import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;

import binding.ItemUserBinding;
import imageloader.ImageBindingAdapter;

public final class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 and 2 are tagged (avatar, name); the button is found by id, its label bound.
        viewIdMap.put(R.id.btn, 3);
    }
    /**
     * 0x1: info changed, 0x2: full rebind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;

    public ItemUserBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // Four slots: three tagged views and the id-mapped button at index 3.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
    }

    private ItemUserBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // Slot 3 goes to the superclass constructor, and executeBindings reaches it as clickArea.
        super(_bindingComponent, _root, 0, (TextView) _bindingView[3]);
        rootLayout = (LinearLayout) _bindingView[0];
        rootLayout.setTag(null);
        avatarImage = (ImageView) _bindingView[1];
        avatarImage.setTag(null);
        nicknameText = (TextView) _bindingView[2];
        nicknameText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserInfo infoValue = info;
        String avatar = null;
        String nickname = null;
        // Stays false for null info, so a row without data shows the follow label.
        boolean infoFollowing = false;
        if ((dirty & 0x3L) != 0L && infoValue != null) {
            avatar = infoValue.getAvatar();
            nickname = infoValue.getNickname();
            infoFollowing = infoValue.isFollowing();
        }
        // With null info all three views are still set: null avatar, null nickname and the follow
        // label.
        if ((dirty & 0x3L) != 0L) {
            ImageBindingAdapter.loadAvatar(avatarImage, avatar);
            TextViewBindingAdapter.setText(nicknameText, nickname);
            // android:text="@{info.following ? @string/cancel_follow : @string/follow}"
            TextViewBindingAdapter.setText(clickArea, infoFollowing
                    ? clickArea.getResources().getString(R.string.cancel_follow)
                    : clickArea.getResources().getString(R.string.follow));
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
            // 0x2 replaces any pending bits. The 0x3 mask in executeBindings handles it like an
            // info change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setInfo(@Nullable UserInfo info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the only id taken; any other returns false without touching the row.
        if (6 == variableId) {
            setInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
