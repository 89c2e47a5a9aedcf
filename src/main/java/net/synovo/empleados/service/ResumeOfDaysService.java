/*
 * Requests extended resume-of-days data for the action's token and id, and the
 * ExtendedResumeOfDaysResponse reaches serviceCallback later through the callback that
 * action.execute wraps.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IResumeOfDays;
import net.synovo.empleados.api.action.ResumeOfDaysAction;
import net.synovo.empleados.api.responses.ExtendedResumeOfDaysResponse;

public class ResumeOfDaysService extends AppService<IResumeOfDays> {


    public void get(ResumeOfDaysAction action, final AppServiceCallback<ExtendedResumeOfDaysResponse> serviceCallback) {
        api.sendRequest(action.getToken(), action.getId()).enqueue(action.execute(serviceCallback));
    }
}
