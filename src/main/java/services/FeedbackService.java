package services;

import androidx.lifecycle.LiveData;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;

/**
 * Sends feedback or a report to the server (app/account/FeedbackServiceImpl).
 */
public interface FeedbackService {
    LiveData<DataResult> submitFeedback(Feedback feedback);
}
