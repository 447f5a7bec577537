// Stand-in for the HTTP client's form parameters (see b.e.a.a_2).
package b.e.a.i;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String[]> fields = new ArrayList<>();

    /** Adds key=value; with replace true, drops the key's earlier values first. */
    public void a(String key, String value, boolean... replace) {
        if (replace.length > 0 && replace[0]) {
            fields.removeIf(field -> field[0].equals(key));
        }
        fields.add(new String[]{key, value});
    }
}
