/*
 * Drives the app as an employee through the list of each request type, new vacations and
 * permissions, read-only views of past requests, the days summary and the account screen with its
 * password change. Most tests log in as 1003; others use 1002 or 1004, whose starting data has the
 * rows checked. Negative cases check the validation toasts, that nothing gets created, and what
 * shows when the server is stopped, restarted or held. Helpers run the looper until the request
 * list or form is filled. pickDate here takes a one-based month.
 */
package net.synovo.empleados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import hrserver.HrServer;

import java.net.Socket;

import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.view.fragment.ResumeOfDaysItemFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An employee's requests, days summary and account. */
public class EmployeeJobsTest extends AppHarness {

    @Test
    public void eachRequestListShowsItsTypeWithStatusIcons() {
        login("1004", "4567");
        String[] reasons = { "Vacaciones", "Asuntos personales", "Accidente", "Día extra" };
        // Reasons and status icons are paired with menu rows 0 to 3; each list holds one request
        // of employee 1004.
        int[] icons = { R.mipmap.icon_clock, R.mipmap.icon_deny, R.mipmap.icon_aprove, R.mipmap.icon_aprove };
        for (int type = 0; type < 4; type++) {
            openMenu(type);
            ListView list = list();
            assertEquals(1, list.getAdapter().getCount());
            assertEquals(reasons[type], text(list, 0, R.id.request_item_reason));
            // A fresh row view, built with a null convertView, is read for its status icon.
            ImageView status = list.getAdapter().getView(0, null, list).findViewById(R.id.img_request_status);
            assertEquals(icons[type], shadowOf(status.getDrawable()).getCreatedFromResId());
            // Back to the menu before the next row is opened.
            back();
        }
    }

    @Test
    public void newVacationIsSentAndListed() {
        openNewRequest(0);
        // One-based month: 8 goes to the dialog as 7, so the field shows 01/08/2025.
        pickDate(R.id.request_start_date, 2025, 8, 1);
        pickDate(R.id.request_end_date, 2025, 8, 5);
        send("Boda");

        assertEquals(activity.getString(R.string.app_request_sended), toast());
        // The new request is at row 1 of the reloaded list, after the one the employee already
        // had.
        RequestListResponse row = row(1);
        assertEquals("Vacaciones", row.getReason());
        assertEquals("01/08/2025", row.getRequestStartDate());
        assertEquals("05/08/2025", row.getRequestEndDate());
    }

    @Test
    public void permissionByHourIsCreatedWithThoseTimes() {
        login("1003", "3456");
        // Permission by hour on another day, 15 September 2025, picked first.
        startPermission(R.id.btnPermissionByHour, 2025, 9, 15);
        pickTime(R.id.request_start_hour, 8, 0);
        // Absence at 08:00, return at 10:30.
        pickTime(R.id.request_end_hour, 10, 30);
        tap(R.id.btnNext);
        form();
        // Next opens the request form with date and time merged into one field each.
        assertEquals("15/09/2025 08:00", this.<EditText>view(R.id.request_start_date).getText().toString());
        assertEquals("15/09/2025 10:30", this.<EditText>view(R.id.request_end_date).getText().toString());
        send("Banco");

        assertEquals(activity.getString(R.string.app_request_sended), toast());
        assertEquals("15/09/2025 08:00", row(1).getRequestStartDate());
        assertEquals("15/09/2025 10:30", row(1).getRequestEndDate());
    }

    @Test
    public void ownRequestOpensReadOnlyWithTheBossComment() {
        login("1003", "3456");
        openMenu(0);
        // Row 0 of the vacations list, item id 9, a request already answered.
        list().performItemClick(null, 0, 9);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Vacaciones", this.<EditText>view(R.id.request_type).getText().toString());
        assertEquals("22/12/2025", this.<EditText>view(R.id.request_start_date).getText().toString());
        assertEquals("31/12/2025", this.<EditText>view(R.id.request_end_date).getText().toString());
        // The amount text ends with a space, so the check keeps it.
        assertEquals("9 días ", this.<EditText>view(R.id.request_amount_days).getText().toString());
        assertEquals("Temporada alta.", this.<EditText>view(R.id.request_boss_comments).getText().toString());
        // A past request opens read-only: comments disabled, and neither send nor delete shown.
        assertFalse(view(R.id.request_comments).isEnabled());
        assertFalse(view(R.id.btn_send_request).isShown());
        assertFalse(view(R.id.btn_drop_request).isShown());
    }

    @Test
    public void daysSummaryHasItsSectionsAndTheDaysAvailable() {
        login("1002", "2345");
        // Menu entry 5 is the days summary.
        openMenu(5);
        ListView approved = section(R.string.request_approved_items);
        ListView awaiting = section(R.string.request_awaiting_items);
        ListView denied = section(R.string.request_denied_items);

        assertEquals(3, approved.getAdapter().getCount());
        assertEquals("Vacaciones anuales", text(approved, 0, R.id.resume_of_day_description));
        // The second approved row shows a negative amount, -4.
        assertEquals("-4", text(approved, 1, R.id.resume_of_day_amount));
        assertEquals("Días Disponibles", text(approved, 2, R.id.resume_of_day_description));
        // The last approved row is the available total, 11, the same figure the boss sees for this
        // employee.
        assertEquals("11", text(approved, 2, R.id.resume_of_day_amount));
        assertEquals(2, awaiting.getAdapter().getCount());
        assertEquals("4", text(awaiting, 0, R.id.resume_of_day_amount));
        assertEquals(2, denied.getAdapter().getCount());
        assertEquals("Incapacidades", text(denied, 0, R.id.resume_of_day_description));
    }

    @Test
    public void accountShowsTheProfileAndChangesThePassword() {
        login("1002", "2345");
        openMenu(6);
        // The form is filled only after the profile answer arrives, so a non-empty name is the
        // signal.
        waitFor(() -> this.<EditText>view(R.id.edtEmployeeName).getText().length() > 0);
        assertEquals("Ana López", this.<EditText>view(R.id.edtEmployeeName).getText().toString());
        assertEquals("Tecnología", this.<EditText>view(R.id.edtEmployeeDepartment).getText().toString());
        assertEquals("Desarrollador", this.<EditText>view(R.id.edtEmployeePosition).getText().toString());
        assertEquals("Femenino", this.<EditText>view(R.id.edtEmployeeSex).getText().toString());
        // Profile fields are display only.
        assertFalse(view(R.id.edtEmployeeName).isEnabled());

        changePassword("9999");
        waitFor(() -> "Clave actualizada".equals(toast()));
        back();
        // Menu entry 7 takes an employee back to the login screen, where the new password 9999
        // must now work.
        openMenu(7);
        typeAndLogin("1002", "9999");
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()) && view(R.id.gvMenuContainer) != null);
    }

    // Rules and error paths

    @Test
    public void disabilityIsSentWithTheReasonPicked() {
        Spinner reasons = openNewRequest(2);
        // The disability form shows a reason spinner.
        assertTrue(reasons.isShown());
        assertEquals("Cita médica", reasons.getAdapter().getItem(0));
        // Reason row 2 is the one expected on the new row.
        reasons.setSelection(2);
        pickDate(R.id.request_start_date, 2025, 9, 1);
        pickDate(R.id.request_end_date, 2025, 9, 3);
        send("Gripe");

        assertEquals("Enfermedad", row(1).getReason());
    }

    @Test
    public void emptyCommentAndEqualDatesShowTheirMessagesAndSendNothing() {
        openNewRequest(3);
        pickDate(R.id.request_start_date, 2025, 9, 6);
        pickDate(R.id.request_end_date, 2025, 9, 7);
        // Without a comment the send is refused and the form stays open.
        tap(R.id.btn_send_request);
        assertEquals("Describe el motivo de tu solicitud", toast());
        assertTrue(view(R.id.btn_send_request).isShown());

        // End date set back to 6 September, the start date, so the dates now match.
        pickDate(R.id.request_end_date, 2025, 9, 6);
        this.<EditText>view(R.id.request_comments).setText("Inventario");
        tap(R.id.btn_send_request);
        assertEquals("Las fechas u horas no pueden ser iguales.", toast());
        assertTrue(view(R.id.btn_send_request).isShown());

        back();
        // The list still holds its one request, so neither refused attempt created anything.
        assertEquals(1, list().getAdapter().getCount());
    }

    @Test
    public void permissionByDateIsCreatedWithThoseDatesAfterTheSelectorsChecks() {
        login("1003", "3456");
        startPermission(R.id.btnPermissionByDate, 2099, 1, 20);
        // The day picked on the selector becomes the absence date.
        assertEquals("20/01/2099", this.<EditText>view(R.id.request_start_date).getText().toString());
        tap(R.id.btnNext);
        // The checks come in order: missing return date, return equal to absence, then return
        // before absence; each one leaves the selector open.
        assertEquals("Debe especificar fecha de ausencia y retorno.", toast());
        pickDate(R.id.request_end_date, 2099, 1, 20);
        tap(R.id.btnNext);
        assertEquals("Fecha de retorno igual a fecha de ausencia.", toast());
        pickDate(R.id.request_end_date, 2099, 1, 15);
        tap(R.id.btnNext);
        assertEquals("La fecha de retorno debe ser mayor a la fecha de ausencia.", toast());
        assertTrue(view(R.id.btnNext).isShown());

        pickDate(R.id.request_end_date, 2099, 1, 22);
        tap(R.id.btnNext);
        form();
        send("Mudanza");
        // Date permissions are stored with a 00:00 time.
        assertEquals("20/01/2099 00:00", row(1).getRequestStartDate());
        assertEquals("22/01/2099 00:00", row(1).getRequestEndDate());
    }

    @Test
    public void hourSelectorChecksShowTheirMessages() {
        login("1003", "3456");
        startPermission(R.id.btnPermissionByHour, 2025, 9, 15);
        tap(R.id.btnNext);
        // No times picked at all.
        assertEquals("Seleccione una hora de ausencia y retorno.", toast());
        pickTime(R.id.request_start_hour, 10, 30);
        // Return at 09:45 before absence at 10:30 fails on the hour.
        pickTime(R.id.request_end_hour, 9, 45);
        tap(R.id.btnNext);
        assertEquals("La hora de retorno debe ser mayor a la hora de ausencia.", toast());
        pickTime(R.id.request_end_hour, 10, 30);
        tap(R.id.btnNext);
        // Equal times fall through to the minute check, which also needs a later return.
        assertEquals("Los minutos de retorno deben ser mayores a los minutos de ausencia.", toast());
        assertTrue(view(R.id.btnNext).isShown());
    }

    @Test
    public void permissionOpensWithItsReasonAndHours() {
        login("1002", "2345");
        openMenu(1);
        // Row 0, id 3, a permission by hours.
        list().performItemClick(null, 0, 3);
        Spinner reason = form();

        assertEquals("Permiso", this.<EditText>view(R.id.request_type).getText().toString());
        assertEquals("Cita médica", reason.getSelectedItem());
        // The reason is shown but can't be changed.
        assertFalse(reason.isEnabled());
        // A permission by hours shows its amount in hours, with the same trailing space.
        assertEquals("2 horas ", this.<EditText>view(R.id.request_amount_days).getText().toString());
    }

    @Test
    public void unprocessedRequestIsDeletedOnlyAfterTheConfirmation() {
        login("1003", "3456");
        openMenu(3);
        // Menu row 3, row 0, request id 8, still unprocessed.
        list().performItemClick(null, 0, 8);
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.btn_drop_request);
        // Declining the confirmation keeps the request and its delete button.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(view(R.id.btn_drop_request).isShown());

        tap(R.id.btn_drop_request);
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Confirming removes it, and the list comes back empty.
        waitFor(() -> view(R.id.lst_request_list) != null && list().getAdapter().getCount() == 0);
    }

    @Test
    public void emptyPasswordIsRefusedAndShowsNothing() {
        login("1002", "2345");
        openMenu(6);
        int toasts = ShadowToast.shownToastCount();
        changePassword("");
        idleForASecond();
        // An empty password sends nothing and shows no toast, so the count must not move.
        assertEquals(toasts, ShadowToast.shownToastCount());

        back();
        openMenu(7);
        // The old password still works.
        typeAndLogin("1002", "2345");
        waitFor(() -> "MenuFragment".equals(activity.getFragmentTag()) && view(R.id.gvMenuContainer) != null);
    }

    @Test
    public void passwordChangeWithTheServerDownSaysItFailed() {
        login("1002", "2345");
        openMenu(6);
        waitFor(() -> this.<EditText>view(R.id.edtEmployeeName).getText().length() > 0);
        // The server stops only after the profile is shown, so only the change fails.
        server.stop();
        changePassword("9999");
        waitFor(() -> "No se puede actualizar su clave.".equals(toast()));
    }

    @Test
    public void requestRefusedByTheServerGoesBackToTheList() {
        openNewRequest(3);
        pickDate(R.id.request_start_date, 2025, 9, 6);
        pickDate(R.id.request_end_date, 2025, 9, 7);
        // A restarted server has forgotten the session, so it refuses the request.
        int port = server.getPort();
        server.stop();
        // Restarting on the same port keeps Api.URL pointing at the server.
        server = HrServer.start(port);
        send("Inventario");

        // showedToast searches every toast of the test, not only the latest.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.app_unavailable)));
    }

    @Test
    public void rowRecycledFromARequestWithoutDatesShowsItsDates() {
        openNewRequest(3);
        pickDate(R.id.request_start_date, 1970, 1, 1);
        // Dates in January 1970; the test expects the row to treat the request as undated.
        pickDate(R.id.request_end_date, 1970, 1, 2);
        send("Inventario");
        waitFor(() -> list().getAdapter().getCount() == 2);

        ListView list = list();
        // Finds the row of the new request by its start date instead of relying on the adapter's
        // order.
        int undated = row(0).getRequestStartDate().equals("01/01/1970") ? 0 : 1;
        View row = list.getAdapter().getView(undated, null, list);
        assertEquals("Inventario", ((TextView) row.findViewById(R.id.request_item_reason)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.request_item_start_date).getVisibility());
        // The same row view is recycled for the other request, whose dates must show again.
        row = list.getAdapter().getView(1 - undated, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.request_item_start_date).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.request_item_end_date).getVisibility());
    }

    @Test
    public void answersAfterTheEmployeeLeftDoNotBreakTheApp() throws Exception {
        login("1003", "3456");
        // Back on the menu while the days summary loads.
        Socket hold = holdServer();
        openMenu(5);
        back();
        hold.close();
        idleForASecond();
        // Leaving the summary before its answer arrives keeps the app on the menu once it does.
        assertEquals("MenuFragment", activity.getFragmentTag());

        // Out of the app while own vacations, the status catalogue and a new password are sent.
        hold = holdServer();
        openMenu(0);
        back();
        statuses();
        back();
        openMenu(6);
        changePassword("9999");
        back();
        back();
        // Destroyed with several answers still pending; there is no assertion, so the test fails
        // only if one throws as the looper runs it.
        app.pause().stop().destroy();
        hold.close();
        idleForASecond();
    }

    // Helpers

    private ListView list() {
        // Waits for the adapter, since the view exists before the list's answer fills it.
        waitFor(() -> view(R.id.lst_request_list) != null && this.<ListView>view(R.id.lst_request_list).getAdapter() != null);
        return view(R.id.lst_request_list);
    }

    private RequestListResponse row(int position) {
        return (RequestListResponse) list().getAdapter().getItem(position);
    }

    private Spinner form() {
        // The reason spinner's adapter marks the form as loaded.
        waitFor(() -> view(R.id.request_reason) != null && this.<Spinner>view(R.id.request_reason).getAdapter() != null);
        return view(R.id.request_reason);
    }

    /** Logs in as an employee and opens a new request from the list of that menu row. */
    private Spinner openNewRequest(int menuRow) {
        // Employee 1003 has a list under each menu row used here.
        login("1003", "3456");
        openMenu(menuRow);
        list();
        tap(R.id.btn_add_request);
        return form();
    }

    /** Types the comment, sends, and waits for the list the app goes back to. */
    private void send(String comment) {
        this.<EditText>view(R.id.request_comments).setText(comment);
        tap(R.id.btn_send_request);
        waitFor(() -> view(R.id.lst_request_list) != null && list().getAdapter() != null);
    }

    /** Permissions → add → by hour or by date → another day, picked. */
    private void startPermission(int kind, int year, int month, int day) {
        openMenu(1);
        list();
        tap(R.id.btn_add_request);
        tap(kind);
        // The another-day button opens the date dialog for the chosen day.
        pickDate(R.id.btnPermissionHourAnotherDay, year, month, day);
    }

    private void pickDate(int field, int year, int month, int day) {
        tap(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month comes in one-based and is lowered by one for the dialog's zero-based month.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickTime(int field, int hour, int minute) {
        tap(field);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock, e.g. 10, 30 is 10:30.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void changePassword(String password) {
        tap(R.id.change_password);
        // The dialog's custom view is the password field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        confirm(DialogInterface.BUTTON_POSITIVE);
    }

    private ListView section(int title) {
        // Summary fragments are tagged "fragment" plus their localized title.
        String tag = "fragment" + activity.getString(title);
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null
                && activity.getFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((ResumeOfDaysItemFragment) activity.getFragmentManager().findFragmentByTag(tag)).getListView();
    }

    private static String text(ListView list, int row, int id) {
        // Builds a new row view on each call, so no recycled state affects the text read.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
