/*
 * Handles a click for a host activity, choosing the action by type. Type 0 fills the complaint
 * screen's feedback with the typed text and the selected complaint's title, marks it a report, and
 * submits it through the repository; ComplaintResultObserver watches the result for the activity's
 * lifetime. Any other type just finishes the host.
 */
package app.blog.callback;

import android.view.View;

import com.ralretro.common.entity.Feedback;
import com.ralretro.global.dress.blog.ui.ComplaintActivity;

import app.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity host;

    public ActivityClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Type 0 casts host, so this listener must only be built with type 0 for a
                // ComplaintActivity, and selectedComplaint must already be set when the click
                // arrives.
                ComplaintActivity activity = (ComplaintActivity) host;
                activity.feedback.setContent(activity.binding.inputText.getText().toString());
                activity.feedback.setTitle(activity.selectedComplaint.getTitle());
                activity.feedback.setType(Feedback.TYPE_REPORT);
                activity.viewModel.repository.submitFeedback(activity.feedback).observe(activity, new ComplaintResultObserver(activity));
                break;
            default:
                host.finish();
                break;
        }
    }
}
