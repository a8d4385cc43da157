// Stand-in for MvvmCross's MvxDialogFragment peer: just the Android base it stands on.
package cirrious.mvvmcross.droid.fullfragging.fragments;

import android.app.DialogFragment;

public class MvxDialogFragment extends DialogFragment {
}
