// Stand-in for the HTTP client's form parameters (see b.e.a.a_2).
package b.e.a.i;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String[]> fields = new ArrayList<>();

    /** Adds key=value; the app never asks to replace earlier values. */
    public void a(String key, String value, boolean... replace) {
        fields.add(new String[]{key, value});
    }
}
