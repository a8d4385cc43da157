/*
 * Abstract activity base between BaseNonCoreView_1 and the concrete entity views that overrides
 * onCreate, onCreateOptionsMenu and onOptionsItemSelected with its own native handlers. Its
 * onOptionsItemSelected replaces the one in BaseNonCoreView_1. Menu selections in subclasses that
 * don't override it again, such as ExamView and TaskView, therefore reach this class's managed
 * handler.
 */
package cymerel.droid.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public abstract class EntityView_2 extends BaseNonCoreView_1 implements IGCUserPeer
{
    static final String __md_methods;
    /**
     * This list is separate from BaseNonCoreView_1's refList, which these overrides never touch.
     */
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.EntityView`2, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                EntityView_2.class, __md_methods);
    }

    public EntityView_2() throws Throwable
    {
        // For ExamView, TaskView or ClassView instances getClass() differs, so activation is left
        // to their constructors.
        if (getClass() == EntityView_2.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.EntityView`2, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This replaces BaseNonCoreView_1's onCreate, and subclasses that also override onCreate
        // replace this forwarding in turn.
        n_onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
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

    private native void n_onCreate(Bundle savedInstanceState);

    private native boolean n_onCreateOptionsMenu(Menu menu);

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
