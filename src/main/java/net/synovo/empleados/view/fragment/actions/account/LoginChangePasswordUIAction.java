/*
 * Shows a dialog that asks for a new numeric password and, when the user confirms, sends it
 * through LoginChangePasswordService with the caller's callback. The constructor takes the main
 * activity from the fragment and the current token from TokenService. It then builds one request
 * object, which every confirmation reuses. execute only opens the dialog. The request is filled
 * and sent from the positive button's handler, and the user id is read from UserService at click
 * time rather than at construction.
 */
package net.synovo.empleados.view.fragment.actions.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.InputType;
import android.widget.EditText;

import net.synovo.empleados.R;
import net.synovo.empleados.api.ILoginChangePasswordApi;
import net.synovo.empleados.api.action.LoginChangePasswordAction;
import net.synovo.empleados.api.responses.LoginChangePasswordResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.LoginChangePasswordService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.UserAccountFragment;

public class LoginChangePasswordUIAction {
  private UserAccountFragment UIContext;
  private AppServiceCallback<LoginChangePasswordResponse> callback;
  private MainActivity mainActivity;
  private String token;
  /**
   * Built once in the constructor and changed on each confirmation, so a second confirmation
   * overwrites the password and user id set by the first.
   */
  private LoginChangePasswordAction<ILoginChangePasswordApi> request;
  private LoginChangePasswordService service;

  /**
   * This UI action update the user password (sets a new one).
   *
   * @param context  user account's fragment
   * @param callback after update callback
   */
  public LoginChangePasswordUIAction(UserAccountFragment context,
                                     AppServiceCallback<LoginChangePasswordResponse> callback) {
    setUIContext(context);
    setCallback(callback);
    // The activity and token must be stored before the request is built below, because the request
    // constructor receives mainActivity and this.token. Reordering these lines would hand it
    // nulls.
    setMainActivity(context.getMainActivity());
    setToken(TokenService.getToken());
    service = new LoginChangePasswordService();
    request = new LoginChangePasswordAction<>(mainActivity, this.token);
  }

  /**
   * Sends nothing by itself. The request goes out only if the user presses the change-password
   * button, and the callback is reached only through service.update, so cancelling never invokes
   * it.
   */
  public void execute() {
    displayPasswordChangeDialog();
  }

  private void displayPasswordChangeDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
    builder.setTitle(R.string.login_new_password);
    final EditText input = new EditText(mainActivity);
    // Number-class input together with the 12-key raw input type asks the system for a numeric
    // keypad, so the new password is entered as digits.
    input.setInputType(InputType.TYPE_CLASS_NUMBER);
    input.setRawInputType(Configuration.KEYBOARD_12KEY);
    builder.setView(input);

    // Set up the buttons
    builder.setPositiveButton(mainActivity.getString(R.string.button_change_password),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The text is read when the button is pressed, so an empty field sends an empty string
            // as the new password.
            request.setNewPassword(input.getText().toString());
            request.setUserId(UserService.getId());
            service.update(request, callback);
          }
        });
    builder.setNegativeButton(mainActivity.getString(R.string.button_cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Cancelling only closes the dialog; the request and the callback are left untouched.
            dialog.cancel();
          }
        });
    builder.show();
  }

  public UserAccountFragment getUIContext() {
    return UIContext;
  }

  public void setUIContext(UserAccountFragment UIContext) {
    this.UIContext = UIContext;
  }

  public AppServiceCallback<LoginChangePasswordResponse> getCallback() {
    return callback;
  }

  public void setCallback(AppServiceCallback<LoginChangePasswordResponse> callback) {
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

  public LoginChangePasswordAction<ILoginChangePasswordApi> getRequest() {
    return request;
  }

  public void setRequest(LoginChangePasswordAction<ILoginChangePasswordApi> request) {
    this.request = request;
  }

  public LoginChangePasswordService getService() {
    return service;
  }

  public void setService(LoginChangePasswordService service) {
    this.service = service;
  }
}
