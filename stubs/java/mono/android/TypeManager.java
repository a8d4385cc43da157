// Stand-in for Xamarin.Android's mono.android.TypeManager: activating a peer's managed type is
// logged under the tag "monodroid", as no managed runtime runs here.
package mono.android;

import android.util.Log;

import java.util.Arrays;

public class TypeManager {
    /**
     * Refuses a type that no peer registered, and a signature (':'-separated type names, "" for
     * none) that does not name one type for each argument.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        if (!Runtime.isRegistered(typeName)) {
            throw new IllegalArgumentException("type not registered: " + typeName);
        }
        int types = signature.isEmpty() ? 0 : signature.split(":", -1).length;
        if (types != args.length) {
            throw new IllegalArgumentException(types + " types in signature for " + args.length + " arguments: " + signature);
        }
        // instance is neither logged nor used here; Xamarin.Android's Activate binds the new
        // managed object to it.
        Log.i(Runtime.TAG, "activate " + typeName + " [" + signature + "] " + Arrays.toString(args));
    }
}
