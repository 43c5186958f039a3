package app.data;

import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.internal.ads.wz;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import app.dress.adapter.DressListAdapter.OnDressClickListener;
import eventstore.EventStore;
import function.Function;
import lifecycle.Resettable;
import sync.SyncGuard;
import uploads.Uploader;
import user.adapter.TabAdapter.TabClickCallback;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * One handler for many callbacks. The kind and the callback invoked decide what target is cast to,
 * so a mismatched target fails with ClassCastException.
 */
public final class MultiTaskHandler implements Function, EventStore.Mapper, Resettable, OnDressClickListener, TabClickCallback, SyncGuard.CriticalSection, Observer {

    public final int kind;
    public final Object target;

    public MultiTaskHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // For kind 0, target is a single SQL statement run without bind arguments.
            case 0:
                ((SupportSQLiteDatabase) value).execSQL((String) target);
                return null;
            default:
                EventStore store = (EventStore) target;
                SQLiteDatabase database = (SQLiteDatabase) value;
                Objects.requireNonNull(store);
                // Dropped-event rows are cleared first. Then the last metrics upload time is set
                // from the store's clock; the long is concatenated directly into the SQL.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                return null;
        }
    }

    @Override
    public void reset() {
        final UserPraiseFragment fragment = ((UserPraiseFragment) target);
        fragment.page = 0;
        fragment.loading = true;
        ((FrameLayout) fragment.binding.emptyLayout.n).setVisibility(android.view.View.GONE);
        fragment.loadPraises();
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 2: {
                final StoreActivity activity = ((StoreActivity) target);
                List groups = (List) o;
                // A null list leaves the current groups untouched. Otherwise the groups are
                // replaced as a whole.
                if (groups != null) {
                    activity.pagerAdapter.groups.clear();
                    activity.pagerAdapter.groups.addAll(groups);
                    activity.pagerAdapter.e();
                }
                break;
            }
            case 1: {
                final BlogListFragment fragment = ((BlogListFragment) target);
                final DataResult result = (DataResult) o;
                ((SmartRefreshLayout) fragment.binding.refreshLayout).t(result.isSuccess());
                if (result.isSuccess()) {
                    // Before the new page is applied, blogs receives a snapshot of the previous
                    // items.
                    fragment.blogs.clear();
                    fragment.blogs.addAll(fragment.items);
                    // On the first page, the refresh time is stored under the request key and the
                    // old items are cleared, so a refresh replaces the list instead of appending
                    // to it.
                    if (fragment.page == 0) {
                        String str = fragment.switchRequest.key;
                        long currentTimeMillis = System.currentTimeMillis();
                        MMKV.defaultMMKV().g(str, currentTimeMillis);
                        fragment.items.clear();
                    }
                    fragment.items.addAll((Collection) ((PageResult) result.getData()).getContent());
                    // The next page is the cursor id from the result, not the page number plus
                    // one.
                    fragment.page = ((PageResult) result.getData()).getCursorId();
                    if (((PageResult) result.getData()).isLast()) {
                        ((SmartRefreshLayout) fragment.binding.refreshLayout).r();
                    } else {
                        ((SmartRefreshLayout) fragment.binding.refreshLayout).q(true);
                    }
                    fragment.refreshItems();
                    // When a successful load leaves nothing listed, the no-data message is shown
                    // and the method returns.
                    if (fragment.items.size() == 0) {
                        ((FrameLayout) ((wz) fragment.binding.emptyLayout).n).setVisibility(0);
                        ((TextView) ((wz) fragment.binding.emptyLayout).v).setText(fragment.getResources().getText(R.string.no_data));
                        return;
                    }
                } else {
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).q(false);
                    // On failure, the no-network message appears only when the list is empty.
                    // Items already listed stay visible.
                    if (fragment.items.size() == 0) {
                        ((FrameLayout) ((wz) fragment.binding.emptyLayout).n).setVisibility(0);
                        ((TextView) ((wz) fragment.binding.emptyLayout).v).setText(fragment.getResources().getText(R.string.no_network));
                    }
                }
                break;
            }
            // Any kind other than 1 or 2 treats target as the user info activity.
            default: {
                final UserInfoActivity activity = ((UserInfoActivity) target);
                final DataResult result = (DataResult) o;
                if (result.isSuccess()) {
                    activity.userInfo = (UserInfo) result.getData();
                    activity.binding.setUserInfo((UserInfo) result.getData());
                } else {
                    ToastUtils.b(com.ralretro.global.dress.user.R.string.no_network);
                }
            }
        }
    }

    /**
     * Resets the uploader's metrics store and always returns null.
     */
    @Override
    public Object execute() {
        ((Uploader) target).metricsStore.reset();
        return null;
    }
}
