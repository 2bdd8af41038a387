// Stand-in for the realtime database's query (short name c.d.b.h.l): a place in the tree to listen on.
package c.d.b.h;

import c.d.b.h.s.r0;

public class l {
    /** The database that holds the data. */
    public final h a;
    final String path;

    l(h database, String path) {
        this.a = database;
        this.path = path;
    }

    /** The path that a registration listens on. */
    public String c() {
        return path;
    }

    /** Listens: the listener gets the data at once, then after every write below or above it. */
    public void a(r0 registration) {
        a.listen(registration);
    }

    /** Stops a listener that a() started on this path. */
    public void f(o listener) {
        a.unlisten(listener, path);
    }
}
