/*
 * Holds thirteen attribute resource ids in a fixed static array; the class is abstract and only
 * exposes this field.
 */
package res;

/**
 * Styleable attribute ids.
 */
public abstract class AttributeIds {
    public static final int[] attrIds = {
        16843071,
        16843072,
        2130903199,
        2130903200,
        2130903201,
        2130903203,
        2130903204,
        2130903205,
        2130903371,
        2130903372,
        2130903374,
        2130903375,
        2130903377
    };
}
