/*
 * Activity peer that forwards eight callbacks to managed code: creation, post-creation, resume,
 * destroy, configuration change, action-mode end, back press and options-item selection. The
 * static initializer registers each one by name and JNI signature. The constructor creates the
 * managed peer when this exact class is instantiated. Each override only calls its private native
 * counterpart, so all behaviour, including whether the superclass implementation runs, is decided
 * on the managed side.
 */
package cymerel.droid.views;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.MenuItem;

import cirrious.mvvmcross.droid.views.MvxActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CoreView extends MvxActivity implements IGCUserPeer
{
    static final String __md_methods;
    /**
     * The list grows by one entry for each monodroidAddReference call, duplicates included, until
     * monodroidClearReferences empties it.
     */
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // There are eight entries, one per native method. "()V" marks the callbacks that take no
        // argument and return void, such as onDestroy and onBackPressed.
        __md_methods = "n_onDestroy:()V:GetOnDestroyHandler\nn_onActionModeFinished:(Landroid/view/ActionMode;)V:GetOnActionModeFinished_Landroid_view_ActionMode_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.CoreView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                CoreView.class, __md_methods);
    }

    public CoreView() throws Throwable
    {
        if (getClass() == CoreView.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.CoreView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onDestroy()
    {
        n_onDestroy();
    }

    @Override
    public void onActionModeFinished(ActionMode mode)
    {
        n_onActionModeFinished(mode);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    @Override
    public void onResume()
    {
        n_onResume();
    }

    @Override
    public void onPostCreate(Bundle state)
    {
        n_onPostCreate(state);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        n_onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed() is not called here, so the activity finishes on back only if the
        // managed handler invokes the base behaviour.
        n_onBackPressed();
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
        // The emptied list is kept, so later additions reuse it instead of allocating a new one.
        // If nothing was ever added, the list is still null and nothing happens.
        if (refList != null)
        {
            refList.clear();
        }
    }

    private native void n_onActionModeFinished(ActionMode mode);

    private native void n_onBackPressed();

    private native void n_onConfigurationChanged(Configuration newConfig);

    private native void n_onCreate(Bundle bundle);

    private native void n_onDestroy();

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPostCreate(Bundle state);

    private native void n_onResume();
}
