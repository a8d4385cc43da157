/*
 * Abstract base peer for GeneralSettingsView, ReminderSettingsView and TimetableSettingsView. It
 * registers only onStop, so each of those subclasses has onStop routed to managed code while
 * registering its own onCreate and listener methods. The managed type is generic, which is why its
 * name carries the backtick arity suffix.
 */
package cymerel.droid.views.settings;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import cymerel.droid.views.BaseNonCoreView_1;

// Java peer of the managed generic SettingsItemView`1; onStop is forwarded to the Mono runtime.
public abstract class SettingsItemView_1 extends BaseNonCoreView_1 implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        __md_methods = "n_onStop:()V:GetOnStopHandler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.SettingsItemView`1, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                SettingsItemView_1.class, __md_methods);
    }

    public SettingsItemView_1() throws Throwable {
        if (getClass() == SettingsItemView_1.class) {
            TypeManager.Activate("CymeRel.Droid.Views.Settings.SettingsItemView`1, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onStop() {
        // Runs for every subclass instance shown here, because none of them overrides onStop.
        n_onStop();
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

    private native void n_onStop();
}
