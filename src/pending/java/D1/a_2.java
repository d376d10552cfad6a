/*
 * Keeps a listener holder on each view in a view tag, creating it on first use, and reads a
 * Boolean flag from a second tag. a and e add and remove listeners through the holder. c reads the
 * flag on one view, and d checks each parent yielded by Q_2.a.
 */
package D1;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.Q_2;

import java.util.Iterator;

import x9.t_2;

public abstract class a_2 {
    /**
     * The holder's tag key comes from d_2.b, and the flag's key from d_2.a.
     */
    private static final int a = d_2.b;
    private static final int b = d_2.a;

    public static final void a(View view, b_2 listener) {
        t_2.g(view, "<this>");
        t_2.g(listener, "listener");
        b(view).a(listener);
    }

    private static final c_2 b(View view) {
        int tagKey = a;
        c_2 holder = (c_2) view.getTag(tagKey);
        if (holder == null) {
            holder = new c_2();
            view.setTag(tagKey, holder);
        }
        return holder;
    }

    public static final boolean c(View view) {
        t_2.g(view, "<this>");
        // A missing tag, or one that is not a Boolean, counts as false.
        Object tag = view.getTag(b);
        if (tag instanceof Boolean) {
            return ((Boolean) tag).booleanValue();
        }
        return false;
    }

    public static final boolean d(View view) {
        t_2.g(view, "<this>");
        Iterator it = Q_2.a(view).iterator();
        while (it.hasNext()) {
            ViewParent viewParent = (ViewParent) it.next();
            if (viewParent instanceof View && c((View) viewParent)) {
                return true;
            }
        }
        return false;
    }

    public static final void e(View view, b_2 listener) {
        t_2.g(view, "<this>");
        t_2.g(listener, "listener");
        b(view).b(listener);
    }
}
