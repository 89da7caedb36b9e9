/*
 * Helpers for a contact form: four regexes check email, phone, date and digit input, and
 * hasContent decides whether a field holds anything. resolveChannel picks "survey" or "offline"
 * from the widget state. isSendable reads the matching collect switch for that channel.
 * formatValue turns a raw field input into what gets submitted: select fields become a list of
 * option values, and other fields become text. The only shared state is the static patterns.
 */
package app.chat.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class FormUtils {
    public static final kotlin.text.Regex emailPattern = new kotlin.text.Regex("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,12}$");
    /**
     * Needs at least five digit groups plus one final digit, so "12345" fails and "123456"
     * matches. Groups may be separated by a space, dash or dot, and may follow an optional
     * +prefix, a bracketed group or a slash.
     */
    public static final kotlin.text.Regex phonePattern = new kotlin.text.Regex("^(\\+?\\d+[ -]?)?(\\(\\d+\\))?( ?/ ?)?([\\s\\-.]?\\d{1,5}){5,}.*\\d$");
    /**
     * Checks shape only: four digits, dash, two digits, dash, two digits; month and day values are
     * not range-checked.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^\\d{4}-\\d{2}-\\d{2}$");
    /**
     * Accepts 1 to 11 digits; the empty string and 12 digits both fail.
     */
    public static final kotlin.text.Regex digitsPattern = new kotlin.text.Regex("^\\d{1,11}$");

    /**
     * Expects a non-null argument: null matches neither type test and reaches toString. For
     * example ["", null, "a"] gives true, ["", null] gives false, and the Integer 0 gives true
     * because its text is "0".
     */
    public static final boolean hasContent(Serializable serializable) {
        String text;
        if (serializable instanceof Iterable) {
            Iterable iterable = (Iterable) serializable;
            // Shortcut for empty collections; the loop below would reach the same false.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = it.next();
                // Null elements and elements whose toString is null count as empty text.
                if (next == null || (text = next.toString()) == null) {
                    text = "";
                }
                if (text.length() > 0) {
                    // Leaving the loop means a non-empty element was found, which falls through to
                    // the final true.
                    break;
                }
            }
        } else if (serializable instanceof Object[]) {
            for (Object element : (Object[]) serializable) {
                String elementText = element != null ? element.toString() : null;
                if (elementText == null) {
                    elementText = "";
                }
                if (elementText.length() > 0) {
                    return true;
                }
            }
            return false;
        } else if (serializable.toString().length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Always false once the form is submitted or the chat is closed. Otherwise the "offline"
     * channel reads the offline survey switch and any other channel reads the collect-information
     * switch, which pairs with the values resolveChannel returns.
     */
    public static final boolean isSendable(WidgetInfo widgetInfo, String channel, boolean submitted, boolean closed) {
        if (!closed && !submitted) {
            return channel.equals("offline") ? widgetInfo.getOffline_survey().getCollect_switch() : widgetInfo.getCollect_information().getCollect_switch();
        }
        return false;
    }

    public static final String resolveChannel(WidgetInfo widgetInfo) {
        // Offline only when the widget is not online and the offline survey switch is on; an
        // online widget always gets "survey".
        return (widgetInfo.isOnline() || !widgetInfo.getOffline_survey().getCollect_switch()) ? "survey" : "offline";
    }

    /**
     * For select fields, maps the selected option ids to their option values; otherwise returns the value as text,
     * prefixed with the dial code for non-empty phone fields.
     */
    public static final Serializable formatValue(CollectionFieldOption collectionFieldOption, Object input, String dialCode) {
        String text;
        // All three select branches run the same pipeline: stringify each input, drop nulls and
        // empty ids, look up the option for each id, then drop empty values. For example ids
        // ["2","9",""] with options {2→"Red"} give ["Red"]. Order follows the input and duplicates
        // are kept.
        if (collectionFieldOption.getField_type().equals("1")) {
            if (input instanceof Iterable) {
                Iterable iterable = (Iterable) input;
                ArrayList strings = new ArrayList();
                for (Object element : iterable) {
                    String elementText = (element != null ? element.toString() : null);
                    if (elementText != null) {
                        strings.add(elementText);
                    }
                }
                ArrayList ids = new ArrayList();
                Iterator stringIterator = strings.iterator();
                while (stringIterator.hasNext()) {
                    String id = (String) stringIterator.next();
                    if (id.length() > 0) {
                        ids.add(id);
                    }
                }
                ArrayList values = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    Object next;
                    String id = (String) idIterator.next();
                    // Linear scan of the options per id; the first option with an equal id wins.
                    Iterator optionIterator = collectionFieldOption.getSelect_content().iterator();
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = optionIterator.next();
                        if (((SelectOption) next).id.equals(id)) {
                            break;
                        }
                    }
                    SelectOption selectOption = (SelectOption) next;
                    String optionValue = selectOption != null ? selectOption.value : null;
                    // An unknown id, or an option whose value is null, becomes "" and is removed
                    // by the next filter.
                    if (optionValue == null) {
                        optionValue = "";
                    }
                    values.add(optionValue);
                }
                ArrayList result = new ArrayList();
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    String optionValue = (String) valueIterator.next();
                    if (optionValue.length() > 0) {
                        result.add(optionValue);
                    }
                }
                return result;
            } else if (input instanceof Object[]) {
                ArrayList strings = new ArrayList();
                for (Object element : (Object[]) input) {
                    String elementText = (element != null ? element.toString() : null);
                    if (elementText != null) {
                        strings.add(elementText);
                    }
                }
                ArrayList ids = new ArrayList();
                Iterator stringIterator = strings.iterator();
                while (stringIterator.hasNext()) {
                    String id = (String) stringIterator.next();
                    if (id.length() > 0) {
                        ids.add(id);
                    }
                }
                ArrayList values = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    Object next;
                    String id = (String) idIterator.next();
                    Iterator optionIterator = collectionFieldOption.getSelect_content().iterator();
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = optionIterator.next();
                        if (((SelectOption) next).id.equals(id)) {
                            break;
                        }
                    }
                    SelectOption selectOption = (SelectOption) next;
                    String optionValue = selectOption != null ? selectOption.value : null;
                    if (optionValue == null) {
                        optionValue = "";
                    }
                    values.add(optionValue);
                }
                ArrayList result = new ArrayList();
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    String optionValue = (String) valueIterator.next();
                    if (optionValue.length() > 0) {
                        result.add(optionValue);
                    }
                }
                return result;
            } else {
                // A scalar input is treated as a one-id list when its text is non-empty; null or
                // "" gives an empty list and so an empty result.
                List ids;
                if (input != null) {
                    text = input.toString();
                } else {
                    text = null;
                }
                if (text != null && text.length() <= 0) {
                    text = null;
                }
                if (text != null) {
                    ids = kotlin.collections.CollectionsKt.listOf(text);
                } else {
                    ids = kotlin.collections.CollectionsKt.emptyList();
                }
                ArrayList values = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    Object next;
                    String id = (String) idIterator.next();
                    Iterator optionIterator = collectionFieldOption.getSelect_content().iterator();
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = optionIterator.next();
                        if (((SelectOption) next).id.equals(id)) {
                            break;
                        }
                    }
                    SelectOption selectOption = (SelectOption) next;
                    String optionValue;
                    if (selectOption != null) {
                        optionValue = selectOption.value;
                    } else {
                        optionValue = null;
                    }
                    if (optionValue == null) {
                        optionValue = "";
                    }
                    values.add(optionValue);
                }
                ArrayList result = new ArrayList();
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    String optionValue = (String) valueIterator.next();
                    if (optionValue.length() > 0) {
                        result.add(optionValue);
                    }
                }
                return result;
            }
        }
        // Non-select fields always return a String, while select fields return a list, so callers
        // must check the type.
        if (input != null) {
            text = input.toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        // Only non-empty phone values get the prefix, and every "+" is removed from dialCode, so
        // "+44" and "7700" give "447700"; dialCode must be non-null here.
        if (collectionFieldOption.getKey().equals("phone") && text.length() > 0) {
            text = dialCode.replace("+", "").concat(text);
        }
        return text;
    }
}
