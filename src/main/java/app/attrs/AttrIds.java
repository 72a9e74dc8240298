/*
 * Holds one static array of twelve integer ids used as a constant table.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrIds=new int[]{16842948,16842987,16842993,2130903224,2130903225,2130903226,2130903227,2130903228,2130903269,2130903339,2130903361,2130903371};
}
