package app.blog.dao;

import app.data.i0_2;
import app.data.n0_2;

/**
 * The one placeholder takes the id passed to deleteById.
 */
public final class BlogDeleteByIdAdapter extends n0_2 {
    public BlogDeleteByIdAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM blogs WHERE id = ?";
    }
}
