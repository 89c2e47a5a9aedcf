/*
 * Fetches the positions of one department through ManagementGetPositionsByIdService and passes the
 * list to the caller's callback. The constructor builds a single request from the activity, the
 * token and the departmentId field. That field is still 0 at construction, so the request starts
 * with department id 0 until setDepartmentId is called. setDepartmentId writes the id both to this
 * object and to the request, and execute sends the request as it stands.
 */
package net.synovo.empleados.view.fragment.actions.management;

import java.util.List;

import net.synovo.empleados.api.IManagementPositionsById;
import net.synovo.empleados.api.action.ManagementGetPositionsByIdAction;
import net.synovo.empleados.api.responses.ManagementPositionsResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.ManagementGetPositionsByIdService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.ApplicationFragment;

public class ManagementGetPositionsByIdUIAction {
  private ApplicationFragment applicationFragment;
  private AppServiceCallback<List<ManagementPositionsResponse>> callback;
  private MainActivity mainActivity;
  private String token;
  private ManagementGetPositionsByIdAction<IManagementPositionsById> request;
  private ManagementGetPositionsByIdService service;
  /**
   * Holds 0 until setDepartmentId is called; the constructor passes this default into the request.
   */
  private int departmentId;

  public ManagementGetPositionsByIdUIAction(ApplicationFragment applicationFragment,
                                            AppServiceCallback<List<ManagementPositionsResponse>> callback) {
    setApplicationFragment(applicationFragment);
    setCallback(callback);
    // The activity and token are stored first because the request built below is constructed from
    // mainActivity and this.token.
    setMainActivity(applicationFragment.getMainActivity());
    setToken(TokenService.getToken());
    service = new ManagementGetPositionsByIdService();
    // departmentId still has its default value here, so the request targets id 0 until
    // setDepartmentId updates it.
    request = new ManagementGetPositionsByIdAction<>(mainActivity, this.token, departmentId);
  }

  public void execute() {
    // Sends whatever department id the request currently holds, the one from the last
    // setDepartmentId call or 0 if it was never called.
    service.get(request, callback);
  }

  public ApplicationFragment getApplicationFragment() {
    return applicationFragment;
  }

  public void setApplicationFragment(ApplicationFragment applicationFragment) {
    this.applicationFragment = applicationFragment;
  }

  public AppServiceCallback<List<ManagementPositionsResponse>> getCallback() {
    return callback;
  }

  public void setCallback(AppServiceCallback<List<ManagementPositionsResponse>> callback) {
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

  public int getDepartmentId() {
    return departmentId;
  }

  public void setDepartmentId(int departmentId) {
    this.departmentId = departmentId;
    // Keeps the request in step with the field; without this line, execute would still send the id
    // given at construction.
    request.setDepartmentId(departmentId);
  }

  public ManagementGetPositionsByIdAction<IManagementPositionsById> getRequest() {
    return request;
  }

  public void setRequest(ManagementGetPositionsByIdAction<IManagementPositionsById> request) {
    // A request set here does not receive the stored departmentId until setDepartmentId is called
    // again.
    this.request = request;
  }

  public ManagementGetPositionsByIdService getService() {
    return service;
  }

  public void setService(ManagementGetPositionsByIdService service) {
    this.service = service;
  }
}
