package viewmodel;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import services.FeedbackService;

/**
 * View model of the complaint screen (the report).
 */
public class ComplaintViewModel extends ViewModel {
    public final FeedbackService repository = DRouter.build(FeedbackService.class).getService();
}
