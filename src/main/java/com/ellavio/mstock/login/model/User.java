/*
 * Room entity for a stored login: user id, name, session key, token, refresh token and last login
 * text. The attempt counter serves as its primary key.
 */
package com.ellavio.mstock.login.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ellavio.mstock.utils.Helper;

import java.util.Date;

@Entity
public class User {

    /**
     * The primary key is the attempt counter, which defaults to 0, so rows are keyed by that count
     * and not by userId.
     */
    @PrimaryKey
    int attempts = 0;
    String userId;
    String name;
    private String sessionKey;
    private String token;
    private String lastLogin;
    private String refreshToken;

    public String getSessionKey() {
        return sessionKey;
    }

    public int getAttempts() {
        return attempts;
    }

    /**
     * Returns the stored value as is, which may be null, unlike getLastLogin.
     */
    public String getRawLastLogin() {
        return lastLogin;
    }

    // Falls back to the current date when no login was stored yet
    public String getLastLogin() {
        return lastLogin != null ? lastLogin : Helper.formatDate(new Date());
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
