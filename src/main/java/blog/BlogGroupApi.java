/*
 * Exposes blog groups as observable LiveData, with a separate call to refresh them.
 */
package blog;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.blog.entity.BlogGroup;

import java.util.List;

public interface BlogGroupApi {

    LiveData<List<BlogGroup>> getGroups();

    void refreshGroups();
}
