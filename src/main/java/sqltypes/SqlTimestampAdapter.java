/*
 * Reads and writes java.sql.Timestamp by passing the work to a java.util.Date adapter supplied by
 * SqlTimestampAdapterFactory. Reading converts the returned Date to a Timestamp through its
 * milliseconds; writing hands the Timestamp to the Date adapter unchanged.
 */
package sqltypes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for {@link java.sql.Timestamp} that delegates to a {@link java.util.Date} adapter.
 */
public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    public static final SqlTimestampAdapterFactory factory = new SqlTimestampAdapterFactory();

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // The conversion goes through getTime(), so the Timestamp has millisecond precision at
        // most; a null from the Date adapter stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter out, Timestamp timestamp) throws IOException {
        // Timestamp is a subclass of java.util.Date, so the Date adapter accepts it and also
        // handles null.
        dateAdapter.write(out, timestamp);
    }
}
