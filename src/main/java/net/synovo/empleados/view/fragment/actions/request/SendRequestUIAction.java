/*
 * Builds and sends a new employee request from the fragment's form: reason spinner, start and end
 * dates and comments. Perform hides the send button behind the loader and validates the form. It
 * then fills the fragment's shared request action with the type, reason, dates, comments and the
 * user's id, and sends it. Each failed check shows a message and restores the button through
 * resetUI, as does a finished send after going back.
 */
package net.synovo.empleados.view.fragment.actions.request;

import android.view.View;

import net.synovo.empleados.api.responses.EmployeeRequestResponse;
import net.synovo.empleados.data.entities.RequestReasonEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.fragment.RequestFragment;
import net.synovo.empleados.view.fragment.actions.UIClickActionInterface;

public class SendRequestUIAction implements UIClickActionInterface {

    private RequestFragment ui;

    public SendRequestUIAction(RequestFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        this.perform();
    }

    @Override
    public void perform() {
        // The button stays hidden from here until a check fails or the send finishes.
        this.ui.getBtnSendRequest().setVisibility(View.GONE);
        this.ui.getPbLoader().setVisibility(View.VISIBLE);

        int selectedItem = this.ui.getSpnRequestReason().getSelectedItemPosition();
        // The spinner position indexes ui.getItems() directly, so the spinner must list items in
        // the same order.
        RequestReasonEntity reason = this.ui.getItems().get(selectedItem);
        int reasonId = reason.getReasonId();

        String startDate = this.ui.getEdtRequestStartDate().getText().toString();
        String endDate = this.ui.getEdtRequestEndDate().getText().toString();
        String comments = this.ui.getEdtRequestComments().getText().toString();

        // Request types 1 and 4 replace the spinner's reason with fixed ids; for type 4 the reason
        // sent is 13 whatever item is selected.
        if (this.ui.getRequestType() == 1) {
            reasonId = 12;
        }

        if (this.ui.getRequestType() == 4) {
            reasonId = 13;
        }

        // Checks stop at the first failure, in this order: empty comments, equal dates, missing
        // start, missing end; an empty comment is reported even when both dates are empty too.
        if (comments.length() <= 0) {
            Noty.show(this.ui.getMainActivity(), "Describe el motivo de tu solicitud");
            this.resetUI();
            return;
        }

        // Two empty dates are left to the start date check below.
        if (startDate.length() > 0 && startDate.equals(endDate)) {
            Noty.show(this.ui.getMainActivity(), "Las fechas u horas no pueden ser iguales.");
            this.resetUI();
            return;
        }

        if (startDate.length() <= 0) {
            Noty.show(this.ui.getMainActivity(), "Ingresa la fecha de inicio para tu solicitud.");
            this.resetUI();
            return;
        }

        if (endDate.length() <= 0) {
            Noty.show(this.ui.getMainActivity(), "Ingresa la fecha de finalizaci\u00f3n para tu solicitud.");
            this.resetUI();
            return;
        }

        // The dates are only checked for presence and equality and are sent as typed, with no
        // parsing or order check.
        this.ui.getRequestAction().setRequestTypeId(this.ui.getRequestType());
        this.ui.getRequestAction().setReasonId(reasonId);
        this.ui.getRequestAction().setStartDate(startDate);
        this.ui.getRequestAction().setEndDate(endDate);
        this.ui.getRequestAction().setComments(comments);
        // The employee id comes from UserService, not from the form.
        this.ui.getRequestAction().setEmployeeId(UserService.getId());

        AppServiceCallback<EmployeeRequestResponse> callback = new AppServiceCallback<EmployeeRequestResponse>() {
            @Override
            public void finish(EmployeeRequestResponse response) {
                ui.handleBackPress();
                // Restoring the button after going back leaves the form ready if the fragment is
                // shown again.
                resetUI();
            }
        };

        this.ui.getRequestService().send(this.ui.getRequestAction(), callback);
    }

    /**
     * Undoes the loading state set at the start of perform; each failed check calls it directly
     * and a finished send calls it from the callback.
     */
    private void resetUI() {
        this.ui.getBtnSendRequest().setVisibility(View.VISIBLE);
        this.ui.getPbLoader().setVisibility(View.GONE);
    }

}
