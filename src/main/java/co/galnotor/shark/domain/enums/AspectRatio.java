/*
 * Maps named ratios to "w:h" strings and converts such a string into a width-over-height float.
 */
package co.galnotor.shark.domain.enums;

public enum AspectRatio {
    SIXTEENNINE("16:9"),
    SIXTEENTEN("16:10"),
    FOURTHREE("4:3"),
    ONE("1:1"),
    ANY("any");

    private final String aspectRatio;
    
    AspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getAspectRatioString() {
        return aspectRatio;
    }

    /**
     * A string matching no constant, null included, falls back to ANY.
     */
    public static AspectRatio fromAspectRatio(String aspectRatio) {
        for (AspectRatio ratio : values())
            if (ratio.getAspectRatioString().equals(aspectRatio))
                return ratio;
        return ANY;
    }
    
    public float getAspectRatio() {
        return getAspectRatio(this.aspectRatio);
    }

    /**
     * "any" returns -1. "16:9" splits into 16 and 9, giving about 1.778, and "4:3" gives about
     * 1.333. A null argument throws NullPointerException, text without a colon throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static float getAspectRatio(String aspectRatio) {
        if (aspectRatio.equals(ANY.getAspectRatioString()))
            return -1;

        String[] res = aspectRatio.split(":");
        return Float.valueOf(res[0]) / Float.valueOf(res[1]);
    }
}
