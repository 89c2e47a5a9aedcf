package net.synovo.empleados.api.responses.types;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.synovo.empleados.api.responses.deserializers.JSONDateDeserializer;

/**
 * A subtype of Date with no added state. JSONDateDeserializer returns instances of it.
 */
public class JSONDate extends Date {

    /**
     * Reads a server date in the "yyyy-MM-dd" form and writes it with the given pattern. A date
     * that does not parse is returned unchanged.
     */
    public static String toString(String date, String pattern) {
        try {
            Date parsed = JSONDateDeserializer.sServerDateFormat.parse(date);
            return new SimpleDateFormat(pattern).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
