// Stand-in for the app's obfuscated JSON-to-bean parser, handing on to Gson.
package b.d.a;

import com.google.gson.Gson;

public class e {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
