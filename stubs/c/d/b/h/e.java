// Stand-in for the realtime database's reference (short name c.d.b.h.e).
package c.d.b.h;

public class e extends l {
    e(h database, String path) {
        super(database, path);
    }

    /** The child at a path below this one. */
    public e d(String child) {
        return new e(a, path.isEmpty() ? child : path + "/" + child);
    }

    /** Sets the value here; null deletes it. */
    public void g(Object value) {
        // Values are stored as given, without Firebase's object conversion.
        a.write(path, value);
    }

    /** Reads the value here once. */
    public void b(o listener) {
        a.deliver(listener, path);
    }
}
