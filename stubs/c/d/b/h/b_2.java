// Stand-in for the realtime database's error (short name c.d.b.h.b of the app's build); the
// in-memory stand-in never refuses a read.
package c.d.b.h;

public class b_2 {
}
