/*
 * Peer for a sync settings screen that extends BaseNonCoreView_1 directly instead of
 * SettingsItemView_1, so it gets no onStop forwarding from that class. Its only registered method
 * is onCreate, which passes the saved-state bundle to the native n_onCreate. Reference tracking
 * uses the same lazily created list as the other peers.
 */
package cymerel.droid.views.settings;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import cymerel.droid.views.BaseNonCoreView_1;

// Java peer of the managed SyncSettingsView; calls are forwarded to the Mono runtime.
public class SyncSettingsView extends BaseNonCoreView_1 implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Created on the first added reference. Clearing empties it but leaves it allocated.
     */
    ArrayList refList;

    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.SyncSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                SyncSettingsView.class, __md_methods);
    }

    public SyncSettingsView() throws Throwable {
        if (getClass() == SyncSettingsView.class) {
            TypeManager.Activate("CymeRel.Droid.Views.Settings.SyncSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a fresh start and is passed on unchanged.
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);
}
