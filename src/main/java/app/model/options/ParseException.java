package app.model.options;

/**
 * Raised when the options cannot be parsed.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
