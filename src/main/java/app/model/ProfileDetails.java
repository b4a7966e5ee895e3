/*
 * Profile form data: an optional Boolean flag, name, last name, email, phone and optional
 * coordinates, plus a mutable edited marker. The no-arg and masking constructors both end in the
 * full constructor, which is the only one that writes fields.
 */
package app.model;

public final class ProfileDetails {

    public final Boolean flag;
    public final String name;
    public final String lastName;
    public final String email;
    public final String phone;
    public final Double latitude;
    public final Double longitude;
    public boolean edited;

    public ProfileDetails() {
        // Mask 255 covers all seven used bits, so every field starts null and edited starts false.
        this(null, null, null, null, null, null, null, 255);
    }

    // Each set bit of n replaces the matching argument with null.
    public ProfileDetails(Boolean flag, String name, String lastName, String email,
                          String phone, Double latitude, Double longitude, int n) {
        // Each argument is masked by its bit, from flag at 1 up to longitude at 64, and then
        // passed on with edited set to false. For example, n = 96 drops both coordinates.
        this((n & 1) != 0 ? null : flag,
                (n & 2) != 0 ? null : name,
                (n & 4) != 0 ? null : lastName,
                (n & 8) != 0 ? null : email,
                (n & 16) != 0 ? null : phone,
                (n & 32) != 0 ? null : latitude,
                (n & 64) != 0 ? null : longitude, false);
    }

    /**
     * Stores values exactly as given, with no masking. Only edited can change after construction.
     */
    public ProfileDetails(Boolean flag, String name, String lastName, String email, String phone,
                          Double latitude, Double longitude, boolean edited) {
        this.flag = flag;
        this.name = name;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.edited = edited;
    }

}
