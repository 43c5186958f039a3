/*
 * Declares the blog table operations as abstract methods and builds replaceGroup from two of them:
 * it deletes one group's rows, then stamps and inserts the new list so its order survives storage.
 */
package app.blog.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;

public abstract class BlogDao {
    public abstract void insert(Blog blog);

    public abstract void insertAll(List<Blog> blogs);

    public abstract LiveData<List<Blog>> loadByGroup(int groupType);

    public abstract void deleteByGroup(int groupType);

    public abstract void deleteById(long id);

    // Replaces the stored blogs of a group, keeping the list order in sortNo
    public void replaceGroup(int group, List<Blog> items) {
        deleteByGroup(group);
        int sortNo = 0;
        for (Blog item : items) {
            item.setGroupType(group);
            // This changes the caller's Blog objects in place; a three-item list gets sortNo 0, 1
            // and 2, which is the order loadByGroup's ORDER BY sortNo returns.
            item.setSortNo(sortNo++);
        }
        insertAll(items);
    }
}
