/*
 * Opens each non-launcher screen with Robolectric and checks, through the monodroid log, which
 * managed type handles each callback. Creates and resumes can be logged under a superclass peer's
 * type rather than the screen's own. Menus are built through onCreatePanelMenu and item clicks go
 * through onMenuItemSelected, matching how Android's window calls an activity. The last two tests
 * check the per-class reference lists of the GC peer interface, and that opening a screen
 * activates only its own managed type.
 */
package cymerel.droid.views;

import static cymerel.droid.Managed.handler;
import static cymerel.droid.Managed.lines;
import static cymerel.droid.Managed.log;
import static cymerel.droid.Managed.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private static final String CREATE = "GetOnCreate_Landroid_os_Bundle_Handler";
    private static final String CREATE_MENU = "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler";
    private static final String ITEM_SELECTED = "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler";

    /**
     * setup runs create, start, post-create, resume and visible, so all the startup handlers have
     * logged before a test reads the log.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertOpensWithCreateAndStart(Class<? extends Activity> screen, String name) {
        assertNotNull(open(screen));
        // " [null]" requires a null saved-state Bundle, which is what a fresh launch with no
        // earlier state passes.
        assertEquals(1, lines(handler(name, CREATE + " [null]")).size());
        assertEquals(1, lines(handler(name, "GetOnStartHandler []")).size());
    }

    /** Builds the options menu as Android's window does: managed's true is what lets it show. */
    private static void assertMenuBuiltBy(Activity view, String name) {
        Menu menu = new RoboMenu(view);
        // onCreatePanelMenu for the options panel forwards to onCreateOptionsMenu and returns its
        // result.
        assertTrue(view.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        List<String> log = log();
        // Compares against the last log line only, so the menu handler must be the final thing
        // logged, with this very menu, shown by its toString, as its one argument.
        assertEquals(handler(name, CREATE_MENU + " [" + menu + "]"), log.get(log.size() - 1));
    }

    @Test
    public void signInScreenOpens() {
        assertOpensWithCreateAndStart(SignInView.class, "Views.SignInView");
    }

    @Test
    public void upgradeScreenOpens() {
        assertOpensWithCreateAndStart(UpgradeView.class, "Views.UpgradeView");
    }

    @Test
    public void subjectsMenuIsBuiltByManagedAndSelectionComesThroughOnMenuItemSelected() {
        SubjectsView view = open(SubjectsView.class);
        assertMenuBuiltBy(view, "Views.SubjectsView");

        MenuItem item = new RoboMenuItem(7);
        // Called with FEATURE_OPTIONS_PANEL, which is 0; the screen must return false and log
        // exactly one OnMenuItemSelected line with the panel id and the item.
        assertFalse(view.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        assertEquals(List.of(handler("Views.SubjectsView", "GetOnMenuItemSelected_ILandroid_view_MenuItem_Handler [0, " + item + "]")),
                lines(handler("Views.SubjectsView", "GetOnMenuItemSelected")));
    }

    @Test
    public void classMenuSelectionReachesClassViewsHandlerAlone() {
        ClassView view = open(ClassView.class);
        assertMenuBuiltBy(view, "Views.ClassView");
        // Marks where the log stood after the menu was built, so only lines the click adds are
        // counted.
        int before = log().size();

        assertFalse(shadowOf(view).clickMenuItem(7));
        List<String> after = log().subList(before, log().size());
        // Exactly one new line: the click must reach ClassView's own OnOptionsItemSelected handler
        // and no other peer's.
        assertEquals(1, after.size());
        assertTrue(after.get(0).startsWith(handler("Views.ClassView", ITEM_SELECTED)));
    }

    @Test
    public void studentsDialogComesFromManagedAndShows() throws Throwable {
        ClassView view = open(ClassView.class);
        ClassView_StudentsDialogFragment students = new ClassView_StudentsDialogFragment();
        students.show(view.getFragmentManager(), "students");
        // show only commits a fragment transaction; executing it now creates and shows the dialog
        // before the checks below.
        view.getFragmentManager().executePendingTransactions();

        assertEquals(1, lines(handler("Views.ClassView/StudentsDialogFragment", "GetOnCreateDialog_Landroid_os_Bundle_Handler")).size());
        Dialog dialog = students.getDialog();
        // The fragment's dialog must be the same object Robolectric recorded as the latest dialog
        // shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }

    /**
     * ExamView and TaskView log their own create but leave menu building and item selection to
     * Views.EntityView`2's handlers.
     */
    private static void assertEntityScreen(Class<? extends EntityView_2> screen, String name) {
        EntityView_2 view = open(screen);
        assertEquals(1, lines(handler(name, CREATE)).size());
        assertMenuBuiltBy(view, "Views.EntityView`2");
        assertFalse(shadowOf(view).clickMenuItem(7));
        assertEquals(1, lines(handler("Views.EntityView`2", ITEM_SELECTED)).size());
        // No EntityView`2 create line: the subclass's managed base call skips the peers' own
        // overrides, so EntityView`2's create handler never runs.
        assertTrue(lines(handler("Views.EntityView`2", CREATE)).isEmpty());
    }

    @Test
    public void examScreenFallsThroughToEntityViewsMenuHandlers() {
        assertEntityScreen(ExamView.class, "Views.ExamView");
    }

    @Test
    public void taskScreenFallsThroughToEntityViewsMenuHandlers() {
        assertEntityScreen(TaskView.class, "Views.TaskView");
    }

    @Test
    public void contentViewReachesManagedWhoseBaseCallShowsTheLayout() {
        SubjectsView view = open(SubjectsView.class);
        // The handler is logged under BaseNonCoreView`1, and its base call runs
        // Activity.setContentView, so text1 from the inflated layout can be found.
        view.setContentView(android.R.layout.simple_list_item_1);

        assertEquals(1, lines(handler("Views.BaseNonCoreView`1", "GetSetContentView_IHandler [" + android.R.layout.simple_list_item_1 + "]")).size());
        assertNotNull(view.findViewById(android.R.id.text1));
    }

    @Test
    public void referencesStayInTheClassesOwnList() throws Throwable {
        TaskView task = new TaskView();
        Object reference = new Object();
        task.monodroidAddReference(reference);
        assertEquals(List.of(reference), task.refList);
        // Fields are not virtual, so these casts read the superclasses' own refList fields, which
        // must stay null while TaskView's holds the reference.
        assertNull(((EntityView_2) task).refList);
        assertNull(((BaseNonCoreView_1) task).refList);
        task.monodroidClearReferences();
        assertTrue(task.refList.isEmpty());

        ExamView exam = new ExamView();
        // Clearing before any add leaves refList null, so the list is created only on the first
        // add.
        exam.monodroidClearReferences();
        assertNull(exam.refList);
        exam.monodroidAddReference(reference);
        assertEquals(List.of(reference), exam.refList);
    }

    @Test
    public void eachClassActivatesOnlyItsOwnTypeAndBindsFromItsOwnEntry() {
        open(ClassView.class);
        // Exactly one activation under CymeRel.Droid.Views., with an empty signature and no
        // arguments, so no superclass type is activated as well.
        assertEquals(List.of("activate " + type("Views.ClassView") + " [] []"), lines("activate CymeRel.Droid.Views."));
        assertEquals(1, lines(handler("Views.ClassView", CREATE)).size());
        // ClassView's resume is logged under BaseNonCoreView`1's handler, so that is the peer
        // whose override runs.
        assertEquals(1, lines(handler("Views.BaseNonCoreView`1", "GetOnResumeHandler")).size());
    }
}
