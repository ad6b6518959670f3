/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy", with JSON null
 * mapping to null in both directions. The static factory returns a new adapter only for the exact
 * raw type java.sql.Date, and null otherwise so Gson tries other factories. Each adapter owns one
 * SimpleDateFormat, and read and write lock on the adapter around every use because
 * SimpleDateFormat keeps mutable state.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Type adapter for {@link java.sql.Date}.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

    /**
     * The raw type must equal java.sql.Date exactly; subclasses are not matched.
     */
    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * Built with the default locale, so month abbreviations are read and written in that locale's
     * language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public final Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        synchronized (this) {
            // The zone is saved and restored in finally, so a zone change made during parsing does
            // not carry into later calls.
            TimeZone tz = dateFormat.getTimeZone();
            try {
                return new Date(dateFormat.parse(str).getTime());
            } catch (ParseException e) {
                // A string that does not match the pattern becomes a JsonSyntaxException naming
                // the string and the JSON path.
                throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Date; at path " + in.getPreviousPath(), e);
            } finally {
                dateFormat.setTimeZone(tz);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = dateFormat.format(date);
        }
        out.value(dateFormatAsString);
    }
}
