/*
 * Concrete entity activity with a single override, onCreate, which is sent to its own managed
 * handler. Every other forwarded callback comes from EntityView_2 or BaseNonCoreView_1, and their
 * handlers run for this instance.
 */
package cymerel.droid.views;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TaskView extends EntityView_2 implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // With a single entry, only onCreate is bound to a handler specific to TaskView.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.TaskView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                TaskView.class, __md_methods);
    }

    public TaskView() throws Throwable
    {
        if (getClass() == TaskView.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.TaskView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    @Override
    public void monodroidAddReference(Object reference)
    {
        if (refList == null)
        {
            // The list is allocated on first use, and each call appends, even if the same object
            // was added before.
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            // The list is emptied but not discarded.
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);
}
