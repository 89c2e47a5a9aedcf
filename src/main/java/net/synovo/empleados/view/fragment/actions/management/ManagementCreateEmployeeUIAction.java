/*
 * Copies the new-employee form held by NewEmployeeFragment into a create-employee request and
 * sends it through ManagementCreateEmployeeService with the caller's callback. The constructor
 * builds the service and a request bound to the main activity and the token current at
 * construction. execute fills that same request from the fragment each time it runs, so the values
 * sent are those present at the call. In execute, the request's token is replaced by the
 * fragment's own token.
 */
package net.synovo.empleados.view.fragment.actions.management;

import net.synovo.empleados.api.IManagementCreateEmployee;
import net.synovo.empleados.api.action.ManagementCreateEmployeeAction;
import net.synovo.empleados.api.responses.ManagementCreateEmployeeResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.ManagementCreateEmployeeService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.NewEmployeeFragment;

public class ManagementCreateEmployeeUIAction {
  private NewEmployeeFragment UIContext;
  private AppServiceCallback<ManagementCreateEmployeeResponse> callback;
  private MainActivity mainActivity;
  private String token;
  private ManagementCreateEmployeeAction<IManagementCreateEmployee> request;
  private ManagementCreateEmployeeService service;

  public ManagementCreateEmployeeUIAction(NewEmployeeFragment context,
                                          AppServiceCallback<ManagementCreateEmployeeResponse> callback) {
    setUIContext(context);
    setCallback(callback);
    // mainActivity and token are set before the request is built below, because its constructor
    // receives both.
    setMainActivity(context.getMainActivity());
    setToken(TokenService.getToken());
    service = new ManagementCreateEmployeeService();
    request = new ManagementCreateEmployeeAction<>(mainActivity, this.token);
  }

  public void execute() {
    // Loads the form values into the request.
    request.setToken(UIContext.getToken());
    // Ids come from the fragment's selections at call time, and text fields are sent as their raw
    // string contents, including empty strings.
    request.setCompanyId(UIContext.getCompanyId());
    request.setPositionId(UIContext.getSelectedPositionId());
    request.setEmployeeTypeId(UIContext.getSelectedEmployeeType());
    request.setGenreId(UIContext.getSelectedGenre());
    request.setFullName(UIContext.getEdtFullName().getText().toString());
    request.setPersonalDocTypeId(UIContext.getPersonalDocTypeId());
    request.setPersonalDocNumber(UIContext.getEdtPersonalDocNumber().getText().toString());
    // A fixed midnight time is appended as text, so the start-date field is expected to hold only
    // the date part; a field that already contains a time would be sent with two time parts.
    request.setJobStartDate(UIContext.getEdtJobStartDate().getText().toString() + " 00:00:00");
    request.setPasscode(UIContext.getEdtPassCode().getText().toString());
    request.setBossDepartment(UIContext.getIsBossDepartment());
    request.setImmediateBoss(UIContext.getSelectedImmediateBossId());
    // Each execute call sends the request again, carrying the form values current at that call.
    service.create(request, callback);
  }

  public NewEmployeeFragment getUIContext() {
    return UIContext;
  }

  public void setUIContext(NewEmployeeFragment UIContext) {
    this.UIContext = UIContext;
  }

  public AppServiceCallback<ManagementCreateEmployeeResponse> getCallback() {
    return callback;
  }

  public void setCallback(AppServiceCallback<ManagementCreateEmployeeResponse> callback) {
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

  public ManagementCreateEmployeeAction<IManagementCreateEmployee> getRequest() {
    return request;
  }

  public void setRequest(ManagementCreateEmployeeAction<IManagementCreateEmployee> request) {
    this.request = request;
  }

  public ManagementCreateEmployeeService getService() {
    return service;
  }

  public void setService(ManagementCreateEmployeeService service) {
    this.service = service;
  }
}
