// Stand-in for Gson's TypeAdapter (renamed, non-generic): bridges to and from com.google.gson.TypeAdapter.
package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import jsonio.JsonInput;
import jsonio.JsonOutput;

public abstract class ValueAdapter {
    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value);

    public TypeAdapter<Object> toGson() {
        return new GsonBridge(this);
    }

    @SuppressWarnings("unchecked")
    public static ValueAdapter of(TypeAdapter<?> adapter) {
        if (adapter instanceof GsonBridge) return ((GsonBridge) adapter).owner;
        TypeAdapter<Object> gson = (TypeAdapter<Object>) adapter;
        return new ValueAdapter() {
            @Override
            public Object read(JsonInput in) {
                try {
                    return gson.read(in.reader);
                } catch (IOException e) {
                    throw JsonInput.wrap(e);
                }
            }

            @Override
            public void write(JsonOutput out, Object value) {
                try {
                    gson.write(out.writer, value);
                } catch (IOException e) {
                    throw JsonInput.wrap(e);
                }
            }

            @Override
            public TypeAdapter<Object> toGson() {
                return gson;
            }
        };
    }

    private static final class GsonBridge extends TypeAdapter<Object> {
        final ValueAdapter owner;

        GsonBridge(ValueAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void write(JsonWriter out, Object value) {
            owner.write(new JsonOutput(out), value);
        }

        @Override
        public Object read(JsonReader in) {
            return owner.read(new JsonInput(in));
        }
    }
}
