/*
 * Five fixed tiers, levels 0 to 4, listed in VALUES in that order, each with two flags. Only level
 * 2 has primary false, and only level 1 has secondary true.
 */
package enums;

public final class ApiTier {
    public static final ApiTier BASE = new ApiTier(0, true, false);
    public static final ApiTier LAST = new ApiTier(4, true, false);
    public static final ApiTier SECOND = new ApiTier(2, false, false);
    public static final ApiTier THIRD;
    public static final ApiTier[] VALUES;
    public final int level;
    public final boolean primary;
    public final boolean secondary;

    static {
        ApiTier apiTier = new ApiTier(1, true, true);
        THIRD = new ApiTier(3, true, false);
        VALUES = new ApiTier[]{BASE, apiTier, SECOND, THIRD, LAST};
    }

    public ApiTier(int level, boolean primary, boolean secondary) {
        this.level = level;
        this.primary = primary;
        this.secondary = secondary;
    }
}
