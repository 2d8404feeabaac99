package com.ralmerex.ruhu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: opens the manifest's launcher under Robolectric against the stand-in
 * server and prints what the screen shows; with -Druhu.user and -Druhu.password it also signs in and
 * prints the main screen (or, refused, the login screen's message). Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
public class StartApp extends RuhuTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: http://127.0.0.1:" + server.port() + "/hsms/");
        // Robolectric starts no app and no launcher intent, so the login screen is built and set
        // up here directly.
        print(Robolectric.buildActivity(LoginActivity.class).setup().get());
        String user = System.getProperty("ruhu.user");
        if (user != null && !user.isEmpty()) {
            try {
                print(signIn(user, System.getProperty("ruhu.password", "")));
            } catch (AssertionError refused) {
                System.out.println("== LoginActivity " + refused.getMessage());
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in parentheses; a field with no hint prints "(null)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(indent + view.getClass().getSimpleName() + " (" + list.getCount() + " items)");
            for (int i = 0; i < list.getCount(); i++) {
                // Adapter rows are not child views here, so each row is built through getView,
                // with no view to reuse, and indented one level deeper.
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Plain groups keep the same indent, so only list rows add nesting.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
