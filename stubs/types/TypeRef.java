// Stand-in for Gson's TypeToken (renamed): wraps com.google.gson.reflect.TypeToken.
package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeRef<T> {
    public final Type type;
    public final Class<? super T> rawType;

    public TypeRef(Class<T> type) {
        this((Type) type);
    }

    @SuppressWarnings("unchecked")
    public TypeRef(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        this.type = token.getType();
        this.rawType = (Class<? super T>) token.getRawType();
    }

    public TypeToken<?> toGson() {
        return TypeToken.get(type);
    }
}
