/*
 * Single-method callback that receives an activity comment fragment.
 */
package activitycomment;

import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment;

public interface ActivityCommentListener {

    void onActivityComment(ActivityCommentFragment fragment);
}
