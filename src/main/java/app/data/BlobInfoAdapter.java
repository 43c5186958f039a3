/*
 * Reads one JSON object describing a binary image into a BinaryImage through its builder. It maps
 * the baseAddress, size, name and uuid keys and skips any other key. The same class also serves as
 * a function that returns a database's file path and as an encoder configurator that registers
 * nothing. Three shared instances exist, and all three behave the same.
 */
package app.data;

import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Objects;

import encoding.EncoderConfig;
import encoding.EncoderRegistry;
import function.Function;
import model.BinaryImage;
import model.Report;
import report.JsonReportParser;

public final class BlobInfoAdapter implements Function, EncoderConfig.Configurator, JsonReportParser.ObjectParser {

    public static final BlobInfoAdapter instance = new BlobInfoAdapter();
    public static final BlobInfoAdapter instance2 = new BlobInfoAdapter();
    public static final BlobInfoAdapter instance3 = new BlobInfoAdapter();

    @Override
    public final Object parse(final JsonReader reader) throws IOException {
        byte[] bytes;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            switch (s) {
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "name":
                    String str = reader.nextString();
                    Objects.requireNonNull(str, "Null name");
                    builder.name = str;
                    break;
                // The uuid arrives as Base64 without line wrapping and is decoded to bytes, then
                // to a string in the report charset.
                case "uuid":
                    bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(bytes, Report.CHARSET);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A key that never appeared leaves its builder field at the default; whether build accepts
        // that depends on the builder.
        return builder.build();
    }

    @Override
    public final Object apply(final Object database) {
        return ((SupportSQLiteDatabase) database).getPath();
    }

    @Override
    public final void configure(final EncoderRegistry registry) {
    }
}
