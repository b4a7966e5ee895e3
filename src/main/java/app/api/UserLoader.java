package app.api;

import android.database.Cursor;

import com.google.gson.Gson;
import app.data.converters.CertificationDetailListType;
import app.data.converters.CertificationListType;
import dbutil.CursorColumns;
import dbutil.CursorQueryHelper;
import app.dive.entity.User;
import java.util.List;
import java.util.concurrent.Callable;
import navigationEvent.SupportSqlQuery;

/**
 * Runs the stored query and maps the first row to a User. Returns null when the result has no
 * rows.
 */
public final class UserLoader implements Callable {
    public final UserDaoImpl dao;
    public final SupportSqlQuery statement;

    public UserLoader(UserDaoImpl daoImpl, SupportSqlQuery query) {
        this.dao = daoImpl;
        this.statement = query;
    }

    /**
     * The statement is released only when this loader is finalized, so call can run the same query
     * more than once before that.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = CursorQueryHelper.query(this.dao.database, this.statement, false);
        try {
            // All column indexes are resolved before any row is read. columnIndexOrThrow throws if
            // a column is missing, so a renamed column fails here.
            int userIdIndex = CursorColumns.columnIndexOrThrow(cursor, "userId");
            int userNameIndex = CursorColumns.columnIndexOrThrow(cursor, "userName");
            int statusIndex = CursorColumns.columnIndexOrThrow(cursor, "status");
            int roleIndex = CursorColumns.columnIndexOrThrow(cursor, "role");
            int profileImagePathIndex = CursorColumns.columnIndexOrThrow(cursor, "profileImagePath");
            int firstNameIndex = CursorColumns.columnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorColumns.columnIndexOrThrow(cursor, "lastName");
            int genderIndex = CursorColumns.columnIndexOrThrow(cursor, "gender");
            int birthdayIndex = CursorColumns.columnIndexOrThrow(cursor, "birthday");
            int identityIndex = CursorColumns.columnIndexOrThrow(cursor, "identity");
            int countryCodeIndex = CursorColumns.columnIndexOrThrow(cursor, "countryCode");
            int cityIndex = CursorColumns.columnIndexOrThrow(cursor, "city");
            int zipIndex = CursorColumns.columnIndexOrThrow(cursor, "zip");
            int addressIndex = CursorColumns.columnIndexOrThrow(cursor, "address");
            int emailVerifiedIndex = CursorColumns.columnIndexOrThrow(cursor, "emailVerified");
            int heightIndex = CursorColumns.columnIndexOrThrow(cursor, "height");
            int weightIndex = CursorColumns.columnIndexOrThrow(cursor, "weight");
            int aboutIndex = CursorColumns.columnIndexOrThrow(cursor, "about");
            int certificationsIndex = CursorColumns.columnIndexOrThrow(cursor, "certifications");
            int certificationIdIndex = CursorColumns.columnIndexOrThrow(cursor, "certificationId");
            int certificationDetailsIndex = CursorColumns.columnIndexOrThrow(cursor, "certificationDetails");
            int pairedM2Index = CursorColumns.columnIndexOrThrow(cursor, "pairedM2");
            // Only the first row is read. Any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Each column is checked for SQL NULL first, so an absent value maps to Java null
                // rather than to 0 or an empty string.
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String role = cursor.isNull(roleIndex) ? null : cursor.getString(roleIndex);
                String profileImagePath = cursor.isNull(profileImagePathIndex) ? null : cursor.getString(profileImagePathIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                // Kept as a boxed Integer, so a NULL gender stays distinct from 0.
                Integer gender = cursor.isNull(genderIndex) ? null : Integer.valueOf(cursor.getInt(genderIndex));
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                String identity = cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex);
                String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                String zip = cursor.isNull(zipIndex) ? null : cursor.getString(zipIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                Integer emailVerifiedValue = cursor.isNull(emailVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(emailVerifiedIndex));
                // Stored as an integer: 0 becomes false, any other value (1, 2, -1) becomes true,
                // and NULL stays null.
                Boolean emailVerified = emailVerifiedValue == null ? null : Boolean.valueOf(emailVerifiedValue.intValue() != 0);
                String height = cursor.isNull(heightIndex) ? null : cursor.getString(heightIndex);
                String weight = cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex);
                String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                String certificationsJson = cursor.isNull(certificationsIndex) ? null : cursor.getString(certificationsIndex);
                // list columns are stored as JSON; a missing value is parsed from an empty string
                List certifications = (List) new Gson().fromJson(certificationsJson == null ? "" : certificationsJson, new CertificationListType().getType());
                String certificationId = cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex);
                String certificationDetailsJson = cursor.isNull(certificationDetailsIndex) ? null : cursor.getString(certificationDetailsIndex);
                // Parsed the same way as certifications, with a NULL column turned into an empty
                // string before parsing.
                List certificationDetails = (List) new Gson().fromJson(certificationDetailsJson != null ? certificationDetailsJson : "", new CertificationDetailListType().getType());
                Integer pairedM2Value = cursor.isNull(pairedM2Index) ? null : Integer.valueOf(cursor.getInt(pairedM2Index));
                // Same integer-to-Boolean rule as emailVerified.
                Boolean pairedM2 = pairedM2Value == null ? null : Boolean.valueOf(pairedM2Value.intValue() != 0);
                // Arguments are positional, so this order must match the User constructor exactly.
                User user = new User(userId, userName, status, role, profileImagePath, firstName, lastName, gender, birthday, identity, countryCode, city, zip, address, emailVerified, height, weight, about, certifications, certificationId, certificationDetails, pairedM2);
                return user;
            }
            return null;
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup or JSON parse
            // throws.
            cursor.close();
        }
    }
}
