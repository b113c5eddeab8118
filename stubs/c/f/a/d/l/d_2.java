// Stand-in for the Google Play services task completion listener (not served here).
package c.f.a.d.l;

public interface d_2 {
    void a(i_2 task);
}
