/*
 * Covers start-up and the session: the loader handing over to login, login outcomes,
 * stored-session relaunch, a refused token and logout. Loader timing is driven by advancing the
 * paused main looper's clock in steps of 2600 ms. A successful login is checked across the welcome
 * toast, the SessionEntity in Realm, the OneSignal tags read through tags() and the menu
 * GridView's item count. Failed logins are checked through the toast text while the screen stays
 * on LoginFragment.
 */
package net.synovo.empleados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.onesignal.OneSignal;

import io.realm.Realm;

import java.time.Duration;

import net.synovo.empleados.data.entities.SessionEntity;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.LoaderFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Start, log in, stored session, menu, log out. */
public class SessionJobsTest extends AppHarness {

    @Test
    public void startShowsTheLoaderThenTheLogin() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getFragment() instanceof LoaderFragment);
        assertTrue(activity.getFragment().getView().isShown());

        // The clock is moved ahead by 2600 ms, which the test treats as enough for the loader to
        // hand over to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("LoginFragment", activity.getFragmentTag());
        assertTrue(view(R.id.edtUser).isShown());
        assertTrue(view(R.id.edtPassword).isShown());
        assertTrue(view(R.id.btnLogin).isShown());
    }

    /**
     * While the activity is stopped, the same 2600 ms leaves the loader in place. After restart
     * and resume, a second step reaches the login.
     */
    @Test
    public void leavingDuringTheLoaderShowsTheLoginOnceBack() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        app.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(activity.getFragment() instanceof LoaderFragment);

        app.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("LoginFragment", activity.getFragmentTag());
        assertTrue(view(R.id.btnLogin).isShown());
    }

    @Test
    public void employeeLogsInToTheMenu() throws Exception {
        login("1003", "3456");

        assertEquals(activity.getString(R.string.app_welcome) + " Luis Martínez", toast());
        assertEquals("Luis Martínez", Realm.getDefaultInstance().where(SessionEntity.class).findFirst().getFullName());
        // After an employee login, six tag keys are set. After logout the count is 0.
        assertEquals(6, tags().length());
        assertEquals(8, this.<GridView>view(R.id.gvMenuContainer).getAdapter().getCount());
        // The toast carries the full name, but the menu title carries only the first name, "Luis".
        assertEquals(activity.getString(R.string.app_welcome) + " Luis", this.<TextView>view(R.id.tvFormTitle).getText().toString());
    }

    @Test
    public void femaleEmployeeGetsTheFeminineWelcome() {
        login("1002", "2345");

        assertEquals(activity.getString(R.string.app_welcome_woman) + " Ana", this.<TextView>view(R.id.tvFormTitle).getText().toString());
    }

    @Test
    public void bossMenuHasApprovalsWithThePendingCount() {
        login("1001", "1234");

        GridView menu = view(R.id.gvMenuContainer);
        // The adapter is set asynchronously after login, hence the wait. The boss menu then has 10
        // items, against 8 for employee 1003.
        waitFor(() -> menu.getAdapter() != null);
        assertEquals(10, menu.getAdapter().getCount());
        // Measuring and laying out the grid (1000 by 3000) creates its child views. Without this,
        // getChildAt(0) has no view to read the badge from.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        TextView badge = menu.getChildAt(0).findViewById(R.id.menu_item_badge);
        assertTrue(badge.isShown());
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void wrongPasscodeShowsTheServerMessageAndStays() {
        launch();
        typeAndLogin("1003", "0000");
        waitFor(() -> toast() != null);

        // The expected text is a literal, not a string resource, so this is the server's message
        // shown as is.
        assertEquals("Número de documento o clave incorrectos.", toast());
        assertEquals("LoginFragment", activity.getFragmentTag());
        assertEquals(0, Realm.getDefaultInstance().where(SessionEntity.class).findAll().size());
    }

    @Test
    public void cancelledContractIsDeniedAccess() {
        launch();
        typeAndLogin("1005", "5678");
        waitFor(() -> toast() != null);

        assertEquals(activity.getString(R.string.login_validate_access_denied), toast());
        assertEquals("LoginFragment", activity.getFragmentTag());
    }

    @Test
    public void serverDownShowsTheUnavailableText() {
        // Stopping the server before launch makes the login request itself fail.
        server.stop();
        launch();
        typeAndLogin("1003", "3456");
        waitFor(() -> toast() != null);

        assertEquals(activity.getString(R.string.app_unavailable), toast());
        assertEquals("LoginFragment", activity.getFragmentTag());
    }

    @Test
    public void storedSessionIsValidatedToTheMenu() {
        // The relaunch reaches MenuFragment without any typing, using only the stored session.
        login("1003", "3456");
        activity.finish();

        launch();
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()));
        assertEquals(8, this.<GridView>view(R.id.gvMenuContainer).getAdapter().getCount());
    }

    @Test
    public void refusedTokenGoesToTheLogin() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The session row is written straight into Realm with a token the server won't accept, so
        // start-up falls back to login.
        realm.createObject(SessionEntity.class).setToken("not-a-token");
        realm.commitTransaction();

        launch();
        waitFor(() -> "LoginFragment".equals(activity.getFragmentTag()));
        assertTrue(view(R.id.btnLogin).isShown());
    }

    @Test
    public void logoutClearsTheSessionAndTheTags() throws Exception {
        login("1003", "3456");
        // Index 7 is the last of the 8 items in this employee's menu, and selecting it logs out.
        openMenu(7);

        assertEquals("LoginFragment", activity.getFragmentTag());
        assertEquals(0, Realm.getDefaultInstance().where(SessionEntity.class).findAll().size());
        assertEquals(0, tags().length());
        assertTrue(view(R.id.btnLogin).isShown());
    }

    private JSONObject tags() {
        // A one-element array holds the result, because a lambda can't assign a local variable.
        // tags[0] is read right after getTags, so the callback must have run before getTags
        // returns, or the result is null.
        JSONObject[] tags = new JSONObject[1];
        OneSignal.getTags(result -> tags[0] = result);
        return tags[0];
    }
}
