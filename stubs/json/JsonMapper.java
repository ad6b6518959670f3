// Stand-in for Gson (renamed): wraps a com.google.gson.Gson; registered factories become real Gson factories.
package json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import types.TypeRef;

public class JsonMapper {
    public final Gson gson;

    public JsonMapper() {
        this(new Gson());
    }

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    /** A new mapper that asks factory first, then everything this mapper knows. */
    public JsonMapper register(ValueAdapterFactory factory) {
        return new JsonMapper(gson.newBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson g, TypeToken<T> type) {
                ValueAdapter adapter = factory.create(new JsonMapper(g), new TypeRef<T>(type.getType()));
                return adapter == null ? null : (TypeAdapter<T>) adapter.toGson();
            }
        }).create());
    }

    public ValueAdapter getAdapter(TypeRef<?> type) {
        return ValueAdapter.of(gson.getAdapter(type.toGson()));
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
