/*
 * Makes Gson build a SqlTimestampAdapter only for the exact raw type java.sql.Timestamp, and
 * return null for any other type. The adapter wraps whatever java.util.Date adapter this Gson
 * instance uses, so timestamps follow the same date format.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter factory for {@link java.sql.Timestamp}, built on the mapper's {@link java.util.Date} adapter.
 */
public class SqlTimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        // The Date adapter is fetched from the Gson instance being configured, so its date
        // settings and registered adapters apply to timestamps too.
        TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
    }
}
