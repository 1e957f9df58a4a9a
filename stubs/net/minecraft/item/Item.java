// Stand-in for Minecraft 1.4.7's Item (deobfuscated name; unnamed.up extends it and carries the behaviour).
package net.minecraft.item;

public class Item
{
    /** itemID (the item's index in up.e: the constructor's id + 256) */
    public final int cj;

    protected Item(int id)
    {
        cj = 256 + id;
    }
}
