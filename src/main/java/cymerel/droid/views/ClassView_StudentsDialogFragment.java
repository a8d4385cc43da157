/*
 * Dialog fragment whose only overridden callback, onCreateDialog, is delegated to a managed
 * handler that builds and returns the Dialog. The static block registers the class together with
 * that handler. The constructor activates the managed peer for exact instances, and the refList
 * methods hold objects on the runtime's behalf.
 */
package cymerel.droid.views;

import android.app.Dialog;
import android.os.Bundle;

import cirrious.mvvmcross.droid.fullfragging.fragments.MvxDialogFragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ClassView_StudentsDialogFragment extends MvxDialogFragment implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // The signature takes the saved-state Bundle and returns an object of type
        // android.app.Dialog rather than a primitive.
        __md_methods = "n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.ClassView/StudentsDialogFragment, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                ClassView_StudentsDialogFragment.class, __md_methods);
    }

    public ClassView_StudentsDialogFragment() throws Throwable
    {
        if (getClass() == ClassView_StudentsDialogFragment.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.ClassView/StudentsDialogFragment, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // savedInstanceState is null when the fragment is created for the first time, and it is
        // passed through as is.
        return n_onCreateDialog(savedInstanceState);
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

    private native Dialog n_onCreateDialog(Bundle savedInstanceState);
}
