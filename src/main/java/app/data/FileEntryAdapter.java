/*
 * Parses one JSON object into a FileEntry, taking filename as text and contents as Base64 without
 * line wrapping, and skipping every other key. Its function form ignores its input and returns
 * null. Two shared instances exist with the same behavior.
 */
package app.data;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import function.Function;
import model.FileEntry;
import report.JsonReportParser;

public final class FileEntryAdapter implements Function, JsonReportParser.ObjectParser {

    public static final FileEntryAdapter instance = new FileEntryAdapter();
    public static final FileEntryAdapter instance2 = new FileEntryAdapter();

    @Override
    public final Object parse(final JsonReader reader) throws IOException {
        FileEntry.Builder builder = new FileEntry.Builder();
        reader.beginObject();
        // Keys can arrive in any order; a repeated key calls its setter again.
        while (reader.hasNext()) {
            String s = reader.nextName();
            switch (s) {
                case "filename":
                    builder.setFilename(reader.nextString());
                    break;
                case "contents":
                    // NO_WRAP matches contents written as one Base64 line without line breaks.
                    builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final Object apply(final Object database) {
        return null;
    }
}
