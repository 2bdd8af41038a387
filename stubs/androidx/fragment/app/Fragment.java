// Stand-in for AndroidX's Fragment, on Android's own Fragment.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    private final int contentLayoutId;

    public Fragment() {
        this(0);
    }

    /** A fragment whose view is the given layout. */
    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId == 0 ? null : inflater.inflate(contentLayoutId, container, false);
    }
}
