// Stand-in for Xamarin.Android's mono.android.IGCUserPeer, which the real runtime ships with the
// app: the references a managed peer keeps alive from the Java side.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
