/*
 * Forwards broadcasts delivered to this receiver into managed code. The static initializer
 * registers the class and its single native method with the Mono runtime. The constructor creates
 * the managed peer, and onReceive passes the context and intent unchanged to the native handler.
 */
package cymerel.droid.services.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ReminderBroadcastReceiver extends BroadcastReceiver implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // Each native method gets one newline-terminated entry: its Java name, its JNI signature
        // and the managed getter that supplies the handler. The signature here takes a Context and
        // an Intent and returns void (V).
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Services.Reminders.ReminderBroadcastReceiver, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                ReminderBroadcastReceiver.class, __md_methods);
    }

    public ReminderBroadcastReceiver() throws Throwable
    {
        // Activation happens here only when this exact class is instantiated; a subclass's own
        // constructor activates the peer under its own type name.
        if (getClass() == ReminderBroadcastReceiver.class)
        {
            TypeManager.Activate("CymeRel.Droid.Services.Reminders.ReminderBroadcastReceiver, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object reference)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            refList.clear();
        }
    }

    private native void n_onReceive(Context context, Intent intent);
}
