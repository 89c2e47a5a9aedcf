package net.synovo.empleados;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import hrserver.HrServer;

import io.realm.Realm;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.synovo.empleados.api.Api;
import net.synovo.empleados.data.entities.BossRequestListEntity;
import net.synovo.empleados.data.entities.EmployeeEntity;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.data.entities.RequestListEntity;
import net.synovo.empleados.data.entities.RequestReasonEntity;
import net.synovo.empleados.data.entities.RequestStatusEntity;
import net.synovo.empleados.data.entities.SessionEntity;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.NavigatorFragment;
import net.synovo.empleados.view.fragment.RequestStatusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as its users do: the stand-in server on 127.0.0.1, Api.URL pointed at it, an
 * empty phone store, MainActivity launched by Robolectric and the user's taps on the real views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected HrServer server;
    protected ActivityController<MainActivity> app;
    protected MainActivity activity;

    @Before
    public void startServer() {
        server = HrServer.start(0);
        Api.URL = server.getUrl();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class entity : new Class[] { SessionEntity.class, NotificationEntity.class, RequestListEntity.class,
                RequestReasonEntity.class, RequestStatusEntity.class, BossRequestListEntity.class, EmployeeEntity.class })
            realm.delete(entity);
        realm.commitTransaction();
        Indicator.dismiss();
        MainActivity.requestForApproval = 0;
        MainActivity.notificationContent = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A slow network: the server waits for the body of a request that never comes, and answers
     * nothing else until the returned socket is closed.
     */
    protected Socket holdServer() throws IOException, InterruptedException {
        Socket socket = new Socket("127.0.0.1", server.getPort());
        socket.getOutputStream().write("POST /validate HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 1\r\n\r\n"
                .getBytes(StandardCharsets.US_ASCII));
        Thread.sleep(300);
        return socket;
    }

    /** Lets the server's late answers arrive for a second. */
    protected void idleForASecond() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Launches the app and lets the loader's 2500 ms pass. */
    protected MainActivity launch() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return activity;
    }

    /** Launches the app and logs in from the login screen, waiting for the menu. */
    protected MainActivity login(String document, String passcode) {
        launch();
        typeAndLogin(document, passcode);
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()) && activity.findViewById(R.id.gvMenuContainer) != null);
        return activity;
    }

    protected void typeAndLogin(String document, String passcode) {
        this.<EditText>view(R.id.edtUser).setText(document);
        this.<EditText>view(R.id.edtPassword).setText(passcode);
        tap(R.id.btnLogin);
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The status catalogue in a navigator, as no menu entry opens it. */
    protected void statuses() {
        NavigatorFragment navigator = NavigatorFragment.newInstance(activity, "Estados", RequestStatusFragment.class.getName());
        navigator.setMainActivity(activity);
        navigator.setRequestTypeId(0);
        activity.setFragmentTag("NavigatorFragment");
        activity.AddFragment(navigator, "NavigatorFragment");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the menu entry at that position once the menu is built. */
    protected void openMenu(int position) {
        GridView menu = view(R.id.gvMenuContainer);
        waitFor(() -> menu.getAdapter() != null);
        menu.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's back button. */
    protected void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void tap(int id) {
        View view = view(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
