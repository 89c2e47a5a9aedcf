/*
 * Fetches the list of departments through ManagementGetDepartmentsService and delivers it to the
 * caller's callback as a list of responses. The constructor takes the main activity from the
 * fragment and the token from TokenService. It then builds one generic get request, which execute
 * sends unchanged on every call.
 */
package net.synovo.empleados.view.fragment.actions.management;

import java.util.List;

import net.synovo.empleados.api.IManagementDepartments;
import net.synovo.empleados.api.action.ManagementGenericGetAction;
import net.synovo.empleados.api.responses.ManagementDepartmentsResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.ManagementGetDepartmentsService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.ApplicationFragment;

public class ManagementGetDepartmentsUIAction {
  private ApplicationFragment applicationFragment;
  private AppServiceCallback<List<ManagementDepartmentsResponse>> callback;
  private MainActivity mainActivity;
  private String token;
  private ManagementGenericGetAction<IManagementDepartments> request;
  private ManagementGetDepartmentsService service;

  public ManagementGetDepartmentsUIAction(ApplicationFragment applicationFragment,
                                          AppServiceCallback<List<ManagementDepartmentsResponse>> callback) {
    setApplicationFragment(applicationFragment);
    setCallback(callback);
    // The activity and token are stored first because the request built below is constructed from
    // mainActivity and this.token.
    setMainActivity(applicationFragment.getMainActivity());
    setToken(TokenService.getToken());
    service = new ManagementGetDepartmentsService();
    request = new ManagementGenericGetAction<>(mainActivity, this.token);
  }

  /**
   * The request keeps the token read at construction. Calling setToken later changes only this
   * object's field, not the request already built.
   */
  public void execute() {
    service.get(request, callback);
  }

  public ApplicationFragment getApplicationFragment() {
    return applicationFragment;
  }

  public void setApplicationFragment(ApplicationFragment applicationFragment) {
    this.applicationFragment = applicationFragment;
  }

  public AppServiceCallback<List<ManagementDepartmentsResponse>> getCallback() {
    return callback;
  }

  public void setCallback(AppServiceCallback<List<ManagementDepartmentsResponse>> callback) {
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

  /**
   * Updates only this field; the request built in the constructor keeps the token it was given.
   */
  public void setToken(String token) {
    this.token = token;
  }

  public ManagementGenericGetAction<IManagementDepartments> getRequest() {
    return request;
  }

  /**
   * Replacing the request changes what the next execute sends; the stored token and activity are
   * not applied to the new request.
   */
  public void setRequest(ManagementGenericGetAction<IManagementDepartments> request) {
    this.request = request;
  }

  public ManagementGetDepartmentsService getService() {
    return service;
  }

  public void setService(ManagementGetDepartmentsService service) {
    this.service = service;
  }
}
