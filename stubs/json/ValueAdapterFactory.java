// Stand-in for Gson's TypeAdapterFactory (renamed): a JsonMapper turns it into a real Gson factory.
package json;

import types.TypeRef;

public interface ValueAdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeRef<?> type);
}
