package block;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.BlogComment;

/**
 * The block result of a blog's or a comment's menu (host: the list or detail screen; item: the
 * Blog or BlogComment): on success the author is marked blocked, so the menu offers unblock next.
 */
public final class BlockObserver implements Observer {
    public final Object host;
    public final Object item;
    public final BottomListDialog dialog;

    public BlockObserver(Object host, Object item, BottomListDialog dialog) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        if (((DataResult) o).isSuccess()) {
            Author author = item instanceof Blog ? ((Blog) item).getAuthor() : ((BlogComment) item).getAuthor();
            author.setBlacking(true);
            dialog.dismiss();
            ToastUtils.showShort(R.string.suc);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
