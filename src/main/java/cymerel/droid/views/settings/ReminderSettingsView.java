/*
 * Does the same job as GeneralSettingsView for a screen that only listens for time picks. The
 * static block registers two native methods, onCreate and onTimeSet. Each override forwards its
 * arguments unchanged to the matching native method. References handed over by the runtime are
 * kept in refList until they are cleared.
 */
package cymerel.droid.views.settings;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed ReminderSettingsView; calls are forwarded to the Mono runtime.
public class ReminderSettingsView extends SettingsItemView_1 implements IGCUserPeer, TimePickerDialog.OnTimeSetListener {
    /**
     * Lists only onCreate and onTimeSet, because onStop is inherited from SettingsItemView_1 and
     * that class's own table registers it.
     */
    static final String __md_methods;
    /**
     * Declared again in this class, so the overrides below fill this list and not the one in
     * SettingsItemView_1.
     */
    ArrayList refList;

    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onTimeSet:(Landroid/widget/TimePicker;II)V:GetOnTimeSet_Landroid_widget_TimePicker_IIHandler:Android.App.TimePickerDialog/IOnTimeSetListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.ReminderSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                ReminderSettingsView.class, __md_methods);
    }

    public ReminderSettingsView() throws Throwable {
        // Only activate the managed instance when not constructed through a subclass.
        if (getClass() == ReminderSettingsView.class) {
            TypeManager.Activate("CymeRel.Droid.Views.Settings.ReminderSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // TimePickerDialog delivers hourOfDay as 0 to 23 and minute as 0 to 59. No range check is
        // made here.
        n_onTimeSet(timePicker, hourOfDay, minute);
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
            // Clearing keeps the list object for reuse instead of setting it back to null.
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onTimeSet(TimePicker timePicker, int hourOfDay, int minute);
}
