/*
 * Sends an explicit broadcast carrying an int extra to the receiver. It then checks that exactly
 * one OnReceive handler line was logged, with the context and the full intent as its two
 * arguments.
 */
package cymerel.droid.services.reminders;

import static cymerel.droid.Managed.handler;
import static cymerel.droid.Managed.lines;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderBroadcastReceiverTest {
    @Test
    public void explicitBroadcastReachesManagedOnReceiveWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Intent reminder = new Intent(app, ReminderBroadcastReceiver.class).putExtra("reminder", 7);
        app.sendBroadcast(reminder);
        // sendBroadcast only queues the delivery on the main looper; idling that looper runs
        // onReceive before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        String onReceive = handler("Services.Reminders.ReminderBroadcastReceiver",
                "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler");
        // The expected context is the application's base context, not the Application itself, and
        // the intent is in toUri(0) form, so the "reminder" extra of 7 has to appear in the line.
        assertEquals(List.of(onReceive + " [" + app.getBaseContext() + ", " + reminder.toUri(0) + "]"), lines(onReceive));
    }
}
