/*
 * Runs one prepared Room query and maps the first result row to a User, or returns null when there
 * are no rows. call() first resolves every expected column by name, then reads each column with a
 * null check, turns integer flags into Booleans and parses the two list columns from JSON with
 * Gson. The loader owns the statement and releases it only in finalize, so call() can run more
 * than once against the same query.
 */
package app.api;

import android.database.Cursor;

import com.google.gson.Gson;
import app.data.converters.CertificationListTypeToken;
import app.data.converters.StringListTypeToken;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.dive.entity.User;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

public final class UserLoader implements Callable {
    /**
     * Supplies the database the query runs against.
     */
    public final UserDaoImpl dao;
    /**
     * The prepared query. call() reads it but never releases it.
     */
    public final RoomSQLiteQuery statement;

    public UserLoader(UserDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.dao = daoImpl;
        this.statement = query;
    }

    /**
     * The statement is released here, when the loader is garbage-collected, not at the end of
     * call().
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // Runs the query without copying the cursor and without a cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.getDatabase(), this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so a
            // schema or projection change fails here before any row is read.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int profileImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImagePath");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int identityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int zipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zip");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int emailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailVerified");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int aboutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int certificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certifications");
            int certificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationId");
            int certificationDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificationDetails");
            int pairedM2Index = CursorUtil.getColumnIndexOrThrow(cursor, "pairedM2");
            // Only the first row is read; further rows are ignored, and an empty result goes
            // straight to return null.
            if (cursor.moveToFirst()) {
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String role = cursor.isNull(roleIndex) ? null : cursor.getString(roleIndex);
                String profileImagePath = cursor.isNull(profileImagePathIndex) ? null : cursor.getString(profileImagePathIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                // A boxed Integer keeps SQL NULL distinct from 0.
                Integer gender = cursor.isNull(genderIndex) ? null : Integer.valueOf(cursor.getInt(genderIndex));
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                String identity = cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex);
                String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                String zip = cursor.isNull(zipIndex) ? null : cursor.getString(zipIndex);
                String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                Integer emailVerifiedValue = cursor.isNull(emailVerifiedIndex) ? null : Integer.valueOf(cursor.getInt(emailVerifiedIndex));
                // Stored as an integer flag: 0 maps to false, any other value such as 1 or 5 maps
                // to true, and NULL stays null.
                Boolean emailVerified = emailVerifiedValue == null ? null : Boolean.valueOf(emailVerifiedValue.intValue() != 0);
                String height = cursor.isNull(heightIndex) ? null : cursor.getString(heightIndex);
                String weight = cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex);
                String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                String certificationsJson = cursor.isNull(certificationsIndex) ? null : cursor.getString(certificationsIndex);
                // list columns are stored as JSON; a missing value is parsed from an empty string
                List certifications = (List) new Gson().fromJson(certificationsJson == null ? "" : certificationsJson, new StringListTypeToken().getType());
                String certificationId = cursor.isNull(certificationIdIndex) ? null : cursor.getString(certificationIdIndex);
                String certificationDetailsJson = cursor.isNull(certificationDetailsIndex) ? null : cursor.getString(certificationDetailsIndex);
                // Gson returns null for an empty string, so a NULL column gives a null list rather
                // than an empty one. Malformed JSON makes Gson throw, and the exception leaves
                // call() after the cursor is closed.
                List certificationDetails = (List) new Gson().fromJson(certificationDetailsJson != null ? certificationDetailsJson : "", new CertificationListTypeToken().getType());
                Integer pairedM2Value = cursor.isNull(pairedM2Index) ? null : Integer.valueOf(cursor.getInt(pairedM2Index));
                // Uses the same flag mapping as emailVerified.
                Boolean pairedM2 = pairedM2Value == null ? null : Boolean.valueOf(pairedM2Value.intValue() != 0);
                // Arguments are positional and most are Strings, so swapping two of them still
                // compiles but stores data in the wrong fields.
                return new User(userId, userName, status, role, profileImagePath, firstName, lastName, gender, birthday, identity, countryCode, city, zip, address, emailVerified, height, weight, about, certifications, certificationId, certificationDetails, pairedM2);
            }
            return null;
        } finally {
            // Runs on every exit, including exceptions from column lookup or JSON parsing.
            cursor.close();
        }
    }
}
