/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a", with JSON
 * null mapping to null in both directions. The static factory returns a new adapter only for the
 * exact raw type java.sql.Time, and null otherwise. The single SimpleDateFormat per adapter is
 * shared by read and write under the adapter's lock, since the format keeps mutable state.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Type adapter for {@link java.sql.Time}.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {

    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * "hh" is the hour from 01 to 12 and "a" is the AM/PM marker in the default locale, so
     * "01:30:00 PM" parses to 13:30. No date fields are parsed, so the day part comes from the
     * format's defaults.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        synchronized (this) {
            // The zone is restored in finally so parsing cannot leave a changed zone for the next
            // call.
            TimeZone tz = dateFormat.getTimeZone();
            try {
                return new Time(dateFormat.parse(str).getTime());
            } catch (ParseException e) {
                // Unparseable text becomes a JsonSyntaxException with the string and the JSON
                // path.
                throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Time; at path " + in.getPreviousPath(), e);
            } finally {
                dateFormat.setTimeZone(tz);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Time time) throws IOException {
        if (time == null) {
            out.nullValue();
            return;
        }
        String timeFormatAsString;
        synchronized (this) {
            timeFormatAsString = dateFormat.format(time);
        }
        out.value(timeFormatAsString);
    }
}
