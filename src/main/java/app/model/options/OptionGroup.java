/*
 * Holds a named set of options in a map, with a required flag, and renders them as a bracketed,
 * comma-separated list.
 */
package app.model.options;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OptionGroup implements Serializable {
    public String name;
    public boolean required;
    /**
     * Values must be Option instances, because toString casts each one.
     */
    public Map options = new HashMap();

    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        Iterator iter = this.options.values().iterator();
        String c = "[";
        // Each pass writes the separator first, so "[" comes before the first option and ", "
        // before each later one; an empty map gives "[]".
        while (true) {
            buff.append(c);
            if (iter.hasNext()) {
                Option option = (Option) iter.next();
                // An option with a short name shows as "-a desc", otherwise as "--long desc"; with
                // two entries the result reads "[-a x, -b y]" in HashMap order.
                if (option.opt != null) {
                    buff.append("-").append(option.opt);
                } else {
                    buff.append("--").append(option.longOpt);
                }
                buff.append(" ").append(option.description);
                if (!iter.hasNext()) {
                    buff.append("]");
                    return buff.toString();
                }
                c = ", ";
            } else {
                buff.append("]");
                return buff.toString();
            }
        }
    }
}
