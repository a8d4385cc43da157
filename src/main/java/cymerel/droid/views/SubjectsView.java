/*
 * Activity built directly on BaseNonCoreView_1 that forwards onCreate, onCreateOptionsMenu and
 * onMenuItemSelected to its own managed handlers. Unlike the entity views, it intercepts
 * onMenuItemSelected, which carries the window feature id along with the item.
 * onOptionsItemSelected still goes to BaseNonCoreView_1's handler.
 */
package cymerel.droid.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SubjectsView extends BaseNonCoreView_1 implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // The third signature lists the int feature id (I) before the MenuItem and returns a
        // boolean (Z).
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onMenuItemSelected:(ILandroid/view/MenuItem;)Z:GetOnMenuItemSelected_ILandroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.SubjectsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                SubjectsView.class, __md_methods);
    }

    public SubjectsView() throws Throwable
    {
        // BaseNonCoreView_1's constructor runs first and skips activation, because getClass()
        // returns SubjectsView there.
        if (getClass() == SubjectsView.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.SubjectsView, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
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
        return n_onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        // Both arguments reach managed code unchanged, and the returned boolean tells Android
        // whether the selection was consumed.
        return n_onMenuItemSelected(featureId, item);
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

    private native boolean n_onMenuItemSelected(int featureId, MenuItem item);
}
