/*
 * Peer for a timetable settings screen that reacts to NumberPicker changes. The static block
 * registers onCreate and onValueChange, each override hands its arguments straight to the native
 * method of the same name, and onStop comes from SettingsItemView_1. The constructor activates the
 * managed object only when the runtime class is exactly this one.
 */
package cymerel.droid.views.settings;

import android.os.Bundle;
import android.widget.NumberPicker;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed TimetableSettingsView; calls are forwarded to the Mono runtime.
public class TimetableSettingsView extends SettingsItemView_1 implements IGCUserPeer,
        NumberPicker.OnValueChangeListener {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Entries are separated by newlines. The listener entry also names the managed invoker
        // type for NumberPicker.OnValueChangeListener, so the runtime can match the interface
        // method.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onValueChange:(Landroid/widget/NumberPicker;II)V:GetOnValueChange_Landroid_widget_NumberPicker_IIHandler:Android.Widget.NumberPicker/IOnValueChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.TimetableSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                TimetableSettingsView.class, __md_methods);
    }

    public TimetableSettingsView() throws Throwable {
        if (getClass() == TimetableSettingsView.class) {
            TypeManager.Activate("CymeRel.Droid.Views.Settings.TimetableSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both the old and new values are forwarded. For a change from 3 to 4, oldVal is 3 and
        // newVal is 4, and the managed side decides how to use them.
        n_onValueChange(picker, oldVal, newVal);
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

    private native void n_onValueChange(NumberPicker picker, int oldVal, int newVal);
}
