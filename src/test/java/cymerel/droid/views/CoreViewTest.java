/*
 * Follows the launcher activity through one whole lifecycle and counts the managed handler lines
 * each step leaves. It first checks that the manifest's launch intent names CoreView and that
 * setup logs one activation and one line each for create, post-create and resume. It then drives a
 * rotation, an action mode, a menu click, back, and the closing pause, stop and destroy. Every
 * count is exactly one, so a repeated or missing dispatch fails the test.
 */
package cymerel.droid.views;

import static cymerel.droid.Managed.handler;
import static cymerel.droid.Managed.lines;
import static cymerel.droid.Managed.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoreViewTest {
    private static final String CORE = "Views.CoreView";

    @Test
    public void launcherOpensCoreViewAndHandsItsCallbacksToManaged() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cymerel.droid");
        // CoreView must be the activity that getLaunchIntentForPackage resolves, meaning the
        // package's MAIN/LAUNCHER entry.
        assertEquals(CoreView.class.getName(), launch.getComponent().getClassName());
        ActivityController<CoreView> controller = Robolectric.buildActivity(CoreView.class, launch).setup();
        CoreView view = controller.get();
        // One activation only: a second would mean the managed peer was created twice for one
        // activity.
        assertEquals(1, lines("activate " + type(CORE)).size());
        assertEquals(1, lines(handler(CORE, "GetOnCreate_Landroid_os_Bundle_Handler")).size());
        assertEquals(1, lines(handler(CORE, "GetOnPostCreate_Landroid_os_Bundle_Handler")).size());
        assertEquals(1, lines(handler(CORE, "GetOnResumeHandler")).size());

        Configuration rotated = new Configuration(view.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(rotated);
        // Robolectric recreates the activity on a configuration change unless the manifest lists
        // that change for it, so keeping the same instance, plus one OnConfigurationChanged line,
        // shows the rotation was handled in place.
        assertSame("a declared change keeps the screen", view, controller.get());
        assertEquals(1, lines(handler(CORE, "GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler")).size());

        view.startActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        }).finish();
        assertEquals(1, lines(handler(CORE, "GetOnActionModeFinished_Landroid_view_ActionMode_Handler")).size());

        // clickMenuItem wraps 42 in a RoboMenuItem and calls onMenuItemSelected for the options
        // panel, which passes it on to onOptionsItemSelected.
        shadowOf(view).clickMenuItem(42);
        assertEquals(1, lines(handler(CORE, "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler")).size());

        view.onBackPressed();
        // The " []" suffix requires a call with no arguments; the managed base call runs
        // Activity.onBackPressed, which is what sets isFinishing.
        assertEquals(1, lines(handler(CORE, "GetOnBackPressedHandler []")).size());
        assertTrue("back finishes the screen", view.isFinishing());

        // Destroy is reached the Android way, through pause and stop, and only destroy's line is
        // checked.
        controller.pause().stop().destroy();
        assertEquals(1, lines(handler(CORE, "GetOnDestroyHandler []")).size());
    }
}
