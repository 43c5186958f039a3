package app.blog.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.blog.entity.Blog;

import java.util.List;
import java.util.Set;

import q8.b_2;
import u7.c_2;

public abstract class BlogDao implements c_2 {
    public abstract void insert(Blog blog);

    public abstract void insertAll(List<Blog> blogs);

    public abstract LiveData<List<Blog>> loadByGroup(int groupType);

    public abstract void deleteByGroup(int groupType);

    public abstract void deleteById(long id);

    // Replaces the stored blogs of a group, keeping the list order in sortNo
    public void replaceGroup(int group, List<Blog> items) {
        // Deleting first drops blogs no longer in the list. An empty list just clears the group.
        deleteByGroup(group);
        // Order numbers restart at 0 per group. Three items get 0, 1 and 2, which loadByGroup
        // sorts on.
        int sortNo = 0;
        for (Blog item : items) {
            // Items are changed in place, and any group they carried is overwritten.
            item.setGroupType(group);
            item.setSortNo(sortNo++);
        }
        insertAll(items);
    }

    @Override
    public Object a(Class clazz) {
        b_2 provider = b(clazz);
        // A null provider yields null rather than an exception.
        return provider == null ? null : provider.get();
    }

    @Override
    public Set d(Class clazz) {
        return (Set) c(clazz).get();
    }
}
