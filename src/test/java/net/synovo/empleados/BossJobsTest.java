/*
 * Drives the app as a boss (1001) through approvals, employee records, new hires, the status
 * catalogue and the companies call. Results are then checked from the other side by logging out
 * and back in as the affected employee. Each test starts from AppHarness's fresh server and empty
 * store, so counts such as five pending requests or three employees come from the server's
 * starting data. Failure cases stop the server, restart it, or block it with holdServer to see
 * what the screens show when answers fail or arrive late. The helpers at the end find rows by
 * adapter id, drive spinners and dialogs, and run the main looper until lists are filled.
 */
package net.synovo.empleados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.synovo.empleados.api.IManagementCompanies;
import net.synovo.empleados.api.responses.BaseResumeOfDaysResponse;
import net.synovo.empleados.api.responses.EmployeeListResponse;
import net.synovo.empleados.api.responses.ManagementCompaniesResponse;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.view.fragment.ApplicationFragment;
import net.synovo.empleados.view.fragment.NavigatorFragment;
import net.synovo.empleados.view.fragment.ResumeOfDaysItemFragment;
import net.synovo.empleados.view.fragment.actions.management.ManagementGetCompaniesUIAction;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A boss's approvals, employees and new employees; statuses; companies. */
public class BossJobsTest extends AppHarness {

    @Test
    public void bossApprovesAVacation() {
        ListView list = approvals();
        // The boss starts with five requests awaiting approval.
        assertEquals(5, list.getAdapter().getCount());
        openRequest(list, 1);
        // A boss sees approve and deny buttons on the request, but not the send button an employee
        // uses.
        assertTrue(view(R.id.btn_deny_request).isShown());
        assertFalse(view(R.id.btn_send_request).isShown());
        tap(R.id.btn_approve_request);
        // Picks row 0 of the approval dialog's list; the pending list then reloads with one
        // request fewer, 5 to 4.
        clickItem(0);
        waitFor(() -> pending() == 4);

        // Seen from the employee's side: request 1 of employee 1002, in the list of their menu row
        // 0, now reads Aprobado.
        assertEquals("Aprobado", ownRequest("1002", "2345", 0, 1).getCurrentRequestStatus());
    }

    @Test
    public void employeesShowDetailsAndTheirDaysSummary() {
        ListView list = employees();
        assertEquals(3, list.getAdapter().getCount());
        openEmployee(list, "Ana López");
        // The details form shows the contract start date as dd/MM/yyyy.
        assertEquals("11/06/2018", this.<EditText>view(R.id.edtEmployeeJobStartDate).getText().toString());

        tap(R.id.btn_resume_of_days);
        // Summary sections are fragments tagged "fragment" plus their title; waiting for the view
        // means the section's list has been built.
        waitFor(() -> section("Aprobadas") != null && section("Aprobadas").getView() != null);
        List<BaseResumeOfDaysResponse> approved = section("Aprobadas").getItems();
        // The last approved item is the available-days total, 11 for this employee.
        assertEquals("Días Disponibles", approved.get(approved.size() - 1).getDescription());
        assertEquals(11, approved.get(approved.size() - 1).getDays());

        back();
        // Back from the summary returns to the employee's details with the same record still
        // loaded.
        waitFor(() -> view(R.id.btn_cancel_contract) != null && view(R.id.btn_cancel_contract).isShown());
        assertEquals("Ana López", this.<EditText>view(R.id.edtEmployeeName).getText().toString());
    }

    @Test
    public void cancelledContractLeavesTheListAndTheLogin() {
        openEmployee(employees(), "Luis Martínez");
        tap(R.id.btn_cancel_contract);
        // Cancelling a contract asks for confirmation, then for an end date.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Zero-based month: 11 is December, so the contract ends 31 December 2025.
        pickDate(2025, 11, 31);
        waitFor(() -> "Contrato cancelado".equals(toast()));

        ListView list = waitForList(R.id.lst_employee_list);
        // Three employees become two once the cancelled one leaves the list.
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(names(list).contains("Luis Martínez"));
        logout();
        typeAndLogin("1003", "3456");
        // The cancelled employee's credentials are now refused, and the app stays on the login
        // screen.
        waitFor(() -> activity.getString(R.string.login_validate_access_denied).equals(toast()));
        assertEquals("LoginFragment", activity.getFragmentTag());
    }

    @Test
    public void newEmployeeIsCreatedAndLogsIn() {
        Spinner departments = newEmployeeForm();
        pick(departments, 2);
        // The positions spinner reloads for the department picked; for department row 2 it holds
        // two rows, the named position at row 1.
        Spinner positions = waitForSpinner(R.id.spn_position, 2);
        assertEquals("Analista de RRHH", positions.getItemAtPosition(1));
        // Going back to department row 0 shows the prompt to choose a department.
        pick(departments, 0);
        assertEquals("Seleccione un departamento para el empleado.", toast());

        pick(positions, 1);
        typeNewEmployee();
        tap(R.id.edtEmployeeJobStartDate);
        // The start date is picked through the field's own date dialog: 15 January 2025.
        pickDate(2025, 0, 15);
        tap(R.id.rdbPermanent);
        // Contract type and sex are radio buttons; the sex picked decides the welcome text checked
        // at the end.
        tap(R.id.rbFemale);
        tap(R.id.employee_save);
        waitFor(() -> activity.getString(R.string.app_employee_created).equals(toast()));

        // After the save the app returns to the employee list, which must hold the new name.
        waitFor(() -> view(R.id.lst_employee_list) != null && ((ListView) view(R.id.lst_employee_list)).getAdapter() != null);
        assertTrue(names(view(R.id.lst_employee_list)).contains("Rosa Díaz"));
        logout();
        // Logs in with the document and passcode typed in the form.
        loginAgain("1006", "6789");
        // The greeting joins the women's welcome text and the first name.
        assertEquals(activity.getString(R.string.app_welcome_woman) + " Rosa", this.<TextView>view(R.id.tvFormTitle).getText().toString());
    }

    @Test
    public void requestStatusesAreListedWithTheirIcons() {
        login("1001", "1234");
        // The catalogue has no menu entry, so the harness opens it in a navigator after the login.
        statuses();

        ListView list = waitForList(R.id.lst_request_status);
        assertEquals(3, list.getAdapter().getCount());
        // Icons paired by index with the names below.
        int[] icons = { R.mipmap.request_processing, R.mipmap.request_aproved, R.mipmap.request_denied };
        String[] names = { "Sin Procesar", "Aprobado", "Denegado" };
        View row = null;
        for (int i = 0; i < 3; i++) {
            // Each cell after the first is the previous one, recycled as the grid does.
            row = list.getAdapter().getView(i, row, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.menu_item_text)).getText().toString());
            ImageView image = row.findViewById(R.id.menu_item_image);
            // getCreatedFromResId reports which resource the drawable was loaded from, so the icon
            // is compared by resource id.
            assertEquals(icons[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void companiesReachTheCallback() {
        employees();
        // The navigator's inner screen hosts the action, as it does when the app starts it.
        ApplicationFragment screen = ((NavigatorFragment) activity.getFragment()).getApplicationFragment();
        List<List<ManagementCompaniesResponse>> got = new ArrayList<>();
        // The callback appends to a list, so the test can wait until the list is non-empty.
        ManagementGetCompaniesUIAction action = new ManagementGetCompaniesUIAction(screen, got::add);
        // The service is set up with the activity and the API interface before execute, which
        // sends through it.
        action.getService().setup(activity, IManagementCompanies.class);
        action.execute();
        waitFor(() -> !got.isEmpty());

        // Two companies come back; the second one is checked by name.
        assertEquals(2, got.get(0).size());
        assertEquals("Synovo Servicios", got.get(0).get(1).getCompanyName());
    }

    // Rules and error paths

    @Test
    public void approvingAsPermissionSendsTheRowTapped() {
        ListView list = approvals();
        // Request 13 belongs to employee 1004.
        openRequest(list, 13);
        tap(R.id.btn_approve_request);
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The dialog's first row is the vacation option, marked as the one requested.
        assertEquals(activity.getString(R.string.request_approve_as_vacation) + " (Solicitado)", rows.getItemAtPosition(0));
        // Row 1 approves it as the other type instead.
        clickItem(1);
        waitFor(() -> pending() == 4);

        RequestListResponse approved = ownRequest("1004", "4567", 1, 13);
        assertEquals("Aprobado", approved.getCurrentRequestStatus());
        // Found in the employee's menu row 1 list, approved, with type id 2, the type of the row
        // tapped rather than the one requested.
        assertEquals(2, approved.getRequestTypeId());
    }

    @Test
    public void disabilitiesAndExtraDaysAreApprovedAtOnce() {
        ListView list = approvals();
        openRequest(list, 7);
        // Request 7 needs no dialog: one tap approves it and pending drops from 5 to 4.
        tap(R.id.btn_approve_request);
        waitFor(() -> pending() == 4);

        // The list shown is the reloaded one, so it is read again and request 8 is found by id.
        openRequest(view(R.id.lst_request_list), 8);
        tap(R.id.btn_approve_request);
        waitFor(() -> pending() == 3);
        // Employee 1003 sees request 8 approved in menu row 3.
        assertEquals("Aprobado", ownRequest("1003", "3456", 3, 8).getCurrentRequestStatus());
    }

    @Test
    public void denyAsksThenSendsTheComment() {
        ListView list = approvals();
        openRequest(list, 3);
        tap(R.id.btn_deny_request);
        // The negative button of the confirmation keeps the request open, with deny still shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view(R.id.btn_deny_request).isShown());

        tap(R.id.btn_deny_request);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming opens a second dialog whose custom view is an EditText for the comment.
        AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(comment).getView()).setText("Reunión de cierre");
        comment.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> pending() == 4);
        // Once the list has reloaded to four, the latest toast is the denial message.
        assertEquals("Solicitud denegada.", toast());

        RequestListResponse denied = ownRequest("1002", "2345", 1, 3);
        assertEquals("Denegado", denied.getCurrentRequestStatus());
        ListView own = view(R.id.lst_request_list);
        // The employee opens the denied request by id; its boss comment field shows the text
        // typed.
        own.performItemClick(null, rowOf(own, 3), 3);
        waitFor(() -> view(R.id.request_boss_comments) != null && view(R.id.request_boss_comments).isShown());
        assertEquals("Reunión de cierre", this.<EditText>view(R.id.request_boss_comments).getText().toString());
    }

    @Test
    public void newEmployeeWithoutAStartDateIsRefusedUntilOneIsPicked() {
        pick(newEmployeeForm(), 1);
        // Department row 1 loads four position rows; row 2 is picked.
        pick(waitForSpinner(R.id.spn_position, 4), 2);
        typeNewEmployee();
        tap(R.id.employee_save);
        // Two seconds of looper time leave room for any answer; the form must still be shown, with
        // no created toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(activity.getString(R.string.app_employee_created), toast());
        assertTrue(view(R.id.employee_save).isShown());

        // Saved again with a date: the first try stored nothing, or the document number would be taken.
        tap(R.id.edtEmployeeJobStartDate);
        pickDate(2025, 0, 15);
        tap(R.id.employee_save);
        waitFor(() -> activity.getString(R.string.app_employee_created).equals(toast()));
    }

    @Test
    public void approvalSentTwiceShowsTheRefusalOfTheSecond() throws Exception {
        openRequest(approvals(), 1);
        // With the server held, both approvals are queued before either is answered, so the server
        // sees the same request approved twice.
        Socket hold = holdServer();
        tap(R.id.btn_approve_request);
        clickItem(0);
        tap(R.id.btn_approve_request);
        clickItem(0);
        hold.close();

        // showedToast searches every toast of the test, since a later one may have replaced the
        // refusal as the latest.
        waitFor(() -> ShadowToast.showedToast("La solicitud no está pendiente de su aprobación."));
        waitFor(() -> pending() == 4);
    }

    @Test
    public void approvalsAnsweredAfterTheBossLeftTheAppAreDropped() throws Exception {
        // Menu entry 0 holds the approvals.
        leaveTheAppWhileLoading(0);
    }

    @Test
    public void employeesAnsweredAfterTheBossLeftTheAppAreDropped() throws Exception {
        // Menu entry 1 holds the employee list.
        leaveTheAppWhileLoading(1);
    }

    @Test
    public void contractCancelledWithTheServerDownSaysItFailed() {
        openEmployee(employees(), "Luis Martínez");
        // Stopped after the details load, so only the cancellation and the list reload after it
        // fail.
        server.stop();
        tap(R.id.btn_cancel_contract);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickDate(2025, 11, 31);
        waitFor(() -> ShadowToast.showedToast("No se logró cancelar el contrato."));
        // Back on the list, which can't be loaded either.
        waitFor(() -> activity.getString(R.string.app_unavailable).equals(toast()));
    }

    @Test
    public void newEmployeeFormWithTheServerDownShowsTheUnavailableText() {
        employees();
        // Stopped once the list is shown, so opening the add form fails while it loads its data.
        server.stop();
        tap(R.id.btn_add_employee);
        waitFor(() -> activity.getString(R.string.app_unavailable).equals(toast()));
    }

    @Test
    public void positionsAndSavingWithTheServerDownShowTheUnavailableText() {
        Spinner departments = newEmployeeForm();
        server.stop();
        // Picking a department sends a positions request, which fails.
        pick(departments, 2);
        waitFor(() -> activity.getString(R.string.app_unavailable).equals(toast()));

        // The latest toast already has the unavailable text, so the count has to rise to prove the
        // save showed a new one.
        int shown = ShadowToast.shownToastCount();
        tap(R.id.employee_save);
        waitFor(() -> ShadowToast.shownToastCount() > shown && activity.getString(R.string.app_unavailable).equals(toast()));
    }

    @Test
    public void anotherDepartmentDropsThePositionPickedBefore() {
        Spinner departments = newEmployeeForm();
        pick(departments, 2);
        pick(waitForSpinner(R.id.spn_position, 2), 1);
        // Choosing department 1 after a position was picked under department 2 loads four new
        // rows.
        pick(departments, 1);
        Spinner positions = waitForSpinner(R.id.spn_position, 4);
        typeNewEmployee();
        tap(R.id.edtEmployeeJobStartDate);
        pickDate(2025, 0, 15);
        tap(R.id.employee_save);
        // A second of idling gives a wrong answer time to show up; the save without a new position
        // must not create the employee.
        idleForASecond();
        assertNotEquals(activity.getString(R.string.app_employee_created), toast());

        pick(positions, 2);
        tap(R.id.employee_save);
        waitFor(() -> activity.getString(R.string.app_employee_created).equals(toast()));
        openEmployee(waitForList(R.id.lst_employee_list), "Rosa Díaz");
        // With position row 2 picked the save succeeds, and the record shows that position.
        assertEquals("Desarrollador", this.<EditText>view(R.id.edtEmployeePosition).getText().toString());
    }

    // Helpers

    private ListView approvals() {
        login("1001", "1234");
        openMenu(0);
        // Waits for the pending list's adapter, since the view exists before the answer fills it.
        return waitForList(R.id.lst_request_list);
    }

    private ListView employees() {
        login("1001", "1234");
        openMenu(1);
        return waitForList(R.id.lst_employee_list);
    }

    /** Opens the menu entry while the server is slow, then leaves the app before it answers. */
    private void leaveTheAppWhileLoading(int entry) throws Exception {
        login("1001", "1234");
        // The held server lets the menu's request go out without an answer.
        Socket hold = holdServer();
        openMenu(entry);
        back();
        back();
        // Two backs leave the screen and the menu; the activity is then destroyed before the
        // socket is released. There is no assertion, so the test fails only if handling the late
        // answer throws while the looper runs.
        app.pause().stop().destroy();
        hold.close();
        idleForASecond();
    }

    /** Employees → add: the new-employee form, once its departments are loaded. */
    private Spinner newEmployeeForm() {
        employees();
        tap(R.id.btn_add_employee);
        // The departments spinner is ready once it holds four rows.
        return waitForSpinner(R.id.spn_department, 4);
    }

    private void typeNewEmployee() {
        this.<EditText>view(R.id.edtEmployeeName).setText("Rosa Díaz");
        // These are the credentials the new employee logs in with later.
        this.<EditText>view(R.id.edtEmployeePersonalDocNumber).setText("1006");
        this.<EditText>view(R.id.edtEmployeePasscode).setText("6789");
    }

    private ListView waitForList(int id) {
        waitFor(() -> view(id) != null && ((ListView) view(id)).getAdapter() != null);
        return view(id);
    }

    private Spinner waitForSpinner(int id, int count) {
        // The count check waits out earlier contents, such as the previous department's positions.
        waitFor(() -> ((Spinner) view(id)).getAdapter() != null && ((Spinner) view(id)).getAdapter().getCount() == count);
        return view(id);
    }

    private int pending() {
        ListView list = view(R.id.lst_request_list);
        // Gives -1 while the list is missing or not yet filled, so a wait for a count keeps going
        // through a reload.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private void openRequest(ListView list, int requestId) {
        // Passes the row from rowOf as position and the request id as id, as a real tap does.
        list.performItemClick(null, rowOf(list, requestId), requestId);
        // The approve button marks the request screen as open.
        waitFor(() -> view(R.id.btn_approve_request) != null && view(R.id.btn_approve_request).isShown());
    }

    private int rowOf(ListView list, long id) {
        // Matches the adapter's item id, e.g. request 13 wherever it sits; an id with no row fails
        // the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItemId(i) == id) return i;
        throw new AssertionError("no row " + id);
    }

    private void openEmployee(ListView list, String name) {
        // Rows are matched by the employee name of each adapter item.
        int row = names(list).indexOf(name);
        list.performItemClick(null, row, row);
        waitFor(() -> view(R.id.btn_resume_of_days) != null && view(R.id.btn_resume_of_days).isShown());
    }

    private List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(((EmployeeListResponse) list.getAdapter().getItem(i)).getEmployeeName());
        return names;
    }

    private void clickItem(int row) {
        // Clicks a row of the latest alert dialog's list, then runs what the click posted.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickDate(int year, int month, int day) {
        // Runs the looper first, so the date dialog opened by the previous click is the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker takes it: 0 is January, 11 is December.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's touch on the spinner, then the row picked. */
    private void pick(Spinner spinner, int row) {
        long now = SystemClock.uptimeMillis();
        // An ACTION_CANCEL touch reaches the spinner without opening its popup, then the selection
        // is set in code.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        spinner.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        // The position is checked after the looper has run the selection listeners.
        waitFor(() -> spinner.getSelectedItemPosition() == row);
    }

    private ResumeOfDaysItemFragment section(String title) {
        // Summary sections are tagged "fragment" plus their title.
        return (ResumeOfDaysItemFragment) activity.getFragmentManager().findFragmentByTag("fragment" + title);
    }

    private void logout() {
        back();
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()) && view(R.id.gvMenuContainer) != null);
        // For a boss, entry 9 leads back to the login screen.
        openMenu(9);
        waitFor(() -> view(R.id.btnLogin) != null);
    }

    private void loginAgain(String document, String passcode) {
        typeAndLogin(document, passcode);
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()) && view(R.id.gvMenuContainer) != null);
    }

    /** Logs out, logs in as the employee and opens the list of a request type (menu row) to find a request. */
    private RequestListResponse ownRequest(String document, String passcode, int menuRow, int requestId) {
        logout();
        loginAgain(document, passcode);
        openMenu(menuRow);
        ListView list = waitForList(R.id.lst_request_list);
        // Returns the request with that id from the employee's list in the given menu row.
        return (RequestListResponse) list.getAdapter().getItem(rowOf(list, requestId));
    }
}
