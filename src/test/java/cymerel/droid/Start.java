/*
 * Asserts nothing and only shows what happens on launch. It resolves the launch intent for the
 * package, starts the named activity through Robolectric's full setup sequence, then prints every
 * monodroid message, so one can see which managed activations and handlers the launch produced.
 */
package cymerel.droid;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the Android launcher's part, starting the package's MAIN/LAUNCHER activity, and
 * prints what reached the managed side. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent names the activity only by class name, so the class is loaded here;
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(screen, launch).setup();
        Managed.log().forEach(System.out::println);
    }
}
