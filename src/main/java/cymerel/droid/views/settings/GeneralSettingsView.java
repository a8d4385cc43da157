/*
 * Connects a settings screen to managed code. The static block registers this class with the Mono
 * runtime along with a table of three native methods, and the constructor activates the matching
 * managed object. Android then calls onCreate, onTimeSet and onValueChange, and each one passes
 * its arguments unchanged to its native counterpart. The runtime keeps objects reachable from this
 * instance through monodroidAddReference and monodroidClearReferences.
 */
package cymerel.droid.views.settings;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed GeneralSettingsView; calls are forwarded to the Mono runtime.
public class GeneralSettingsView extends SettingsItemView_1 implements IGCUserPeer, TimePickerDialog.OnTimeSetListener,
        NumberPicker.OnValueChangeListener {
    /**
     * Newline-separated entries, one per native method, give the Java method name, its JNI
     * signature and the managed handler getter. Interface callbacks also name the managed invoker
     * type that declares them.
     */
    static final String __md_methods;
    /**
     * Stays null until the runtime adds its first reference through monodroidAddReference.
     */
    ArrayList refList;

    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onTimeSet:(Landroid/widget/TimePicker;II)V:GetOnTimeSet_Landroid_widget_TimePicker_IIHandler:Android.App.TimePickerDialog/IOnTimeSetListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onValueChange:(Landroid/widget/NumberPicker;II)V:GetOnValueChange_Landroid_widget_NumberPicker_IIHandler:Android.Widget.NumberPicker/IOnValueChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        // Binds the managed type name to this class and its method table. It runs once, when the
        // class is initialized, so it comes before any call to the native methods below.
        mono.android.Runtime.register("CymeRel.Droid.Views.Settings.GeneralSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                GeneralSettingsView.class, __md_methods);
    }

    public GeneralSettingsView() throws Throwable {
        // Only activate the managed instance when not constructed through a subclass.
        if (getClass() == GeneralSettingsView.class) {
            // The empty signature string and empty argument array select the managed parameterless
            // constructor.
            TypeManager.Activate("CymeRel.Droid.Views.Settings.GeneralSettingsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onTimeSet(TimePicker tp, int hourOfDay, int minute) {
        n_onTimeSet(tp, hourOfDay, minute);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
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

    private native void n_onCreate(Bundle bundle);

    private native void n_onTimeSet(TimePicker tp, int hourOfDay, int minute);

    private native void n_onValueChange(NumberPicker picker, int oldVal, int newVal);
}
