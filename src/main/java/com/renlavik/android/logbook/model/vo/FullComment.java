/*
 * Extends NewComment's fields with the author, so one object carries both a comment and who wrote
 * it.
 */
package com.renlavik.android.logbook.model.vo;

import com.renlavik.android.logbook.model.dto.response.user.BaseUserResponse;

/**
 * A comment together with its author, which may be null.
 */
public interface FullComment extends NewComment {
    BaseUserResponse getUserResponse();
}
