/*
 * Approves the fragment's current request through its approve service, then goes back once the
 * service finishes. Requests of type 3 or 4 are approved at once with approveAs 1. Any other type
 * first shows a two-item dialog, and the tapped position becomes approveAs. The fragment owns the
 * approve action object, which this class fills before each send.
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

public class ApproveRequestUIAction implements UIClickActionInterface {

    private RequestFragment ui;

    public ApproveRequestUIAction(RequestFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        this.perform();
    }

    @Override
    public void perform() {
        if (this.ui.getRequestObject().getRequestTypeId() >= 3 && this.ui.getRequestObject().getRequestTypeId() <= 4) {
            this.approve(1);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.ui.getMainActivity());
        builder.setTitle(R.string.request_dialog_title);

        // The item whose number matches the request's type id, 1 or 2, gets a suffix marking it as
        // the one asked for.
        String [] items = {
                this.ui.getString(R.string.request_approve_as_vacation) + this.getCurrentType(1),
                this.ui.getString(R.string.request_approve_as_permission) + this.getCurrentType(2)
        };

        // The listener gets the tapped item's position, 0 for the first and 1 for the second, and
        // passes it unchanged to approve.
        builder.setItems(items, actionListener);

        // Cancel has no listener, so it only closes the dialog and nothing is sent.
        builder.setNegativeButton(this.ui.getString(R.string.app_cancel), null);
        builder.create().show();
    }

    /**
     * Returns the suffix only when the type id equals value; for a type 2 request the second item
     * is marked and the first stays plain.
     */
    private String getCurrentType (int value) {
        return (this.ui.getRequestObject().getRequestTypeId() == value) ? " (Solicitado)" : "";
    }

    /**
     * A field initializer runs at construction, so the listener is set before perform can use it
     * even though it is declared below.
     */
    DialogInterface.OnClickListener actionListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            approve(i);
        }
    };

    private void approve(int approveAs) {
        this.ui.getApproveAction().setApproveAs(approveAs);
        // The request id is copied on every call, so the shared action carries the id of the
        // request now shown.
        this.ui.getApproveAction().setRequestId(this.ui.getRequestObject().getRequestId());

        AppServiceCallback<EmployeeRequestResponse> callback = new AppServiceCallback<EmployeeRequestResponse>() {
            @Override
            public void finish(EmployeeRequestResponse response) {
                // The response is not inspected; any finish returns to the previous screen.
                ui.handleBackPress();
            }
        };

        this.ui.getApproveService().send(this.ui.getApproveAction(), callback);
    }

}
