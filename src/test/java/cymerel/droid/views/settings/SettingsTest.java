/*
 * Opens each settings screen and checks that its create reaches managed code, then calls the
 * picker callbacks directly and expects each to be logged once with its picker and both ints
 * unchanged. Stopping every screen must log one stop line under SettingsItemView`1 rather than the
 * screen's own type. One test builds the reminder time adapter with both constructors and checks
 * the activation line each one logs.
 */
package cymerel.droid.views.settings;

import static cymerel.droid.Managed.handler;
import static cymerel.droid.Managed.lines;
import static cymerel.droid.Managed.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String TIME_SET = "GetOnTimeSet_Landroid_widget_TimePicker_IIHandler";
    private static final String VALUE_CHANGE = "GetOnValueChange_Landroid_widget_NumberPicker_IIHandler";

    /** Opens screen, checks that its create reached managed, and hands back its controller. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, String name) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // " [null]" holds because setup creates the activity with no saved state.
        assertEquals(1, lines(handler("Views.Settings." + name, "GetOnCreate_Landroid_os_Bundle_Handler [null]")).size());
        return controller;
    }

    private static void assertStopReachesSettingsItemView(ActivityController<?> controller) {
        // Pause comes before stop, as in Android; stop is expected under SettingsItemView`1 for
        // every screen.
        controller.pause().stop();
        assertEquals(1, lines(handler("Views.Settings.SettingsItemView`1", "GetOnStopHandler []")).size());
    }

    private static void assertReached(String name, String getter, Object picker, int first, int second) {
        // Exactly one line for getter, holding the picker's toString and the two ints in call
        // order; for example, onTimeSet(time, 14, 30) must log " [time, 14, 30]".
        assertEquals(List.of(handler("Views.Settings." + name, getter + " [" + picker + ", " + first + ", " + second + "]")),
                lines(handler("Views.Settings." + name, getter)));
    }

    @Test
    public void generalSettingsHandTimeAndPickerChangesToManagedUnchanged() {
        ActivityController<GeneralSettingsView> controller = open(GeneralSettingsView.class, "GeneralSettingsView");
        GeneralSettingsView view = controller.get();
        TimePicker time = new TimePicker(view);
        // Called directly, as a time-set listener would be, with hour 14 and minute 30.
        view.onTimeSet(time, 14, 30);
        assertReached("GeneralSettingsView", TIME_SET, time, 14, 30);
        NumberPicker picker = new NumberPicker(view);
        // The old value 5 and new value 6 must reach managed code in that order.
        view.onValueChange(picker, 5, 6);
        assertReached("GeneralSettingsView", VALUE_CHANGE, picker, 5, 6);
        assertStopReachesSettingsItemView(controller);
    }

    @Test
    public void reminderSettingsHandTimeToManaged() {
        ActivityController<ReminderSettingsView> controller = open(ReminderSettingsView.class, "ReminderSettingsView");
        TimePicker time = new TimePicker(controller.get());
        controller.get().onTimeSet(time, 21, 5);
        assertReached("ReminderSettingsView", TIME_SET, time, 21, 5);
        assertStopReachesSettingsItemView(controller);
    }

    @Test
    public void reminderTimeAdapterActivatesWithTheConstructorsSignature() throws Throwable {
        String adapter = "activate " + type("Views.Settings.ReminderSettingsView/ReminderTimeAdapter");
        Context context = RuntimeEnvironment.getApplication();
        new ReminderSettingsView_ReminderTimeAdapter(context);
        new ReminderSettingsView_ReminderTimeAdapter();
        // The Context constructor must activate with Context's assembly-qualified name as its
        // one-type signature and the context as its argument; the no-argument constructor must
        // activate with an empty signature and no arguments, as TypeManager.Activate requires the
        // counts to match.
        assertEquals(List.of(
                adapter + " [Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065] [" + context + "]",
                adapter + " [] []"), lines(adapter));
    }

    @Test
    public void timetableSettingsHandPickerChangeToManaged() {
        ActivityController<TimetableSettingsView> controller = open(TimetableSettingsView.class, "TimetableSettingsView");
        NumberPicker picker = new NumberPicker(controller.get());
        controller.get().onValueChange(picker, 5, 6);
        assertReached("TimetableSettingsView", VALUE_CHANGE, picker, 5, 6);
        assertStopReachesSettingsItemView(controller);
    }

    @Test
    public void syncSettingsOpen() {
        // Checks only that create reaches managed code; no stop is driven here.
        open(SyncSettingsView.class, "SyncSettingsView");
    }
}
