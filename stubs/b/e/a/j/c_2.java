// Stand-in for the HTTP client's form POST request (see b.e.a.a_2).
package b.e.a.j;

public class c_2 extends b_2<c_2> {
    public c_2(String url) {
        super(url);
    }
}
