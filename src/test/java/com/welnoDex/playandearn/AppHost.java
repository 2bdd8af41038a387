/*
 * Static helpers shared by the Robolectric tests and AppStart. start and idle drive activities and
 * the main looper's fake clock, while texts, dialog and dialogTexts read what is visible. set, get
 * and reset work on the database and the SaveUserName preferences. get relies on idle: it lets
 * pending looper work run before it reads the value its listener stored.
 */
package com.welnoDex.playandearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests and the start need of the host: time passing, the screen's texts, the database. */
public class AppHost {
    /** Starts the activity that an intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The cast is unchecked: if T does not match the named class, a ClassCastException
            // appears where the caller assigns the result.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, as
            // Robolectric's ActivityController does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the intent names but the classpath lacks fails the calling test with an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void idle(long seconds) {
        // Runs main-looper tasks due within that many seconds while advancing the clock; idle(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The visible texts below a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons are TextViews, so their labels count too, as with the NO and YES of the GDPR
        // dialog.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first in child index order, so the texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The dialog shown last, if it still shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog gives null, so tests can assert that nothing is open.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static List<String> dialogTexts() {
        // With no dialog the list is empty, so contains works without a null check, while get(0)
        // throws.
        return dialog() == null ? new ArrayList<>() : texts(dialog().getWindow().getDecorView());
    }

    /**
     * Tests pass slash-separated paths such as "UserDetails/bob/Amount", and set a null value to
     * remove one.
     */
    public static void set(String path, Object value) {
        c.d.b.h.h.b().d(path).g(value);
    }

    public static Object get(String path) {
        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can write into an array element.
        Object[] value = new Object[1];
        c.d.b.h.h.b().d(path).b(new c.d.b.h.o() {
            @Override
            public void b(c.d.b.h.a_2 snapshot) {
                value[0] = snapshot.b();
            }

            @Override
            public void a(c.d.b.h.b_2 error) {
            }
        });
        // If the listener has not run after this idle, or the error callback ran instead, null is
        // returned, just as for a missing value.
        idle(0);
        return value[0];
    }

    /** Empties the database and, when a user name is given, saves it as a sign-in does. */
    public static void reset(String userName) {
        c.d.b.h.h.b().c().g(null);
        // A null name leaves any saved one in place; commit writes synchronously, so an activity
        // built next reads the name.
        if (userName != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).edit().putString("UserName", userName).commit();
        }
    }

    public static String userName() {
        // Null when no name is saved; LoginActivityTest expects this after a refused sign-up.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SaveUserName", Context.MODE_PRIVATE)
                .getString("UserName", null);
    }
}
