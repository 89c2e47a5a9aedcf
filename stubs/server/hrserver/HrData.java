// Stand-in HR server's data: the catalogues, employees and requests read from seed.json, kept in
// memory. Not the real backend.
package hrserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

class HrData {
    // Catalogues, each row as in seed.json (field names as the app reads them).
    JsonArray companies;
    JsonArray departments;
    JsonArray positions;
    JsonArray types;
    JsonArray docTypes;
    JsonArray statuses;
    JsonArray genres;
    JsonArray reasons;
    JsonArray requestStatuses;
    JsonArray requestTypes;

    List<Employee> employees;
    List<Request> requests;

    static class Employee {
        int EmployeeId;
        String FullName;
        int CompanyId;
        int PositionId;
        int EmployeeTypeId;
        int GenreId;
        int PersonalDocTypeId;
        String PersonalDocNumber;
        String Passcode;
        int StatusId;
        int BossDepartment;
        int ImmediateBoss;
        String JobStartDate;
        String JobEndDate;
        int Vacations;
    }

    // Dates: CreatedAt "yyyy-MM-dd", StartDate and EndDate "yyyy-MM-dd HH:mm".
    static class Request {
        int RequestId;
        int RequestTypeId;
        int EmployeeId;
        int ReasonId;
        String CreatedAt;
        String StartDate;
        String EndDate;
        String Comments;
        int RequestStatusId;
        int RequestStatusCount;
        String LastComment;
    }

    static HrData load() {
        try (Reader reader = new InputStreamReader(HrData.class.getResourceAsStream("/hrserver/seed.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, HrData.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    static JsonObject find(JsonArray rows, String idField, int id) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(idField).getAsInt() == id)
                return row.getAsJsonObject();
        }
        return null;
    }

    static String text(JsonArray rows, String idField, int id, String textField) {
        JsonObject row = find(rows, idField, id);
        return row == null ? null : row.get(textField).getAsString();
    }

    Employee employee(int id) {
        for (Employee e : employees) {
            if (e.EmployeeId == id)
                return e;
        }
        return null;
    }

    Request request(int id) {
        for (Request r : requests) {
            if (r.RequestId == id)
                return r;
        }
        return null;
    }

    int departmentOf(Employee e) {
        return find(positions, "PositionId", e.PositionId).get("DepartmentId").getAsInt();
    }
}
