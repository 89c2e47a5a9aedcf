/*
 * Shows a notification form that works in two modes: composing a new notification or viewing an
 * existing one. A caller can set the notification with setNotification before the view is created;
 * if it is null, the screen opens in compose mode. onViewCreated binds the views, sets the initial
 * button visibility, attaches the listeners, creates the send action and the notification service,
 * and then fills the fields when a notification is present. The send button is handled by a
 * SendNotificationUIAction built with this fragment. The drop button calls
 * NotificationService.drop and returns to the notification list.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

import net.synovo.empleados.R;
import net.synovo.empleados.api.INotificationApi;
import net.synovo.empleados.api.action.SendNotificationAction;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.service.NotificationService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.fragment.actions.notification.SendNotificationUIAction;

public class NotificationFragment extends ApplicationFragment {
    private TextView    lblNotificationAuthor;
    private EditText    edtNotificationAuthor;
    private EditText    edtNotificationTitle;
    private EditText    edtNotificationMessage;
    private Button      btnSendNotification;
    private Button      btnDropNotification;
    
    public EditText getEdtNotificationAuthor() {
        return edtNotificationAuthor;
    }
    public void setEdtNotificationAuthor(EditText edtNotificationAuthor) {
        this.edtNotificationAuthor = edtNotificationAuthor;
    }
    public EditText getEdtNotificationTitle() {
        return edtNotificationTitle;
    }
    public EditText getEdtNotificationMessage() {
        return edtNotificationMessage;
    }

    /**
     * Must be set before onViewCreated to take effect. It is read when button visibility is set up
     * and when the content is loaded.
     */
    private NotificationEntity notification;
    public NotificationEntity getNotification() {
        return notification;
    }
    public void setNotification(NotificationEntity notification) {
        this.notification = notification;
    }

    private SendNotificationAction notificationAction;
    public SendNotificationAction getNotificationAction() {
        return notificationAction;
    }

    private NotificationService notificationService;
    public NotificationService getNotificationService() {
        return notificationService;
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupControlsVisibility();
        // The drop listener reads notificationService when it is clicked, not when it is attached,
        // so attaching it before setupServices creates the service is fine.
        setupControlsAction();
        setupServices();
        loadNotificationContentIfRequired();
    }

    private void setupServices() {
        // The token is read once, when the view is created, and is passed to the action.
        notificationAction = new SendNotificationAction(getMainActivity(), TokenService.getToken());

        notificationService = new NotificationService();
        notificationService.setup(getMainActivity(), INotificationApi.class);
    }

    private void setupControls(View view) {
        lblNotificationAuthor = view.findViewById(R.id.lbl_notification_author);
        edtNotificationAuthor = view.findViewById(R.id.notification_author);
        edtNotificationTitle   = view.findViewById(R.id.notification_title);
        edtNotificationMessage = view.findViewById(R.id.notification_message);
        btnSendNotification = view.findViewById(R.id.btn_send_notification);
        btnDropNotification = view.findViewById(R.id.btn_drop_notification);
    }

    /**
     * Only department bosses get the send button made visible here. For other users both buttons
     * keep their layout visibility. The drop button's state is decided again in
     * loadNotificationContentIfRequired.
     */
    private void setupControlsVisibility() {
        if(UserService.isBossDepartment()) {
            btnSendNotification.setVisibility(View.VISIBLE);
            if(this.notification != null) {
                btnDropNotification.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupControlsAction() {
        btnSendNotification.setOnClickListener(new SendNotificationUIAction(this));
        btnDropNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the drop call, the user is sent straight back to the notification list.
                notificationService.drop(notification);
                handleBackPress();
            }
        });
    }

    private void loadNotificationContentIfRequired() {
        NotificationEntity n = this.getNotification();

        // With no notification set, the form stays in compose mode and the author fields keep
        // their layout visibility.
        if(n == null)
            return;

        lblNotificationAuthor.setVisibility(View.VISIBLE);
        edtNotificationAuthor.setText(n.getSenderName());
        edtNotificationAuthor.setVisibility(View.VISIBLE);

        edtNotificationTitle.setText(n.getTitle());
        edtNotificationMessage.setText(n.getMessage());

        // In view mode the drop button is shown only when a department boss is viewing a
        // notification whose sender name equals their username. Objects.equals returns false when
        // exactly one of the two names is null.
        btnDropNotification.setVisibility(View.GONE);
        if(UserService.isBossDepartment() && Objects.equals(n.getSenderName(), UserService.getUsername()))
            btnDropNotification.setVisibility(View.VISIBLE);

        // An existing notification cannot be sent again, so the send button is always hidden in
        // view mode.
        btnSendNotification.setVisibility(View.GONE);
    }

    /**
     * Back from this screen always opens the notification list, whether the user was composing or
     * viewing.
     */
    @Override
    public void handleBackPress() {
        NavigatorFragment navigatorFragment = (NavigatorFragment) getNavigatorFragment();
        navigatorFragment.AddFragmentToNavigator(NotificationListFragment.newInstance(navigatorFragment), "NotificationListFragment");
    }
}
