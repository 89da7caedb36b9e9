/*
 * Holds the default channel number, 0, in DEFAULT_CHANNEL and, when the class initializes, builds
 * a table that pairs channel name strings with the numbers 0 to 61 and hands it to Kotlin's mapOf.
 * The static block is the only place DEFAULT_CHANNEL is assigned, so the table is built on first
 * use of the class.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class ChannelCatalog {
    /**
     * Blank final assigned in the static block, so it is not a compile-time constant; each read
     * from another class (as in StateSetter) triggers class initialization and so runs the table
     * build first.
     */
    public static final int DEFAULT_CHANNEL;

    static {
        DEFAULT_CHANNEL = 0;
        // Numbers rise by one from 0 ("official", matching DEFAULT_CHANNEL) to 61, so each number
        // appears exactly once across the 62 pairs.
        Pair[] channels = {
            new Pair("official", 0),
            new Pair("playstore", 1),
            new Pair("wolf", 2),
            new Pair("wine", 3),
            new Pair("robin", 4),
            new Pair("gin", 5),
            new Pair("beer", 6),
            new Pair("whiskey", 7),
            new Pair("rum", 8),
            new Pair("brandy", 9),
            new Pair("sake", 10),
            new Pair("vodka", 11),
            new Pair("bull", 12),
            new Pair("cow", 13),
            new Pair("cocktail", 14),
            new Pair("mojito", 15),
            new Pair("soju", 16),
            new Pair("spirits", 17),
            new Pair("martini", 18),
            new Pair("xo", 19),
            new Pair("vsop", 20),
            new Pair("moutai", 21),
            new Pair("tequila", 22),
            new Pair("coffee", 23),
            new Pair("latte", 24),
            new Pair("cappu", 25),
            new Pair("mocha", 26),
            new Pair("expresso", 27),
            new Pair("macchiato", 28),
            new Pair("breve", 29),
            new Pair("milk", 30),
            new Pair("uc", 31),
            new Pair("qihu", 32),
            new Pair("apple", 33),
            new Pair("banana", 34),
            new Pair("cherry", 35),
            new Pair("coconut", 36),
            new Pair("durian", 37),
            new Pair("grapes", 38),
            new Pair("guava", 39),
            new Pair("kiwi", 40),
            new Pair("lychee", 41),
            new Pair("longan", 42),
            new Pair("mango", 43),
            new Pair("orange", 44),
            new Pair("papaya", 45),
            new Pair("peach", 46),
            new Pair("pear", 47),
            new Pair("pineapple", 48),
            new Pair("rambutan", 49),
            new Pair("starfruit", 50),
            new Pair("strawberry", 51),
            new Pair("watermelon", 52),
            new Pair("huawei", 53),
            new Pair("honor", 54),
            new Pair("tencent", 55),
            new Pair("baidu", 56),
            new Pair("xiaomi", 57),
            new Pair("vivo", 58),
            new Pair("oppo", 59),
            new Pair("threesixzero", 60),
            new Pair("appsflyer", 61)
        };
        // mapOf keys the result by name; if a name were repeated, the value from the later pair
        // would win.
        MapsKt.mapOf(channels);
    }
}
