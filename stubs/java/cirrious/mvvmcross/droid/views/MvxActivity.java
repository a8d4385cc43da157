// Stand-in for MvvmCross's MvxActivity peer: just the Android base it stands on.
package cirrious.mvvmcross.droid.views;

import android.app.Activity;

public class MvxActivity extends Activity {
}
