/*
 * Parse error raised for one named option, passing its message up to ParseException.
 */
package app.model.options;

public class OptionParseException extends ParseException {
    public OptionParseException(String message, String option) {
        super(message);
    }
}
