/*
 * Reads the blog groups from the local database and refreshes them from the server. getGroups
 * hands out the DAO's LiveData, while refreshGroups fetches in the background and writes a good
 * answer through the DAO's reorder on the database executor, so new groups reach callers only
 * through what getGroups reads.
 */
package blog.service;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.blog.entity.BlogGroup;
import com.ralretro.global.dress.blog.manager.BlogDataBase;

import java.util.List;

import app.network.RetrofitClient;
import blog.BlogGroupApi;
import blog.BlogRetrofitService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The blog groups: kept in blog_db, refreshed from the game server (GET blog/group/).
 */
@Service(function = BlogGroupApi.class, cache = 2)
public final class BlogGroupService implements BlogGroupApi {
    public final BlogRetrofitService blogApi = RetrofitClient.getInstance().create(BlogRetrofitService.class);

    @Override
    public LiveData<List<BlogGroup>> getGroups() {
        return BlogDataBase.getInstance().blogGroupDao().getGroups();
    }

    @Override
    public void refreshGroups() {
        blogApi.fetchGroups().enqueue(new Callback<DataResult<List<BlogGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<BlogGroup>>> call, Response<DataResult<List<BlogGroup>>> response) {
                DataResult<List<BlogGroup>> body = response.body();
                // A null body, a failed result or missing data leaves the stored groups as they
                // are.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    // The write runs on the database executor, not on the thread the callback
                    // arrives on.
                    BaseDataBase.EXECUTOR.execute(() -> BlogDataBase.getInstance().blogGroupDao().reorder(body.getData()));
                }
            }

            // A network failure also leaves the stored groups unchanged.
            @Override
            public void onFailure(Call<DataResult<List<BlogGroup>>> call, Throwable t) {
            }
        });
    }
}
