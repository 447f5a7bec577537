// Stand-in for the HTTP client's string callback (see b.e.a.a_2); every method runs on the main
// thread.
package b.e.a.d;

import okhttp3.Call;
import okhttp3.Response;

public abstract class c_2 {
    /** Before the request goes out. */
    public void a(b.e.a.j.b_2 request) {
    }

    /** The body of an HTTP answer. */
    public abstract void a(String body, Call call, Response response);

    /** After every request: the body after an answer, or null and the exception after a failure. */
    public void a(String body, Exception e) {
    }
}
