/*
 * Peer for an adapter nested in the managed reminder settings view, built on the MvxAdapter
 * binding adapter. Its method table is empty, so no Java override forwards to managed code, and
 * its behaviour comes from MvxAdapter and the managed side. Two constructors let the object be
 * created with or without a Context.
 */
package cymerel.droid.views.settings;

import android.content.Context;

import cirrious.mvvmcross.binding.droid.views.MvxAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed ReminderSettingsView.ReminderTimeAdapter.
public class ReminderSettingsView_ReminderTimeAdapter extends MvxAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Empty because the class declares no native methods of its own.
        __md_methods = "";
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.ReminderSettingsView/ReminderTimeAdapter, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                ReminderSettingsView_ReminderTimeAdapter.class, __md_methods);
    }

    public ReminderSettingsView_ReminderTimeAdapter() throws Throwable {
        if (getClass() == ReminderSettingsView_ReminderTimeAdapter.class) {
            TypeManager.Activate("CymeRel.Droid.Views.Settings.ReminderSettingsView/ReminderTimeAdapter, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    public ReminderSettingsView_ReminderTimeAdapter(Context context) throws Throwable {
        if (getClass() == ReminderSettingsView_ReminderTimeAdapter.class) {
            // The second argument names the managed parameter type, so Activate picks the managed
            // constructor that takes a Context and passes context as its single argument.
            TypeManager.Activate("CymeRel.Droid.Views.Settings.ReminderSettingsView/ReminderTimeAdapter, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
                    this, new Object[]{context});
        }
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
}
