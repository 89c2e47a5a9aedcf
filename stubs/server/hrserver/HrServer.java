// Stand-in for the app's HR backend: a small in-memory server for tests and the start, seeded from
// seed.json at each start. Not the real server.
//
// Seed credentials (PersonalDocNumber / Passcode):
//   1001 / 1234  Carlos Mejía, id 1, male, boss (BossDepartment 1) of ids 2, 3, 4 and 5
//   1002 / 2345  Ana López, id 2, female
//   1003 / 3456  Luis Martínez, id 3, male
//   1004 / 4567  María Torres, id 4, female
//   1005 / 5678  Pedro Ruiz, id 5, male, contract cancelled (login answers Id 0)
package hrserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import hrserver.HrData.Employee;
import hrserver.HrData.Request;

public class HrServer {
    private static final List<String> PATHS = Arrays.asList(
            "login", "validate", "profile", "profile/change/password", "profile/days",
            "request/create", "request/list", "boss/employees/request/list", "request/approve",
            "request/deny", "request/delete", "reason/get", "status/get", "boss/employees",
            "management/hr/get/companies", "management/hr/get/departments",
            "management/hr/get/positions", "management/hr/get/positions_by_id",
            "management/hr/get/types", "management/hr/get/doc_types", "management/hr/get/status",
            "management/hr/create/employee", "management/hr/cancel/employee/contract/",
            "notification/send");

    private static final int ACTIVE = 1;
    private static final int INACTIVE = 2;
    private static final int PENDING = 1;
    private static final int APPROVED = 2;
    private static final int DENIED = 3;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SHOWN_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter SENT_DAY = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter SENT_TIME = DateTimeFormatter.ofPattern("d/M/yyyy H:m");
    private static final DateTimeFormatter JOB_START = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final DateTimeFormatter JOB_END = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HrData data = HrData.load();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final HttpServer server;

    private HrServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static HrServer start(int port) {
        try {
            return new HrServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        HrServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject answer = null;
        if (exchange.getRequestMethod().equals("POST") && PATHS.contains(path)) {
            String body = read(exchange.getRequestBody());
            try {
                answer = route(path, parseForm(body));
            } catch (RuntimeException e) {
                answer = fail("Datos no válidos.");
            }
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(key), decode(value));
        }
        return form;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject route(String path, Map<String, String> form) {
        if (path.equals("login"))
            return login(form);
        if (path.equals("validate"))
            return validate(form.get("Token"));
        Employee me = user(form.get("Token"));
        if (me == null)
            return fail("Sesión no válida, ingrese de nuevo.");
        switch (path) {
            case "profile": return ok(profile(me));
            case "profile/change/password": return changePassword(me, form);
            case "profile/days": return days(me, num(form, "Id"));
            case "request/create": return createRequest(me, form);
            case "request/list": return ok(myRequests(me, num(form, "Id")));
            case "boss/employees/request/list": return ok(bossRequests(me, num(form, "Id")));
            case "request/approve": return approve(me, num(form, "Id"), num(form, "approve_as"));
            case "request/deny": return deny(me, num(form, "Id"), form.get("Comment"));
            case "request/delete": return delete(me, num(form, "Id"));
            case "reason/get": return ok(data.reasons);
            case "status/get": return ok(data.requestStatuses);
            case "boss/employees": return ok(employees(me));
            case "management/hr/get/companies": return ok(data.companies);
            case "management/hr/get/departments": return ok(data.departments);
            case "management/hr/get/positions": return ok(data.positions);
            case "management/hr/get/positions_by_id": return ok(positions(num(form, "Id")));
            case "management/hr/get/types": return ok(data.types);
            case "management/hr/get/doc_types": return ok(data.docTypes);
            case "management/hr/get/status": return ok(data.statuses);
            case "management/hr/create/employee": return createEmployee(form);
            case "management/hr/cancel/employee/contract/": return cancelContract(me, num(form, "EmployeeId"), form.get("JobEndDate"));
            case "notification/send": return notice(form);
            default: return null;
        }
    }

    // Session

    private JsonObject login(Map<String, String> form) {
        for (Employee e : data.employees) {
            if (!e.PersonalDocNumber.equals(form.get("PersonalDocNumber")) || !e.Passcode.equals(form.get("Passcode")))
                continue;
            JsonObject c = new JsonObject();
            c.addProperty("FullName", e.FullName);
            if (e.StatusId != ACTIVE) {
                c.addProperty("Id", 0);
                return ok(c);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, e.EmployeeId);
            c.addProperty("Id", e.EmployeeId);
            c.addProperty("Token", token);
            c.addProperty("BossDepartment", e.BossDepartment);
            c.addProperty("ImmediateBoss", e.ImmediateBoss);
            c.addProperty("BossHash", hash("Boss", e.ImmediateBoss));
            c.addProperty("DepartmentHash", hash("Department", data.departmentOf(e)));
            c.addProperty("PositionHash", hash("Position", e.PositionId));
            c.addProperty("GenreHash", HrData.text(data.genres, "GenreId", e.GenreId, "GenreHash"));
            c.addProperty("JobStartYearHash", hash("JobStartYear", LocalDate.parse(e.JobStartDate, DAY).getYear()));
            c.addProperty("CompanyHash", hash("Company", e.CompanyId));
            return ok(c);
        }
        return fail("Número de documento o clave incorrectos.");
    }

    private JsonObject validate(String token) {
        Integer id = tokens.get(token);
        if (id == null)
            return fail("Sesión no válida, ingrese de nuevo.");
        JsonObject c = new JsonObject();
        c.addProperty("Validated", data.employee(id).StatusId == ACTIVE);
        return ok(c);
    }

    private Employee user(String token) {
        Integer id = tokens.get(token);
        Employee e = id == null ? null : data.employee(id);
        return e != null && e.StatusId == ACTIVE ? e : null;
    }

    // Profile

    private JsonObject profile(Employee e) {
        JsonObject c = new JsonObject();
        c.addProperty("EmployeeId", e.EmployeeId);
        c.addProperty("EmployeeName", e.FullName);
        c.addProperty("Department", HrData.text(data.departments, "DepartmentId", data.departmentOf(e), "Department"));
        c.addProperty("Position", HrData.text(data.positions, "PositionId", e.PositionId, "Position"));
        c.addProperty("EmployeeType", HrData.text(data.types, "EmployeeTypeId", e.EmployeeTypeId, "EmployeeType"));
        c.addProperty("Genre", HrData.text(data.genres, "GenreId", e.GenreId, "Genre"));
        c.addProperty("JobStartDate", e.JobStartDate);
        return c;
    }

    private JsonObject changePassword(Employee me, Map<String, String> form) {
        String password = form.get("NewPassword");
        boolean done = num(form, "Id") == me.EmployeeId && password != null && !password.trim().isEmpty();
        if (done)
            me.Passcode = password;
        JsonObject c = new JsonObject();
        c.addProperty("updateStatus", done);
        return answer(done, done ? null : "No se pudo cambiar la clave.", c);
    }

    private JsonObject days(Employee me, int employeeId) {
        Employee e = data.employee(employeeId);
        if (e == null || (e != me && e.ImmediateBoss != me.EmployeeId))
            return fail("Empleado no encontrado.");
        JsonArray approved = new JsonArray();
        approved.add(daysRow("Vacaciones anuales", e.Vacations, " ", 0));
        approved.addAll(daysRows(e, APPROVED));
        JsonObject c = new JsonObject();
        c.add("Approved", approved);
        c.add("InProgress", daysRows(e, PENDING));
        c.add("Denied", daysRows(e, DENIED));
        return ok(c);
    }

    // One row per request type with requests of that status; approved vacations are spent days.
    private JsonArray daysRows(Employee e, int status) {
        JsonArray rows = new JsonArray();
        for (JsonElement type : data.requestTypes) {
            int typeId = type.getAsJsonObject().get("RequestTypeId").getAsInt();
            int days = 0;
            int count = 0;
            for (Request r : data.requests) {
                if (r.EmployeeId == e.EmployeeId && r.RequestStatusId == status && r.RequestTypeId == typeId) {
                    days += ChronoUnit.DAYS.between(start(r), end(r));
                    count++;
                }
            }
            if (count == 0)
                continue;
            boolean spent = status == APPROVED && typeId == 1;
            String description = type.getAsJsonObject().get("Description").getAsString();
            rows.add(daysRow(description, spent ? -days : days, spent ? "-" : " ", count));
        }
        return rows;
    }

    private static JsonObject daysRow(String description, int days, String effect, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("Description", description);
        row.addProperty("Days", days);
        row.addProperty("Effect", effect);
        row.addProperty("CountOfRequests", String.valueOf(count));
        return row;
    }

    // Requests

    private JsonObject createRequest(Employee me, Map<String, String> form) {
        int type = num(form, "RequestTypeId");
        int reason = num(form, "ReasonId");
        if (HrData.find(data.requestTypes, "RequestTypeId", type) == null || HrData.find(data.reasons, "ReasonId", reason) == null)
            return fail("Tipo o motivo de solicitud desconocido.");
        LocalDateTime start = sentDate(form.get("StartDate"));
        LocalDateTime end = sentDate(form.get("EndDate"));
        if (start == null || end == null)
            return fail("Fecha no válida.");
        Request r = new Request();
        for (Request other : data.requests)
            r.RequestId = Math.max(r.RequestId, other.RequestId);
        r.RequestId++;
        r.RequestTypeId = type;
        r.EmployeeId = me.EmployeeId;
        r.ReasonId = reason;
        r.CreatedAt = LocalDate.now().format(DAY);
        r.StartDate = start.format(STORED);
        r.EndDate = end.format(STORED);
        r.Comments = form.get("Comments");
        r.RequestStatusId = PENDING;
        r.RequestStatusCount = 1;
        data.requests.add(r);
        return ok(request(r));
    }

    private static LocalDateTime sentDate(String text) {
        if (text == null)
            return null;
        try {
            if (text.trim().contains(" "))
                return LocalDateTime.parse(text.trim(), SENT_TIME);
            return LocalDate.parse(text.trim(), SENT_DAY).atStartOfDay();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private JsonArray myRequests(Employee me, int type) {
        JsonArray rows = new JsonArray();
        for (Request r : data.requests) {
            if (r.EmployeeId == me.EmployeeId && r.RequestTypeId == type)
                rows.add(listRow(r));
        }
        return rows;
    }

    private JsonArray bossRequests(Employee me, int type) {
        JsonArray rows = new JsonArray();
        for (Request r : data.requests) {
            if (r.RequestStatusId == PENDING && (type == 0 || r.RequestTypeId == type) && isMine(me, r.EmployeeId))
                rows.add(listRow(r));
        }
        return rows;
    }

    private JsonObject approve(Employee me, int requestId, int approveAs) {
        Request r = pendingOf(me, requestId);
        if (r == null)
            return fail("La solicitud no está pendiente de su aprobación.");
        if (r.RequestTypeId <= 2 && (approveAs == 0 || approveAs == 1))
            r.RequestTypeId = approveAs + 1;
        else if (r.RequestTypeId <= 2 || approveAs != 1)
            return fail("Forma de aprobación no válida.");
        r.RequestStatusId = APPROVED;
        r.RequestStatusCount++;
        return answer(true, "Solicitud aprobada.", request(r));
    }

    private JsonObject deny(Employee me, int requestId, String comment) {
        Request r = pendingOf(me, requestId);
        if (r == null)
            return fail("La solicitud no está pendiente de su aprobación.");
        r.RequestStatusId = DENIED;
        r.RequestStatusCount++;
        r.LastComment = comment;
        return answer(true, "Solicitud denegada.", request(r));
    }

    private JsonObject delete(Employee me, int requestId) {
        Request r = data.request(requestId);
        if (r == null || r.EmployeeId != me.EmployeeId)
            return fail("Solicitud no encontrada.");
        if (r.RequestStatusCount > 1)
            return fail("La solicitud ya fue procesada y no se puede eliminar.");
        data.requests.remove(r);
        return answer(true, "Solicitud eliminada.", request(r));
    }

    private Request pendingOf(Employee boss, int requestId) {
        Request r = data.request(requestId);
        return r != null && r.RequestStatusId == PENDING && isMine(boss, r.EmployeeId) ? r : null;
    }

    private boolean isMine(Employee boss, int employeeId) {
        Employee e = data.employee(employeeId);
        return e != null && e.StatusId == ACTIVE && e.ImmediateBoss == boss.EmployeeId;
    }

    private static LocalDateTime start(Request r) {
        return LocalDateTime.parse(r.StartDate, STORED);
    }

    private static LocalDateTime end(Request r) {
        return LocalDateTime.parse(r.EndDate, STORED);
    }

    // EmployeeRequestResponse
    private JsonObject request(Request r) {
        JsonObject c = new JsonObject();
        c.addProperty("RequestId", r.RequestId);
        c.addProperty("RequestTypeId", r.RequestTypeId);
        c.addProperty("EmployeeId", r.EmployeeId);
        c.addProperty("CompanyId", data.employee(r.EmployeeId).CompanyId);
        c.addProperty("CreatedAt", r.CreatedAt);
        c.addProperty("StartDate", start(r).format(DAY));
        c.addProperty("EndDate", end(r).format(DAY));
        c.addProperty("ReasonId", r.ReasonId);
        c.addProperty("Comments", r.Comments);
        return c;
    }

    // RequestListResponse
    private JsonObject listRow(Request r) {
        Employee e = data.employee(r.EmployeeId);
        DateTimeFormatter shown = r.RequestTypeId == 2 ? SHOWN_TIME : SHOWN_DAY;
        long hours = ChronoUnit.HOURS.between(start(r), end(r));
        JsonObject row = new JsonObject();
        row.addProperty("RequestId", r.RequestId);
        row.addProperty("RequestTypeId", r.RequestTypeId);
        row.addProperty("RequestStatusCount", r.RequestStatusCount);
        row.addProperty("EmployeeId", e.EmployeeId);
        row.addProperty("EmployeeName", e.FullName);
        row.addProperty("ReasonId", r.ReasonId);
        row.addProperty("Reason", HrData.text(data.reasons, "ReasonId", r.ReasonId, "RequestReason"));
        row.addProperty("RequestCreatedAt", LocalDate.parse(r.CreatedAt, DAY).format(SHOWN_DAY));
        row.addProperty("RequestStartDate", start(r).format(shown));
        row.addProperty("RequestEndDate", end(r).format(shown));
        row.addProperty("CompanyId", e.CompanyId);
        row.addProperty("CompanyName", HrData.text(data.companies, "CompanyId", e.CompanyId, "CompanyName"));
        row.addProperty("Comments", r.Comments);
        row.addProperty("LastComment", r.LastComment);
        row.addProperty("AmountOfDays", hours / 24);
        row.addProperty("AmountOfHours", hours % 24);
        row.addProperty("CurrentRequestStatus", HrData.text(data.requestStatuses, "RequestStatusId", r.RequestStatusId, "RequestReason"));
        return row;
    }

    // Employees

    private JsonArray employees(Employee boss) {
        JsonArray rows = new JsonArray();
        for (Employee e : data.employees) {
            if (isMine(boss, e.EmployeeId))
                rows.add(employeeRow(e));
        }
        return rows;
    }

    // EmployeeListResponse
    private JsonObject employeeRow(Employee e) {
        int department = data.departmentOf(e);
        JsonObject row = new JsonObject();
        row.addProperty("EmployeeId", e.EmployeeId);
        row.addProperty("EmployeeName", e.FullName);
        row.addProperty("CompanyId", e.CompanyId);
        row.addProperty("CompanyName", HrData.text(data.companies, "CompanyId", e.CompanyId, "CompanyName"));
        row.addProperty("DepartmentId", department);
        row.addProperty("Department", HrData.text(data.departments, "DepartmentId", department, "Department"));
        row.addProperty("PositionId", e.PositionId);
        row.addProperty("Position", HrData.text(data.positions, "PositionId", e.PositionId, "Position"));
        row.addProperty("EmployeeTypeId", e.EmployeeTypeId);
        row.addProperty("EmployeeType", HrData.text(data.types, "EmployeeTypeId", e.EmployeeTypeId, "EmployeeType"));
        row.addProperty("GenreId", e.GenreId);
        row.addProperty("Genre", HrData.text(data.genres, "GenreId", e.GenreId, "Genre"));
        row.addProperty("PersonalDocTypeId", e.PersonalDocTypeId);
        row.addProperty("PersonalDocType", HrData.text(data.docTypes, "PersonalDocTypeId", e.PersonalDocTypeId, "PersonalDocType"));
        row.addProperty("PersonalDocNumber", e.PersonalDocNumber);
        row.addProperty("EmployeeStatusId", e.StatusId);
        row.addProperty("EmployeeStatus", HrData.text(data.statuses, "EmployeeStatusId", e.StatusId, "EmployeeStatus"));
        row.addProperty("JobStartDate", e.JobStartDate);
        row.addProperty("BossDepartment", e.BossDepartment);
        row.addProperty("ImmediateBoss", e.ImmediateBoss);
        row.addProperty("Vacations", e.Vacations);
        return row;
    }

    private JsonArray positions(int departmentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement position : data.positions) {
            if (position.getAsJsonObject().get("DepartmentId").getAsInt() == departmentId)
                rows.add(position);
        }
        return rows;
    }

    private JsonObject createEmployee(Map<String, String> form) {
        String name = form.get("FullName");
        String docNumber = form.get("PersonalDocNumber");
        String passcode = form.get("Passcode");
        if (blank(name) || blank(docNumber) || blank(passcode))
            return fail("Nombre, número de documento y clave son obligatorios.");
        for (Employee other : data.employees) {
            if (other.PersonalDocNumber.equals(docNumber.trim()))
                return fail("El número de documento ya está registrado.");
        }
        int position = num(form, "PositionId");
        if (HrData.find(data.positions, "PositionId", position) == null)
            return fail("Puesto desconocido.");
        LocalDate jobStart;
        try {
            jobStart = LocalDate.parse(form.get("JobStartDate").trim(), JOB_START);
        } catch (DateTimeParseException e) {
            return fail("Fecha de inicio no válida.");
        }
        Employee e = new Employee();
        for (Employee other : data.employees)
            e.EmployeeId = Math.max(e.EmployeeId, other.EmployeeId);
        e.EmployeeId++;
        e.FullName = name.trim();
        e.CompanyId = num(form, "CompanyId");
        e.PositionId = position;
        e.EmployeeTypeId = num(form, "EmployeeTypeId");
        e.GenreId = num(form, "GenreId");
        e.PersonalDocTypeId = num(form, "PersonalDocTypeId");
        e.PersonalDocNumber = docNumber.trim();
        e.Passcode = passcode;
        e.StatusId = ACTIVE;
        e.BossDepartment = num(form, "BossDepartment");
        e.ImmediateBoss = num(form, "ImmediateBoss");
        e.JobStartDate = jobStart.format(DAY);
        JsonObject type = HrData.find(data.types, "EmployeeTypeId", e.EmployeeTypeId);
        e.Vacations = type == null ? 0 : type.get("Vacations").getAsInt();
        data.employees.add(e);

        JsonObject c = new JsonObject();
        c.addProperty("EmployeeId", e.EmployeeId);
        c.addProperty("CompanyId", e.CompanyId);
        c.addProperty("PositionId", e.PositionId);
        c.addProperty("EmployeeTypeId", e.EmployeeTypeId);
        c.addProperty("GenreId", e.GenreId);
        c.addProperty("FullName", e.FullName);
        c.addProperty("PersonalDocTypeId", e.PersonalDocTypeId);
        c.addProperty("PersonalDocNumber", e.PersonalDocNumber);
        c.addProperty("StatusId", e.StatusId);
        c.addProperty("BossDepartment", e.BossDepartment);
        return ok(c);
    }

    private JsonObject cancelContract(Employee me, int employeeId, String jobEndDate) {
        if (!isMine(me, employeeId))
            return fail("Empleado no encontrado.");
        LocalDate jobEnd;
        try {
            jobEnd = LocalDate.parse(jobEndDate.trim(), JOB_END);
        } catch (DateTimeParseException e) {
            return fail("Fecha de fin no válida.");
        }
        Employee e = data.employee(employeeId);
        e.StatusId = INACTIVE;
        e.JobEndDate = jobEnd.format(DAY);
        JsonObject c = new JsonObject();
        c.addProperty("deactivatedStatus", true);
        return ok(c);
    }

    // Notifications

    private JsonObject notice(Map<String, String> form) {
        JsonObject c = new JsonObject();
        c.addProperty("Id", num(form, "Id"));
        c.addProperty("CreatedAt", form.get("CreatedAt"));
        c.addProperty("Title", form.get("Title"));
        c.addProperty("Description", form.get("Description"));
        c.addProperty("SenderName", form.get("SenderName"));
        notices.add(c);
        return ok(c);
    }

    // Helpers

    private static JsonObject ok(JsonElement content) {
        return answer(true, null, content);
    }

    private static JsonObject fail(String message) {
        return answer(false, message, null);
    }

    private static JsonObject answer(boolean status, String message, JsonElement content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        answer.add("Content", content == null ? JsonNull.INSTANCE : content);
        return answer;
    }

    private static int num(Map<String, String> form, String field) {
        return Integer.parseInt(form.get(field).trim());
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    // A push tag value: "0x" and the MD5 of the tag name and value, in upper case.
    private static String hash(String tag, int value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((tag + ":" + value).getBytes(StandardCharsets.UTF_8));
            return "0x" + String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
