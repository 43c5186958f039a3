/*
 * A fixed set of levels, each a number with a preview flag. VALUES lists them in ascending level
 * order, with level 10 present both as non-preview and as preview. covers() compares two of them.
 */
package enums;

public final class ApiLevel {
    public static final ApiLevel[] VALUES;
    public static final ApiLevel BASE = new ApiLevel(0, false);
    public static final ApiLevel FOURTH;
    public static final ApiLevel LAST;
    public static final ApiLevel SECOND = new ApiLevel(2, false);
    public static final ApiLevel THIRD;
    public final int level;
    public final boolean preview;

    static {
        ApiLevel apiLevel = new ApiLevel(1, true);
        LAST = new ApiLevel(9, true);
        ApiLevel apiLevel2 = new ApiLevel(10, false);
        ApiLevel apiLevel3 = new ApiLevel(10, true);
        THIRD = new ApiLevel(4, false);
        ApiLevel apiLevel4 = new ApiLevel(3, true);
        ApiLevel apiLevel5 = new ApiLevel(5, true);
        ApiLevel apiLevel6 = new ApiLevel(7, true);
        ApiLevel apiLevel7 = new ApiLevel(8, false);
        FOURTH = new ApiLevel(6, false);
        VALUES = new ApiLevel[]{BASE, apiLevel, SECOND, apiLevel4, THIRD, apiLevel5, FOURTH, apiLevel6, apiLevel7, LAST, apiLevel2, apiLevel3};
    }

    public ApiLevel(int level, boolean preview) {
        this.level = level;
        this.preview = preview;
    }

    /**
     * A strictly lower level returns true first. Next, a preview level other than LAST returns
     * false. Otherwise only an equal level counts. Example: SECOND covers THIRD because 2 < 4, and
     * LAST covers itself.
     */
    public final boolean covers(ApiLevel apiLevel) {
        if (this.level < apiLevel.level) {
            return true;
        }
        // LAST is compared by identity, so a separate (9, true) instance is not treated as LAST.
        if (this.preview && LAST != this) {
            return false;
        }
        if (this.level == apiLevel.level) {
            return true;
        }
        return false;
    }
}
