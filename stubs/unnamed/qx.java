// Stand-in for Minecraft 1.4.7's EntityPlayer (obfuscated name): GUIs and the click entry points Minecraft's interaction manager drives.
package unnamed;

import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;

public class qx extends net.minecraft.entity.player.EntityPlayer
{
    public qx(yc world, String name)
    {
        super(world, name);
    }

    /** FML's openGui: the server element becomes openContainer on a server world, and a server player's client is sent
     *  the open-GUI packet; a client world shows the client screen (a GuiContainer's container becomes openContainer). */
    public void openGui(Object mod, int id, yc world, int x, int y, int z)
    {
        if (world != null && world.I)
        {
            Object gui = NetworkRegistry.instance().getLocalGuiContainer(mod, id, this, world, x, y, z);
            if (gui != null)
            {
                net.minecraft.client.Minecraft.x().displayGuiScreen((net.minecraft.client.gui.GuiScreen) gui);
                if (gui instanceof avf)
                {
                    bL = ((avf) gui).d;
                }
            }
        }
        else
        {
            Object container = NetworkRegistry.instance().getRemoteGuiContainer(mod, id, this, world, x, y, z);
            if (container != null)
            {
                closeContainer();
                bL = (rq) container;
                bL.crafters.add(this);
                net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.x();
                if (this instanceof iq && mc != null && mc.g != null && mc.e != null)
                {
                    mc.g.openGui(mod, id, mc.e, x, y, z);
                }
            }
        }
    }

    /** Closes the open container (Minecraft's closeScreen on the server). */
    public void closeContainer()
    {
        if (bL != null)
        {
            bL.crafters.remove(this);
            bL.onContainerClosed(this);
            bL = null;
        }
    }

    /** Right click on a block face, as Minecraft's activateBlockOrUseItem: onItemUseFirst, the block's onBlockActivated, then the item's onItemUse. */
    public boolean rightClickBlock(int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // the client gets the changed tiles' descriptions after the action, as the game sends them at the end of the tick
        p.holdDescriptions++;
        try
        {
            return clickBlock(x, y, z, side, hitX, hitY, hitZ);
        }
        finally
        {
            p.releaseDescriptions();
        }
    }

    private boolean clickBlock(int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        ur held = bS();
        if (held != null && held.b() != null && held.b().onItemUseFirst(held, this, p, x, y, z, side, hitX, hitY, hitZ))
        {
            clearUsedUp();
            return true;
        }
        int id = p.a(x, y, z);
        amq block = id > 0 ? amq.p[id] : null;
        if (block != null && (!ah() || held == null || held.b().shouldPassSneakingClickToBlock(p, x, y, z)))
        {
            if (block.a(p, x, y, z, this, side, hitX, hitY, hitZ))
            {
                return true;
            }
        }
        if (held == null || held.b() == null)
        {
            return false;
        }
        boolean used = held.b().a(held, this, p, x, y, z, side, hitX, hitY, hitZ);
        clearUsedUp();
        return used;
    }

    /** Right click in the air, as Minecraft's useItem: the held item's onItemRightClick replaces the held stack. */
    public boolean rightClickAir()
    {
        ur held = bS();
        if (held == null || held.b() == null)
        {
            return false;
        }
        ur result = held.b().a(held, p, this);
        bJ.a(bJ.c, result == null || result.a <= 0 ? null : result);
        return true;
    }

    /** Breaking a block, as Minecraft's tryHarvestBlock: the item may cancel, the block is removed, the item is told, and the drops fall. */
    public boolean breakBlock(int x, int y, int z)
    {
        int id = p.a(x, y, z);
        if (id <= 0 || amq.p[id] == null)
        {
            return false;
        }
        amq block = amq.p[id];
        int meta = p.h(x, y, z);
        ur held = bS();
        if (held != null && held.b() != null && held.b().onBlockStartBreak(held, x, y, z, this))
        {
            return false;
        }
        boolean removed = block.removeBlockByPlayer(p, this, x, y, z);
        if (held != null && held.b() != null)
        {
            held.b().a(held, p, id, x, y, z, this);
            clearUsedUp();
        }
        if (removed && !cd.d && !p.I)
        {
            List drops = block.getBlockDropped(p, x, y, z, meta, 0);
            if (drops != null)
            {
                for (Object drop : drops)
                {
                    p.d(new px(p, x + 0.5D, y + 0.5D, z + 0.5D, (ur) drop));
                }
            }
        }
        return removed;
    }

    /** Attacking an entity with the held item, as Minecraft's attackTargetEntityWithCurrentItem. */
    public boolean attack(lq target)
    {
        boolean hit = target.a(lh.playerAttack(this), 1);
        ur held = bS();
        if (held != null && held.b() != null && target instanceof md)
        {
            held.b().a(held, (md) target, this);
            clearUsedUp();
        }
        return hit;
    }

    private void clearUsedUp()
    {
        ur held = bS();
        if (held != null && held.a <= 0)
        {
            bJ.a(bJ.c, null);
        }
    }

    // rayTrace: the first block along the player's look within the distance whose collisionRayTrace hits, else null
    public aoh a(double distance, float partialTicks)
    {
        aoj start = aoj.a(t, u + e(), v);
        aoj look = Z();
        aoj end = aoj.a(start.c + look.c * distance, start.d + look.d * distance, start.e + look.e * distance);
        int lastX = Integer.MIN_VALUE, lastY = 0, lastZ = 0;
        for (double d = 0; d <= distance; d += 0.05D)
        {
            int bx = (int) Math.floor(start.c + look.c * d);
            int by = (int) Math.floor(start.d + look.d * d);
            int bz = (int) Math.floor(start.e + look.e * d);
            if (bx == lastX && by == lastY && bz == lastZ)
            {
                continue;
            }
            lastX = bx;
            lastY = by;
            lastZ = bz;
            int id = p.a(bx, by, bz);
            if (id > 0 && amq.p[id] != null)
            {
                aoh hit = amq.p[id].a(p, bx, by, bz, start, end);
                if (hit != null)
                {
                    return hit;
                }
            }
        }
        return null;
    }
}
