// Stand-in for the realtime database's value listener (short name c.d.b.h.o).
package c.d.b.h;

public interface o {
    /** The data. */
    void b(a_2 snapshot);

    /** The read was refused. */
    void a(b_2 error);
}
