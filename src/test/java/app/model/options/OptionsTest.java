/*
 * Tests the option registry: finding an option by its short or long name, with or without leading
 * hyphens, the list of required keys, and the text forms of groups, registries and parse failures.
 */
package app.model.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The options registry. */
public class OptionsTest {
    /**
     * Builds an Option with all four fields set directly. Either name may be passed as null.
     */
    private static Option option(String opt, String longOpt, String description, boolean required) {
        Option option = new Option();
        option.opt = opt;
        option.longOpt = longOpt;
        option.description = description;
        option.required = required;
        return option;
    }

    @Test
    public void optionsAreFoundByEitherNameWithOrWithoutHyphens() {
        Option file = option("f", "file", "the file", false);
        Option verbose = option(null, "verbose", "talk more", false);
        Options options = new Options().addOption(file).addOption(verbose);
        assertSame(file, options.getOption("f"));
        assertSame(file, options.getOption("-f"));
        assertSame(file, options.getOption("--file"));
        assertSame(verbose, options.getOption("verbose"));
        assertTrue(options.hasOption("--verbose"));
        assertFalse(options.hasOption("-x"));
        assertNull(options.getOption("x"));

        // Clearing the list that getOptions returns does not reach the registry, which still
        // reports both options afterwards.
        List copy = options.getOptions();
        copy.clear();
        assertEquals(2, options.getOptions().size());

        OptionGroup group = new OptionGroup();
        // Groups are stored under the option's key. The file option has the key "f", so it finds
        // the group, while verbose has the key "verbose" and finds none.
        options.optionGroups.put("f", group);
        assertSame(group, options.getOptionGroup(file));
        assertNull(options.getOptionGroup(verbose));
    }

    @Test
    public void requiredKeysStayOnceInTheOrderLastAdded() {
        Options options = new Options();
        options.addOption(option("a", null, "", true));
        options.addOption(option("b", null, "", true));
        options.addOption(option("c", null, "", false));
        // Adding a required "a" again moves it behind "b" instead of listing it twice, and the
        // optional "c" never appears, so the list ends as [b, a].
        options.addOption(option("a", null, "", true));
        assertEquals(List.of("b", "a"), options.requiredOpts);
    }

    @Test
    public void textForms() {
        OptionGroup group = new OptionGroup();
        assertEquals("[]", group.toString());
        group.options.put("a", option("a", "all", "desc", false));
        group.options.put("b", option(null, "b", "desc", false));
        assertEquals("[-a desc, --b desc]", group.toString());

        Options options = new Options().addOption(option("a", "all", "desc", false));
        // The long-name map holds the same Option, so its value prints through toString as "-a
        // desc", the short form, because the option has a short name.
        assertEquals("[ Options: [ short {a=-a desc} ] [ long {all=-a desc} ]", options.toString());

        ParseException failure = new OptionParseException("no value for -a", "a");
        assertEquals("no value for -a", failure.getMessage());
    }
}
