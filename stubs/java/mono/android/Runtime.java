// Stand-in for Xamarin.Android's mono.android.Runtime. It binds each peer's private natives through
// JNI (stubs/native/monodroid.c) to one Java method that plays the managed side: it logs the call
// under the tag "monodroid" and makes the base call that a managed override calling only base makes.
package mono.android;

import android.content.Intent;
import android.util.Log;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class Runtime {
    static final String TAG = "monodroid";
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private static final Map<Class<?>, Peer> PEERS = new ConcurrentHashMap<>();

    static {
        // The JVM loads a JNI library into one class loader only, so the tests keep to one
        // Robolectric sandbox configuration.
        System.loadLibrary("monodroid");
    }

    /** A registered class: its managed type and, by native name and descriptor, the handler getters. */
    private static final class Peer {
        final String managedType;
        final Map<String, String> handlers = new HashMap<>();

        Peer(String managedType) {
            this.managedType = managedType;
        }
    }

    /**
     * Each newline-terminated entry of methods is "n_name:JNI signature:handler getter", with an
     * invoker type after a further ':' for listener callbacks.
     */
    public static void register(String managedType, Class<?> peer, String methods) {
        Peer p = new Peer(managedType);
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty()) {
                continue;
            }
            // The optional invoker type in parts[3] is ignored here; in Xamarin.Android it names
            // the type whose handler getter serves a listener callback.
            String[] parts = entry.split(":", 4);
            bind(peer, parts[0], parts[1], parts[1].replaceAll("L[^;]*;", "L"));
            p.handlers.put(parts[0] + parts[1], parts[2]);
        }
        PEERS.put(peer, p);
    }

    static boolean isRegistered(String managedType) {
        return PEERS.values().stream().anyMatch(p -> p.managedType.equals(managedType));
    }

    /** Binds peer's private native name of signature sig to the C function for its shape, e.g. "(LII)V". */
    private static native void bind(Class<?> peer, String name, String sig, String shape);

    /** Called by every bound native with its receiver and boxed arguments. */
    private static Object dispatch(Object self, Object[] args) throws Throwable {
        StackWalker.StackFrame caller = WALKER.walk(frames -> frames.skip(1).findFirst()).orElseThrow();
        Class<?> declaring = caller.getDeclaringClass();
        Peer peer = PEERS.get(declaring);
        String getter = peer.handlers.get(caller.getMethodName() + caller.getDescriptor());
        Log.i(TAG, peer.managedType + ": " + getter + " " + Arrays.stream(args).map(Runtime::describe).collect(Collectors.toList()));
        MethodHandle base = base(declaring, caller.getMethodName().substring(2), caller.getMethodType());
        return base == null ? null : base.bindTo(self).invokeWithArguments(args);
    }

    /** An argument as the log shows it: an Intent in its URI form, which carries its extras. */
    private static String describe(Object arg) {
        return arg instanceof Intent ? ((Intent) arg).toUri(0) : String.valueOf(arg);
    }

    /**
     * The concrete method that a non-virtual call from the topmost registered peer above declaring
     * reaches, skipping the peers' own overrides; null where there is none.
     */
    private static MethodHandle base(Class<?> declaring, String name, MethodType type) throws IllegalAccessException {
        Class<?> top = declaring;
        while (PEERS.containsKey(top.getSuperclass())) {
            top = top.getSuperclass();
        }
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(top, MethodHandles.lookup());
        try {
            MethodHandle resolved = lookup.findVirtual(top.getSuperclass(), name, type);
            if (Modifier.isAbstract(lookup.revealDirect(resolved).getModifiers())) {
                return null;
            }
            return lookup.findSpecial(top.getSuperclass(), name, type, top);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
