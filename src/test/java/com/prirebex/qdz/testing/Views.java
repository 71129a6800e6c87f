package com.prirebex.qdz.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A view of a presenter that records the calls it gets, and waits for them while running the
 * main looper (where the presenters' observers report).
 */
public class Views {

    public static class Call {
        public final String method;
        public final Object[] args;

        Call(String method, Object[] args) {
            this.method = method;
            this.args = args == null ? new Object[0] : args;
        }
    }

    public final List<Call> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <V> V of(Class<V> viewType) {
        return (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            synchronized (calls) {
                calls.add(new Call(method.getName(), args));
            }
            return null;
        });
    }

    /**
     * Runs the main looper until the view gets one of the given calls, and returns it.
     */
    public Call await(String... methods) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (Call call : calls) {
                    for (String m : methods) {
                        if (call.method.equals(m)) {
                            return call;
                        }
                    }
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no call of " + String.join("/", methods) + " in " + names());
        return null;
    }

    public List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (calls) {
            for (Call call : calls) {
                names.add(call.method);
            }
        }
        return names;
    }
}
