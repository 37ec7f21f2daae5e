// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform under its compiled name: a is its JSON encoder
// (writes the value as a JSON string; the generated report encoder config is not available), a(reader) reads a JSON
// value, a_3 parses one object from a reader.
package ie;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public static final re.d_2 a = (value, writer) -> {
        JsonWriter json = new JsonWriter(writer);
        json.value(String.valueOf(value));
        json.flush();
    };

    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
