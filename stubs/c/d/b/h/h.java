// Stand-in for the realtime database client (FirebaseDatabase, short name c.d.b.h.h of the app's build):
// client and server in one, in memory, in this process. Data is a tree of maps that a write
// replaces along its path, so a snapshot never changes once taken.
package c.d.b.h;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import c.d.b.h.s.r0;

public class h {
    private static final h instance = new h();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<r0> registrations = new ArrayList<>();
    private Object data;

    /** The database. */
    public static h b() {
        return instance;
    }

    /** The root reference. */
    public e c() {
        return new e(this, "");
    }

    public e d(String path) {
        return c().d(path);
    }

    static String[] keys(String path) {
        // Leading or doubled slashes give empty keys here, while Firebase's paths skip empty
        // segments.
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    Object read(String path) {
        Object node = data;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    void write(String path, Object value) {
        data = replace(data, keys(path), 0, value);
        for (r0 registration : registrations) {
            String listened = registration.c;
            if (listened.isEmpty() || path.isEmpty() || (path + "/").startsWith(listened + "/")
                    || (listened + "/").startsWith(path + "/")) {
                // Every overlapping registration is called on each write, even when its value did
                // not change, while Firebase calls only on a change.
                deliver(registration.b, listened);
            }
        }
    }

    private static Object replace(Object node, String[] keys, int depth, Object value) {
        if (depth == keys.length) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        Object child = replace(copy.get(keys[depth]), keys, depth + 1, value);
        if (child == null) {
            copy.remove(keys[depth]);
        } else {
            copy.put(keys[depth], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Calls the listener later on the main looper with the data at the path as it is now. */
    void deliver(o listener, String path) {
        a_2 snapshot = new a_2(read(path));
        main.post(() -> listener.b(snapshot));
    }

    void listen(r0 registration) {
        registrations.add(registration);
        deliver(registration.b, registration.c);
    }

    void unlisten(o listener, String path) {
        registrations.removeIf(registration -> registration.b == listener && registration.c.equals(path));
    }
}
