package net.synovo.empleados.api.responses.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.synovo.empleados.api.responses.types.JSONDate;

/**
 * Gson deserializer that reads a JSON string in the "yyyy-MM-dd" form, e.g. "2015-03-09", into a
 * JSONDate.
 */
public class JSONDateDeserializer implements JsonDeserializer<Date> {

    public static final SimpleDateFormat sServerDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public JSONDate deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        if (jsonElement != null) {
            String element = jsonElement.getAsString();
            Log.d("SYNOVO", element);
            try {
                // parse() yields a plain Date, so copy its time into a JSONDate. Responses are read
                // on several network threads at once, so each parse uses its own copy of the format.
                Date parsed = ((SimpleDateFormat) sServerDateFormat.clone()).parse(element);
                JSONDate date = new JSONDate();
                date.setTime(parsed.getTime());
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
