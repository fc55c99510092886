/*
 * Finds the first case-insensitive occurrence of one CharSequence in another, returning its index
 * or -1, with null input also giving -1.
 */
package app.util.text;

public class TextUtils {
    public static int indexOfIgnoreCase(CharSequence str, CharSequence searchStr) {
        if (str == null || searchStr == null) {
            return -1;
        }

        // The number of start positions to try: for "Hello" and "LL" it is 5 - 2 + 1 = 4,
        // positions 0 to 3, and the match is found at 2.
        int tolerance = str.length() - searchStr.length() + 1;

        if (tolerance < 0) {
            return -1;
        }

        // An empty search string matches at 0, but only after the length check.
        if (searchStr.length() == 0) {
            return 0;
        }

        for (int pos = 0; pos < tolerance; pos++) {
            boolean match = regionMatchesHelper(str, searchStr, pos);
            if (match) {
                return pos;
            }
        }

        return -1;
    }

    private static boolean regionMatchesHelper(CharSequence ms, CharSequence str, int i) {
        boolean regionMatches;
        int regionLength = str.length();

        // Two Strings use String.regionMatches ignoring case; any other CharSequence is compared
        // one char at a time.
        if (ms instanceof String && str instanceof String) {
           regionMatches = ((String) ms).regionMatches(true, i, (String) str, 0, regionLength);
        } else {
            regionMatches = regionMatchesImpl(ms, i, str, 0, regionLength);
        }

        return regionMatches;
    }

    private static boolean regionMatchesImpl(CharSequence ms, int tOffset, CharSequence str, int oOffset, int len) {
        // Note: toffset, ooffset, or len might be near -1>>>1.
        if ((oOffset < 0) || (tOffset < 0)
                || (tOffset > (long)ms.length() - len)
                || (oOffset > (long)str.length() - len)) {
            return false;
        }

        // Both the upper- and lower-case mappings are compared, because some characters match
        // under only one of them.
        while (len-- > 0) {
            char a = ms.charAt(tOffset++);
            char b = str.charAt(oOffset++);
            if (a == b) {
                continue;
            }
            // Note: No locale checking
            if (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)) {
                continue;
            }
            return false;
        }
        return true;
    }

}
