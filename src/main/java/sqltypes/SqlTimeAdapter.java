package sqltypes;

import json.JsonMapper;
import json.JsonReadException;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import jsonio.JsonInput;
import jsonio.JsonOutput;

import types.TypeRef;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Type adapter for {@link java.sql.Time}.
 */
public final class SqlTimeAdapter extends ValueAdapter {

    public static final ValueAdapterFactory factory = new ValueAdapterFactory() {
        @Override
        public final ValueAdapter create(JsonMapper gson, TypeRef typeToken) {
            // Matches only the exact java.sql.Time class. For any other type it returns null so
            // other factories are asked.
            return typeToken.rawType == Time.class ? new SqlTimeAdapter() : null;
        }
    };

    /**
     * Uses a 12-hour clock with an AM/PM marker, which is required to tell morning from evening.
     * The marker text follows the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final Object read(JsonInput in) {
        // 9: the next token is a JSON null
        if (in.peek() == 9) {
            // Consumes the null token before returning.
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        // SimpleDateFormat is not thread-safe, so parsing and the time-zone restore share one
        // lock.
        synchronized (this) {
            TimeZone tz = dateFormat.getTimeZone();
            try {
                // Only time-of-day fields are in the pattern. The date part comes from the
                // formatter's defaults.
                return new Time(dateFormat.parse(str).getTime());
            } catch (ParseException e) {
                throw new JsonReadException("Failed parsing '" + str + "' as SQL Time; at path " + in.path(true), e);
            } finally {
                // Parsing can replace the formatter's time zone, so the saved one is restored even
                // after a failure.
                dateFormat.setTimeZone(tz);
            }
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        // Anything other than java.sql.Time or null throws ClassCastException.
        Time time = (Time) value;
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
