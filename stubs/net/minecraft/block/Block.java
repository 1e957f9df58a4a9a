// Stand-in for Minecraft 1.4.7's Block under its deobfuscated name (host; unnamed.amq extends it and holds the behaviour).
package net.minecraft.block;

public class Block
{
    // blockID under its searge name; amq.cm holds the same id.
    public final int field_71990_ca;
    // blockID under its deobfuscated name (final, so always the same id).
    public final int blockID;

    public Block(int id)
    {
        field_71990_ca = id;
        blockID = id;
    }
}
