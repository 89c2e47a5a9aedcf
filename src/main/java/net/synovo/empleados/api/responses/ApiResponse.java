/*
 * Generic envelope pairing a status flag and a message with a payload of type T. The login actions
 * check isStatus, then read getContent on success or getMessage otherwise. Status reads false when
 * it was never assigned.
 */
package net.synovo.empleados.api.responses;

public class ApiResponse<T>
{
    private String Message;
    private boolean Status;
    private T Content;

    public String getMessage()
    {
        return Message;
    }

    public void setMessage(String message)
    {
        Message = message;
    }

    public boolean isStatus()
    {
        return Status;
    }

    public void setStatus(boolean status)
    {
        Status = status;
    }

    public T getContent()
    {
        return Content;
    }

    public void setContent(T content)
    {
        Content = content;
    }
}
