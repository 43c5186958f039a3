/*
 * Multi-purpose handler whose target type depends on kind and on which interface method is called.
 * As a function, kind 0 runs the target as an SQL statement on the given database. Any other kind
 * clears dropped-event records and stamps the metrics upload time from the event store's clock. As
 * an observer, kind 2 replaces a store screen's tab groups and other kinds load user info into an
 * activity, while execute resets the uploader's metrics store. A kind that doesn't match the
 * target fails with ClassCastException.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.ToastUtils;
import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import eventstore.EventStore;
import function.Function;
import lifecycle.Resettable;
import sync.SyncGuard;
import uploads.Uploader;
import user.adapter.TabAdapter.TabClickCallback;

import java.util.List;
import java.util.Objects;

public final class MultiTaskHandler implements Function, EventStore.Mapper, Resettable, TabClickCallback, SyncGuard.CriticalSection, Observer {

    public final int kind;
    public final Object target;

    public MultiTaskHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                ((SupportSQLiteDatabase) value).execSQL((String) target);
                return null;
            default:
                EventStore store = (EventStore) target;
                SQLiteDatabase database = (SQLiteDatabase) value;
                // Checks the store before its clock is read for the update statement.
                Objects.requireNonNull(store);
                // Both statements run in this order on the same database: the dropped-event table
                // is emptied first, then the global state row gets the clock time, which is joined
                // into the SQL text as a number instead of being bound.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                return null;
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 2: {
                final StoreActivity activity = ((StoreActivity) target);
                List groups = (List) o;
                // A null list leaves the current groups untouched. A non-null list, even an empty
                // one, replaces them entirely before e() is called on the adapter.
                if (groups != null) {
                    activity.pagerAdapter.groups.clear();
                    activity.pagerAdapter.groups.addAll(groups);
                    activity.pagerAdapter.e();
                }
                break;
            }
            // Any kind other than 2 treats target as the user info activity.
            default: {
                final UserInfoActivity activity = ((UserInfoActivity) target);
                final DataResult result = (DataResult) o;
                // On success the same data object is stored on the activity and set on its
                // binding, so both hold it. On failure ToastUtils.b is called with the no-network
                // string and the existing user info stays.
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
     * Returns null; only the metrics store reset has an effect.
     */
    @Override
    public Object execute() {
        ((Uploader) target).metricsStore.reset();
        return null;
    }
}
