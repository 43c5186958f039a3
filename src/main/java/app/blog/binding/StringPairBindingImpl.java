package app.blog.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import adapter.TextBindingAdapter;

public final class StringPairBindingImpl extends StringPairBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public long dirtyFlags;

    public StringPairBindingImpl(e_2 bindingComponent, View root) {
        // Three slots, all from tags: root layout, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 3, null, null));
    }

    private StringPairBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.s();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        String title = this.title;
        // 0x1: subtitle changed, 0x2: title changed, 0x4: full rebind
        long subtitleDirty = (dirtyFlags & 0x5);

        // The title is written on a title change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }

        if (subtitleDirty != 0) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }

    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void s() {
        synchronized (this) {
            // A full rebind sets 0x4, which both the title mask 0x6 and the subtitle mask 0x5
            // cover.
            this.dirtyFlags = 0x4;
        }

        w();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }

        // Property ids are 5 for subtitle and 10 for title.
        notifyPropertyChanged(5);
        w();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(10);
        w();
    }
}
