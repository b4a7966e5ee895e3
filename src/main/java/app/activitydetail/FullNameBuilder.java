/*
 * Builds a display name from an ActivityEntity, joining firstName and lastName with a space, or
 * the alt first and last names when j_2.Z is true for either primary part.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import jj.j_2;

public final class FullNameBuilder<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        String altLast = "";
        String str;
        // Every null entity or null field is replaced by "", so concatenation never produces the
        // text "null".
        if (activity2 == null || (str = activity2.firstName) == null) {
            str = "";
        }
        String str2;
        if (activity2 == null || (str2 = activity2.lastName) == null) {
            str2 = "";
        }
        String altFirst;
        if (activity2 == null || (altFirst = activity2.altFirstName) == null) {
            altFirst = "";
        }
        if (activity2 != null) {
            String value = activity2.altLastName;
            if (value != null) {
                altLast = value;
            }
        }
        if (!j_2.Z(str) && !j_2.Z(str2)) {
            return str + " " + str2;
        }
        // The fallback always contains the separating space, so two missing alt names give " ".
        return altFirst + " " + altLast;
    }

    public FullNameBuilder() {
    }
}
