/*
 * Holds one boxed constant, 60*60*24*30*12, which is 31,104,000 seconds (360 days).
 */
package app.config;

public class TimeConstants {
    public static final Integer MAX_AGE_SECONDS = Integer.valueOf(60 * 60 * 24 * 30 * 12);
}
