/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions, Date expirationTime) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("accessToken cannot be empty");
        if (userId == null || userId.isEmpty()) throw new IllegalArgumentException("userId cannot be empty");
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
        this.expires = expirationTime != null ? expirationTime : new Date(Long.MAX_VALUE);
    }

    public static synchronized AccessToken getCurrentAccessToken() { return current; }

    /**
     * Kept only in this static field, so it is lost when the process ends and no change is
     * broadcast, while the SDK's token manager caches the token and notifies listeners.
     */
    public static synchronized void setCurrentAccessToken(AccessToken accessToken) { current = accessToken; }

    public static synchronized boolean isCurrentAccessTokenActive() { return current != null && !current.isExpired(); }

    public String getToken() { return token; }
    public String getApplicationId() { return applicationId; }
    public String getUserId() { return userId; }
    public Set<String> getPermissions() { return permissions; }
    public Date getExpires() { return expires; }
    public boolean isExpired() { return new Date().after(expires); }

    @Override
    public String toString() { return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}"; }
}
