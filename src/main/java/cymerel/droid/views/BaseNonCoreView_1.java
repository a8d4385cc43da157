/*
 * Abstract activity base that forwards onCreate, setContentView, onResume and
 * onOptionsItemSelected to managed handlers registered in the static initializer. Subclasses that
 * override any of these callbacks with their own native methods replace this forwarding for their
 * instances, so their registration handles those calls instead.
 */
package cymerel.droid.views;

import android.os.Bundle;
import android.view.MenuItem;

import cirrious.mvvmcross.droid.views.MvxActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public abstract class BaseNonCoreView_1 extends MvxActivity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;

    // Binds this Java peer to its managed counterpart
    static
    {
        // There are four entries. "(I)V" for setContentView takes the layout id as an int and
        // returns void, and the MenuItem entry ends in Z, so it returns a boolean.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_setContentView:(I)V:GetSetContentView_IHandler\nn_onResume:()V:GetOnResumeHandler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("CymeRel.Droid.Views.BaseNonCoreView`1, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                BaseNonCoreView_1.class, __md_methods);
    }

    public BaseNonCoreView_1() throws Throwable
    {
        // When a subclass such as EntityView_2 is constructed, getClass() returns the subclass.
        // This check then skips activation and leaves it to the most derived constructor.
        if (getClass() == BaseNonCoreView_1.class)
        {
            TypeManager.Activate("CymeRel.Droid.Views.BaseNonCoreView`1, CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    @Override
    public void setContentView(int layoutResId)
    {
        n_setContentView(layoutResId);
    }

    @Override
    public void onResume()
    {
        n_onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The boolean from the managed handler goes back to Android as the menu-handled result.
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

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onResume();

    private native void n_setContentView(int layoutResId);
}
