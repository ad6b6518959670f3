// Stand-in for Retrofit's Callback, non-generic: i = onFailure, j = onResponse (delivered on the main looper).
package d8;

public interface g_2 {
    void i(d_2 call, Throwable t);

    void j(d_2 call, P_2 response);
}
