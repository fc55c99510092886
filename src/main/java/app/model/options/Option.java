package app.model.options;

import java.io.Serializable;

/**
 * One option: a short name, a long name (either may be null), what it does and whether it is
 * required.
 */
public class Option implements Serializable {
    public String opt;
    public String longOpt;
    public String description;
    public boolean required;

    /** The short name, or the long name when there is no short one. */
    public String getKey() {
        return opt == null ? longOpt : opt;
    }

    @Override
    public String toString() {
        return opt == null ? "--" + longOpt + " " + description : "-" + opt + " " + description;
    }
}
