/*
 * Gson-mapped response exposing the "goals" object as Goals, or null when it is absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.Goals;

public final class GoalsResponse {

    @SerializedName("goals")
    private final Goals goals = null;


    public final Goals getGoals() {
        return goals;
    }
}
