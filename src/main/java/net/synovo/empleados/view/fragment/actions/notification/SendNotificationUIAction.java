/*
 * Fills the fragment's shared notification action from the current time, the title and message
 * fields and the logged-in username, then hands it to the fragment's notification service. A click
 * and a direct call to perform take the same path.
 */
package net.synovo.empleados.view.fragment.actions.notification;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.fragment.NotificationFragment;
import net.synovo.empleados.view.fragment.actions.UIClickActionInterface;

public class SendNotificationUIAction implements UIClickActionInterface {

    private NotificationFragment ui;

    public SendNotificationUIAction(NotificationFragment ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        this.perform();
    }

    @Override
    public void perform() {
        Date d = new Date();
        this.ui.getNotificationAction().setId((int) d.getTime());

        // Only year, month and day go into the creation string, with no time of day.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        this.ui.getNotificationAction().setCreatedAt(simpleDate.format(new Date()));

        String title = this.ui.getEdtNotificationTitle().getText().toString();
        this.ui.getNotificationAction().setTitle(title);

        String description = this.ui.getEdtNotificationMessage().getText().toString();
        this.ui.getNotificationAction().setDescription(description);
        // The sender is whoever UserService reports as logged in, not anything typed on the form.
        this.ui.getNotificationAction().setSenderName(UserService.getUsername());

        // No callback is passed, so nothing in this class reacts to the result of the send.
        this.ui.getNotificationService().send(this.ui.getNotificationAction());
    }
}
