// Stand-in for the realtime database's snapshot (short name c.d.b.h.a of the app's build).
package c.d.b.h;

import java.util.Map;

public class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    /** The snapshot of a child. */
    public a_2 a(String child) {
        // Slashes are not split here, unlike Firebase's child paths.
        return new a_2(value instanceof Map ? ((Map<?, ?>) value).get(child) : null);
    }

    /** The value, a map for a node with children, or null when nothing is here. */
    public Object b() {
        return value;
    }
}
