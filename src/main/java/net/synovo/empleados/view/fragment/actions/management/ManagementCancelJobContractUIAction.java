/*
 * Asks for confirmation, then for a date, and sends a job-contract cancellation for the fragment's
 * employee with that date as the end date. execute opens a yes/no alert. Yes opens a date picker
 * through displayDatePicker, whose listener fills a Calendar and hands it to an
 * AfterDateSelection. That callback completes the request and calls
 * ManagementCancelJobContractService.cancel. Nothing is sent on no, or if the picker is dismissed
 * without a date being set. The request object is built once in the constructor and gets the
 * current token and employee id on each send.
 */
package net.synovo.empleados.view.fragment.actions.management;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IManagementCancelJobContract;
import net.synovo.empleados.api.action.ManagementCancelJobContractAction;
import net.synovo.empleados.api.responses.ManagementCancelJobContractResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.ManagementCancelJobContractService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.EmployeeFragment;

public class ManagementCancelJobContractUIAction {
  private EmployeeFragment UIContext;
  private AppServiceCallback<ManagementCancelJobContractResponse> callback;
  private MainActivity mainActivity;
  private String token;
  private ManagementCancelJobContractAction<IManagementCancelJobContract> request;
  private ManagementCancelJobContractService service;
  /**
   * Day-first pattern with Locale.US, so the digits are ASCII whatever the device locale. For
   * example, day 5 with month index 2 formats as 05/03/ followed by the four-digit year.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

  public ManagementCancelJobContractUIAction(EmployeeFragment context,
                                             AppServiceCallback<ManagementCancelJobContractResponse> callback) {
    setUIContext(context);
    setCallback(callback);
    // The activity and token are stored before the request is built below, since the request
    // constructor receives both.
    setMainActivity(context.getMainActivity());
    setToken(TokenService.getToken());
    service = new ManagementCancelJobContractService();
    request = new ManagementCancelJobContractAction<>(mainActivity, this.token);
  }

  public void execute() {
    new AlertDialog.Builder(UIContext.getMainActivity())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(R.string.app_name)
        .setMessage(R.string.app_ask_for_cancel_contract)
        .setPositiveButton(R.string.app_yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            displayDatePicker(new AfterDateSelection() {
                                @Override
                                public void perform(Calendar calendar) {
                                  // The token is read again here rather than taken from the
                                  // constructor's copy, so a token that changed after construction
                                  // is the one sent.
                                  request.setToken(TokenService.getToken());
                                  // The employee is read from the fragment when the date is
                                  // chosen, not when this object was created.
                                  request.setEmployeeId(UIContext.getEmployee().getEmployeeId());
                                  // Only the date part of the Calendar is formatted and midnight
                                  // is appended as text, so the current hour and minutes still
                                  // held in the Calendar are dropped.
                                  request.setJobEndDate(sdf.format(calendar.getTime()) + " 00:00:00");
                                  service.cancel(request, callback);
                                }
                              }
            );
          }

        })
        .setNegativeButton(R.string.app_no, null)
        .show();
  }

  /**
   * The parameter named callback shadows the service callback field, so inside this method
   * callback means the AfterDateSelection passed in.
   */
  private void displayDatePicker(final AfterDateSelection callback) {
    // Starts at the current date, so the picker opens on today; on selection only year, month and
    // day are overwritten.
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
                            int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as is; the MM pattern
        // later prints it plus one.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        callback.perform(calendar);
      }
    };
    new DatePickerDialog(getMainActivity(), datePickerListener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)).show();
  }

  /**
   * Carries the chosen date from the picker listener back to the code in execute that completes
   * and sends the request.
   */
  private interface AfterDateSelection {
    void perform(Calendar calendar);
  }

  public EmployeeFragment getUIContext() {
    return UIContext;
  }

  public void setUIContext(EmployeeFragment UIContext) {
    this.UIContext = UIContext;
  }

  public AppServiceCallback<ManagementCancelJobContractResponse> getCallback() {
    return callback;
  }

  public void setCallback(AppServiceCallback<ManagementCancelJobContractResponse> callback) {
    this.callback = callback;
  }

  public MainActivity getMainActivity() {
    return mainActivity;
  }

  public void setMainActivity(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public ManagementCancelJobContractAction<IManagementCancelJobContract> getRequest() {
    return request;
  }

  public void setRequest(ManagementCancelJobContractAction<IManagementCancelJobContract> request) {
    this.request = request;
  }

  public ManagementCancelJobContractService getService() {
    return service;
  }

  public void setService(ManagementCancelJobContractService service) {
    this.service = service;
  }
}
