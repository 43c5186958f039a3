/*
 * One adapter whose target is cast to a different type by each interface method. It is a bundle
 * relay for onInit, a permission fragment for activity results, a database owner for apply and a
 * report dispatcher for report results. Calling a method whose matching target type wasn't passed
 * at construction fails with ClassCastException. The report path logs the outcome, deletes the
 * queued report file on success and returns whether the report was enqueued.
 */
package app.data;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.request.InvisibleFragment;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.blog.R;

import events.BundleHandler;
import function.Function;
import logging.Logger;
import permissions.PermissionResultAction;
import relay.BundleRelay;
import reporting.QueuedReport;
import reporting.ReportDispatcher;
import tasks.Task;
import tasks.TaskContinuation;

import java.io.File;
import java.util.Objects;

public final class CrashReportHandler implements Function, BundleHandler, TaskContinuation, ActivityResultCallback {

    public final Object target;

    public CrashReportHandler(final Object target) {
        this.target = target;
    }

    @Override
    public final void onInit(final Bundle bundle) {
        ((BundleRelay) this.target).delegate.onInit(bundle);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean as the permission outcome and handed to the fragment
        // wrapped in a PermissionResultAction.
        InvisibleFragment fragment = (InvisibleFragment) this.target;
        fragment.q(new PermissionResultAction(fragment, (Boolean) result));
    }

    /**
     * The database argument is ignored: only the owner's prepare step runs, and null is returned.
     */
    @Override
    public final Object apply(final Object database) {
        ((DatabaseOwner) this.target).prepare();
        return null;
    }

    @Override
    public final Object handleReportResult(Task task) {
        // Only checks that the dispatcher target is non-null; the dispatcher is not otherwise used
        // here.
        Objects.requireNonNull((ReportDispatcher) this.target);

        boolean enqueued;
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            Logger logger = Logger.DEFAULT;
            logger.log("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
            // After a successful enqueue the report file is deleted. A failed delete is only
            // logged as a warning, and the result still counts as enqueued.
            File file = report.getFile();
            if (file.delete()) {
                logger.log("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            // On failure the task's exception is logged, false is returned and the file is left in
            // place.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }
}
