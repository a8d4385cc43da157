/*
 * Activity derived directly from MvxActivity that forwards onCreate and onStart to managed
 * handlers registered in the static block. All other lifecycle callbacks keep MvxActivity's Java
 * behaviour.
 */
package cymerel.droid.views;

import android.os.Bundle;

import cirrious.mvvmcross.droid.views.MvxActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SignInView extends MvxActivity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // There are two entries, and both return void: onCreate takes the saved-state Bundle and
        // onStart takes nothing.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.SignInView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                SignInView.class, __md_methods);
    }

    public SignInView() throws Throwable
    {
        if (getClass() == SignInView.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.SignInView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    @Override
    public void onStart()
    {
        // Android calls this after onCreate and each time the activity becomes visible.
        // super.onStart() is not called here, so any base work must come from the managed handler.
        n_onStart();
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

    private native void n_onCreate(Bundle bundle);

    private native void n_onStart();
}
