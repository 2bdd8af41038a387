// Stand-in for the realtime database's value registration (short name c.d.b.h.s.r0).
package c.d.b.h.s;

import c.d.b.h.h;
import c.d.b.h.o;

public class r0 {
    public final h a;
    public final o b;
    public final String c;

    public r0(h database, o listener, String path) {
        this.a = database;
        this.b = listener;
        this.c = path;
    }
}
