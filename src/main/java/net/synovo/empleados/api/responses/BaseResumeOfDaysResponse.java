/*
 * Holds one summary entry as plain accessor pairs: a request count kept as text, a description, an
 * effect label and a whole number of days.
 */
package net.synovo.empleados.api.responses;

public class BaseResumeOfDaysResponse
{
    /**
     * Text rather than a number, so any arithmetic on the count needs parsing by the caller. Days,
     * by contrast, is an int that reads 0 when never assigned.
     */
    private String CountOfRequests;
    private String Description;
    private String Effect;
    private int Days;

    public String getCountOfRequests()
    {
        return CountOfRequests;
    }

    public void setCountOfRequests(String countOfRequests)
    {
        CountOfRequests = countOfRequests;
    }

    public int getDays()
    {
        return Days;
    }

    public void setDays(int days)
    {
        Days = days;
    }

    public String getDescription()
    {
        return Description;
    }

    public void setDescription(String description)
    {
        Description = description;
    }

    public String getEffect()
    {
        return Effect;
    }

    public void setEffect(String effect)
    {
        Effect = effect;
    }
}
