package app.blog.dao;

import app.data.i0_2;
import app.data.n0_2;

/**
 * The one placeholder takes the groupType, removing every blog in that group.
 */
public final class BlogDeleteByGroupAdapter extends n0_2 {
    public BlogDeleteByGroupAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "Delete FROM blogs WHERE groupType = ?";
    }
}
