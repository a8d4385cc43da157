/*
 * Concrete entity activity built on EntityView_2 that forwards onCreate, onCreateOptionsMenu and
 * onOptionsItemSelected to its own managed handlers. Constructing it runs the BaseNonCoreView_1,
 * EntityView_2 and ClassView constructors in that order. Only the last one passes its getClass()
 * check, so the managed peer is activated once, under this type's name.
 */
package cymerel.droid.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ClassView extends EntityView_2 implements IGCUserPeer
{
    static final String __md_methods;
    /**
     * This field hides the refList fields of both base classes. The overrides below use only this
     * one, so the inherited lists stay null for ClassView instances.
     */
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.ClassView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                ClassView.class, __md_methods);
    }

    public ClassView() throws Throwable
    {
        if (getClass() == ClassView.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.ClassView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Android shows the options menu only when this returns true, so the managed handler's
        // result decides whether the menu appears.
        return n_onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return n_onOptionsItemSelected(item);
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

    private native boolean n_onCreateOptionsMenu(Menu menu);

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
