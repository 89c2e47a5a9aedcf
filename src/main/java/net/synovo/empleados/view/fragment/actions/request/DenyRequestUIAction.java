/*
 * Denies the fragment's current request through two dialogs: a yes/no confirmation, then a text
 * dialog for the denial comment. Only Aplicar in the second dialog stores the typed text in
 * comment and calls perform. Perform copies the request id and that comment into the fragment's
 * deny action and sends it, and a finished send goes back.
 */
package net.synovo.empleados.view.fragment.actions.request;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.view.fragment.RequestFragment;
import net.synovo.empleados.view.fragment.actions.UIClickActionInterface;

public class DenyRequestUIAction implements UIClickActionInterface {

    private RequestFragment ui;
    /**
     * Holds the text last applied in the comment dialog and stays null until Aplicar is first
     * pressed; perform sends whatever is stored here.
     */
    private String comment;
    public DenyRequestUIAction(RequestFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.ui.getMainActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.app_name)
                .setMessage(R.string.app_ask_for_deny)
                .setPositiveButton(R.string.app_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes does not deny yet; it only opens the comment dialog.
                        displayDenyCommentDialog();
                    }
                })
                .setNegativeButton(R.string.app_no, null)
                .show();
    }

    @Override
    public void perform() {
        this.ui.getRequestDenyAction().setRequestId(this.ui.getRequestObject().getRequestId());
        // The comment may be an empty string, since Aplicar passes the text on without checking
        // it.
        this.ui.getRequestDenyAction().setComment(comment);

        AppServiceCallback<EmployeeRequestResponse> callback = new AppServiceCallback<EmployeeRequestResponse>() {
            @Override
            public void finish(EmployeeRequestResponse response) {
                // The response is not inspected; any finish returns to the previous screen.
                ui.handleBackPress();
            }
        };

        this.ui.getRequestDenyService().send(this.ui.getRequestDenyAction(), callback);
    }

    private void displayDenyCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ui.getMainActivity());
        builder.setTitle(R.string.deny_comment);

        // A new text field is built each time the dialog opens, so an earlier comment is not shown
        // again.
        final EditText input = new EditText(ui.getMainActivity());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        builder.setPositiveButton("Aplicar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                comment = input.getText().toString();
                perform();
            }
        });

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves comment as it was and sends nothing.
                dialog.cancel();
            }
        });

        builder.show();
    }
}
