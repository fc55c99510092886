package app.util;

public final class BindingAdapters {
    /**
     * The option name without its leading hyphens: "--file" and "-file" both give "file".
     */
    public static String toOptionKey(String name) {
        int start = 0;
        while (start < name.length() && name.charAt(start) == '-') {
            start++;
        }
        return name.substring(start);
    }
}
