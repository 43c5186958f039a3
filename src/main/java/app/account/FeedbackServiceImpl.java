/*
 * Implements FeedbackService by sending a Feedback through an ApiService built once per instance
 * from RetrofitClient. The returned SingleLiveEvent starts empty and FeedbackCallback fills it
 * when the call finishes.
 */
package app.account;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;

import api.ApiService;
import app.network.RetrofitClient;

import app.util.SingleLiveEvent;

import services.FeedbackService;

/**
 * 提交反馈
 */
@Service(
        cache = 2,
        function = FeedbackService.class
)
public final class FeedbackServiceImpl implements FeedbackService {
    public final ApiService apiService;

    public FeedbackServiceImpl() {
        this.apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public final LiveData<DataResult> submitFeedback(Feedback feedback) {
        SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        // The feedback's type goes as its own argument next to the whole object, so a null
        // feedback throws NullPointerException before any request is made.
        this.apiService.submitFeedback(feedback.getType(), feedback).enqueue(new FeedbackCallback(result));
        return result;
    }
}
