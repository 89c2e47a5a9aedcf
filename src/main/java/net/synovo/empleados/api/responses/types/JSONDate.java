package net.synovo.empleados.api.responses.types;

import java.util.Date;

/**
 * A subtype of Date with no added state. JSONDateDeserializer returns instances of it.
 */
public class JSONDate extends Date {
}
