package com.mivorio.dev593483.app560646;

/**
 * Common easing functions.
 * 
 */
public final class Easing {

    /**
     * Easing equation function for a cubic ease-out transition.
     * 
     * @param currentTime
     *            Current time. Must be equal or less than the specified
     *            duration.
     * @param translate
     *            Coefficient for calculating the resulting eased value.
     * @param duration
     *            Duration of the whole animation.
     * @return The eased value for currentTime at the specified duration.
     */
    public static float easeOut(float currentTime, float translate,
            float duration) {
        // Cubic ease-out: with f = t/d - 1 the result is (f^3 + 1) * translate. For example, t=250
        // and d=500 give f=-0.5 and 0.875 * translate.
        float f = currentTime / duration - 1.0f;
        return (f * f * f + 1.0f) * translate;
    }
}
