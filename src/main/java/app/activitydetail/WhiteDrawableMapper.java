/*
 * Resolves an ActivityEntity's spot type to a PostPrivacy value and returns that value's white
 * drawable resource.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import model.types.PostPrivacy;
import androidx.arch.core.util.Function;

public final class WhiteDrawableMapper<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        String str;
        // A null entity or null spotType is looked up as an empty string, so fromValue never
        // receives null.
        if (activity2 == null || (str = activity2.spotType) == null) {
            str = "";
        }
        PostPrivacy.Companion.getClass();
        PostPrivacy postPrivacy = PostPrivacy.DiveSpotTypeCompanion.fromValue(str);
        return postPrivacy.getWhiteDrawableRes();
    }
}
