/*
 * Deletes the fragment's current request after a yes/no confirmation. A click only opens the
 * dialog. Perform runs on yes: it hides the delete button behind the loader and sends the
 * fragment's delete action. When the service finishes it goes back and restores the button and
 * loader.
 */
package net.synovo.empleados.view.fragment.actions.request;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.view.fragment.RequestFragment;
import net.synovo.empleados.view.fragment.actions.UIClickActionInterface;

public class DeleteRequestUIAction implements UIClickActionInterface {

    private RequestFragment ui;

    public DeleteRequestUIAction(RequestFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        // Choosing no has no listener, so the dialog closes and no delete is sent.
        new AlertDialog.Builder(this.ui.getMainActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.app_name)
                .setMessage(R.string.app_ask_for_delete)
                .setPositiveButton(R.string.app_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        perform();
                    }
                })
                .setNegativeButton(R.string.app_no, null)
                .show();
    }

    @Override
    public void perform() {
        // The button stays hidden until the callback runs, so it cannot be tapped again while a
        // delete is in flight.
        this.ui.getBtnDeleteRequest().setVisibility(View.GONE);
        this.ui.getPbLoader().setVisibility(View.VISIBLE);

        // The request id is written into the fragment's shared delete action before each send.
        this.ui.getRequestDeleteAction().setRequestId(this.ui.getRequestObject().getRequestId());

        AppServiceCallback<EmployeeRequestResponse> callback = new AppServiceCallback<EmployeeRequestResponse>() {
            @Override
            public void finish(EmployeeRequestResponse response) {
                // The button and loader are restored after going back, so the fragment shows its
                // normal state if it is displayed again.
                ui.handleBackPress();
                ui.getBtnDeleteRequest().setVisibility(View.VISIBLE);
                ui.getPbLoader().setVisibility(View.GONE);
            }
        };

        this.ui.getRequestDeleteService().send(this.ui.getRequestDeleteAction(), callback);
    }

}
