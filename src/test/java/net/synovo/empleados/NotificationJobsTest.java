/*
 * Drives notices end to end under Robolectric through the AppHarness helpers, checking three
 * places: the Realm store of NotificationEntity rows, the notice list and the notice detail
 * screen. Pushes are never sent over a network. push() builds an OSNotification whose
 * additionalData holds either a "notification" object in the push service's field names or a
 * "request_for_approval" id, and received() and opened() hand it straight to OneSignal's handlers.
 * Tests about opened pushes finish the activity first and then launch it again, so the effect of
 * the open handler shows on the next start. The list helpers wait for rows before they read them.
 */
package net.synovo.empleados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import io.realm.Realm;

import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.view.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Notifications, push received, push opened, back, delete my notice. */
public class NotificationJobsTest extends AppHarness {

    /**
     * User 1001 writes a notice and sends it. The test then reopens the list and the detail, where
     * the send button is hidden and the drop button is shown.
     */
    @Test
    public void bossSendsANoticeThatIsListedAndOpensReadOnly() {
        login("1001", "1234");
        openMenu(6);
        tap(R.id.btn_create_notification);
        this.<TextView>view(R.id.notification_title).setText("Cierre");
        this.<TextView>view(R.id.notification_message).setText("La oficina cierra el viernes.");
        tap(R.id.btn_send_notification);
        // The send has not finished when tap returns, so the test waits until the Realm store
        // holds exactly one notice.
        waitFor(() -> stored() == 1);

        // The list is checked on a fresh opening of menu item 6, not on the create screen.
        back();
        openMenu(6);
        assertEquals("Cierre", rowTitle(rows(R.id.lst_notification_list), 0));
        tapRow(R.id.lst_notification_list, 0);
        assertEquals("Carlos Mejía", text(R.id.notification_author));
        assertEquals("La oficina cierra el viernes.", text(R.id.notification_message));
        assertFalse(view(R.id.btn_send_notification).isShown());
        assertTrue(view(R.id.btn_drop_notification).isShown());
    }

    /**
     * A received push alone stores the notice. The notices entry sits at menu index 4 for user
     * 1002 but at 6 for user 1001, and this user gets no create button.
     */
    @Test
    public void receivedPushNoticeIsStoredAndListed() throws Exception {
        login("1002", "2345");
        // There is no waitFor before the next assertion, so the received handler must already have
        // stored the notice when handleNotificationReceived returns.
        received(new JSONObject().put("notification", notice(7, "Feriado")));
        assertEquals(1, stored());

        openMenu(4);
        assertFalse(view(R.id.btn_create_notification).isShown());
        ListView list = rows(R.id.lst_notification_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Feriado", rowTitle(list, 0));
    }

    /**
     * An opened push carrying a request id as the string "13" makes the next launch land on that
     * request's detail under the approvals title.
     */
    @Test
    public void openedApprovalPushOpensThatRequestInApprovals() throws Exception {
        login("1001", "1234");
        // The activity is finished before the open, so the handler runs with no live screen and
        // only the relaunch shows its result.
        activity.finish();
        opened(new JSONObject().put("request_for_approval", "13"));

        launch();
        waitFor(() -> shown(R.id.request_author));
        assertEquals(activity.getString(R.string.menu_approvals), text(R.id.tvFragmentNavigatorTitle));
        assertEquals("María Torres", text(R.id.request_author));
        assertTrue(view(R.id.btn_approve_request).isShown());
    }

    /**
     * Back goes one screen at a time: resume of days, then employee detail ("Ana López"), then the
     * list of 3 employees, then the menu grid. The request path is detail, then the list of 5,
     * then the menu.
     */
    @Test
    public void backWalksThroughTheScreensToTheMenu() {
        login("1001", "1234");
        openMenu(1);
        tapRow(R.id.lst_employee_list, 0);
        tap(R.id.btn_resume_of_days);
        waitFor(() -> shown(R.id.resume_of_days_container));
        back();
        assertEquals("Ana López", text(R.id.edtEmployeeName));
        back();
        assertEquals(3, rows(R.id.lst_employee_list).getAdapter().getCount());
        back();
        assertTrue(shown(R.id.gvMenuContainer));

        openMenu(0);
        tapRow(R.id.lst_request_list, 0);
        assertTrue(shown(R.id.request_author));
        back();
        assertEquals(5, rows(R.id.lst_request_list).getAdapter().getCount());
        back();
        assertTrue(shown(R.id.gvMenuContainer));
    }

    /**
     * Two notices are received, ids 7 "Feriado" then 8 "Cierre". Row 0 is dropped, and "Cierre" is
     * left as the only row, so row 0 held the first one received.
     */
    @Test
    public void bossDeletesANoticeHeSent() throws Exception {
        login("1001", "1234");
        received(new JSONObject().put("notification", notice(7, "Feriado")));
        received(new JSONObject().put("notification", notice(8, "Cierre")));
        openMenu(6);
        tapRow(R.id.lst_notification_list, 0);
        tap(R.id.btn_drop_notification);

        // rows() waits for a shown list with at least one row, which also covers the return from
        // the detail after the drop.
        ListView list = rows(R.id.lst_notification_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Cierre", rowTitle(list, 0));
        assertEquals(1, stored());
    }

    // Rules and error paths

    @Test
    public void openedNoticePushOpensItInAlertsForTheBoss() throws Exception {
        openNoticePushAs("1001", "1234");
        assertEquals(activity.getString(R.string.menu_notificacions), text(R.id.tvFragmentNavigatorTitle));
    }

    @Test
    public void openedNoticePushOpensItInAlertsForAnEmployee() throws Exception {
        // The same push opened by employee 1003 shows the detail without the drop button.
        openNoticePushAs("1003", "3456");
        assertFalse(view(R.id.btn_drop_notification).isShown());
    }

    /**
     * Request "2" is given to both handlers. A request_for_approval push stores no notice, and
     * because the request is no longer pending, the relaunch stays on the list of 5 requests.
     */
    @Test
    public void approvalPushForARequestNoLongerPendingOnlyListsApprovals() throws Exception {
        login("1001", "1234");
        activity.finish();
        JSONObject data = new JSONObject().put("request_for_approval", "2");
        received(data);
        opened(data);
        assertEquals(0, stored());

        launch();
        waitFor(() -> shown(R.id.lst_request_list) && rows(R.id.lst_request_list).getAdapter().getCount() == 5);
        // Draining the main looper runs any queued navigation before assertFalse, so a late jump
        // to the detail would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(R.id.request_author));
        // The static pending id in MainActivity reads 0 once the relaunch has handled it.
        assertEquals(0, MainActivity.requestForApproval);
    }

    /**
     * For employee 1002 the request detail shows request_type, and back returns to a list of 2. A
     * notice opened from menu item 4 needs one back to reach the menu.
     */
    @Test
    public void employeeBackFromOwnRequestAndFromANoticeReachesTheMenu() throws Exception {
        login("1002", "2345");
        openMenu(0);
        tapRow(R.id.lst_request_list, 0);
        assertTrue(shown(R.id.request_type));
        back();
        assertEquals(2, rows(R.id.lst_request_list).getAdapter().getCount());
        back();
        assertTrue(shown(R.id.gvMenuContainer));

        received(new JSONObject().put("notification", notice(7, "Feriado")));
        openMenu(4);
        tapRow(R.id.lst_notification_list, 0);
        assertTrue(shown(R.id.notification_author));
        back();
        assertTrue(shown(R.id.gvMenuContainer));
    }

    /**
     * Only the title is filled in. The server is stopped after login and after the create screen
     * is open, so only the send call fails.
     */
    @Test
    public void noticeSentWithTheServerDownShowsTheUnavailableTextAndStoresNothing() {
        login("1001", "1234");
        openMenu(6);
        tap(R.id.btn_create_notification);
        this.<TextView>view(R.id.notification_title).setText("Cierre");
        server.stop();
        tap(R.id.btn_send_notification);
        // The test waits for the toast to equal the app_unavailable string, then checks that the
        // failed send stored no row.
        waitFor(() -> activity.getString(R.string.app_unavailable).equals(toast()));
        assertEquals(0, stored());
    }

    // Helpers

    private ListView rows(int id) {
        // Waits until the list exists, is shown, has an adapter and has at least one row. An empty
        // list never satisfies this, so a count of zero can't be checked through rows().
        waitFor(() -> {
            ListView list = view(id);
            return list != null && list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        // The list is looked up again, because the lambda's local variable is out of scope here.
        return view(id);
    }

    private void tapRow(int id, int position) {
        // The click passes a null row view and uses the position as the id too. Idling the looper
        // finishes the resulting screen change before the caller reads any views.
        rows(id).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String rowTitle(ListView list, int position) {
        // Passing a null convertView makes the adapter build a new row off screen, so the title is
        // read without layout. The row must contain notification_item_title, so this works only on
        // notice lists.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.notification_item_title)).getText().toString();
    }

    /** Logs in, receives and opens a notice push, then launches the app again to that notice. */
    private void openNoticePushAs(String document, String passcode) throws Exception {
        login(document, passcode);
        activity.finish();
        // The same payload goes to both handlers, as if a push arrived and was then tapped.
        JSONObject data = new JSONObject().put("notification", notice(9, "Reunión"));
        received(data);
        opened(data);

        launch();
        waitFor(() -> shown(R.id.notification_author));
        assertEquals("Reunión", text(R.id.notification_title));
    }

    /**
     * Returns false instead of throwing when the current screen has no view with this id.
     */
    private boolean shown(int id) {
        View view = view(id);
        return view != null && view.isShown();
    }

    /**
     * The view is cast to TextView, so a missing view fails with a NullPointerException.
     */
    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private long stored() {
        // Counts every NotificationEntity row in the default Realm, whichever user received it.
        return Realm.getDefaultInstance().where(NotificationEntity.class).findAll().size();
    }

    /** A notice as the push service sends it, in NotificationResponse's field names. */
    private static JSONObject notice(int id, String title) throws Exception {
        // Only the id and the title vary between calls. The sender is always "Carlos Mejía", which
        // is why received notices show that author.
        return new JSONObject().put("Id", id).put("CreatedAt", "2025-06-02").put("Title", title)
                .put("Description", "Mensaje").put("SenderName", "Carlos Mejía");
    }

    private static OSNotification push(JSONObject data) {
        // Only payload.additionalData is set, so the handlers see nothing but the custom data.
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = data;
        return notification;
    }

    private static void received(JSONObject data) {
        OneSignal.handleNotificationReceived(push(data));
    }

    private static void opened(JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = push(data);
        result.action = new OSNotificationAction();
        // Setting the action type to Opened marks this as a tap on the push, not a button action.
        result.action.type = OSNotificationAction.ActionType.Opened;
        OneSignal.handleNotificationOpened(result);
    }
}
