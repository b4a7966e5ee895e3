package device.protocol;

/**
 * Activity goals of the current user.
 *
 * @param weekly Weekly value.
 * @param steps Steps value.
 * @param calories Calories value.
 * @param startSleepTime Start time of the sleeping period.
 * @param wakeUpTime Wake up time.
 * @property weekly Weekly value.
 * @property steps Steps value.
 * @property calories Calories value.
 * @property startSleepTime Start time of the sleeping period.
 * @property wakeUpTime Wake up time.
 */
public final class GoalsData {
    public final short weekly;
    public final short steps;
    public final short calories;
    public final short startSleepTime;
    public final short wakeUpTime;

    /**
     * Equal only when all five shorts match in order; a null or other type is never equal.
     */
    public boolean equals(final Object other) {

        if (this == other) return true;
        if (other instanceof GoalsData) {
            GoalsData goals = (GoalsData)other;
            if (this.weekly != goals.weekly) {
                return false;
            } else if (this.steps != goals.steps) {
                return false;
            } else if (this.calories != goals.calories) {
                return false;
            } else if (this.startSleepTime != goals.startSleepTime) {
                return false;
            } else {
                return this.wakeUpTime == goals.wakeUpTime;
            }
        } else {
            return false;
        }
    }

    /**
     * Shorts widen to int; for weekly 1 and the rest 0 the hash is 31^4 = 923521.
     */
    public int hashCode() {
        int result = this.weekly;
        result = result * 31 + this.steps;
        result = result * 31 + this.calories;
        result = result * 31 + this.startSleepTime;
        return result * 31 + this.wakeUpTime;
    }

    public String toString() {
        return "GoalsData(weekly=" + this.weekly + ", steps=" + this.steps + ", calories=" + this.calories + ", startSleepTime=" + this.startSleepTime + ", wakeUpTime=" + this.wakeUpTime + ")";
    }

    /**
     * No range checks are made, so negative shorts are stored as they come.
     */
    public GoalsData(short weekly, short steps, short calories, short startSleepTime, short wakeUpTime) {
        this.weekly = weekly;
        this.steps = steps;
        this.calories = calories;
        this.startSleepTime = startSleepTime;
        this.wakeUpTime = wakeUpTime;
    }
}
