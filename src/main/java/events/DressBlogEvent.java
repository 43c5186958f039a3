package events;

/**
 * A dress poster saved for a blog: the path of the PNG file.
 */
public final class DressBlogEvent {
    public final String path;

    public DressBlogEvent(String path) {
        this.path = path;
    }
}
