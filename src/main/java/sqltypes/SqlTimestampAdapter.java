package sqltypes;

import json.ValueAdapter;

import jsonio.JsonInput;
import jsonio.JsonOutput;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for {@link java.sql.Timestamp} that delegates to a {@link java.util.Date} adapter.
 */
public final class SqlTimestampAdapter extends ValueAdapter {

    /**
     * This is the factory SqlTypesSupport publishes for Timestamp.
     */
    public static final SqlTimestampAdapterFactory factory = new SqlTimestampAdapterFactory();

    public final ValueAdapter dateAdapter;

    public SqlTimestampAdapter(ValueAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonInput in) {
        // The delegate must return a java.util.Date or null.
        Date date = (Date) dateAdapter.read(in);
        // A null Date stays null. Otherwise the Timestamp keeps only the millisecond value the
        // Date carries.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it is written exactly as the delegate writes any
        // Date.
        dateAdapter.write(out, timestamp);
    }
}
