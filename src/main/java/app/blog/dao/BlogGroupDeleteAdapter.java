package app.blog.dao;

import app.data.i0_2;
import app.data.n0_2;

public final class BlogGroupDeleteAdapter extends n0_2 {

    public BlogGroupDeleteAdapter(i0_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // No WHERE clause, so every row in blog_groups is removed.
        return "DELETE FROM blog_groups";
    }
}
