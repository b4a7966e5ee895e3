package app.api;

import comment.CommentItem;
import ql.a0_2;
import result.ApiResult;
import ti.d_2;
import tl.c_2;
import tl.e_2;
import tl.f_2;
import tl.i_2;
import tl.o_2;
import tl.s;
import tl.t_2;

public interface CommentsService {
    /**
     * Reading and posting use the same path; they differ in annotation, and reading takes cursor
     * and limit where posting takes content.
     */
    @f_2("/api/v1/comments/activity/{activity_id}")
    Object getComments(
            @i_2("Authorization") String authorization,
            @s("activity_id") String activityId,
            @t_2("cursor") String cursor,
            @t_2("limit") int limit,
            d_2<? super a0_2<ApiResult<CommentItem>>> continuation);

    @e_2
    @o_2("/api/v1/comments/activity/{activity_id}")
    Object postComments(
            @i_2("Authorization") String authorization,
            @s("activity_id") String activityId,
            @c_2("content") String content,
            d_2<? super a0_2<ApiResult<Object>>> continuation);
}
