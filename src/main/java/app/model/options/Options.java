/*
 * Registers options by key and by long name, keeps the list of required keys, and answers lookups
 * after normalizing names with BindingAdapters.toOptionKey.
 */
package app.model.options;

import app.util.BindingAdapters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Options implements Serializable {
    /**
     * Keys of required options, each held once, in the order they were last added.
     */
    public List requiredOpts = new ArrayList();
    public Map shortOpts = new HashMap();
    public Map longOpts = new HashMap();
    public Map optionGroups = new HashMap();

    public Options addOption(Option opt) {
        String key = opt.getKey();
        if (opt.longOpt != null) {
            this.longOpts.put(opt.longOpt, opt);
        }
        if (opt.required) {
            // Re-adding a required option drops its earlier key, so the key moves to the end
            // rather than appearing twice.
            if (this.requiredOpts.contains(key)) {
                List list = this.requiredOpts;
                list.remove(list.indexOf(key));
            }
            this.requiredOpts.add(key);
        }
        // Every option goes into shortOpts under getKey(), even without a short name, and replaces
        // any option with the same key.
        this.shortOpts.put(key, opt);
        return this;
    }

    public List getOptions() {
        // A fresh list, so callers can change it without touching the map.
        return new ArrayList(this.shortOpts.values());
    }

    public Option getOption(String opt) {
        String k = BindingAdapters.toOptionKey(opt);
        // When both maps could answer, shortOpts wins; the same normalized key is used to look up
        // long names.
        return (Option) (this.shortOpts.containsKey(k) ? this.shortOpts : this.longOpts).get(k);
    }

    public OptionGroup getOptionGroup(Option opt) {
        // Groups are keyed by option key, so an option in no group yields null.
        return (OptionGroup) this.optionGroups.get(opt.getKey());
    }

    public boolean hasOption(String opt) {
        String k = BindingAdapters.toOptionKey(opt);
        return this.shortOpts.containsKey(k) || this.longOpts.containsKey(k);
    }

    @Override
    public String toString() {
        return new StringBuffer().append("[ Options: [ short ").append(this.shortOpts.toString()).append(" ] [ long ").append(this.longOpts).append(" ]").toString();
    }
}
