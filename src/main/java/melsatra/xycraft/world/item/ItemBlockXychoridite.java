/*
 * Turns each stack's metadata into a name key: "Reinforced" is added for meta 5 and up, and the
 * colour comes from XyCraftWorldBlocks.colours at meta mod 5.
 */
package melsatra.xycraft.world.item;

import melsatra.xycraft.world.XyCraftWorldBlocks;

import unnamed.ur;
import unnamed.vq;

/**
 * Places xychoridite with the stack's metadata.
 */
public class ItemBlockXychoridite extends vq
{
    public ItemBlockXychoridite(int id)
    {
        super(id);
        e(0);
        a(true);
    }

    public int a(int meta)
    {
        return meta;
    }

    public String d(ur itemstack)
    {
        int meta = itemstack.j();
        // Meta 6 gives "xychoriditeReinforcedGreen".
        return "xychoridite" + (meta < 5 ? "" : "Reinforced") + XyCraftWorldBlocks.colours[Math.abs(meta) % 5];
    }
}
