package app.util;

public final class StringHelper {
    public static StringBuilder start(String head) {
        return new StringBuilder(head);
    }

    public static String finish(StringBuilder builder, String middle, String tail) {
        return builder.append(middle).append(tail).toString();
    }
}
