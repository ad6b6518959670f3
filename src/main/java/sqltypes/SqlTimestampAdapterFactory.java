package sqltypes;

import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import types.TypeRef;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter factory for {@link java.sql.Timestamp}, built on the mapper's {@link java.util.Date} adapter.
 */
public class SqlTimestampAdapterFactory implements ValueAdapterFactory {
    @Override
    public final ValueAdapter create(JsonMapper gson, TypeRef typeToken) {
        // Matches only the exact Timestamp class. Returning null lets the mapper fall through to
        // other factories.
        if (typeToken.rawType != Timestamp.class) {
            return null;
        }
        // Timestamps use whatever Date adapter the mapper has, so they share its format.
        ValueAdapter dateTypeAdapter = gson.getAdapter(new TypeRef<>(Date.class));
        return new SqlTimestampAdapter(dateTypeAdapter);
    }
}
